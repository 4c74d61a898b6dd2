// Stand-in for a piece of the ad SDK (the SDK can't be had here): the rules for replacing and showing loaders.
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public final class AdPolicy {
    private AdPolicy() {
    }

    /** A loader already shown or expired is replaced by any other, whatever its price. */
    public static boolean shouldSkip(AdLoader current) {
        return current.isExposed() || current.isExpired();
    }

    /** A backup loader is shown split from its chain. */
    public static boolean needSplit(AdLoader loader) {
        return loader.isBackup();
    }

    /** A loader that failed to show is not shown again. */
    public static boolean shouldStop(AdLoader loader) {
        return loader.isFailed();
    }
}
