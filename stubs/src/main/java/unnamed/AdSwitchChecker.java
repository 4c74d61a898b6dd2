// Stand-in for a piece of the ad SDK (the SDK can't be had here): whether the shared cache is on for a position.
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class AdSwitchChecker {
    private static final AdSwitchChecker INSTANCE = new AdSwitchChecker();
    private final Set<String> positions = new CopyOnWriteArraySet<>();

    protected AdSwitchChecker() {
    }

    public static AdSwitchChecker getInstance() {
        return INSTANCE;
    }

    public void setEnabled(String positionId, boolean on) {
        if (on) {
            positions.add(positionId);
        } else {
            positions.remove(positionId);
        }
    }

    public boolean check(String positionId, PositionConfigBean config) {
        return positions.contains(positionId);
    }
}
