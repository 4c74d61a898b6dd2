// Stand-in for a piece of the ad SDK (the SDK can't be had here): a loader in the selector's sorted set, in
// PriorityComparator's order; one loader is in the set once.
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class SortedLoader implements Comparable<SortedLoader> {
    public final AdLoader loader;

    public SortedLoader(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public int compareTo(SortedLoader other) {
        if (loader == other.loader) {
            return 0;
        }
        int order = PriorityComparator.compareLoaders(loader, other.loader);
        return order != 0 ? order : Integer.compare(System.identityHashCode(loader), System.identityHashCode(other.loader));
    }
}
