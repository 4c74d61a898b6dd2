// Stand-in for a piece of the ad SDK (the SDK can't be had here): the switch of the single-position cache and its price threshold.
package unnamed;

public final class AdConfig2 {
    private static volatile boolean enabled;
    private static volatile Double threshold;

    private AdConfig2() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    /** The price a loader must reach to move to the shared cache; null for none. */
    public static Double getThreshold() {
        return threshold;
    }

    public static void setThreshold(Double value) {
        threshold = value;
    }
}
