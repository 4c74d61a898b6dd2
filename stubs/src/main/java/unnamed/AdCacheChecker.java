// Stand-in for a piece of the ad SDK (the SDK can't be had here): which ad sources need their cached loaders checked
// before they show; the SDK's source settings name them, and none is named here.
package unnamed;

public final class AdCacheChecker {
    private AdCacheChecker() {
    }

    public static boolean check(String sourceType, int adStyle, boolean realtime) {
        return false;
    }
}
