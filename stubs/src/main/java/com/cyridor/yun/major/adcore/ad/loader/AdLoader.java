// Stand-in for the ad SDK's loader (the SDK can't be had here): one ad source's offer for a
// position at a price, with its own state. load() asks requestFill(), which fills nothing here
// (a subclass for a real source would), and delivers the answer to its callback node after
// answerDelayMillis(); show() shows nothing but marks the loader shown and reports too.
package com.cyridor.yun.major.adcore.ad.loader;

import android.app.Activity;

import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.List;

import unnamed.AdChainNode;
import unnamed.AdListener;
import unnamed.HandlerUtils;

public class AdLoader {

    /** An ad source (network). */
    public static class Source {
        private final String sourceType;
        private final String sourceId;

        public Source(String sourceType, String sourceId) {
            this.sourceType = sourceType;
            this.sourceId = sourceId;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getSourceId() {
            return sourceId;
        }
    }

    public static final long DEFAULT_TTL_MILLIS = 30 * 60 * 1000L;

    private final String loaderId;
    private final String positionId;
    private final Source source;
    private final double price;
    private long ttlMillis = DEFAULT_TTL_MILLIS;
    private long loadTime;
    private int requestType;
    private int adStyle;
    private int loadMode;
    private boolean loadStarted;
    private boolean prepared;
    private boolean cached;
    private boolean exposed;
    private boolean failed;
    private boolean selected;
    private AdLoader next;
    private AdChainNode callbackNode;
    private XYAdHandler adHandler;

    public volatile boolean isReady;
    public volatile boolean loadSuccess;
    public volatile boolean loadSucceeded;

    public AdLoader(String loaderId, String positionId, Source source, double price) {
        this.loaderId = loaderId;
        this.positionId = positionId;
        this.source = source;
        this.price = price;
    }

    /** Whether the source filled the request; a stand-in source never does. */
    protected boolean requestFill() {
        return false;
    }

    /** How long the source takes to answer. */
    protected long answerDelayMillis() {
        return 0;
    }

    /** Loads once; the loader has answered when the answer reaches the callback node on the main thread. */
    public void load() {
        if (loadStarted) {
            return;
        }
        loadStarted = true;
        boolean filled = requestFill();
        HandlerUtils.INSTANCE.postDelayed(() -> {
            loadTime = System.currentTimeMillis();
            loadSuccess = filled;
            loadSucceeded = filled;
            isReady = true;
            if (callbackNode != null) {
                callbackNode.onLoaderReady(this);
            }
        }, answerDelayMillis());
    }

    /** Shows nothing (no renderer here); marks the loader shown and tells its node. */
    public void show(Activity activity, int adPosId) {
        exposed = true;
        if (callbackNode != null) {
            callbackNode.onLoaderShown(this);
        }
    }

    /** The loader that shows this one's ad. */
    public AdLoader createShowLoader(Object factory, XYAdHandler host, List<AdLoader> pool, int poolSize, AdListener listener) {
        this.adHandler = host;
        return this;
    }

    public void prepare() {
        prepared = true;
    }

    public void onSelected() {
        selected = true;
    }

    public void markCached() {
        cached = true;
    }

    public void releaseCache() {
        cached = false;
    }

    public void reportShowFailed(XYAdHandler host, String message) {
        failed = true;
        if (host != null) {
            host.addLog(message);
        }
    }

    /** The first loaded, unexpired loader from this one along the chain. */
    public AdLoader firstAvailable() {
        for (AdLoader l = this; l != null; l = l.next) {
            if (l.loadSuccess && !l.isExpired()) {
                return l;
            }
        }
        return null;
    }

    public boolean isExpired() {
        return loadTime > 0 && System.currentTimeMillis() - loadTime > ttlMillis;
    }

    /** Loaded, not expired and not shown yet. */
    public boolean isValid() {
        return loadSuccess && !isExpired() && !exposed;
    }

    /** It answered without an ad, so a chain passes over it. */
    public boolean isSkipped() {
        return isReady && !loadSuccess;
    }

    public boolean isLoadStarted() {
        return loadStarted;
    }

    public boolean isSuccess() {
        return loadSucceeded;
    }

    public boolean isLoaded() {
        return prepared;
    }

    public boolean isFailed() {
        return failed;
    }

    public boolean isExposed() {
        return exposed;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isCached() {
        return cached;
    }

    /** Loaded ahead for another request: only the SDK's preloading does that. */
    public boolean isPrefetched() {
        return false;
    }

    /** A backup of another loader: only the SDK's chain building makes one. */
    public boolean isBackup() {
        return false;
    }

    public void setTtlMillis(long ttlMillis) {
        this.ttlMillis = ttlMillis;
    }

    public double getPrice() {
        return price;
    }

    public double getEcpm() {
        return price;
    }

    public String getLoaderId() {
        return loaderId;
    }

    public String getPositionId() {
        return positionId;
    }

    public Source getSource() {
        return source;
    }

    public String getSourceType() {
        return source.getSourceType();
    }

    public String getSourceId() {
        return source.getSourceId();
    }

    public String getSourceName() {
        return source.getSourceType();
    }

    public String getLoaderName() {
        return source.getSourceType() + ":" + loaderId;
    }

    public String getDescription() {
        return getLoaderName() + "@" + positionId + " " + price;
    }

    public String getStatus() {
        return !isReady ? "waiting" : !loadSuccess ? "no fill" : exposed ? "shown" : isExpired() ? "expired" : "ready";
    }

    public Object getStatisticsAdBean() {
        return getDescription();
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public int getLoadMode() {
        return loadMode;
    }

    public AdLoader getNext() {
        return next;
    }

    public AdLoader getNextLoader() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdChainNode getCallbackNode() {
        return callbackNode;
    }

    public void setCallbackNode(AdChainNode callbackNode) {
        this.callbackNode = callbackNode;
    }

    public XYAdHandler getAdHandler() {
        return adHandler;
    }

    public void setAdHandler(XYAdHandler adHandler) {
        this.adHandler = adHandler;
    }

    @Override
    public String toString() {
        return getDescription();
    }
}
