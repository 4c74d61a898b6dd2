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
        this.log += StringDecoder.decode("");
    }

    @Override
    public boolean hasValidCache(String str, PositionConfigBean positionConfigBean) {
        boolean hasValidLoader = hasValidLoader(StringDecoder.decode("") + str, positionConfigBean);
        return hasValidLoader;
    }

    @Override
    public AdLoader[] selectBestLoaders(PositionConfigBean positionConfigBean, @Nullable AdLoader adLoader, boolean z) {
        String str;
        PositionConfigBean positionConfig = positionConfigBean;
        AdLoader[] requestLoaders = BaseAdCache.getInstance().requestLoaders(String.valueOf(positionConfig.getAdPositionType()), positionConfig.getAdPosId(), positionConfig.getVAdPosId(), adLoader, false, z);
        if (requestLoaders[0] != null) {
            String str2 = StringDecoder.decode("") + positionConfig.getAdPosId() + StringDecoder.decode("") + requestLoaders[0].getPositionId() + StringDecoder.decode("") + requestLoaders[0].getEcpm();
        } else {
            String str3 = StringDecoder.decode("") + positionConfig.getAdPosId() + StringDecoder.decode("");
        }
        if (positionConfig.hasHelperBiddingGroup()) {
            StringDecoder.decode("");
            AdLoader adLoader2 = null;
            AdLoader adLoader3 = requestLoaders[1];
            for (PositionConfigBean next : positionConfig.getMultiBidPositionConfigList()) {
                AdLoader[] requestLoaders2 = BaseAdCache.getInstance().requestLoaders(String.valueOf(next.getAdPositionType()), next.getAdPosId(), next.getVAdPosId(), adLoader, true, z);
                if (requestLoaders2[0] != null && (adLoader2 == null || adLoader2.getEcpm() < requestLoaders2[0].getEcpm())) {
                    adLoader2 = requestLoaders2[0];
                }
                if (requestLoaders2[1] != null && (adLoader3 == null || adLoader3.getEcpm() < requestLoaders2[1].getEcpm())) {
                    adLoader3 = requestLoaders2[1];
                }
            }
            if (adLoader2 != null) {
                if (requestLoaders[0] == null || requestLoaders[0].getEcpm() < adLoader2.getEcpm()) {
                    requestLoaders[0] = adLoader2;
                    str = StringDecoder.decode("") + adLoader2.getSource() + StringDecoder.decode("") + adLoader2.getPositionId() + StringDecoder.decode("") + adLoader2.getEcpm() + StringDecoder.decode("");
                } else {
                    str = StringDecoder.decode("") + adLoader2.getPositionId() + StringDecoder.decode("") + adLoader2.getEcpm() + StringDecoder.decode("") + requestLoaders[0].getPositionId() + StringDecoder.decode("") + requestLoaders[0].getEcpm() + StringDecoder.decode("");
                }
            } else {
                str = StringDecoder.decode("") + positionConfig.getAdPosId() + StringDecoder.decode("");
            }
            if (adLoader3 != null && (requestLoaders[1] == null || requestLoaders[1].getEcpm() < adLoader3.getEcpm())) {
                requestLoaders[1] = adLoader3;
            }
        }
        return requestLoaders;
    }

    @Override
    public AdLoader requestLoader(String str, @Nullable String str2, @Nullable String str3, @Nullable AdLoader adLoader, boolean z, boolean z2, boolean z3) {
        AdLoader loadRequest = loadRequest(AdRequestFactory.Builder.newRequest(StringDecoder.decode("") + str).setCache(true).setPosId(str2).setVPosId(str3).setLoader(adLoader).setNeedBid(z2).setFilled(z).setFilter(z3).build());
        return loadRequest;
    }

    @Override
    public void storeLoader(String str, AdLoader adLoader) {
        cacheLoader(str, adLoader);
    }

    @Override
    public AdLoader[] requestLoaders(String str, @Nullable String str2, @Nullable String str3, @Nullable AdLoader adLoader, boolean z, boolean z2) {
        AdLoader[] loadRequests = loadRequests(AdRequestFactory.Builder.newRequest(StringDecoder.decode("") + str).setCache(true).setPosId(str2).setVPosId(str3).setLoader(adLoader).setNeedBid(z).setFilled(z2).setFilter(true).build());
        return loadRequests;
    }

    @Override
    public AdLoader requestSimpleLoader(String str, @Nullable String str2, @Nullable String str3, boolean z) {
        AdLoader loadRequest = loadRequest(AdRequestFactory.Builder.newRequest(StringDecoder.decode("") + str).setCache(true).setPosId(str2).setVPosId(str3).setFilter(z).build());
        return loadRequest;
    }

    @Override
    public AdLoader selectBestLoader(PositionConfigBean positionConfigBean, @Nullable AdLoader adLoader, boolean z, boolean z2, boolean z3) {
        String str;
        AdLoader requestLoader = BaseAdCache.getInstance().requestLoader(String.valueOf(positionConfigBean.getAdPositionType()), positionConfigBean.getAdPosId(), positionConfigBean.getVAdPosId(), adLoader, z2, z, z3);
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
                AdLoader requestLoader2 = BaseAdCache.getInstance().requestLoader(String.valueOf(next.getAdPositionType()), next.getAdPosId(), next.getVAdPosId(), adLoader, z2, true, z3);
                if (requestLoader2 != null && (adLoader4 == null || adLoader4.getEcpm() < requestLoader2.getEcpm())) {
                    adLoader4 = requestLoader2;
                }
            }
            if (adLoader4 != null) {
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
        return adLoader3;
    }

    public void cacheLoader(String str, AdLoader adLoader) {
        adLoader.markCached();
        putToCache(StringDecoder.decode("") + str, adLoader);
    }

    @Override
    public boolean hasLoader(String str, String str2) {
        if (str2 == null) {
            return false;
        }
        new StringBuilder().append(StringDecoder.decode("")).append(str).append(StringDecoder.decode("")).append(str2).append(StringDecoder.decode("")).toString();
        String str5 = StringDecoder.decode("") + str2;
        if (loaderSets.containsKey(str5)) {
            NavigableSet<AdLoaderUtil> set = loaderSets.get(str5);
            if (set != null && !set.isEmpty()) {
                removeExpired(set);
            }
            if (DebugLog.isEnabled()) {
                String str6 = StringDecoder.decode("") + str5 + StringDecoder.decode("") + set.toString();
            }
            Set<AdLoaderUtil> arrayList = set;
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
                if (handler != null && handler.getPositionId().equals(str)) {
                    return true;
                }
            }
        } else if (DebugLog.isEnabled()) {
            String str7 = StringDecoder.decode("") + str5 + StringDecoder.decode("");
        }
        return false;
    }

    @Override
    public boolean hasCachedLoader(PositionConfigBean positionConfigBean) {
        if (positionConfigBean == null) {
            return false;
        }
        boolean z = false;
        ArrayList arrayList = new ArrayList();
        arrayList.add(new Pair(!TextUtils.isEmpty(positionConfigBean.getVAdPosId()) ? positionConfigBean.getVAdPosId() : positionConfigBean.getAdPosId(), String.valueOf(positionConfigBean.getAdPositionType())));
        for (PositionConfigBean next : positionConfigBean.getMultiBidPositionConfigList()) {
            arrayList.add(new Pair(!TextUtils.isEmpty(next.getVAdPosId()) ? next.getVAdPosId() : next.getAdPosId(), String.valueOf(next.getAdPositionType())));
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Pair<String, String> pair = (Pair) it.next();
            z |= hasLoader((String) pair.first, (String) pair.second);
            StringDecoder.decode("");
            new StringBuilder().append(StringDecoder.decode("")).append((String) pair.first).append(StringDecoder.decode("")).append(z ? StringDecoder.decode("") : StringDecoder.decode("")).append(StringDecoder.decode("")).toString();
            if (z) {
                break;
            }
        }
        return z;
    }

    @Override
    public Set<AdLoaderUtil> getCachedLoaders(String str) {
        Set<AdLoaderUtil> loaderSetOf = loaderSetOf(StringDecoder.decode("") + str);
        return loaderSetOf;
    }

    @Override
    public void removeLoader(String str, AdLoader adLoader) {
        removeFromCache(StringDecoder.decode("") + str, adLoader);
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderUtil>> getAllCaches() {
        Collection<? extends SortedSet<AdLoaderUtil>> allCaches = allCaches();
        return allCaches;
    }

    @Override
    public AdLoader getLoader(String str, String str2, int i) {
        AdLoader findLoader = findLoader(StringDecoder.decode("") + str, str2, i);
        return findLoader;
    }

    @Override
    public String dumpCache(String str) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        String str2 = StringDecoder.decode("") + str;
        NavigableSet<AdLoaderUtil> navigableSet = loaderSets.get(str2);
        if (navigableSet != null) {
            sb.append(StringDecoder.decode(""));
            sb.append(str2);
            sb.append(StringDecoder.decode(""));
            Iterator<AdLoaderUtil> it = navigableSet.iterator();
            while (it.hasNext()) {
                sb.append(it.next().loader.getPositionId());
                sb.append(StringDecoder.decode(""));
            }
        }
        String sb2 = sb.toString();
        return sb2;
    }

    @Override
    public AdLoader selectLoader(PositionConfigBean positionConfigBean, @Nullable AdLoader adLoader, boolean z, boolean z2) {
        AdLoader selectBestLoader = selectBestLoader(positionConfigBean, adLoader, false, z, z2);
        return selectBestLoader;
    }

    @Override
    public Set<AdLoaderUtil> getLoaderSet(String str, boolean z) {
        Set<AdLoaderUtil> loaderSetWith = loaderSetWith(StringDecoder.decode("") + str, z);
        return loaderSetWith;
    }
}
