// Stand-in for a piece of the ad SDK (the SDK can't be had here): the cache settings in force.
package unnamed;

public final class AdSwitch {
    private static final AdConfig CONFIG = new AdConfig("cache", "", 0);

    private AdSwitch() {
    }

    public static AdConfig getConfig() {
        return CONFIG;
    }
}
