// Stand-in for a piece of the ad SDK (the SDK can't be had here): the settings of each ad position.
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PositionConfigs {
    private static final Map<String, PositionConfigBean> CONFIGS = new ConcurrentHashMap<>();

    private PositionConfigs() {
    }

    public static void put(PositionConfigBean config) {
        CONFIGS.put(config.getAdPosId(), config);
    }

    public static PositionConfigBean getConfig(String positionId) {
        return positionId == null ? null : CONFIGS.get(positionId);
    }
}
