// Stand-in for a piece of the ad SDK (the SDK can't be had here): the SDK-wide settings switch.
package unnamed;

public final class AdSettings {
    private static volatile boolean enabled;

    private AdSettings() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
