/*
 * Chooses which cached ad loader a placement should show by gathering candidates from up to four
 * cache instances, each gated by its own switch: AdSwitchChecker, AdConfig2, the position config's
 * enable-cache flag and AdSwitchHelper. selectBestLoader folds the candidates into one winner by
 * eCPM through pickHigherPriced. It then keeps the current loader unless the winner is strictly
 * more valuable, with ties settled by getLoaderRank and the price check bypassed when
 * AdPolicy.shouldSkip accepts the current loader. selectTopTwoLoaders uses the same gates but
 * orders candidates in a TreeSet of SortedLoader and also hands back a runner-up. getSortedLoaders
 * instead returns every item from the open caches, sorted by PriorityComparator, and a winner from
 * either selection method gets onSelected unless the call is a preload.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * Holds only static methods and no fields, so every call reads the configuration and the cache
 * singletons afresh and calls share no state here.
 */
public class AdLoaderSelector {

    /**
     * Returns the loader that should replace curLoader, or null when curLoader should stay or no
     * open cache yields a candidate. A missing curLoader counts as eCPM -1, so with no current
     * loader any candidate priced at -1 or more is returned.
     */
    public static AdLoader selectBestLoader(String positionId, XYAdHandler handler, AdLoader curLoader, boolean fromCache, boolean usePreload) {
        double curEcpm = curLoader != null ? curLoader.getEcpm() : -1;
        // 1. 获取广告位配置并记录参数
        PositionConfigBean config = PositionConfigs.getConfig(positionId);
        String adType, vAdType;
        // With a position config, its position type serves as the key for both the first and the
        // fourth cache; without one, the handler supplies two separate types for those caches.
        if (config != null) {
            adType = String.valueOf(config.getAdPositionType());
            String positionInfo = StringDecoder.decode("") + positionId;
            vAdType = adType;
        } else {
            adType = handler.getAdType();
            vAdType = handler.getVAdType();
            handler.getPositionId();
        }

        // 2. 从各缓存获取候选广告，并记录详细候选信息
        AdLoader candidate1 = null, candidate2 = null, candidate3 = null, candidate4 = null;
        // Each of the four caches is queried only when its switch is on, and each query passes
        // true as its last argument; a closed switch leaves its candidate null, which
        // pickHigherPriced then passes over.
        boolean sharedSwitch = AdSwitchChecker.getInstance().check(positionId, config);
        if (sharedSwitch) {
            StringDecoder.decode("");
            candidate1 = BaseAdCache.getInstance().obtainLoader(adType, curLoader, fromCache, true);
            if (candidate1 != null) {
                String loaderInfo = StringDecoder.decode("") + candidate1.getLoaderId();
                String ecpmInfo = StringDecoder.decode("") + candidate1.getEcpm();
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }
        boolean multiSwitch = AdConfig2.isEnabled();
        if (multiSwitch) {
            StringDecoder.decode("");
            // The second cache receives the config itself, which may be null here because this
            // switch does not look at the config.
            candidate2 = BaseAdCache.getSecondInstance().obtainSecondLoader(config, curLoader, fromCache, true);
            if (candidate2 != null) {
                String loaderInfo = StringDecoder.decode("") + candidate2.getLoaderId();
                String ecpmInfo = StringDecoder.decode("") + candidate2.getEcpm();
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }
        // The third cache is only reached with a non-null config, since this switch requires one.
        boolean enableCacheSwitch = config != null && config.isEnableCache();
        if (enableCacheSwitch) {
            StringDecoder.decode("");
            candidate3 = BaseAdCache.getThirdInstance().obtainThirdLoader(config, curLoader, fromCache, true);
            if (candidate3 != null) {
                String loaderInfo = StringDecoder.decode("") + candidate3.getLoaderId();
                String ecpmInfo = StringDecoder.decode("") + candidate3.getEcpm();
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }
        boolean allSwitch = AdSwitchHelper.getInstance().check(positionId, config);
        if (allSwitch) {
            StringDecoder.decode("");
            // The fourth cache is keyed by vAdType, which equals adType whenever a config exists
            // and comes from the handler otherwise.
            candidate4 = BaseAdCache.getFourthInstance().obtainFourthLoader(vAdType, curLoader, fromCache, true);
            if (candidate4 != null) {
                String loaderInfo = StringDecoder.decode("") + candidate4.getLoaderId();
                String ecpmInfo = StringDecoder.decode("") + candidate4.getEcpm();
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        // 3. 选择 ecpm 最高的候选广告
        AdLoader bestCandidate = pickHigherPriced(
            candidate3,
            pickHigherPriced(
                candidate1,
                pickHigherPriced(candidate4, candidate2)
            )
        );

        // 4. 比较最佳候选与当前广告，决定是否更新
        if (bestCandidate != null) {
            // bestCandidate was built by nested pickHigherPriced calls, which keep their first
            // argument on equal eCPM, so a tie favours the third cache, then the first, the fourth
            // and the second. When the winner is curLoader itself there is nothing to switch to,
            // hence null.
            if (bestCandidate == curLoader) {
                StringDecoder.decode("");
                return null;
            }
            double bestCandidateEcpm = bestCandidate.getEcpm();
            String bestInfo = StringDecoder.decode("") + bestCandidate.getSourceName() + StringDecoder.decode("") + bestCandidate.getLoaderId() + StringDecoder.decode("") + bestCandidateEcpm;
            // 如果当前广告存在且符合特定条件，则跳过 ecpm 比较
            if (fromCache && curLoader != null && AdPolicy.shouldSkip(curLoader)) {
                // In this branch the candidate replaces curLoader even when curLoader is priced
                // higher, because neither the eCPM nor the rank check runs.
                String skipInfo = StringDecoder.decode("") + bestCandidateEcpm;
            } else if (bestCandidateEcpm < curEcpm) {
                String lowerInfo = StringDecoder.decode("") + bestCandidateEcpm + StringDecoder.decode("") + curEcpm + StringDecoder.decode("");
                return null;
            } else if (bestCandidateEcpm == curEcpm) {
                // On equal eCPM the candidate wins only with a strictly higher rank: a candidate
                // that is not successful ranks 10 and beats a success-only current loader at 9,
                // while two loaders both at 9 keep the current one.
                int bestRank = getLoaderRank(bestCandidate);
                int curRank = getLoaderRank(curLoader);
                if (curRank >= bestRank) {
                    String rankInfo = StringDecoder.decode("") + bestCandidateEcpm + StringDecoder.decode("") + bestCandidate.getLoaderId() + StringDecoder.decode("") + curLoader.getLoaderId() + StringDecoder.decode("");
                    return null;
                }
            }
            // A preload call returns the candidate without notifying it through onSelected;
            // selectLoader always passes false, so it always notifies.
            if (!usePreload) {
                bestCandidate.onSelected();
            }
            return bestCandidate;
        }
        return null;
    }

    /**
     * 从已开启的各缓存中收集广告对象，包装为 LoaderWrapper 后按 PriorityComparator 排序。
     *
     * @param placementId 广告位 ID
     * @param adNum       转为字符串后用作各缓存查询键的数值
     * @return 排序后 LoaderWrapper 的列表
     */
    public static List<LoaderWrapper> getSortedLoaders(@NonNull String placementId, int adNum) {
// 1. 获取广告位配置
        PositionConfigBean config = PositionConfigs.getConfig(placementId);
        // adPosId, taken from the config's vAdPosId or from placementId when that is empty or the
        // config is missing, keys only the third cache; the other three caches are keyed by adNum
        // as a string, e.g. adNum 3 gives "3".
        String adPosId = null;
        if (config != null) {
            adPosId = config.getVAdPosId();
        }
// 如果配置中的 vAdPosId 为空，退化为使用原始 placementId
        if (TextUtils.isEmpty(adPosId)) {
            adPosId = placementId;
        }
// 2. 生成不同缓存所需的标识参数
        String sharedType = String.valueOf(adNum);
        String singleType = String.valueOf(adNum);
        String cacheType = String.valueOf(adNum);
// 准备存放各个缓存返回的 LoaderWrapper 列表
        List<LoaderWrapper> candidatePool = new ArrayList<>();
// 3. 检查各配置开关
        boolean shareCache = AdSwitchChecker.getInstance().check(placementId, config);
        boolean singleDefault = AdConfig2.isEnabled();
// 广告位配置是否开启缓存
        boolean cacheCache = config != null && config.isEnableCache();
        boolean famouCache = AdSwitchHelper.getInstance().check(placementId, config);
        // 4. 从各已开启的缓存中获取广告对象集合，并将其转换为 LoaderWrapper
        if (cacheCache) {
            // Caches are appended in the order third, first, fourth, second; Collections.sort is
            // stable, so wrappers that PriorityComparator treats as equal keep this order.
            addLoaderItems(candidatePool, BaseAdCache.getThirdInstance().getLoaderItems(adPosId, true));
        }
        if (shareCache) {
            addLoaderItems(candidatePool, BaseAdCache.getInstance().getLoaderItems(sharedType, true));
        }
        if (famouCache) {
            addLoaderItems(candidatePool, BaseAdCache.getFourthInstance().getLoaderItems(cacheType, true));
        }
        if (singleDefault) {
            addLoaderItems(candidatePool, BaseAdCache.getSecondInstance().getLoaderItems(singleType, true));
        }
        // 5. 对候选集合按照自定义 PriorityComparator 进行排序
        Collections.sort(candidatePool, new PriorityComparator());
        // The list is newly built on each call and is empty when every switch is off or no open
        // cache holds items.
        return candidatePool;
    }

    /**
     * Appends one LoaderWrapper per item, wrapping the item's loader field; a null or empty set
     * leaves the list as it was.
     */
    public static void addLoaderItems(List<LoaderWrapper> LoaderWrappers, Set<AdLoaderUtil> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        for (AdLoaderUtil item : items) {
            LoaderWrappers.add(new LoaderWrapper(item.loader));
        }
    }

    /**
     * 将非空的 AdLoader 包装为 SortedLoader 并加入集合
     *
     * @param SortedLoaders 临时候选集合
     * @param loaders       传入的若干 AdLoader
     */
    public static void addLoadersToCollection(Collection<SortedLoader> SortedLoaders, AdLoader... loaders) {
        // A null array, as when a cache returned none, is ignored, and null elements are skipped,
        // so an array {a, null} adds only a wrapper for a.
        if (loaders == null) {
            return;
        }
        for (AdLoader loader : loaders) {
            if (loader != null) {
                SortedLoaders.add(new SortedLoader(loader));
            }
        }
    }

    /**
     * 以非预加载方式调用 selectBestLoader
     */
    public static AdLoader selectLoader(String positionId, XYAdHandler adType, AdLoader curLoader, boolean fromCache) {
        return selectBestLoader(positionId, adType, curLoader, fromCache, false);
    }

    /**
     * 选取两个候选广告中 ecpm 较高的那个；若一个为空，则返回另一个。
     */
    public static AdLoader pickHigherPriced(AdLoader cand1, AdLoader cand2) {
        // Either argument may be null; only when both are present are their eCPM values compared.
        if (cand2 == null) {
            return cand1;
        }
        if (cand1 == null) {
            return cand2;
        }
        double firstEcpm = cand1.getEcpm();
        double secondEcpm = cand2.getEcpm();
        // Using >= keeps cand1 on equal eCPM, which is what fixes the tie order of the nested
        // calls in selectBestLoader.
        if (firstEcpm >= secondEcpm) {
            return cand1;
        } else {
            return cand2;
        }
    }

    /**
     * 根据 loader 的状态返回排名，数值越高表示越优
     *
     * @param loader 待评估的 AdLoader 对象
     * @return 排名：null 为 -1，未成功为 10，仅成功为 9，其余依次为 8、7、6，均不满足为 0
     */
    public static int getLoaderRank(@Nullable AdLoader loader) {
        if (loader == null) {
            return -1;
        }
        boolean fail = loader.isFailed();
        boolean expose = loader.isExposed();
        boolean load = loader.isLoaded();
        boolean success = loader.isSuccess();
        // 如果 success 为 true，但 load、expose、fail 均为 false，则标记为 successState
        boolean isSuccessState = success && !fail && !expose && !load;
        // Any loader that does not report success gets 10 before the state flags are read, so
        // fail, expose and load only order successful loaders, tested in that order: success with
        // both fail and expose set gives 8, and success with only load set gives 6.
        int rank;
        if (!loader.isSuccess()) {
            rank = 10;
        } else if (isSuccessState) {
            rank = 9;
        } else if (fail) {
            rank = 8;
        } else if (expose) {
            rank = 7;
        } else if (load) {
            rank = 6;
        } else {
            rank = 0;
        }
        return rank;
    }


    /**
     * Returns a two-slot array that is never null: slot 0 holds the loader that should replace
     * curLoader, or null when it should stay, and slot 1 holds a runner-up or null.
     */
    public static AdLoader[] selectTopTwoLoaders(String positionId, XYAdHandler handler, AdLoader curLoader, boolean fromCache, boolean preloaded) {
        // 1. 获取当前广告的 ecpm
        double curEcpm = (curLoader != null) ? curLoader.getEcpm() : -1;
        // 2. 根据配置获取广告类型（字符串形式）
        PositionConfigBean config = PositionConfigs.getConfig(positionId);
        String adType, vAdType;
        if (config != null) {
            if (TextUtils.isEmpty(config.getVAdPosId())) {
                config.getAdPosId();
            }
            adType = String.valueOf(config.getAdPositionType());
            String positionInfo = StringDecoder.decode("") + positionId;
            vAdType = adType;
        } else {
            handler.getAdPosId();
            adType = handler.getAdType();
            vAdType = handler.getVAdType();
            handler.getPositionId();
        }
        AdLoader[] result = new AdLoader[2];
        AdLoader[] loaders1 = null, loaders2 = null, loaders3 = null, loaders4 = null;
        boolean sharedSwitch = AdSwitchChecker.getInstance().check(positionId, config);
        if (sharedSwitch) {
            StringDecoder.decode("");
            // Each cache here returns an array; only element 0 is inspected at this point, but all
            // non-null elements later go into the sorted set.
            loaders1 = BaseAdCache.getInstance().obtainLoaders(adType, curLoader, fromCache);
            if (loaders1 != null && loaders1[0] != null) {
                String loaderInfo = StringDecoder.decode("") + loaders1[0].getLoaderId();
                String ecpmInfo = StringDecoder.decode("") + loaders1[0].getEcpm();
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }
        boolean singleSwitch = AdConfig2.isEnabled();
        if (singleSwitch) {
            StringDecoder.decode("");
            loaders2 = BaseAdCache.getSecondInstance().obtainSecondLoaders(config, curLoader, fromCache);
            if (loaders2 != null && loaders2[0] != null) {
                String loaderInfo = StringDecoder.decode("") + loaders2[0].getLoaderId();
                String ecpmInfo = StringDecoder.decode("") + loaders2[0].getEcpm();
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }
        boolean cacheSwitch = config != null && config.isEnableCache();
        if (cacheSwitch) {
            StringDecoder.decode("");
            loaders3 = BaseAdCache.getThirdInstance().obtainThirdLoaders(config, curLoader, fromCache);
            if (loaders3 != null && loaders3[0] != null) {
                String loaderInfo = StringDecoder.decode("") + loaders3[0].getLoaderId();
                String ecpmInfo = StringDecoder.decode("") + loaders3[0].getEcpm();
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }
        boolean multiSwitch = AdSwitchHelper.getInstance().check(positionId, config);
        if (multiSwitch) {
            StringDecoder.decode("");
            loaders4 = BaseAdCache.getFourthInstance().obtainFourthLoaders(vAdType, curLoader, fromCache);
            if (loaders4 != null && loaders4[0] != null) {
                String loaderInfo = StringDecoder.decode("") + loaders4[0].getLoaderId();
                String ecpmInfo = StringDecoder.decode("") + loaders4[0].getEcpm();
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }
        // 4. 将候选广告与当前广告添加到 TreeSet 中（自动排序和去重）
        NavigableSet<SortedLoader> sortedSet = new TreeSet<>();
        // The order is SortedLoader's natural ordering, and loaders comparing equal collapse into
        // one entry; TreeSet.add keeps the element already present, so among equals the earlier
        // cache wins, inserted third, first, fourth, then second.
        addLoadersToCollection(sortedSet, loaders3);
        addLoadersToCollection(sortedSet, loaders1);
        addLoadersToCollection(sortedSet, loaders4);
        addLoadersToCollection(sortedSet, loaders2);
        // 5. 获取排序后的最优候选和次优候选
        SortedLoader bestSorted = (!sortedSet.isEmpty()) ? sortedSet.first() : null;
        AdLoader optimizedLoader = bestSorted != null ? bestSorted.loader : null;
        // Adding curLoader now lets it become the runner-up; if it compares equal to an entry
        // already present it is dropped, and higher then yields the next distinct entry after the
        // best, or null when the best is the last one.
        addLoadersToCollection(sortedSet, curLoader);
        SortedLoader subOptimalSorted = (bestSorted != null && !sortedSet.isEmpty())
            ? sortedSet.higher(bestSorted)
            : null;
        AdLoader subOptimalLoader = (subOptimalSorted != null) ? subOptimalSorted.loader : null;
        // Slot 1 starts as the runner-up and is overwritten with the best candidate only when that
        // candidate loses on price.
        result[0] = null;
        result[1] = subOptimalLoader;
        // 6. 如果最佳候选广告存在，则进行更严格的判断
        if (optimizedLoader != null) {
            // When the best is curLoader itself the array returns with slot 0 null and the
            // runner-up in slot 1.
            if (optimizedLoader == curLoader) {
                StringDecoder.decode("");
                return result;
            }
            double optimizedEcpm = optimizedLoader.getEcpm();
            String newInfo = StringDecoder.decode("")
                + optimizedLoader.getSourceName() + StringDecoder.decode("") + optimizedLoader.getLoaderId() + StringDecoder.decode("") + optimizedEcpm;
            // 规则 A：如果当前广告存在且满足跳过条件，则不做 ecpm 比较，直接更新候选
            if (fromCache && curLoader != null && AdPolicy.shouldSkip(curLoader)) {
                // As in selectBestLoader, fromCache together with AdPolicy.shouldSkip lets the
                // best candidate take slot 0 whatever its price relative to curLoader.
                String skipInfo = StringDecoder.decode("") + optimizedEcpm;
            } else if (optimizedEcpm < curEcpm) {
                // 规则 B：如果候选 ecpm 低于当前广告，则不替换，仅作为次优候选返回
                String lowerInfo = StringDecoder.decode("") + optimizedEcpm + StringDecoder.decode("") + curEcpm + StringDecoder.decode("");
                result[1] = optimizedLoader;
                return result;
            } else if (optimizedEcpm == curEcpm) {
                // 规则 C：当 ecpm 相等时，若候选的状态优先级高于当前广告，则更新
                int optimizedRank = getLoaderRank(optimizedLoader);
                int curRank = getLoaderRank(curLoader);
                // On an eCPM tie the rank decides exactly as in selectBestLoader; a lost tie
                // returns with slot 0 null and the runner-up still in slot 1, not the best
                // candidate.
                if (curRank >= optimizedRank) {
                    String rankInfo = StringDecoder.decode("") + optimizedEcpm + StringDecoder.decode("") + optimizedLoader.getLoaderId() + StringDecoder.decode("") + curLoader.getLoaderId() + StringDecoder.decode("");
                    return result;
                }
            }
            // 7. 通过上述判断后，非预加载时通知候选被选中，并将其作为最佳结果
            if (!preloaded) {
                // Only slot 0's loader is ever notified; the runner-up in slot 1 never receives
                // onSelected from this method.
                optimizedLoader.onSelected();
            }
            // Slot 1 still holds the runner-up from the set, which may be curLoader, so the caller
            // receives both the replacement and a fallback.
            result[0] = optimizedLoader;
        }
        return result;
    }
}
