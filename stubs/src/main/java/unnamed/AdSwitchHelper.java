// Stand-in for a piece of the ad SDK (the SDK can't be had here): whether the type cache is on for a position.
package unnamed;

public final class AdSwitchHelper extends AdSwitchChecker {
    private static final AdSwitchHelper INSTANCE = new AdSwitchHelper();

    public static AdSwitchHelper getInstance() {
        return INSTANCE;
    }
}
