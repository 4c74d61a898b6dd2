// Stand-in for a piece of the ad SDK (the SDK can't be had here): counts ad events.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdStatistics {
    private static final Map<Integer, Integer> COUNTS = new ConcurrentHashMap<>();

    private AdStatistics() {
    }

    public static void record(Object adBean, int event) {
        COUNTS.merge(event, 1, Integer::sum);
        DebugLog.log("AdStatistics", event + " " + adBean);
    }

    public static int count(int event) {
        return COUNTS.getOrDefault(event, 0);
    }
}
