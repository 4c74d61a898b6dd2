/*
 * Runs a chain of ad loaders for one placement. A first loader is set through create or setLoader.
 * loadAd then passes the current loader to dispatchLoader on the main executor. dispatchLoader
 * sets the shared isShowing flag from the loader's loadSucceeded and posts a loaded or failed
 * callback to the listener. showAd works only while isShowing is true. It rejects an expired,
 * preloaded or reusable loader and swaps in a pool candidate, or else replaces or splits the
 * loader by policy before building the loader that shows. tryNextLoader and nextLoader walk or
 * repair the chain through findLoader, linkLoader and detachLoader.
 */
package unnamed;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.qq.ads.comm.util.AdError;

public class AdChainLoader extends AdChainNode {

    /**
     * The parent constructor runs first so that sessionId and placeId are available. The extra
     * segment of logTag depends on AdSettings.isEnabled() at construction time only.
     */
    public AdChainLoader(AdConfig adConfig) {
        super(adConfig);
        String prefix = StringDecoder.decode("");
        String settingsInfo = AdSettings.isEnabled() ? StringDecoder.decode("") : prefix;
        logTag = StringDecoder.decode("") + sessionId + StringDecoder.decode("") + adConfig.getSourceId() + StringDecoder.decode("") + placeId + StringDecoder.decode("") + settingsInfo + StringDecoder.decode("");
    }

    /**
     * 静态工厂方法，创建 AdChainLoader 实例并设置第一个 Loader
     */
    public static AdChainLoader create(AdConfig adConfig, AdLoader adLoader) {
        // setLoader runs before the instance is returned, so loadAd can read currentLoader without
        // a null check.
        AdChainLoader loader = new AdChainLoader(adConfig);
        loader.setLoader(adLoader);
        return loader;
    }

    /**
     * Reached only through MainExecutor.post in dispatchLoader. A null listener makes it a no-op.
     */
    private void notifyLoaded() {
        String logMsg = logTag + StringDecoder.decode("");
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /**
     * Calls no load method on the loader. It routes currentLoader through onLoaderLoaded, so the
     * outcome depends on that loader's existing loadSucceeded flag. A null currentLoader is
     * ignored there.
     */
    private void reloadCurrent() {
        onLoaderLoaded(currentLoader);
    }

    /**
     * Posted from dispatchLoader when loadSucceeded is false. The listener gets a failure message
     * and no error code.
     */
    private void notifyFailed() {
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(""));
        }
    }

    @Override
    public boolean tryNextLoader() {
        AdLoader loaderObj = getCurrentLoader();
        if (loaderObj != null) {
            // Since && binds tighter than ||, this reads (not cached and not prefetched and not
            // backup) or not expired. So a plain loader counts as usable even when expired. A
            // cached, prefetched or backup loader is usable only while unexpired. Example: cached
            // and expired sends it to the replacement branch.
            if (!loaderObj.isCached() && !loaderObj.isPrefetched() && !loaderObj.isBackup() || !loaderObj.isExpired()) {
                // falls through to return true
            } else {
                // The expired loader's backup flag is passed to findLoader, and its result
                // replaces the loader in the chain.
                AdLoader splitLoaderObj = findLoader(loaderObj.isBackup());
                if (splitLoaderObj != null) {
                    String logMsg = logTag + StringDecoder.decode("") + splitLoaderObj.getPositionId();
                    logBuilder.append(StringDecoder.decode(""));
                    detachLoader(loaderObj);
                    linkLoader(splitLoaderObj);
                    // The recursion re-checks the newly linked loader, so an expired replacement
                    // is itself replaced. It ends with true once a usable loader is current, or
                    // false when findLoader returns null.
                    return tryNextLoader();
                }
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public AdLoader nextLoader(boolean findFallback) {
        // Only a chain marked showing by a successful dispatch hands out loaders. When a current
        // loader exists, its next loader is returned whatever findFallback says.
        if (isShowing) {
            if (currentLoader != null) {
                return currentLoader.getNextLoader();
            } else if (!findFallback) {
                return null;
            } else {
                // findFallback only matters when currentLoader is null. A found loader is linked,
                // and the result is whatever getCurrentLoader reports afterwards.
                AdLoader fallbackLoader = findLoader(false);
                if (fallbackLoader != null) {
                    String logMsg = logTag + StringDecoder.decode("") + fallbackLoader.getPositionId();
                    linkLoader(fallbackLoader);
                    return getCurrentLoader();
                } else {
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * 设置第一个 Loader
     */
    public final void setLoader(AdLoader adLoader) {
        // Both ends of the chain start at the same loader. adLoader must not be null, because
        // getCallbackNode is called on it next.
        currentLoader = adLoader;
        lastLoader = adLoader;
        // A loader whose callback node is missing or is not an AdChainLoader is detached first.
        // currentLoader and lastLoader are then assigned again, so they point at adLoader whatever
        // detachLoader changed.
        if (adLoader.getCallbackNode() == null || !(adLoader.getCallbackNode() instanceof AdChainLoader)) {
            logBuilder.append(StringDecoder.decode(""));
            detachLoader(adLoader);
            currentLoader = adLoader;
            lastLoader = adLoader;
            adLoader.setCallbackNode(this);
        }
    }

    @Override
    public void loadAd() {
        // Does nothing after destruction. currentLoader must be non-null here, because
        // getPositionId is read before the task is handed to the executor.
        if (!isDestroyed()) {
            String logMsg = logTag + StringDecoder.decode("") + currentLoader.getPositionId();
            MainExecutor.execute(() -> {

                    reloadCurrent();

            }, false);
        }
    }

    @Override
    public void showAd(Activity activity, int adPosId) {
        String logMsg = logTag + StringDecoder.decode("");
        
        // A chain not marked showing by dispatchLoader goes straight to notifyError with code
        // -500.
        if (isShowing) {
            AdLoader targetLoader = getCurrentLoader();
            
            // With no loader, code 506 goes to the listener only when the host is available and a
            // listener exists. Every other case, including an available host with a null listener,
            // ends in notifyError with 509.
            if (targetLoader == null) {
                if (getHost() != null && getHost().isAvailable()) {
                    if (listener != null) {
                        listener.onError(new AdError(506, StringDecoder.decode("")));
                        return;
                    }
                }
                String retryMsg = logTag + StringDecoder.decode("");
                notifyError(new AdError(509, StringDecoder.decode("")));
                return;
            }
            
            // The target is claimed before the checks, so its callbacks reach this node even when
            // it is rejected below.
            targetLoader.setCallbackNode(this);
            String checkMsg = logTag + StringDecoder.decode("");
            
            boolean isControlReady = targetLoader.isExpired();
            boolean inPreloadList = AdLoaderUtil.isPreloaded(targetLoader);
            // The cache check runs only when the loader is neither expired nor preloaded. It
            // passes the source type, ad style and whether loadMode is 0.
            boolean needsPreCheck = (!isControlReady && !inPreloadList) && AdCacheChecker.check(targetLoader.getSource().getSourceType(), targetLoader.getAdStyle(), targetLoader.getLoadMode() == 0);
            
            // Example: not expired, not preloaded, the check returns true and canReuse returns
            // true. isControlReady becomes true, so the loader is rejected just like an expired
            // one.
            if (needsPreCheck && canReuse(targetLoader)) {
                isControlReady = true;
            }
            
            // The rejected loader is detached before the pool search. A candidate equal to the
            // target is dropped, so the same loader is never retried.
            if (isControlReady || inPreloadList) {
                AdError error = createResult(targetLoader, isControlReady, inPreloadList);
                String failMsg = logTag + error.getErrorMsg() + StringDecoder.decode("") + targetLoader.getPositionId();
                detachLoader(targetLoader);
                AdLoader candidate = findPoolLoader(targetLoader.isBackup(), true);
                if (candidate == targetLoader) candidate = null;
                
                if (candidate != null) {
                    String cacheMsg = logTag + StringDecoder.decode("") + candidate.getPositionId();
                    logBuilder.append(StringDecoder.decode(""));
                    recycleLoader(targetLoader, false);
                    linkLoader(candidate);
                    // The recursion shows the candidate, which goes through the same checks and
                    // may be rejected in turn.
                    showAd(activity, adPosId);
                } else {
                    String failMsg2 = logTag + StringDecoder.decode("");
                    // The report string joins the error code and message. Example: code 5 with
                    // message m gives 5, the separator, then m.
                    String errorMsg = error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg();
                    targetLoader.reportShowFailed(getHost(), errorMsg);
                    notifyError(error);
                }
                return;
            }
            
            String showMsg = logTag + StringDecoder.decode("") + targetLoader.getPositionId();
            
            // Computed once and passed to pickLoader or splitLoaders, depending on useSplit.
            boolean shouldSplit = AdPolicy.needSplit(targetLoader);
            AdLoader parent = null;
            
            if (!useSplit) {
                // Split disabled
                parent = pickLoader(targetLoader, shouldSplit);
                if (parent != null) {
                    logBuilder.append(StringDecoder.decode(""));
                    detachLoader(targetLoader);
                    linkLoader(parent);
                    if (!targetLoader.isCached()) {
                        // Only an uncached target is recorded under slotId, and the host is told
                        // about that slot.
                        recordLoader(slotId, targetLoader);
                        getHost().notifySlot(slotId);
                    }
                    String detailMsg = logTag + StringDecoder.decode("") + parent.getEcpm() + StringDecoder.decode("") + targetLoader.getEcpm() + StringDecoder.decode("");
                } else {
                    // With no replacement, a stop policy ends the show. It releases any cache,
                    // records statistics with 1, clears isShowing so later shows fail with -500,
                    // and reports -500 to the listener.
                    if (AdPolicy.shouldStop(targetLoader)) {
                        StringDecoder.decode("");
                        String stopMsg = logTag + StringDecoder.decode("");
                        if (targetLoader.isCached()) {
                            String cleanupMsg2 = logTag + StringDecoder.decode("");
                            targetLoader.releaseCache();
                        }
                        AdStatistics.record(targetLoader.getStatisticsAdBean(), 1);
                        isShowing = false;
                        if (listener != null) {
                            listener.onError(new AdError(-500, StringDecoder.decode("")));
                        }
                        return;
                    } else {
                        String directMsg = logTag + StringDecoder.decode("");
                        // Without a stop, the target itself is shown.
                        parent = targetLoader;
                    }
                }
            } else {
                // Split enabled
                AdLoader[] pair = splitLoaders(targetLoader, shouldSplit);
                // pair[0] is the loader to show and pair[1] is the split part passed to
                // AdChainLinker.link.
                parent = pair[0];
                AdLoader split = pair[1];
                
                if (parent != null) {
                    // The cached state is captured before releaseCache, so the later recordLoader
                    // check uses the state on entry.
                    boolean wasCached = targetLoader.isCached();
                    if (wasCached) {
                        targetLoader.releaseCache();
                    }
                    logBuilder.append(StringDecoder.decode(""));
                    detachLoader(targetLoader);
                    linkLoader(parent);
                    if (!wasCached) {
                        recordLoader(slotId, targetLoader);
                        getHost().notifySlot(slotId);
                    }
                    // Here a stop policy only records statistics, because a replacement already
                    // exists.
                    if (AdPolicy.shouldStop(targetLoader)) {
                        AdStatistics.record(targetLoader.getStatisticsAdBean(), 1);
                    }
                    String linkDetailMsg = logTag + StringDecoder.decode("") + parent.getEcpm() + StringDecoder.decode("") + targetLoader.getEcpm() + StringDecoder.decode("");
                } else {
                    if (AdPolicy.shouldStop(targetLoader)) {
                        StringDecoder.decode("");
                        String stopMsg = logTag + StringDecoder.decode("");
                        if (targetLoader.isCached()) {
                            String cleanupMsg2 = logTag + StringDecoder.decode("");
                            targetLoader.releaseCache();
                        }
                        AdStatistics.record(targetLoader.getStatisticsAdBean(), 1);
                        isShowing = false;
                        if (listener != null) {
                            listener.onError(new AdError(-500, StringDecoder.decode("")));
                        }
                        return;
                    } else {
                        String directMsg = logTag + StringDecoder.decode("");
                        parent = targetLoader;
                    }
                }
                // Runs for both outcomes, so parent may be the target itself.
                AdChainLinker.link(parent, targetLoader, split);
            }
            
            // The showing loader is a new object built from parent, and it gets its own callback
            // node before show is called.
            AdLoader loaderToShow = parent.createShowLoader(loaderFactory, getHost(), adPool, adPoolSize, listener);
            loaderToShow.setCallbackNode(this);
            loaderToShow.show(activity, adPosId);
        } else {
            String errorMsg = logTag + StringDecoder.decode("");
            notifyError(new AdError(-500, StringDecoder.decode("")));
        }
    }

    @Override
    public void onLoaderLoaded(AdLoader loader) {
        // A null loader is ignored, with no callback and no change to isShowing.
        if (loader == null) {
        } else {
            String logMsg = logTag + StringDecoder.decode("") + loader.getSourceName() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("");
            dispatchLoader(loader);
        }
    }

    @Override
    public void onLoaderAbort(AdLoader loader) {
        // An abort is routed the same way as a load. dispatchLoader decides by loadSucceeded, and
        // loader must be non-null here.
        String logMsg = logTag + StringDecoder.decode("") + loader.getSourceName() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("");
        dispatchLoader(loader);
    }

    /**
     * 分发 Loader，判断是否可以显示
     */
    public final void dispatchLoader(AdLoader targetLoader) {
        // After destruction, neither isShowing nor the listener is touched.
        if (isDestroyed()) {
            return;
        }
        
        if (targetLoader.loadSucceeded) {
            // Setting the flag here is what lets showAd and nextLoader proceed.
            isShowing = true;
            AdLoader currentLoaderObj = getCurrentLoader();
            String currInfo = currentLoaderObj != null
                    ? StringDecoder.decode("") + currentLoaderObj.getLoaderName()
                        + StringDecoder.decode("") + currentLoaderObj.getPositionId()
                        + StringDecoder.decode("") + currentLoaderObj.getStatus()
                        + StringDecoder.decode("") : "";

            String logMsg = logTag + StringDecoder.decode("") + targetLoader.getSourceName() + StringDecoder.decode("") + targetLoader.getPositionId() + StringDecoder.decode("") + targetLoader.getPositionId();

            String detailedMsg = logTag + StringDecoder.decode("") + currInfo;

            // Listener callbacks are posted, never run inline, so they happen after dispatchLoader
            // returns.
            MainExecutor.post(() -> {

                notifyLoaded();

            });
        } else {
            // Clearing the flag makes a later showAd fail with -500 until a successful dispatch.
            isShowing = false;
            MainExecutor.post(() -> {

                notifyFailed();

            });
        }
    }

    @Override
    public void release() {
    }
}
