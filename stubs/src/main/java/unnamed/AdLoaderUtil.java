// Stand-in for a piece of the ad SDK (the SDK can't be had here): a loader as a cache keeps it, in price order
// (highest first, then the order it came in).
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicLong;

public final class AdLoaderUtil implements Comparable<AdLoaderUtil> {
    private static final AtomicLong SEQUENCE = new AtomicLong();

    public final AdLoader loader;
    private final long sequence = SEQUENCE.incrementAndGet();

    public AdLoaderUtil(AdLoader loader) {
        this.loader = loader;
    }

    /** Whether the loader was loaded ahead for another request. */
    public static boolean isPreloaded(AdLoader loader) {
        return loader.isPrefetched();
    }

    @Override
    public int compareTo(AdLoaderUtil other) {
        int byPrice = Double.compare(other.loader.getEcpm(), loader.getEcpm());
        return byPrice != 0 ? byPrice : Long.compare(sequence, other.sequence);
    }

    @Override
    public String toString() {
        return loader.getDescription();
    }
}
