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
        Set<AdLoaderUtil> set = queryLoaderList(s);
        return set;
    }

    @Override
    public void cacheLoader(String positionId, AdLoader loader) {
            putLoader(positionId, loader);
    }

    @Override
    public AdLoader getBestLoader(PositionConfigBean config, @Nullable AdLoader dspLoader, boolean checkTime, boolean checkSecure) {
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
        return bestAdLoader;
    }

    @Override
    public AdLoader getLoader(String ruleId, String adSource, int reqType) {
        AdLoader replaceAdloader = findLoader(ruleId, adSource, reqType);
        return replaceAdloader;
    }

    @Override
    public void putLoader(String str, AdLoader adLoader) {
            saveLoader(str, adLoader);
    }

    @Override
    public AdLoader[] getBestLoaders(PositionConfigBean config, @Nullable AdLoader dspLoader, boolean checkTime) {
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
        return bestLoaders;
    }

    @Override
    public void trimLoaders(String str, LoaderSource loaderSource) {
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
    }

    @Override
    public void storeLoader(String positionId, AdLoader loader) {
        addLoader(positionId, loader);
    }

    @Override
    public boolean hasLoader(String adPosId) {
            boolean hasKey = hasKey(adPosId);
        return hasKey;
    }

    @Override
    public AdLoader loadAdLoader(String adPosId, @Nullable AdLoader dspLoader, boolean checkTime, boolean checkSecure) {
        AdLoader fetchedAdLoader = queryBestLoader(AdRequestFactory.DEFAULT.withPosition(adPosId).withPreload(true).withLoader(dspLoader).withFlag(checkTime).withIgnore(checkSecure).build());
        return fetchedAdLoader;
    }

    public final AdLoader[] fetchLoaders(String str, @Nullable AdLoader adLoader, boolean z) {
        AdLoader[] queryLoaders = queryLoaders(AdRequestFactory.DEFAULT.withPosition(str).withPreload(true).withTimeout(null).withCallback(null).withLoader(adLoader).withFlag(z).withIgnore(true).build());
        return queryLoaders;
    }

    @Override
    public Set<AdLoaderUtil> getLoaderSet(String str, boolean z) {
        Set<AdLoaderUtil> queryLoaderSet = queryLoaderSet(str, z);
        return queryLoaderSet;
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderUtil>> getAllLoaderSets() {
            Collection<? extends SortedSet<AdLoaderUtil>> queryAllLoaderSets = queryAllLoaderSets();
        return queryAllLoaderSets;
    }

    public AdLoaderManager(String key, boolean enabled) {
        super(key);
        this.enabled = enabled;
    }
}
