// Stand-in for a piece of the ad SDK (the SDK can't be had here): the SDK-wide settings switch.
package unnamed;

public final class AdSettings {
    private AdSettings() {
    }

    /** Nothing here turns the SDK's settings on. */
    public static boolean isEnabled() {
        return false;
    }
}
