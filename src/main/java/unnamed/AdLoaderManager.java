/*
 * Implements the AdLoaderStore contract on top of the inherited BaseAdCache storage, mostly by
 * forwarding each call to an inherited query, save or lookup method. Its own logic picks winning
 * loaders. getBestLoader and getBestLoaders first look up the config's own position key. When the
 * config has a helper bidding group, they then look up every multi-bid config and let a helper
 * replace the primary result only when its price is strictly higher. trimLoaders moves loaders
 * that are valid and priced at or above a configured threshold out of a source set and into the
 * shared cache, then stores both sets under the key.
 */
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
        // Appends the decoded string to the inherited cacheKey; the two-argument constructor
        // instead hands its key to the superclass.
        cacheKey = cacheKey + StringDecoder.decode("");
    }

    @Override
    public Set<AdLoaderUtil> getLoaders(String key) {
        return queryLoaderList(key);
    }

    @Override
    public void cacheLoader(String positionId, AdLoader loader) {
            // Goes through putLoader, so both public store paths end in saveLoader.
            putLoader(positionId, loader);
    }

    @Override
    public AdLoader getBestLoader(PositionConfigBean config, @Nullable AdLoader dspLoader, boolean checkTime, boolean checkSecure) {
        // The primary candidate comes from the config's own position key and may be null, in which
        // case any helper loader found below wins.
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
            // Each multi-bid config is looked up with the same dspLoader and flags; the strict
            // comparison keeps the first of several equally priced helpers.
            for (PositionConfigBean multiConfig : config.getMultiBidPositionConfigList()) {
                AdLoader multiLoader = loadAdLoader(XYAdHandler.getPositionKey(multiConfig), dspLoader, checkTime, checkSecure);
                if (multiLoader != null && (helperBestLoader == null || helperBestLoader.getPrice() < multiLoader.getPrice())) {
                    helperBestLoader = multiLoader;
                }
            }
            if (helperBestLoader != null) {
                // A helper replaces the primary only on a strictly higher price, so a tie keeps
                // the primary. Example: primary 5.0 with helpers 3.0 and 7.0 gives the 7.0 helper,
                // while primary 7.0 with helper 7.0 keeps the primary.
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
        return findLoader(ruleId, adSource, reqType);
    }

    @Override
    public void putLoader(String key, AdLoader adLoader) {
            saveLoader(key, adLoader);
    }

    @Override
    public AdLoader[] getBestLoaders(PositionConfigBean config, @Nullable AdLoader dspLoader, boolean checkTime) {
        // Slots 0 and 1 of the returned array are both read below, so fetchLoaders must return at
        // least two entries, either of which may be null.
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
            // Slot 1 seeds the running best with its current value, so it changes only when some
            // helper's slot 1 is strictly more expensive.
            AdLoader nativeHelperLoader = bestLoaders[1];
            for (PositionConfigBean multiConfig : config.getMultiBidPositionConfigList()) {
                // Each helper config yields its own pair, and slots 0 and 1 are compared
                // independently, so the two winners can come from different helper configs.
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
                    // Winners are written into the array obtained from fetchLoaders, and that same
                    // array is returned.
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
            // If no helper beat the seed, nativeHelperLoader is still bestLoaders[1], and the
            // strict comparison leaves the slot unchanged.
            if (nativeHelperLoader != null && (bestLoaders[1] == null || bestLoaders[1].getPrice() < nativeHelperLoader.getPrice())) {
                bestLoaders[1] = nativeHelperLoader;
            }
        }
        return bestLoaders;
    }

    @Override
    public void trimLoaders(String key, LoaderSource loaderSource) {
        Set<AdLoaderUtil> loaders = loaderSource.getLoaders(key);
        // A null or empty source set ends the method without calling putLoaderSet.
        if (loaders == null || loaders.isEmpty()) {
            String emptyLog = StringDecoder.decode("") + key
                    + StringDecoder.decode("");
        } else {
            Set<AdLoaderUtil> matchedLoaders = new HashSet<>();
            // Matching runs only when AdConfig2 is enabled and supplies a threshold; otherwise
            // matchedLoaders stays empty and the set is stored unchanged.
            if (AdConfig2.isEnabled()) {
                Double prohibitClickProbabilityThreshold = AdConfig2.getThreshold();
                if (prohibitClickProbabilityThreshold != null) {
                    double doubleValue = prohibitClickProbabilityThreshold;
                    String thresholdLog = StringDecoder.decode("")
                            + doubleValue;
                    for (AdLoaderUtil item : loaders) {
                        AdLoader loader = item.loader;
                        int reqType = loader.getRequestType();
                        // The threshold is inclusive. With a threshold of 2.0, valid loaders
                        // priced 1.5, 2.0 and 3.0 match at 2.0 and 3.0. Invalid loaders never
                        // match and stay in the set.
                        if (loader.isValid() && loader.getPrice() >= doubleValue) {
                            String matchLog = loader.getSourceId() + StringDecoder.decode("") + loader.getPrice()
                                    + StringDecoder.decode("")
                                    + doubleValue;
                            // Each matched loader is cached under its request type as text, so
                            // type 3 is stored under the key "3".
                            BaseAdCache.getInstance().cacheLoader(String.valueOf(reqType), item.loader);
                            matchedLoaders.add(item);
                        } else if (!loader.isValid()) {
                            String skipLog = StringDecoder.decode("") + loader.getSourceType()
                                    + StringDecoder.decode("") + loader.getSourceId()
                                    + StringDecoder.decode("");
                        }
                    }
                    // Matched loaders are taken out of the set obtained from loaderSource, so the
                    // remaining set and matchedLoaders no longer share entries.
                    if (!matchedLoaders.isEmpty() && !loaders.removeAll(matchedLoaders)) {
                        for (AdLoaderUtil matched : matchedLoaders) {
                            loaders.remove(matched);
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
            // Stores the remaining set and the matched set together under the same key.
            putLoaderSet(key, loaders, matchedLoaders);
        }
    }

    @Override
    public void storeLoader(String positionId, AdLoader loader) {
        addLoader(positionId, loader);
    }

    @Override
    public boolean hasLoader(String adPosId) {
        return hasKey(adPosId);
    }

    @Override
    public AdLoader loadAdLoader(String adPosId, @Nullable AdLoader dspLoader, boolean checkTime, boolean checkSecure) {
        // Builds a preload request for the position, passing checkTime as the flag and checkSecure
        // as the ignore setting, and returns the single best match from queryBestLoader.
        return queryBestLoader(AdRequestFactory.DEFAULT.withPosition(adPosId).withPreload(true).withLoader(dspLoader).withFlag(checkTime).withIgnore(checkSecure).build());
    }

    public final AdLoader[] fetchLoaders(String adPosId, @Nullable AdLoader adLoader, boolean checkTime) {
        // Unlike loadAdLoader, the ignore setting is fixed to true and timeout and callback are
        // set to null; queryLoaders returns an array of candidates rather than one loader.
        return queryLoaders(AdRequestFactory.DEFAULT.withPosition(adPosId).withPreload(true).withTimeout(null).withCallback(null).withLoader(adLoader).withFlag(checkTime).withIgnore(true).build());
    }

    @Override
    public Set<AdLoaderUtil> getLoaderSet(String key, boolean dropExpired) {
        // dropExpired is passed straight through to queryLoaderSet.
        return queryLoaderSet(key, dropExpired);
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderUtil>> getAllLoaderSets() {
        return queryAllLoaderSets();
    }

    public AdLoaderManager(String key, boolean enabled) {
        // Passes the key to the superclass and sets the inherited enabled field, whereas the
        // no-argument constructor extends cacheKey instead.
        super(key);
        this.enabled = enabled;
    }
}
