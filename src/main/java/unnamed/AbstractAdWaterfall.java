/*
 * Runs one node of a chain of ad loaders as a price waterfall. refreshChain drops loaders whose
 * eCPM does not beat the top loader, starts the rest, and posts a delayed retry on the main
 * thread. Loader callbacks pass through insertLoader, which publishes a loader at once, caches it
 * as the best candidate, or falls back to activateBestLoader on failure. With observers
 * registered, results go out as events; without them, they reach the event listener through posts
 * to the main executor. A node that ends without a choice calls dispatchResult, which refreshes
 * the next node, and the node with no next node calls notifyBest; the flags hasNotified,
 * bestSelected and loading decide which branch each callback takes.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Observer;

public abstract class AbstractAdWaterfall extends AdChainNode {
    /**
     * Set once this node has announced a result, from activateBestLoader, retryLoad's scan,
     * insertLoader or dispatchResult. While it is true, insertLoader on an open node only records
     * late successes and does not publish them.
     */
    public boolean hasNotified;
    /**
     * Bound to the main looper and carries the delayed retryLoad post. Every
     * removeCallbacksAndMessages(null) call in this class cancels that retry along with anything
     * else queued on this handler.
     */
    public final Handler mainHandler;
    /**
     * Starts at -1, so dispatchResult sends no price event until refreshChain has visited at least
     * one loader and stored a non-negative eCPM.
     */
    public double bestPrice;
    /**
     * Cursor owned by this node. getCursor returns it unless a downstream waterfall's cursor has a
     * current loader.
     */
    public final AdLoaderCursor loaderCursor;
    public volatile boolean isReady;
    /**
     * Null until addObserver creates it. Once it has observers, publishLoader, notifyBest and
     * requestLoad send events to them instead of acting locally.
     */
    public LoadObservable eventSource;
    // 缓存当前的最优广告对象
    public AdLoader bestLoader;

    public AbstractAdWaterfall(AdConfig config) {
        super(config);
        this.loaderCursor = new AdLoaderCursor();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.bestPrice = -1;
        this.isReady = false;
    }

    /**
     * 通知加载成功
     */
    private void notifyLoadSucceeded(AdLoader ad) {
        String tle = tag + StringDecoder.decode("") + (ad.getPositionId()) + StringDecoder.decode("");
        // Runs through MainExecutor after notifyBest posts it, so the listener callback happens
        // later rather than inside the chain walk.
        if (eventListener != null) {
            eventListener.onAdLoaded();
        }
    }

    /**
     * 执行加载失败回调
     */
    private void notifyLoadFailed() {
        // Posted by notifyBest when no loader is on top. It logs to the handler if one is
        // attached, then reports the failure to the listener if one is set.
        if (adHandler != null) {
            adHandler.addLog(StringDecoder.decode(""));
        }
        String tle = tag + StringDecoder.decode("");
        if (eventListener != null) {
            eventListener.onAdFailed(StringDecoder.decode(""));
        }
    }

    /**
     * Runs after retryDelay from scheduleRetry. It first tries the loader recorded at this
     * chainIndex. Failing that, the last node scans every node from the scheduler's first node for
     * a loader to pick, and if nothing was selected the flow falls through to dispatchResult.
     */
    private void retryLoad() {
        // While loading is true, insertLoader adds arriving successes through addLoader and
        // ignores failures.
        loading = true;
        // Cleared so the final check can tell whether this retry selected anything. On a node with
        // a next node, the else branch leaves it false and moves straight on to dispatchResult.
        bestSelected = false;
        AdLoader retryAd = takeLoaderAt(chainIndex, 0);
        if (retryAd != null) {
            String tle = tag + StringDecoder.decode("") + (retryAd.getPositionId());
            selectBest(retryAd);
            bestSelected = true;
            publishLoader(retryAd);
            String tle2 = tag + StringDecoder.decode("");
            requestLoad();
        } else {
            String tle = tag + StringDecoder.decode("");
            // Only the last node in the chain falls back to the global scan.
            if (nextNode == null) {
                AdChainNode scan = getScheduler().getFirstNode();
                while (scan != null) {
                    // Nodes with empty loader lists are skipped. The first node whose pickLoader
                    // yields a candidate wins, and the loop stops there.
                    if (scan.loaders.size() > 0) {
                        AdLoader candidate = pickLoader(scan.loaders);
                        if (candidate != null) {
                            String tle2 = tag + StringDecoder.decode("") + (candidate.getPositionId());
                            selectBest(candidate);
                            bestSelected = true;
                            // This node's own loaders list is emptied before the candidate taken
                            // from another node is published.
                            loaders.clear();
                            publishLoader(candidate);
                            hasNotified = true;
                            break;
                        }
                    }
                    scan = scan.getNextNode();
                }
                String tle3 = tag + StringDecoder.decode("");
                requestLoad();
            }
            if (!bestSelected) {
                dispatchResult();
            }
        }
    }

    /**
     * Posted by publishLoader. It logs the source type, mode, price, status and position of
     * peekLoader's result to adHandler, then notifies and calls the listener. Because peekLoader
     * is read again here, the loader reported is whichever one is on top when this runs.
     */
    private void reportLoaded() {
        if (adHandler != null) {
            AdLoader top = peekLoader();
            if (top != null) {
                adHandler.addLog(StringDecoder.decode("") + top.getSource().getSourceType());
                adHandler.addLog(StringDecoder.decode("") + mode);
                adHandler.addLog(StringDecoder.decode("") + top.getPrice());
                adHandler.addLog(StringDecoder.decode("") + adHandler.getStatus());
                adHandler.addLog(StringDecoder.decode("") + top.getPositionId());
            }
        }
        AdLoader topAd = peekLoader();
        String t = topAd != null ? topAd.getPositionId() : "";
        String tle = tag + StringDecoder.decode("") + t + StringDecoder.decode("");
        notifyLoaded(topAd);
        if (eventListener != null) {
            eventListener.onAdLoaded();
        }
    }

    /**
     * 立即激活缓存的最优广告（如果满足条件）。
     * @param latest 最新请求的加载器
     */
    public void activateBestLoader(AdLoader latest) {
        // 存在缓存的最优广告且尚未通知时，直接发布
        if (bestLoader != null && !hasNotified && isEligible(bestLoader)) {
            // Cancels the pending retry because a result is being published now. The return below
            // also skips flushState.
            mainHandler.removeCallbacksAndMessages(null);
            bestSelected = true;
            String tle = tag + StringDecoder.decode("") + bestLoader.getSourceId() + StringDecoder.decode("") + bestLoader.getPositionId() + StringDecoder.decode("") + bestLoader.getPositionId();
            selectBest(bestLoader);
            publishLoader(bestLoader);
            hasNotified = true;
            return;
        }
        // 如果已有挂起的加载请求但无缓存最优，则重置状态并继续请求
        if (hasPendingLoad() && bestLoader == null) {
            // Cancels the retry before forcing a fresh load with performLoad(true).
            mainHandler.removeCallbacksAndMessages(null);
            bestSelected = false;
            reportIdle();
            performLoad(true);
            // If the node is not loading after performLoad, the chain moves on through
            // dispatchResult instead of waiting.
            if (!loading) {
                String tle = tag + StringDecoder.decode("");
                dispatchResult();
            }
        }
        // Reached whenever no cached best was published, including when neither branch applied.
        flushState();
    }

    /**
     * Searches depth-first along the chain: this node's findLoader first, then the next node's
     * pollLoader. The first node with a loader answers, and the tail returns null.
     */
    @Override
    public AdLoader pollLoader(boolean peekOnly) {
        // 尝试从当前链获取加载器
        AdLoader local = findLoader(peekOnly);
        if (local != null) {
            return local;
        }
        AdChainNode next = nextNode;
        if (next != null) {
            return next.pollLoader(peekOnly);
        }
        return null;
    }

    /**
     * Empty hook, called from activateBestLoader before a forced reload; subclasses can override
     * it.
     */
    public void reportIdle() {
    }

    /**
     * 向瀑布流添加广告加载器，根据当前状态决定插入位置与后续流程
     * @param fresh 待添加的加载器实例
     */
    public void addLoader(AdLoader fresh) {
        // A null loader goes straight to flushState. A non-null one is detached, recorded under
        // this node's chainIndex, flagged as a change and appended to loaders. insertLoader routes
        // successes here while a retry is loading.
        if (fresh != null) {
            String tle = tag + StringDecoder.decode("") + fresh.getSourceId() + StringDecoder.decode("") + fresh.getPositionId() + StringDecoder.decode("") + fresh.getPositionId();
            logBuffer.append(StringDecoder.decode(""));
            detachLoader(fresh);
            recordLoader(chainIndex, fresh);
            logBuffer.append(StringDecoder.decode(""));
            logLoader(fresh);
            loadersChanged = true;
            loaders.add(fresh);
            if (shouldNotify()) {
                adHandler.notifyFinished(chainIndex);
            }
        } else {
            String tle = tag + StringDecoder.decode("");
        }
        flushState();
    }

    /**
     * 刷新广告链，移除价格不高于当前最优的加载器，其余开始加载，最终调度重试或分发结果。
     */
    @Override
    public void refreshChain() {
        // Each refresh starts from an empty loaders list. A node that is already open skips the
        // walk and hands on through dispatchResult.
        loaders.clear();

        if (isOpen()) {
            dispatchResult();
            return;
        }

        // The local head shadows the field. The successor is read before detachLoader, so the walk
        // continues past a removed node.
        AdLoader head = this.head;
        while (head != null) {
            String tle = tag + StringDecoder.decode("") + head.getSourceId() + StringDecoder.decode("") + head.getPositionId() + StringDecoder.decode("") + head.getSource().getSourceType() + StringDecoder.decode("");
            logBuffer.append(StringDecoder.decode("")).append(getLabel()).append(StringDecoder.decode(""));

            double currentPrice = head.getEcpm();
            // A loader survives only if it strictly beats topLoader's eCPM. With topLoader at 5, a
            // loader at 3 or 5 is detached and one at 8 is loaded; with no topLoader, every loader
            // loads.
            if (topLoader != null && !(topLoader.getEcpm() < currentPrice)) {
                StringDecoder.decode("");
                String tle2 = tag + StringDecoder.decode("") + head.getPositionId() + StringDecoder.decode("") + currentPrice + StringDecoder.decode("") + topLoader.getEcpm() + StringDecoder.decode("");
                AdLoader next = head.getNext();
                detachLoader(head);
                head = next;
            } else {
                head.load();
                // Each started loader enqueues cursorSupplier with plain enqueue, unlike
                // requestLoad, which uses enqueueIfAbsent.
                getScheduler().enqueue(cursorSupplier);
                head = head.getNext();
            }

            // bestPrice takes the eCPM of the last loader visited, whether it was detached or
            // loaded. For loaders at 3 then 8 it becomes 8, and an empty chain leaves it
            // unchanged.
            if (head == null) {
                bestPrice = currentPrice;
            }
        }

        // If the node is open after the walk, the result is dispatched now instead of scheduling a
        // retry.
        if (isOpen()) {
            dispatchResult();
            return;
        }

        // Otherwise a delayed retryLoad is posted, and the cursor's next loader points at the
        // field head as it stands after the walk.
        scheduleRetry();
        loaderCursor.nextLoader = this.head;
    }

    /**
     * 有观察者时通知最优价格；
     * 若有后续节点则交给其刷新，否则通知最终结果
     */
    public void dispatchResult() {
        // The price event is sent only when there are observers and bestPrice is non-negative, so
        // observers get nothing here before a refresh has set it.
        if (hasObservers() && bestPrice >= 0) {
            AdEvent evt = new AdEvent(StringDecoder.decode(""));
            evt.price = bestPrice;
            eventSource.notifyObservers(evt);
        }
        // A node with a next node clears its log buffer and refreshes that node, so control walks
        // down the chain. The last node calls notifyBest and marks itself notified.
        if (nextNode != null) {
            String tle2 = tag + StringDecoder.decode("");
            logBuffer.setLength(0);
            nextNode.refreshChain();
        } else {
            String tle = tag + StringDecoder.decode("");
            notifyBest();
            hasNotified = true;
        }
    }

    /**
     * 事件源是否已有观察者
     */
    public boolean hasObservers() {
        // Returns false while eventSource is still null, that is, before addObserver has run.
        return eventSource != null && eventSource.countObservers() > 0;
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        String tle = tag + StringDecoder.decode("") + loader.getSourceId() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getEcpm();
        logBuffer.append(StringDecoder.decode("")).append(loader.getDescription()).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(loader.getPositionId()).append(StringDecoder.decode("")).append(loader.getPrice()).append(StringDecoder.decode(""));
        // Ready callbacks take the same path as received ones: insertLoader decides whether to
        // publish, cache or fall back, then requestLoad advances scheduling.
        insertLoader(loader);
        requestLoad();
    }

    @Override
    public void addObserver(Observer observer) {
        // The observable is created lazily on the first observer.
        if (eventSource == null) {
            eventSource = new LoadObservable();
        }
        eventSource.addObserver(observer);
    }

    public void finishReport() {
    }

    public void publishLoader(AdLoader sel) {
        // With observers, only an event naming this node is sent and nothing is prepared locally.
        // Otherwise peekLoader's top is prepared, made current, reported on the main executor, and
        // adHandler is told this chainIndex finished. finishReport, an empty hook here, runs in
        // both cases.
        if (hasObservers()) {
            AdEvent evt = new AdEvent(StringDecoder.decode(""));
            evt.source = this;
            eventSource.notifyObservers(evt);
        } else {
            AdLoader top = peekLoader();
            if (top != null) {
                top.prepare();
            }
            setCurrent(top);
            String tle = tag + StringDecoder.decode("");
            MainExecutor.post(()-> reportLoaded());
            if (adHandler != null) {
                adHandler.notifyFinished(chainIndex);
            }
        }
        finishReport();
    }

    public boolean isHigherPrice(AdLoader candidate, AdLoader reference) {
        // The comparison is strictly greater, so a candidate priced equal to the cached best does
        // not replace it.
        return candidate.getPrice() > reference.getPrice();
    }

    @Override
    public void release() {
        // Cancels the queued retry first so retryLoad does not run after release, then removes all
        // observers before the base class releases.
        mainHandler.removeCallbacksAndMessages(null);
        if (eventSource != null) {
            eventSource.deleteObservers();
        }
        super.release();
    }

    @Override
    public void onLoaderReceived(AdLoader loader) {
        String tle = tag + StringDecoder.decode("") + loader.getSourceId() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("");
        logBuffer.append(StringDecoder.decode("")).append(loader.getDescription()).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(loader.getPositionId()).append(StringDecoder.decode("")).append(loader.getPrice()).append(StringDecoder.decode(""));
        // Same path as onLoaderReady: insertLoader, then requestLoad.
        insertLoader(loader);
        requestLoad();
    }

    public AdLoader findLoader(boolean peekOnly) {
        // Returns a loader only once a best has been selected; otherwise it returns null even if
        // loaders are ready.
        if (bestSelected) {
            if (head != null) {
                return head.firstAvailable();
            }
            if (!peekOnly) {
                return null;
            }
            // With peekOnly set, a loader found by searchLoader(false) is selected and the call
            // re-enters. It then returns head.firstAvailable() if selectBest gave this node a
            // head, and otherwise searches again.
            AdLoader rescued = searchLoader(false);
            if (rescued != null) {
                String tle = tag + StringDecoder.decode("") + rescued.getPositionId();
                bestSelected = true;
                selectBest(rescued);
                // 递归返回真正可用结果
                return findLoader(peekOnly);
            }
        }
        return null;
    }

    public void scheduleRetry() {
        // retryDelay comes from the base node. release, or any removeCallbacksAndMessages(null)
        // call, cancels this post.
        mainHandler.postDelayed(()-> retryLoad(), retryDelay);
    }

    public AdLoaderCursor getCursor() {
        // The recursion makes the deepest downstream waterfall whose cursor has a current loader
        // win. In a chain A-B-C where only C's cursor has one, A and B both return C's cursor;
        // otherwise each node falls back to its own.
        if (nextNode != null && nextNode instanceof AbstractAdWaterfall) {
            AbstractAdWaterfall waterfall = (AbstractAdWaterfall) nextNode;
            AdLoaderCursor nested = waterfall.getCursor();
            if (nested.current != null) {
                return nested;
            }
        }
        return loaderCursor;
    }

    public void insertLoader(AdLoader loader) {
        // Once an open node has announced, late loaders are not published. Only successful,
        // unexpired ones are recorded under this chainIndex.
        if (isOpen() && hasNotified) {
            String tle = tag + StringDecoder.decode("");

            if (loader.loadSuccess && !loader.isExpired()) {
                detachLoader(loader);
                recordLoader(chainIndex, loader);
                if (shouldNotify()) {
                    adHandler.notifyFinished(chainIndex);
                }
            }
            return;
        }

        // The cursor is refreshed before the loader's outcome is handled, so current reflects the
        // ready loaders at the time of this callback.
        updateCursor();
        logBuffer.append(StringDecoder.decode("")); logBuffer.append(loader.getPositionId());
        logBuffer.append(StringDecoder.decode("")); logBuffer.append(loader.getPrice());
        logBuffer.append(StringDecoder.decode(""));

        // While a retry is loading, a success joins loaders through addLoader. Otherwise the first
        // eligible success before any announcement is published at once and cached as bestLoader;
        // later or ineligible successes only replace bestLoader when strictly higher priced.
        if (loader.loadSuccess) {
            updateAvailable(loader);
            if (loading) {
                addLoader(loader);
                return;
            }

            boolean qualified = isEligible(loader);
            if (!hasNotified && qualified) {
                // The pending retry is cancelled because this loader wins now.
                mainHandler.removeCallbacksAndMessages(null);
                bestSelected = true;
                logBuffer.append(StringDecoder.decode(""));
                detachLoader(loader);
                recordLoader(chainIndex, loader);
                selectBest(loader);
                String tle = tag + StringDecoder.decode("") + loader.getSourceId() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getPositionId();
                bestLoader = loader;
                publishLoader(loader);
                hasNotified = true;
            } else {
                // Example: with bestLoader priced 4, a new loader at 6 replaces it, while a new
                // loader at 4 does not.
                if (bestLoader == null || isHigherPrice(loader, bestLoader)) {
                    bestLoader = loader;
                }
                String tle = tag + StringDecoder.decode("") + loader.getSourceId() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getPositionId();
                logBuffer.append(StringDecoder.decode(""));
                detachLoader(loader);
                recordLoader(chainIndex, loader);
            }
            return;
        }

        String tle = tag + StringDecoder.decode("") + loader.getSourceId() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getPositionId();
        // A failure during a retry is ignored. Otherwise activateBestLoader tries the cached best
        // or forces a reload.
        if (loading) {
            String tle2 = tag + StringDecoder.decode("");
            return;
        }
        activateBestLoader(loader);
    }

    public void notifyBest() {
        // Observers get a bare event. Without them, the node clears its current loader; if
        // peekLoader still yields one, it marks pending and posts success, and otherwise posts
        // failure. Either way, adHandler learns that this chainIndex finished.
        if (hasObservers()) {
            AdEvent evt = new AdEvent(StringDecoder.decode(""));
            eventSource.notifyObservers(evt);
        } else {
            // 没有观察者时，直接通知加载结果
            if (setCurrent(null)) {
                bestSelected = true;
            }
            AdLoader top = peekLoader();
            if (top != null) {
                pending = true;
                bestSelected = true;
                String tle = tag + StringDecoder.decode("");
                MainExecutor.post(() -> notifyLoadSucceeded(top));
            } else {
                String tle = tag + StringDecoder.decode("");
                MainExecutor.post(() -> notifyLoadFailed());
            }
            if (adHandler != null) {
                adHandler.notifyFinished(chainIndex);
            }
        }
        finishReport();
    }

    @Override
    public AdLoaderCursor getLoaderCursor() {
        return getCursor();
    }

    public StringBuffer getLogBuffer() {
        return logBuffer;
    }

    @Override
    public void requestLoad() {
        // When there are observers, the event is sent and the scheduler is left alone.
        if (hasObservers()) {
            AdEvent evt = new AdEvent(StringDecoder.decode(""));
            eventSource.notifyObservers(evt);
            return;
        }
        // 如果存在挂起的加载请求，则尝试继续推进加载流程
        if (hasPendingLoad()) {
            // With a pending load, only the last node enqueues cursorSupplier.
            if (nextNode == null) {
                getScheduler().enqueueIfAbsent(cursorSupplier);
            }
        } else if (!(hasWaiting() && !bestSelected)) {
            // 加载中时，已有可用广告或没有下一节点则加入调度
            if (loading) {
                // This branch runs when nothing is waiting or a best is already selected. While
                // loading, it enqueues if a loader is on top or if this is the last node.
                if (peekLoader() != null) {
                    getScheduler().enqueueIfAbsent(cursorSupplier);
                    return;
                }
                if (nextNode == null) {
                    getScheduler().enqueueIfAbsent(cursorSupplier);
                    return;
                }
            }
            // Reaching here with hasWaiting true implies bestSelected is true, so waiting loaders
            // are scheduled. If the node is not loading and nothing waits, nothing is enqueued.
            if (hasWaiting()) {
                getScheduler().enqueueIfAbsent(cursorSupplier);
                return;
            }
        } else {
            // 仍在等待且尚未选出最优时，仅最后一个节点加入调度
            if (nextNode == null) {
                getScheduler().enqueueIfAbsent(cursorSupplier);
            }
            return;
        }
    }

    /**
     * 根据最新的 ready 广告信息更新光标状态，
     * 确保 current 和 nextLoader 指向合法的加载器节点。
     */
    public void updateCursor() {
        // Only the leading run of ready loaders is examined. Example: with A ready and failed, B
        // ready and successful, and C ready, current becomes A, then B replaces it because A
        // failed and B is not skipped, and C does not replace B because B succeeded.
        AdLoader node = head;

        // 遍历整个链直到首个不可用节点
        while (node != null && node.isReady) {
            if (loaderCursor.current == null) {
                loaderCursor.current = node;
            } else if (!loaderCursor.current.loadSuccess && !node.isSkipped()) {
                loaderCursor.current = node;
            }
            node = node.getNext();
        }

        // 尝试推进 nextLoader 到下一可用节点（或保持原值）
        if (loaderCursor.current != null) {
            // A cached bestLoader overrides chain order for nextLoader. Without one, current's
            // successor is used, then the next node's head, and otherwise nextLoader keeps its
            // previous value.
            if (bestLoader != null) {
                loaderCursor.nextLoader = bestLoader;
            } else {
                AdLoader nextInChain = loaderCursor.current.getNext();
                if (nextInChain != null) {
                    loaderCursor.nextLoader = nextInChain;
                } else if (nextNode != null && nextNode.head != null) {
                    loaderCursor.nextLoader = nextNode.head;
                }
            }
        }
    }
}
