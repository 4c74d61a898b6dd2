// Stand-in for a piece of the ad SDK (the SDK can't be had here): which ad sources need their cached loaders checked before they show.
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AdCacheChecker {
    private static final Set<String> SOURCES = new CopyOnWriteArraySet<>();

    private AdCacheChecker() {
    }

    public static void require(String sourceType) {
        SOURCES.add(sourceType);
    }

    public static boolean check(String sourceType, int adStyle, boolean realtime) {
        return SOURCES.contains(sourceType);
    }
}
