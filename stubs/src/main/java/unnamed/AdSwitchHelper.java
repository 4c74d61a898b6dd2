// Stand-in for a piece of the ad SDK (the SDK can't be had here): whether the type cache is on for a position.
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AdSwitchHelper {
    private static final AdSwitchHelper INSTANCE = new AdSwitchHelper();
    private final Set<String> positions = new CopyOnWriteArraySet<>();

    public static AdSwitchHelper getInstance() {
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
