/*
 * Keeps ad loaders in the inherited BaseAdCache store and picks the best one for an ad position.
 * Most key-based methods prefix the caller's key with a decoded string and hand off to inherited
 * helpers, so every stored and looked-up key carries the same prefix. The selection methods query
 * the shared BaseAdCache instance for the main position. When the config has a helper bidding
 * group, they query each helper position with bidding on and keep whichever loader has the higher
 * eCPM. Presence checks walk the loaderSets entries, prune expired loaders, then match on the
 * handler's position id.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

public final class AdLoaderCache extends BaseAdCache implements AdCacheApi {
    public AdLoaderCache() {
        // Extends the inherited log text with a decoded suffix.
        this.log += StringDecoder.decode("");
    }

    @Override
    public boolean hasValidCache(String key, PositionConfigBean positionConfigBean) {
        // The key gets the same prefix that cacheLoader uses when storing, so both sides agree.
        return hasValidLoader(StringDecoder.decode("") + key, positionConfigBean);
    }

    @Override
    public AdLoader[] selectBestLoaders(PositionConfigBean positionConfigBean, @Nullable AdLoader adLoader, boolean filled) {
        String str;
        PositionConfigBean positionConfig = positionConfigBean;
        // The main position is queried with needBid false. The result is a two-slot array whose
        // slots are compared and replaced independently below.
        AdLoader[] requestLoaders = BaseAdCache.getInstance().requestLoaders(String.valueOf(positionConfig.getAdPositionType()), positionConfig.getAdPosId(), positionConfig.getVAdPosId(), adLoader, false, filled);
        if (requestLoaders[0] != null) {
            String str2 = StringDecoder.decode("") + positionConfig.getAdPosId() + StringDecoder.decode("") + requestLoaders[0].getPositionId() + StringDecoder.decode("") + requestLoaders[0].getEcpm();
        } else {
            String str3 = StringDecoder.decode("") + positionConfig.getAdPosId() + StringDecoder.decode("");
        }
        // Helper positions are queried with needBid true, and the best loader per slot is tracked
        // across all helpers.
        if (positionConfig.hasHelperBiddingGroup()) {
            StringDecoder.decode("");
            AdLoader adLoader2 = null;
            AdLoader adLoader3 = requestLoaders[1];
            for (PositionConfigBean next : positionConfig.getMultiBidPositionConfigList()) {
                AdLoader[] requestLoaders2 = BaseAdCache.getInstance().requestLoaders(String.valueOf(next.getAdPositionType()), next.getAdPosId(), next.getVAdPosId(), adLoader, true, filled);
                // The strict less-than keeps the earlier helper on a tie. With helpers at eCPM 5.0
                // and 5.0, the first one stays.
                if (requestLoaders2[0] != null && (adLoader2 == null || adLoader2.getEcpm() < requestLoaders2[0].getEcpm())) {
                    adLoader2 = requestLoaders2[0];
                }
                if (requestLoaders2[1] != null && (adLoader3 == null || adLoader3.getEcpm() < requestLoaders2[1].getEcpm())) {
                    adLoader3 = requestLoaders2[1];
                }
            }
            if (adLoader2 != null) {
                // A helper replaces the main slot only when its eCPM is strictly higher. Main 3.0
                // against helper 4.5 picks the helper; main 4.5 against helper 4.5 keeps the main
                // loader.
                if (requestLoaders[0] == null || requestLoaders[0].getEcpm() < adLoader2.getEcpm()) {
                    requestLoaders[0] = adLoader2;
                    str = StringDecoder.decode("") + adLoader2.getSource() + StringDecoder.decode("") + adLoader2.getPositionId() + StringDecoder.decode("") + adLoader2.getEcpm() + StringDecoder.decode("");
                } else {
                    str = StringDecoder.decode("") + adLoader2.getPositionId() + StringDecoder.decode("") + adLoader2.getEcpm() + StringDecoder.decode("") + requestLoaders[0].getPositionId() + StringDecoder.decode("") + requestLoaders[0].getEcpm() + StringDecoder.decode("");
                }
            } else {
                str = StringDecoder.decode("") + positionConfig.getAdPosId() + StringDecoder.decode("");
            }
            // Slot 1 follows the same strict-higher rule as slot 0, independently of which loader
            // won slot 0.
            if (adLoader3 != null && (requestLoaders[1] == null || requestLoaders[1].getEcpm() < adLoader3.getEcpm())) {
                requestLoaders[1] = adLoader3;
            }
        }
        // This is the array returned by the main request, updated in place; either slot may be
        // null.
        return requestLoaders;
    }

    @Override
    public AdLoader requestLoader(String type, @Nullable String posId, @Nullable String vPosId, @Nullable AdLoader adLoader, boolean filled, boolean needBid, boolean filter) {
        // Every flag is passed through to a cache request. Note that the parameter order here is
        // (filled, needBid).
        return loadRequest(AdRequestFactory.Builder.newRequest(StringDecoder.decode("") + type).setCache(true).setPosId(posId).setVPosId(vPosId).setLoader(adLoader).setNeedBid(needBid).setFilled(filled).setFilter(filter).build());
    }

    @Override
    public void storeLoader(String key, AdLoader adLoader) {
        cacheLoader(key, adLoader);
    }

    @Override
    public AdLoader[] requestLoaders(String type, @Nullable String posId, @Nullable String vPosId, @Nullable AdLoader adLoader, boolean needBid, boolean filled) {
        // Unlike requestLoader, the parameter order is (needBid, filled) and filtering is always
        // on. Callers must match this order; the call above passes needBid false, then filled.
        return loadRequests(AdRequestFactory.Builder.newRequest(StringDecoder.decode("") + type).setCache(true).setPosId(posId).setVPosId(vPosId).setLoader(adLoader).setNeedBid(needBid).setFilled(filled).setFilter(true).build());
    }

    @Override
    public AdLoader requestSimpleLoader(String type, @Nullable String posId, @Nullable String vPosId, boolean filter) {
        // No loader, needBid or filled is set, so those fields keep the builder's defaults.
        return loadRequest(AdRequestFactory.Builder.newRequest(StringDecoder.decode("") + type).setCache(true).setPosId(posId).setVPosId(vPosId).setFilter(filter).build());
    }

    @Override
    public AdLoader selectBestLoader(PositionConfigBean positionConfigBean, @Nullable AdLoader adLoader, boolean needBid, boolean filled, boolean filter) {
        String str;
        // A single-loader form of the two-slot selection, using the caller's needBid for the main
        // position.
        AdLoader requestLoader = BaseAdCache.getInstance().requestLoader(String.valueOf(positionConfigBean.getAdPositionType()), positionConfigBean.getAdPosId(), positionConfigBean.getVAdPosId(), adLoader, filled, needBid, filter);
        if (requestLoader != null) {
            String str2 = StringDecoder.decode("") + positionConfigBean.getAdPosId() + StringDecoder.decode("") + requestLoader.getPositionId() + StringDecoder.decode("") + requestLoader.getEcpm();
        } else {
            String str3 = StringDecoder.decode("") + positionConfigBean.getAdPosId() + StringDecoder.decode("");
        }
        AdLoader adLoader3 = requestLoader;
        if (positionConfigBean.hasHelperBiddingGroup()) {
            PositionConfigBean positionConfigBean2 = positionConfigBean;
            StringDecoder.decode("");
            AdLoader adLoader4 = null;
            Iterator<PositionConfigBean> it = positionConfigBean2.getMultiBidPositionConfigList().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                PositionConfigBean next = it.next();
                // Helpers are always requested with needBid true, whatever the caller passed.
                AdLoader requestLoader2 = BaseAdCache.getInstance().requestLoader(String.valueOf(next.getAdPositionType()), next.getAdPosId(), next.getVAdPosId(), adLoader, filled, true, filter);
                if (requestLoader2 != null && (adLoader4 == null || adLoader4.getEcpm() < requestLoader2.getEcpm())) {
                    adLoader4 = requestLoader2;
                }
            }
            if (adLoader4 != null) {
                // Same strict comparison as the array version: a tie keeps the main loader, and a
                // null main loader is replaced by any helper hit.
                if (adLoader3 == null || adLoader3.getEcpm() < adLoader4.getEcpm()) {
                    adLoader3 = adLoader4;
                    str = StringDecoder.decode("") + adLoader4.getSource() + StringDecoder.decode("") + adLoader4.getPositionId() + StringDecoder.decode("") + adLoader4.getEcpm() + StringDecoder.decode("");
                } else {
                    str = StringDecoder.decode("") + adLoader4.getPositionId() + StringDecoder.decode("") + adLoader4.getEcpm() + StringDecoder.decode("") + adLoader3.getPositionId() + StringDecoder.decode("") + adLoader3.getEcpm() + StringDecoder.decode("");
                }
            } else {
                str = StringDecoder.decode("") + positionConfigBean2.getAdPosId() + StringDecoder.decode("");
            }
        }
        // This is null when neither the main position nor any helper yielded a loader.
        return adLoader3;
    }

    public void cacheLoader(String key, AdLoader adLoader) {
        // The loader is flagged as cached before insertion, so it must be non-null.
        adLoader.markCached();
        putToCache(StringDecoder.decode("") + key, adLoader);
    }

    @Override
    public boolean hasLoader(String positionId, String key) {
        // A null key can never match a stored set.
        if (key == null) {
            return false;
        }
        String fullKey = StringDecoder.decode("") + key;
        if (loaderSets.containsKey(fullKey)) {
            NavigableSet<AdLoaderUtil> set = loaderSets.get(fullKey);
            if (set != null && !set.isEmpty()) {
                // Expired entries are pruned first so that stale loaders cannot satisfy the match
                // below.
                removeExpired(set);
            }
            Set<AdLoaderUtil> arrayList = set;
            // With dedup enabled, the scan runs over a HashSet copy of the live entries. The copy
            // drops duplicates by AdLoaderUtil equality and loses the set's ordering.
            if (AdSwitch.getConfig().isDedupEnabled()) {
                arrayList = new HashSet<>();
                for (AdLoaderUtil next : set) {
                    if (!isExpired(next.loader)) {
                        arrayList.add(next);
                    }
                }
            }
            Iterator<AdLoaderUtil> it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                XYAdHandler handler = it.next().loader.getAdHandler();
                // Loaders without a handler are skipped. A match needs the handler's position id
                // to equal positionId exactly.
                if (handler != null && handler.getPositionId().equals(positionId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean hasCachedLoader(PositionConfigBean positionConfigBean) {
        if (positionConfigBean == null) {
            return false;
        }
        boolean found = false;
        ArrayList arrayList = new ArrayList();
        // Each pair is (id, position type), and the type is later used as the cache key. The
        // virtual id wins when it is non-empty: vAdPosId "" with adPosId "p1" and type 3 gives
        // ("p1", "3").
        arrayList.add(new Pair(!TextUtils.isEmpty(positionConfigBean.getVAdPosId()) ? positionConfigBean.getVAdPosId() : positionConfigBean.getAdPosId(), String.valueOf(positionConfigBean.getAdPositionType())));
        for (PositionConfigBean next : positionConfigBean.getMultiBidPositionConfigList()) {
            arrayList.add(new Pair(!TextUtils.isEmpty(next.getVAdPosId()) ? next.getVAdPosId() : next.getAdPosId(), String.valueOf(next.getAdPositionType())));
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Pair<String, String> pair = (Pair) it.next();
            // The main position is checked first, then helpers in list order, and the loop stops
            // at the first hit.
            found |= hasLoader(pair.first, pair.second);
            if (found) {
                break;
            }
        }
        return found;
    }

    @Override
    public Set<AdLoaderUtil> getCachedLoaders(String key) {
        // The lookup uses the prefixed key, matching how entries are stored.
        return loaderSetOf(StringDecoder.decode("") + key);
    }

    @Override
    public void removeLoader(String key, AdLoader adLoader) {
        // Removal needs the same prefixed key that the loader was stored under.
        removeFromCache(StringDecoder.decode("") + key, adLoader);
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderUtil>> getAllCaches() {
        // Returns every per-key sorted set held by the inherited store.
        return allCaches();
    }

    @Override
    public AdLoader getLoader(String key, String sourceId, int reqType) {
        // The prefixed key, source id and request type are all forwarded to the inherited lookup.
        return findLoader(StringDecoder.decode("") + key, sourceId, reqType);
    }

    @Override
    public String dumpCache(String key) {
        // The text starts with a decoded header. If no set exists for the key, only the header is
        // returned.
        StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        String fullKey = StringDecoder.decode("") + key;
        NavigableSet<AdLoaderUtil> navigableSet = loaderSets.get(fullKey);
        if (navigableSet != null) {
            sb.append(StringDecoder.decode(""));
            sb.append(fullKey);
            sb.append(StringDecoder.decode(""));
            // Position ids are appended in the set's sort order, each followed by a decoded
            // separator.
            Iterator<AdLoaderUtil> it = navigableSet.iterator();
            while (it.hasNext()) {
                sb.append(it.next().loader.getPositionId());
                sb.append(StringDecoder.decode(""));
            }
        }
        return sb.toString();
    }

    @Override
    public AdLoader selectLoader(PositionConfigBean positionConfigBean, @Nullable AdLoader adLoader, boolean filled, boolean filter) {
        // Same as selectBestLoader with needBid false for the main position; helpers still bid.
        return selectBestLoader(positionConfigBean, adLoader, false, filled, filter);
    }

    @Override
    public Set<AdLoaderUtil> getLoaderSet(String key, boolean dropExpired) {
        // dropExpired is passed straight to the inherited helper, along with the prefixed key.
        return loaderSetWith(StringDecoder.decode("") + key, dropExpired);
    }
}
