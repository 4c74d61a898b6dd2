// Stand-in for a piece of the ad SDK (the SDK can't be had here): a loader store's calls.
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public interface AdLoaderStore extends LoaderSource {
    void cacheLoader(String positionId, AdLoader loader);

    AdLoader getBestLoader(PositionConfigBean config, AdLoader dspLoader, boolean checkTime, boolean checkSecure);

    AdLoader getLoader(String ruleId, String adSource, int reqType);

    void putLoader(String key, AdLoader loader);

    AdLoader[] getBestLoaders(PositionConfigBean config, AdLoader dspLoader, boolean checkTime);

    void trimLoaders(String key, LoaderSource source);

    void storeLoader(String positionId, AdLoader loader);

    boolean hasLoader(String adPosId);

    AdLoader loadAdLoader(String adPosId, AdLoader dspLoader, boolean checkTime, boolean checkSecure);

    Set<AdLoaderUtil> getLoaderSet(String key, boolean dropExpired);

    Collection<? extends SortedSet<AdLoaderUtil>> getAllLoaderSets();
}
