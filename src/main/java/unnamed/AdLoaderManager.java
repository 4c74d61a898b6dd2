package unnamed;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;

public final class AdLoaderManager extends BaseAdCache implements AdLoaderStore {
    public AdLoaderManager() {
        cacheKey = cacheKey + StringDecoder.decode("");
    }

    @Override
    public Set<AdLoaderUtil> getLoaders(String s) {
        long currentTimeMillis = System.currentTimeMillis();
        Set<AdLoaderUtil> set = queryLoaderList(s);
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1723805374841L) {
                System.out.println(j +StringDecoder.decode(""));
            }
        return set;
    }

    @Override
    public void cacheLoader(String positionId, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
            putLoader(positionId, loader);
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1723805374841L) {
                System.out.println(j +StringDecoder.decode(""));
            }
    }

    @Override
    public AdLoader getBestLoader(PositionConfigBean config, @Nullable AdLoader dspLoader, boolean checkTime, boolean checkSecure) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader bestAdLoader = loadAdLoader(XYAdHandler.getPositionKey(config), dspLoader, checkTime, checkSecure);
        if (bestAdLoader != null) {
            String format = StringDecoder.decode("") + config.getAdPosId()
                    + StringDecoder.decode("") + bestAdLoader.getSourceId()
                    + StringDecoder.decode("") + bestAdLoader.getPrice();
        } else {
            String format = StringDecoder.decode("") + config.getAdPosId()
                    + StringDecoder.decode("");
        }
        if (config.hasHelperBiddingGroup()) {
            StringDecoder.decode("");
            AdLoader helperBestLoader = null;
            for (PositionConfigBean multiConfig : config.getMultiBidPositionConfigList()) {
                AdLoader multiLoader = loadAdLoader(XYAdHandler.getPositionKey(multiConfig), dspLoader, checkTime, checkSecure);
                if (multiLoader != null && (helperBestLoader == null || helperBestLoader.getPrice() < multiLoader.getPrice())) {
                    helperBestLoader = multiLoader;
                }
            }
            if (helperBestLoader != null) {
                if (bestAdLoader == null || bestAdLoader.getPrice() < helperBestLoader.getPrice()) {
                    String format = StringDecoder.decode("") + helperBestLoader.getSourceType()
                            + StringDecoder.decode("") + helperBestLoader.getSourceId()
                            + StringDecoder.decode("") + helperBestLoader.getPrice()
                            + StringDecoder.decode("");
                    bestAdLoader = helperBestLoader;
                } else {
                    String format = StringDecoder.decode("") + helperBestLoader.getSourceId()
                            + StringDecoder.decode("") + helperBestLoader.getPrice()
                            + StringDecoder.decode("")
                            + helperBestLoader.getSourceId() + StringDecoder.decode("") + helperBestLoader.getPrice()
                            + StringDecoder.decode("");
                }
            } else {
                String format = StringDecoder.decode("") + config.getAdPosId()
                        + StringDecoder.decode("");
            }
        }
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1723805374841L) {
                System.out.println(j +StringDecoder.decode(""));
            }
        return bestAdLoader;
    }

    @Override
    public AdLoader getLoader(String ruleId, String adSource, int reqType) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader replaceAdloader = findLoader(ruleId, adSource, reqType);
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1723805374841L) {
                System.out.println(j +StringDecoder.decode(""));
            }
        return replaceAdloader;
    }

    @Override
    public void putLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
            saveLoader(str, adLoader);
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1723805374841L) {
                System.out.println(j +StringDecoder.decode(""));
            }
    }

    @Override
    public AdLoader[] getBestLoaders(PositionConfigBean config, @Nullable AdLoader dspLoader, boolean checkTime) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader[] bestLoaders = fetchLoaders(XYAdHandler.getPositionKey(config), dspLoader, checkTime);
        if (bestLoaders[0] != null) {
            String format = StringDecoder.decode("") + config.getAdPosId()
                    + StringDecoder.decode("") + bestLoaders[0].getSourceId()
                    + StringDecoder.decode("") + bestLoaders[0].getPrice();
        } else {
            String format = StringDecoder.decode("") + config.getAdPosId()
                    + StringDecoder.decode("");
        }
        if (config.hasHelperBiddingGroup()) {
            StringDecoder.decode("");
            AdLoader dspHelperLoader = null;
            AdLoader nativeHelperLoader = bestLoaders[1];
            for (PositionConfigBean multiConfig : config.getMultiBidPositionConfigList()) {
                AdLoader[] multiLoaders = fetchLoaders(XYAdHandler.getPositionKey(multiConfig), dspLoader, checkTime);
                if (multiLoaders[0] != null && (dspHelperLoader == null || dspHelperLoader.getPrice() < multiLoaders[0].getPrice())) {
                    dspHelperLoader = multiLoaders[0];
                }
                if (multiLoaders[1] != null && (nativeHelperLoader == null || nativeHelperLoader.getPrice() < multiLoaders[1].getPrice())) {
                    nativeHelperLoader = multiLoaders[1];
                }
            }
            if (dspHelperLoader != null) {
                if (bestLoaders[0] == null || bestLoaders[0].getPrice() < dspHelperLoader.getPrice()) {
                    bestLoaders[0] = dspHelperLoader;
                    String format = StringDecoder.decode("") + dspHelperLoader.getSourceType()
                            + StringDecoder.decode("") + dspHelperLoader.getSourceId()
                            + StringDecoder.decode("") + dspHelperLoader.getPrice()
                            + StringDecoder.decode("");
                } else {
                    String format = StringDecoder.decode("") + dspHelperLoader.getSourceId()
                            + StringDecoder.decode("") + dspHelperLoader.getPrice()
                            + StringDecoder.decode("")
                            + bestLoaders[0].getSourceId() + StringDecoder.decode("") + bestLoaders[0].getPrice()
                            + StringDecoder.decode("");
                }
            } else {
                String format = StringDecoder.decode("") + config.getAdPosId()
                        + StringDecoder.decode("");
            }
            if (nativeHelperLoader != null && (bestLoaders[1] == null || bestLoaders[1].getPrice() < nativeHelperLoader.getPrice())) {
                bestLoaders[1] = nativeHelperLoader;
            }
        }
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1723805374841L) {
                System.out.println(j +StringDecoder.decode(""));
            }
        return bestLoaders;
    }

    @Override
    public void trimLoaders(String str, LoaderSource loaderSource) {
        long currentTimeMillis = System.currentTimeMillis();
        Set<AdLoaderUtil> loaders = loaderSource.getLoaders(str);
        if (loaders == null || loaders.isEmpty()) {
            String emptyLog = StringDecoder.decode("") + str
                    + StringDecoder.decode("");
        } else {
            Set<AdLoaderUtil> matchedLoaders = new HashSet<>();
            if (AdConfig2.isEnabled()) {
                Double prohibitClickProbabilityThreshold = AdConfig2.getThreshold();
                if (prohibitClickProbabilityThreshold != null) {
                    double doubleValue = prohibitClickProbabilityThreshold;
                    String thresholdLog = StringDecoder.decode("")
                            + doubleValue;
                    for (AdLoaderUtil LoaderUtil : loaders) {
                        AdLoader loaderUtil = LoaderUtil.loader;
                        int reqType = loaderUtil.getRequestType();
                        if (loaderUtil.isValid() && loaderUtil.getPrice() >= doubleValue) {
                            String matchLog = loaderUtil.getSourceId() + StringDecoder.decode("") + loaderUtil.getPrice()
                                    + StringDecoder.decode("")
                                    + doubleValue;
                            BaseAdCache.getInstance().cacheLoader(String.valueOf(reqType), LoaderUtil.loader);
                            matchedLoaders.add(LoaderUtil);
                        } else if (!loaderUtil.isValid()) {
                            String skipLog = StringDecoder.decode("") + loaderUtil.getSourceType()
                                    + StringDecoder.decode("") + loaderUtil.getSourceId()
                                    + StringDecoder.decode("");
                        }
                    }
                    if (!matchedLoaders.isEmpty() && !loaders.removeAll(matchedLoaders)) {
                        for (AdLoaderUtil LoaderUtil2 : matchedLoaders) {
                            loaders.remove(LoaderUtil2);
                        }
                    }
                    String sizeLog = StringDecoder.decode("")
                            + loaders.size() + StringDecoder.decode("");
                } else {
                    StringDecoder.decode("");
                }
            } else {
                StringDecoder.decode("");
            }
            putLoaderSet(str, loaders, matchedLoaders);
        }
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1723805374842L) {
            System.out.println(j +StringDecoder.decode(""));
        }
    }

    @Override
    public void storeLoader(String positionId, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        addLoader(positionId, loader);
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1723805374841L) {
                System.out.println(j +StringDecoder.decode(""));
            }
    }

    @Override
    public boolean hasLoader(String adPosId) {
        long currentTimeMillis = System.currentTimeMillis();
            boolean hasKey = hasKey(adPosId);
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1723805374841L) {
                System.out.println(j +StringDecoder.decode(""));
            }
        return hasKey;
    }

    @Override
    public AdLoader loadAdLoader(String adPosId, @Nullable AdLoader dspLoader, boolean checkTime, boolean checkSecure) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader fetchedAdLoader = queryBestLoader(AdRequestFactory.DEFAULT.withPosition(adPosId).withPreload(true).withLoader(dspLoader).withFlag(checkTime).withIgnore(checkSecure).build());
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1723805374841L) {
                System.out.println(j +StringDecoder.decode(""));
            }
        return fetchedAdLoader;
    }

    public final AdLoader[] fetchLoaders(String str, @Nullable AdLoader adLoader, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader[] queryLoaders = queryLoaders(AdRequestFactory.DEFAULT.withPosition(str).withPreload(true).withTimeout(null).withCallback(null).withLoader(adLoader).withFlag(z).withIgnore(true).build());
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1723805374841L) {
                System.out.println(j +StringDecoder.decode(""));
            }
        return queryLoaders;
    }

    @Override
    public Set<AdLoaderUtil> getLoaderSet(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        Set<AdLoaderUtil> queryLoaderSet = queryLoaderSet(str, z);
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1723805374841L) {
                System.out.println(j +StringDecoder.decode(""));
            }
        return queryLoaderSet;
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderUtil>> getAllLoaderSets() {
        long currentTimeMillis = System.currentTimeMillis();
            Collection<? extends SortedSet<AdLoaderUtil>> queryAllLoaderSets = queryAllLoaderSets();
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1723805374841L) {
                System.out.println(j +StringDecoder.decode(""));
            }
        return queryAllLoaderSets;
    }

    public AdLoaderManager(String key, boolean enabled) {
        super(key);
        this.enabled = enabled;
    }
}
