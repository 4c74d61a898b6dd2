// Stand-in for a piece of the ad SDK (the SDK can't be had here): a loader cache. It keeps the
// loaders of each key in price order (highest first) and drops expired ones; its calls stand
// under the names each of its subclasses uses. Four shared instances serve the selector: the
// shared cache by ad type, the single cache by ad type, the position cache and the type cache.
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public class BaseAdCache {
    private static final AdLoaderCache SHARED = new AdLoaderCache();
    private static final AdLoaderManager SINGLE = new AdLoaderManager("single", true);
    private static final AdLoaderCache POSITION = new AdLoaderCache();
    private static final AdLoaderManager TYPE = new AdLoaderManager("type", true);

    protected final Map<String, NavigableSet<AdLoaderUtil>> loaderSets = new ConcurrentHashMap<>();
    protected String log = "";
    protected String cacheKey = "";
    protected boolean enabled = true;

    public BaseAdCache() {
    }

    public BaseAdCache(String key) {
        this.cacheKey = key;
    }

    public static AdLoaderCache getInstance() {
        return SHARED;
    }

    public static AdLoaderManager getSecondInstance() {
        return SINGLE;
    }

    public static AdLoaderCache getThirdInstance() {
        return POSITION;
    }

    public static AdLoaderManager getFourthInstance() {
        return TYPE;
    }

    // ---- storing ----

    public void putToCache(String key, AdLoader loader) {
        if (loader == null) {
            return;
        }
        NavigableSet<AdLoaderUtil> set = loaderSets.computeIfAbsent(key, k -> new ConcurrentSkipListSet<>());
        for (AdLoaderUtil item : set) {
            if (item.loader == loader) {
                return;
            }
        }
        set.add(new AdLoaderUtil(loader));
    }

    public void saveLoader(String key, AdLoader loader) {
        putToCache(key, loader);
    }

    public void addLoader(String key, AdLoader loader) {
        putToCache(key, loader);
    }

    public void cacheLoader(String key, AdLoader loader) {
        putToCache(key, loader);
    }

    public void removeFromCache(String key, AdLoader loader) {
        NavigableSet<AdLoaderUtil> set = loaderSets.get(key);
        if (set != null) {
            set.removeIf(item -> item.loader == loader);
        }
    }

    /** After a trim: the key keeps [remaining]; [moved], already taken out of it, went to the shared cache. */
    public void putLoaderSet(String key, Set<AdLoaderUtil> remaining, Set<AdLoaderUtil> moved) {
        loaderSets.put(key, new ConcurrentSkipListSet<>(remaining));
    }

    // ---- expiry ----

    public boolean isExpired(AdLoader loader) {
        return loader.isExpired();
    }

    public void removeExpired(Set<AdLoaderUtil> set) {
        set.removeIf(item -> isExpired(item.loader));
    }

    // ---- listing ----

    public Set<AdLoaderUtil> loaderSetOf(String key) {
        return loaderSets.get(key);
    }

    public Set<AdLoaderUtil> queryLoaderList(String key) {
        return loaderSetOf(key);
    }

    public Set<AdLoaderUtil> loaderSetWith(String key, boolean dropExpired) {
        NavigableSet<AdLoaderUtil> set = loaderSets.get(key);
        if (set == null) {
            return Collections.emptySet();
        }
        if (dropExpired) {
            removeExpired(set);
        }
        return set;
    }

    public Set<AdLoaderUtil> queryLoaderSet(String key, boolean dropExpired) {
        return loaderSetWith(key, dropExpired);
    }

    public Set<AdLoaderUtil> getLoaderItems(String key, boolean dropExpired) {
        return loaderSetWith(key, dropExpired);
    }

    public Collection<? extends SortedSet<AdLoaderUtil>> allCaches() {
        return loaderSets.values();
    }

    public Collection<? extends SortedSet<AdLoaderUtil>> queryAllLoaderSets() {
        return allCaches();
    }

    public boolean hasKey(String key) {
        Set<AdLoaderUtil> set = loaderSets.get(key);
        return set != null && !set.isEmpty();
    }

    public boolean hasValidLoader(String key, PositionConfigBean config) {
        for (AdLoaderUtil item : loaderSetWith(key, true)) {
            if (item.loader.isValid()) {
                return true;
            }
        }
        return false;
    }

    /** The loaded loader of [key] from [sourceId] made for [reqType]. */
    public AdLoader findLoader(String key, String sourceId, int reqType) {
        for (AdLoaderUtil item : loaderSetWith(key, true)) {
            AdLoader loader = item.loader;
            if (loader.isValid() && loader.getSourceId().equals(sourceId) && loader.getRequestType() == reqType) {
                return loader;
            }
        }
        return null;
    }

    // ---- requests ----

    /** The best two loaders for a request: loaded, unexpired when it asks so, unshown when it filters. */
    protected AdLoader[] pick(AdRequestFactory request) {
        AdLoader[] result = new AdLoader[2];
        int found = 0;
        for (AdLoaderUtil item : loaderSetWith(request.position, request.flag)) {
            AdLoader loader = item.loader;
            if (!loader.loadSuccess || (request.filter && loader.isExposed())) {
                continue;
            }
            result[found++] = loader;
            if (found == result.length) {
                break;
            }
        }
        return result;
    }

    public AdLoader loadRequest(AdRequestFactory request) {
        return pick(request)[0];
    }

    public AdLoader[] loadRequests(AdRequestFactory request) {
        return pick(request);
    }

    public AdLoader queryBestLoader(AdRequestFactory request) {
        return pick(request)[0];
    }

    public AdLoader[] queryLoaders(AdRequestFactory request) {
        return pick(request);
    }

    // ---- the selector's calls ----

    private AdRequestFactory keyRequest(String key, boolean filter) {
        return AdRequestFactory.Builder.newRequest(key).setFilter(filter).build();
    }

    /** The best two loaders of [config] and its helpers, kept by ad type or by position key. */
    private AdLoader[] bestOfConfig(PositionConfigBean config, boolean byType, boolean filter) {
        AdLoader[] best = new AdLoader[2];
        if (config == null) {
            return best;
        }
        List<PositionConfigBean> configs = new ArrayList<>();
        configs.add(config);
        configs.addAll(config.getMultiBidPositionConfigList());
        NavigableSet<SortedLoader> sorted = new TreeSet<>();
        for (PositionConfigBean each : configs) {
            String key = byType ? String.valueOf(each.getAdPositionType()) : XYAdHandler.getPositionKey(each);
            AdLoaderSelector.addLoadersToCollection(sorted, pick(keyRequest(key, filter)));
        }
        int i = 0;
        for (SortedLoader item : sorted) {
            best[i++] = item.loader;
            if (i == best.length) {
                break;
            }
        }
        return best;
    }

    public AdLoader obtainLoader(String key, AdLoader current, boolean fromCache, boolean filter) {
        return loadRequest(keyRequest(key, filter));
    }

    public AdLoader[] obtainLoaders(String key, AdLoader current, boolean fromCache) {
        return loadRequests(keyRequest(key, true));
    }

    public AdLoader obtainSecondLoader(PositionConfigBean config, AdLoader current, boolean fromCache, boolean filter) {
        return bestOfConfig(config, true, filter)[0];
    }

    public AdLoader[] obtainSecondLoaders(PositionConfigBean config, AdLoader current, boolean fromCache) {
        return bestOfConfig(config, true, true);
    }

    public AdLoader obtainThirdLoader(PositionConfigBean config, AdLoader current, boolean fromCache, boolean filter) {
        return bestOfConfig(config, false, filter)[0];
    }

    public AdLoader[] obtainThirdLoaders(PositionConfigBean config, AdLoader current, boolean fromCache) {
        return bestOfConfig(config, false, true);
    }

    public AdLoader obtainFourthLoader(String key, AdLoader current, boolean fromCache, boolean filter) {
        return obtainLoader(key, current, fromCache, filter);
    }

    public AdLoader[] obtainFourthLoaders(String key, AdLoader current, boolean fromCache) {
        return obtainLoaders(key, current, fromCache);
    }

    public void clear() {
        loaderSets.clear();
    }
}
