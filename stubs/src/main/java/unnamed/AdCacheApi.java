// Stand-in for a piece of the ad SDK (the SDK can't be had here): a loader cache's calls.
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public interface AdCacheApi {
    boolean hasValidCache(String key, PositionConfigBean config);

    AdLoader[] selectBestLoaders(PositionConfigBean config, AdLoader current, boolean filled);

    AdLoader requestLoader(String type, String posId, String vPosId, AdLoader current, boolean filled, boolean needBid, boolean filter);

    void storeLoader(String key, AdLoader loader);

    AdLoader[] requestLoaders(String type, String posId, String vPosId, AdLoader current, boolean needBid, boolean filled);

    AdLoader requestSimpleLoader(String type, String posId, String vPosId, boolean filter);

    AdLoader selectBestLoader(PositionConfigBean config, AdLoader current, boolean needBid, boolean filled, boolean filter);

    boolean hasLoader(String positionId, String key);

    boolean hasCachedLoader(PositionConfigBean config);

    Set<AdLoaderUtil> getCachedLoaders(String key);

    void removeLoader(String key, AdLoader loader);

    Collection<? extends SortedSet<AdLoaderUtil>> getAllCaches();

    AdLoader getLoader(String key, String sourceId, int reqType);

    String dumpCache(String key);

    AdLoader selectLoader(PositionConfigBean config, AdLoader current, boolean filled, boolean filter);

    Set<AdLoaderUtil> getLoaderSet(String key, boolean dropExpired);
}
