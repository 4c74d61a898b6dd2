// Stand-in for a piece of the ad SDK (the SDK can't be had here): reports ad events to the debug log.
package unnamed;

public final class AdStatistics {
    private AdStatistics() {
    }

    public static void record(Object adBean, int event) {
        DebugLog.log("AdStatistics", event + " " + adBean);
    }
}
