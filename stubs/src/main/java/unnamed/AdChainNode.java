// Stand-in for a piece of the ad SDK (the SDK can't be had here): one node of an ad chain, with the
// state and steps its subclasses (the waterfall and the chain loader) use, under the names each
// uses. A node holds a chain of loaders in price order (head), the loaders that have answered with
// an ad (loaders), the best price known ahead of it (topLoader), a pool of cached loaders to fall
// back on (adPool) and the loader it shows (currentLoader).
package unnamed;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.qq.ads.comm.util.AdError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AdChainNode {
    protected final AdConfig config;
    private static final AtomicInteger SESSIONS = new AtomicInteger();

    public final String tag;
    public String logTag;
    public final int sessionId = SESSIONS.incrementAndGet();
    public final String placeId;
    public final StringBuffer logBuffer = new StringBuffer();
    public final StringBuffer logBuilder = logBuffer;
    public final long retryDelay;
    public final String mode;

    public AdEventListener eventListener;
    public AdListener listener;
    public XYAdHandler adHandler;

    public AdChainNode nextNode;
    public int chainIndex;
    public int slotId;

    public AdLoader head;
    public AdLoader topLoader;
    public AdLoader currentLoader;
    public AdLoader lastLoader;
    public final List<AdLoader> loaders = new ArrayList<>();
    public final List<AdLoader> adPool = new ArrayList<>();
    public int adPoolSize;
    public Object loaderFactory;

    public boolean loading;
    public boolean bestSelected;
    public boolean pending;
    public boolean loadersChanged;
    public boolean isShowing;
    public boolean useSplit;

    /** The linker's step for this node: starts the cursor's next loader if it has not started. */
    public final Runnable cursorSupplier = () -> {
        AdLoader next = getLoaderCursor().nextLoader;
        if (next != null && !next.isLoadStarted()) {
            next.load();
        }
    };

    private AdChainLinker scheduler;
    private boolean destroyed;

    public AdChainNode(AdConfig config) {
        this.config = config;
        this.tag = config.getName();
        this.logTag = config.getName();
        this.placeId = config.getName();
        this.mode = getClass().getSimpleName();
        this.retryDelay = config.getRetryDelay();
    }

    void attach(AdChainLinker linker, int index) {
        scheduler = linker;
        chainIndex = index;
        slotId = index;
    }

    public AdChainLinker getScheduler() {
        if (scheduler == null) {
            AdChainLinker.chain(this);
        }
        return scheduler;
    }

    public AdChainNode getNextNode() {
        return nextNode;
    }

    public XYAdHandler getHost() {
        return adHandler;
    }

    // ---- the loader chain ----

    /** Puts [chain] in this node's chain, highest price first, reporting to this node. */
    public void setLoaders(AdLoader... chain) {
        List<AdLoader> sorted = new ArrayList<>(Arrays.asList(chain));
        sorted.sort((a, b) -> Double.compare(b.getEcpm(), a.getEcpm()));
        head = null;
        AdLoader last = null;
        for (AdLoader l : sorted) {
            l.setCallbackNode(this);
            l.setNext(null);
            if (last == null) {
                head = l;
            } else {
                last.setNext(l);
            }
            last = l;
        }
    }

    public void detachLoader(AdLoader loader) {
        loaders.remove(loader);
        unlink(loader);
    }

    private void unlink(AdLoader loader) {
        if (head == loader) {
            head = loader.getNext();
        } else {
            for (AdLoader l = head; l != null; l = l.getNext()) {
                if (l.getNext() == loader) {
                    l.setNext(loader.getNext());
                    break;
                }
            }
        }
        loader.setNext(null);
    }

    /** Some loader of the chain has not started loading. */
    public boolean hasPendingLoad() {
        for (AdLoader l = head; l != null; l = l.getNext()) {
            if (!l.isLoadStarted()) {
                return true;
            }
        }
        return false;
    }

    /** Some loader of the chain is loading and has not answered. */
    public boolean hasWaiting() {
        for (AdLoader l = head; l != null; l = l.getNext()) {
            if (l.isLoadStarted() && !l.isReady) {
                return true;
            }
        }
        return false;
    }

    /** Every loader of the chain has answered (or there is none). */
    public boolean isOpen() {
        return !hasPendingLoad() && !hasWaiting();
    }

    /** Starts the chain's loaders that have not started: all, or the first only. */
    public void performLoad(boolean all) {
        for (AdLoader l = head; l != null; l = l.getNext()) {
            if (!l.isLoadStarted()) {
                l.load();
                if (!all) {
                    break;
                }
            }
        }
        loading = hasWaiting();
    }

    /** A loaded loader may be published now: every higher-priced loader of the chain has answered. */
    public boolean isEligible(AdLoader loader) {
        if (!loader.isValid()) {
            return false;
        }
        for (AdLoader l = head; l != null; l = l.getNext()) {
            if (l != loader && l.getEcpm() > loader.getEcpm() && !l.isReady) {
                return false;
            }
        }
        return true;
    }

    /** The best price known so far, for this node and the ones after it. */
    public void updateAvailable(AdLoader loader) {
        for (AdChainNode n = this; n != null; n = n.nextNode) {
            if (n.topLoader == null || n.topLoader.getEcpm() < loader.getEcpm()) {
                n.topLoader = loader;
            }
        }
    }

    // ---- picking ----

    /** The highest-priced valid loader of [list]. */
    public AdLoader pickLoader(List<AdLoader> list) {
        AdLoader best = null;
        for (AdLoader l : list) {
            if (l.isValid() && (best == null || l.getEcpm() > best.getEcpm())) {
                best = l;
            }
        }
        return best;
    }

    /** A pooled loader priced above [target] to show in its place, or null. */
    public AdLoader pickLoader(AdLoader target, boolean split) {
        AdLoader best = pickLoader(adPool);
        return best != null && best != target && best.getEcpm() > target.getEcpm() ? best : null;
    }

    public AdLoader[] splitLoaders(AdLoader target, boolean split) {
        return new AdLoader[]{pickLoader(target, split), split ? target : null};
    }

    /** The best loader this node has: one that answered, or the one it selected. */
    public AdLoader peekLoader() {
        List<AdLoader> candidates = new ArrayList<>(loaders);
        if (currentLoader != null) {
            candidates.add(currentLoader);
        }
        return pickLoader(candidates);
    }

    public AdLoader pollLoader(boolean peekOnly) {
        AdLoader best = peekLoader();
        if (best != null && !peekOnly) {
            loaders.remove(best);
            if (best == currentLoader) {
                currentLoader = null;
            }
        }
        return best;
    }

    /** The best pooled loader for showing, other than the current one. */
    public AdLoader findLoader(boolean backup) {
        List<AdLoader> others = new ArrayList<>(adPool);
        others.remove(currentLoader);
        return pickLoader(others);
    }

    public AdLoader findPoolLoader(boolean backup, boolean take) {
        AdLoader best = pickLoader(adPool);
        if (best != null && take) {
            adPool.remove(best);
        }
        return best;
    }

    /** The best valid loader recorded anywhere in the chain. */
    public AdLoader searchLoader(boolean backup) {
        return pickLoader(getScheduler().allRecorded());
    }

    public AdLoader takeLoaderAt(int index, int position) {
        List<AdLoader> recorded = getScheduler().recorded(index);
        if (position >= recorded.size() || !recorded.get(position).isValid()) {
            return null;
        }
        return recorded.get(position);
    }

    public void recordLoader(int index, AdLoader loader) {
        getScheduler().record(index, loader);
    }

    public void recycleLoader(AdLoader loader, boolean keepCache) {
        adPool.remove(loader);
        if (!keepCache) {
            loader.releaseCache();
        }
    }

    // ---- the shown loader ----

    /** [loader] heads the chain and is the one this node shows. */
    public void selectBest(AdLoader loader) {
        if (head != loader) {
            unlink(loader);
            loader.setNext(head);
            head = loader;
        }
        currentLoader = loader;
        updateAvailable(loader);
    }

    /** Makes [loader] the current one; true when that changed it. */
    public boolean setCurrent(AdLoader loader) {
        boolean changed = currentLoader != loader;
        currentLoader = loader;
        return changed;
    }

    public AdLoader getCurrentLoader() {
        return currentLoader;
    }

    public void linkLoader(AdLoader loader) {
        currentLoader = loader;
        lastLoader = loader;
        loader.setCallbackNode(this);
    }

    /** A shown loader is not shown again: a second show would be a reuse. */
    public boolean canReuse(AdLoader loader) {
        return loader.isExposed();
    }

    public AdError createResult(AdLoader loader, boolean expired, boolean preloaded) {
        return expired ? new AdError(507, "the loader has expired") : new AdError(508, "the loader was preloaded for another request");
    }

    public void notifyError(AdError error) {
        isShowing = false;
        if (listener != null) {
            listener.onError(error);
        }
    }

    public AdLoaderCursor getLoaderCursor() {
        AdLoaderCursor cursor = new AdLoaderCursor();
        cursor.current = currentLoader;
        cursor.nextLoader = currentLoader != null ? currentLoader.getNext() : head;
        return cursor;
    }

    // ---- reporting ----

    public String getLabel() {
        return tag + "#" + chainIndex;
    }

    public boolean shouldNotify() {
        return adHandler != null && !hasWaiting();
    }

    public void notifyLoaded(AdLoader loader) {
        if (adHandler != null && loader != null) {
            adHandler.addLog(getLabel() + " loaded " + loader.getDescription());
        }
    }

    public void logLoader(AdLoader loader) {
        logBuffer.append(loader.getDescription());
    }

    public void flushState() {
        if (logBuffer.length() > 0) {
            DebugLog.log(tag, logBuffer.toString());
            logBuffer.setLength(0);
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    // ---- steps a subclass takes over ----

    public void addObserver(Observer observer) {
    }

    public void refreshChain() {
        performLoad(true);
    }

    public void requestLoad() {
    }

    public boolean tryNextLoader() {
        return currentLoader != null;
    }

    public AdLoader nextLoader(boolean findFallback) {
        return currentLoader != null ? currentLoader.getNext() : null;
    }

    public void loadAd() {
        refreshChain();
    }

    public void showAd(Activity activity, int adPosId) {
        AdLoader best = pollLoader(false);
        if (best != null) {
            linkLoader(best);
            best.show(activity, adPosId);
        }
    }

    /** A loader of this node answered (loaded or not). */
    public void onLoaderReady(AdLoader loader) {
        onLoaderLoaded(loader);
    }

    public void onLoaderLoaded(AdLoader loader) {
    }

    public void onLoaderReceived(AdLoader loader) {
        onLoaderReady(loader);
    }

    public void onLoaderAbort(AdLoader loader) {
    }

    public void onLoaderShown(AdLoader loader) {
        isShowing = false;
    }

    public void release() {
        destroyed = true;
        loaders.clear();
        adPool.clear();
    }
}
