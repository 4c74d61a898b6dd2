// Stand-in for a piece of the ad SDK (the SDK can't be had here): the order loaders are offered in: the highest price
// first, an equal price broken by the selector's rank (higher first).
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class PriorityComparator implements Comparator<LoaderWrapper> {

    public static int compareLoaders(AdLoader a, AdLoader b) {
        int byPrice = Double.compare(b.getEcpm(), a.getEcpm());
        return byPrice != 0 ? byPrice : Integer.compare(AdLoaderSelector.getLoaderRank(b), AdLoaderSelector.getLoaderRank(a));
    }

    @Override
    public int compare(LoaderWrapper a, LoaderWrapper b) {
        return compareLoaders(a.loader, b.loader);
    }
}
