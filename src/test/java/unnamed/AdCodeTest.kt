/*
 * Tests the ad code. Four BaseAdCache instances hold loaders by key, and a selector ranks loaders
 * by price and then by state. AdLoaderCache and AdLoaderManager store loaders per key and handle
 * helper positions. Waterfalls load tiers of loaders and publish the dearest fill, and a chain
 * loader shows an ad or reports errors. Loaders are anonymous AdLoader subclasses: requestFill
 * decides whether the source fills and answerDelayMillis delays the answer, so answers arrive only
 * as the main looper is idled. setUp clears all four caches and enables position p1 in every
 * switch, so each test starts from the same state.
 */
package unnamed

import android.app.Activity
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.ad.loader.AdLoader
import com.cyridor.yun.major.adcore.core.XYAdHandler
import com.qq.ads.comm.util.AdError
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdCodeTest {

    /** A loader whose source fills at [price] (or not), loaded as it would be before caching. */
    private fun loader(id: String, price: Double, fills: Boolean = true, load: Boolean = true, position: String = "p1") =
        object : AdLoader(id, position, AdLoader.Source("net", "s-$id"), price) {
            // With load left true the loader has loaded and the looper has been idled before the
            // caller caches it. Waterfalls and chains are given unloaded loaders because they
            // start loading themselves.
            override fun requestFill() = fills
        }.also { if (load) it.load().also { idle() } }

    /**
     * Ten milliseconds is enough for answers with no added delay; tests with late answers pass
     * longer spans.
     */
    private fun idle(millis: Long = 10) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    /**
     * This is the config registered as p1 in setUp. Two tests add helper configs to its multi-bid
     * list and clear it again in finally.
     */
    private val config = PositionConfigBean("p1", "", 3, true)

    @Before
    fun setUp() {
        // The four caches are shared instances, so leftovers from an earlier test would change
        // prices and ranks.
        listOf(BaseAdCache.getInstance(), BaseAdCache.getSecondInstance(), BaseAdCache.getThirdInstance(),
            BaseAdCache.getFourthInstance()).forEach { it.clear() }
        PositionConfigs.put(config)
        AdSwitchChecker.getInstance().setEnabled("p1", true)
        AdSwitchHelper.getInstance().setEnabled("p1", true)
        AdConfig2.setEnabled(true)
        AdConfig2.setThreshold(null)
    }

    /** One loader in each of the four caches, at 5 (shared), 7 (single), 6 (position) and 4 (type), all of ad type 3. */
    private fun fillCaches(): List<AdLoader> {
        val shared = loader("shared", 5.0)
        val single = loader("single", 7.0)
        val position = loader("position", 6.0)
        val type = loader("type", 4.0)
        BaseAdCache.getInstance().cacheLoader("3", shared)
        BaseAdCache.getSecondInstance().cacheLoader("3", single)
        BaseAdCache.getThirdInstance().cacheLoader("p1", position)
        BaseAdCache.getFourthInstance().storeLoader("3", type)
        return listOf(shared, single, position, type)
    }

    @Test
    fun selectorPicksTheHighestPriceAcrossTheEnabledCaches() {
        val (shared, single, position) = fillCaches()
        // Of 5, 7, 6 and 4 the single cache's 7 wins. selectLoader also marks the winner selected.
        val best = AdLoaderSelector.selectLoader("p1", null, null, false)
        assertSame(single, best)
        assertTrue(single.isSelected)
        assertSame(single, AdLoaderSelector.getSortedLoaders("p1", 3)[0].loader)

        // With AdConfig2 disabled the single cache is left out, so 6 wins; selectBestLoader does
        // not mark the winner selected. The sorted list then runs 6, 5, 4 without the single
        // cache.
        AdConfig2.setEnabled(false)
        assertSame(position, AdLoaderSelector.selectBestLoader("p1", null, null, false, true))
        assertFalse(position.isSelected)

        assertArrayEquals(arrayOf(position, shared), AdLoaderSelector.selectTopTwoLoaders("p1", null, null, false, true))
        assertEquals(listOf("position", "shared", "type"),
            AdLoaderSelector.getSortedLoaders("p1", 3).map { it.loader.loaderId })
    }

    @Test
    fun selectorKeepsACurrentLoaderThatIsDearerOrRanksHigher() {
        fillCaches()
        val dearer = loader("current", 9.0)
        // A current loader at 9 beats every cached price, so selectLoader returns null and the
        // current one is kept. In the top-two array, the second entry is still the dearest cached
        // loader.
        assertNull(AdLoaderSelector.selectLoader("p1", null, dearer, false))
        assertEquals("single", AdLoaderSelector.selectTopTwoLoaders("p1", null, dearer, false, true)[1].loaderId)

        // an equal price: a rendered current loader (rank 6) gives way, an unrendered one (rank 9) stays
        val rendered = loader("rendered", 7.0).also { it.prepare() }
        assertEquals("single", AdLoaderSelector.selectLoader("p1", null, rendered, false).loaderId)
        val unrendered = loader("unrendered", 7.0)
        assertNull(AdLoaderSelector.selectLoader("p1", null, unrendered, false))

        // from the cache, a shown current loader is replaced even by a cheaper one
        dearer.show(Robolectric.buildActivity(Activity::class.java).get(), 1)
        // With the last argument true, a current loader that has been shown gives way to single at
        // 7 although its own price is 9.
        assertEquals("single", AdLoaderSelector.selectLoader("p1", null, dearer, true).loaderId)
    }

    @Test
    fun rankOrdersLoaderStates() {
        val failedToLoad = loader("a", 1.0, fills = false)
        val loaded = loader("b", 1.0)
        val rendered = loader("c", 1.0).also { it.prepare() }
        val shown = loader("d", 1.0).also { it.show(Robolectric.buildActivity(Activity::class.java).get(), 1) }
        // Expected ranks: -1 for null, 10 after a failed load, 9 once loaded, 6 once rendered and
        // 7 once shown.
        assertEquals(listOf(-1, 10, 9, 6, 7), listOf(null, failedToLoad, loaded, rendered, shown).map { AdLoaderSelector.getLoaderRank(it) })
        // Both loaders cost 1.0, so the loaded one (rank 9) beats the rendered one (rank 6).
        assertSame(loaded, AdLoaderSelector.pickHigherPriced(loaded, rendered))
    }

    @Test
    fun loaderCacheStoresFindsAndDropsExpiredLoaders() {
        val cache = AdLoaderCache()
        // cheap gets request type 4, which the lookups below match against.
        val cheap = loader("cheap", 2.0).also { it.requestType = 4 }
        val dear = loader("dear", 8.0)
        val expired = object : AdLoader("old", "p1", AdLoader.Source("net", "s-old"), 9.0) {
            override fun requestFill() = true
        }.also { it.setTtlMillis(-1); it.load(); idle() }
        dear.adHandler = XYAdHandler(RuntimeEnvironment.getApplication(), XYAdRequest("p1"), AdContainer(), AdListener())
        listOf(cheap, expired, dear).forEach { cache.storeLoader("k", it) }
        assertTrue(cheap.isCached)

        // The set is ordered dearest first, and the expired loader at 9 is left out.
        assertEquals(listOf("dear", "cheap"), cache.getLoaderSet("k", true).map { it.loader.loaderId })
        // A lookup needs both the source id and the request type: type 4 finds cheap and type 5
        // finds nothing.
        assertSame(cheap, cache.getLoader("k", "s-cheap", 4))
        assertNull(cache.getLoader("k", "s-cheap", 5))
        assertTrue(cache.hasValidCache("k", config))
        assertTrue(cache.hasLoader("p1", "k"))
        cache.removeLoader("k", dear)
        assertEquals(listOf("cheap"), cache.getCachedLoaders("k").map { it.loader.loaderId })
    }

    @Test
    fun loaderCacheBidsWithTheHelperGroupInTheSharedCache() {
        val helper = PositionConfigBean("h1", "", 5, false)
        // The helper has type 5 and joins p1's multi-bid group.
        config.multiBidPositionConfigList.add(helper)
        try {
            BaseAdCache.getInstance().cacheLoader("3", loader("main", 4.0))
            BaseAdCache.getInstance().cacheLoader("5", loader("helper", 6.0))
            BaseAdCache.getInstance().cacheLoader("5", loader("helper2", 5.0))
            val best = AdLoaderCache().selectBestLoaders(config, null, true)
            // The result holds the helper type's two loaders, dearest first; main's 4 is below
            // both.
            assertEquals(listOf("helper", "helper2"), best.map { it.loaderId })
            assertEquals("helper", AdLoaderCache().selectLoader(config, null, true, true).loaderId)
        } finally {
            config.multiBidPositionConfigList.clear()
        }
    }

    @Test
    fun managerTrimsLoadersAtThePriceThresholdIntoTheSharedCache() {
        val manager = AdLoaderManager("test", true)
        // Three loaders of request type 2, priced 3, 6 and 8, are cached under one key.
        listOf(3.0, 6.0, 8.0).forEach { manager.cacheLoader("k", loader("at$it", it).also { l -> l.requestType = 2 }) }
        AdConfig2.setThreshold(5.0)
        // With a threshold of 5, the loaders above it move to the shared cache under their request
        // type, dearest first, and the one at 3 stays.
        manager.trimLoaders("k", manager)
        assertEquals(listOf("at3.0"), manager.getLoaders("k").map { it.loader.loaderId })
        assertEquals(listOf("at8.0", "at6.0"), BaseAdCache.getInstance().getCachedLoaders("2").map { it.loader.loaderId })

        AdConfig2.setEnabled(false)
        // With AdConfig2 disabled, trimming moves nothing, and the one remaining loader stays.
        manager.trimLoaders("k", manager)
        assertEquals(1, manager.getLoaders("k").size)
    }

    @Test
    fun managerFindsTheBestLoaderOfAPositionAndItsHelpers() {
        val manager = AdLoaderManager()
        val helper = PositionConfigBean("h1", "vh1", 5, false)
        config.multiBidPositionConfigList.add(helper)
        try {
            manager.storeLoader("p1", loader("main", 4.0))
            // The manager stores helper loaders under the helper config's second field.
            manager.putLoader("vh1", loader("helper", 9.0))
            manager.putLoader("vh1", loader("helper2", 3.0))
            assertTrue(manager.hasLoader("vh1"))
            assertEquals("helper", manager.getBestLoader(config, null, true, true).loaderId)
            // Only the helper key's loaders are listed, dearest first; main's 4 is not included
            // although it is above helper2's 3. Two sets exist, one under p1 and one under the
            // helper key.
            assertEquals(listOf("helper", "helper2"), manager.getBestLoaders(config, null, true).map { it.loaderId })
            assertEquals(2, manager.allLoaderSets.size)
        } finally {
            config.multiBidPositionConfigList.clear()
        }
    }

    /**
     * Records only load and failure events, so each test can check that exactly one was reported.
     */
    private class Events : AdEventListener {
        val seen = ArrayList<String>()
        override fun onAdClicked() {}
        override fun onAdClosed() {}
        override fun onAdFailed(str: String) { seen.add("failed") }
        override fun onAdLoaded() { seen.add("loaded") }
        override fun onSkippedVideo() {}
        override fun onAdExposed() {}
        override fun onAdDismissed() {}
        override fun onAdRewarded() {}
        override fun onAdCompleted() {}
        override fun onAdTimeout() {}
    }

    /** A loader whose source answers after [millis], filling or not. */
    private fun late(id: String, price: Double, millis: Long, fills: Boolean = true) =
        object : AdLoader(id, "p1", AdLoader.Source("net", "s-$id"), price) {
            override fun requestFill() = fills
            override fun answerDelayMillis() = millis
        }

    private fun waterfall(name: String, timeoutMillis: Long, events: Events) =
        object : AbstractAdWaterfall(AdConfig(name, "net", timeoutMillis)) {}.also { it.eventListener = events }

    @Test
    fun waterfallPublishesTheDearestLoaderThatFilled() {
        val events = Events()
        val front = waterfall("front", 1000, events)
        val back = waterfall("back", 1000, Events())
        AdChainLinker.chain(front, back)
        val dear = loader("dear", 23.75, load = false)
        // The front tier fills with its dearer loader at 23.75, so exactly one loaded event is
        // reported and the back tier is never started.
        front.setLoaders(loader("cheap", 12.5, load = false), dear)
        val backLoader = loader("back", 50.0, load = false)
        back.setLoaders(backLoader)
        front.refreshChain()
        idle()
        assertSame(dear, front.currentLoader)
        assertEquals(listOf("loaded"), events.seen)
        assertFalse(backLoader.isLoadStarted)

        // a refresh loads only what beats the best known price
        val cheaper = loader("cheaper", 3.0, load = false)
        val dearer = loader("dearer", 30.0, load = false)
        // Only the loader priced above the best known 23.75 starts loading; the one at 3 is
        // skipped.
        front.setLoaders(cheaper, dearer)
        front.refreshChain()
        assertTrue(dearer.isLoadStarted)
        assertFalse(cheaper.isLoadStarted)

        // late answers out of price order: published once the dearer loader has answered with nothing
        val lateEvents = Events()
        val lateFall = waterfall("late", 5000, lateEvents)
        // The loader at 45 answers empty at 1000 ms and the one at 30.5 fills at 100 ms.
        // Publishing waits for the dearer answer, then takes 30.5 over 20.5, and reports loaded
        // once.
        lateFall.setLoaders(late("none", 45.0, 1000, fills = false), late("mid", 30.5, 100), late("low", 20.5, 50))
        lateFall.refreshChain()
        idle(1100)
        idle()
        assertEquals("mid", lateFall.currentLoader.loaderId)
        assertEquals(listOf("loaded"), lateEvents.seen)
    }

    @Test
    fun waterfallTakesTheDearestRecordedLoaderAfterATimeOut() {
        val events = Events()
        val timed = waterfall("timed", 150, events)
        timed.setLoaders(late("slow", 45.0, 1000), late("mid", 30.5, 100), late("low", 20.5, 50))
        timed.refreshChain()
        // The 150 ms timeout fires before the 45 loader answers at 1000 ms, so the dearest loader
        // already answered, at 30.5, is published.
        idle(160)
        idle()
        assertEquals("mid", timed.currentLoader.loaderId)
        assertEquals(listOf("loaded"), events.seen)

        // the last tier's time-out takes a loader an earlier tier kept, and reports it once
        val chainEvents = Events()
        val front = waterfall("front", 100, chainEvents)
        val back = waterfall("back", 2000, chainEvents)
        // The front tier times out at 100 ms and the back tier's 2000 ms timeout ends near 2100
        // ms. By then the front's loader has filled, at 1000 ms, and the back tier takes it,
        // reporting loaded once on the shared listener.
        AdChainLinker.chain(front, back)
        val kept = late("kept", 45.0, 1000)
        front.setLoaders(kept)
        back.setLoaders(late("empty", 10.0, 5000, fills = false))
        front.refreshChain()
        idle(2200)
        idle()
        assertSame(kept, back.currentLoader)
        assertEquals(listOf("loaded"), chainEvents.seen)
    }

    @Test
    fun waterfallWithoutAnyFillReportsFailure() {
        val events = Events()
        val only = waterfall("only", 1000, events)
        only.setLoaders(loader("none", 5.0, fills = false, load = false))
        only.refreshChain()
        // With no fill, the tier reports failed once, and polling afterwards returns nothing.
        idle(1000)
        idle()
        assertEquals(listOf("failed"), events.seen)
        assertNull(only.pollLoader(true))
    }

    /**
     * Records load events and each error's code.
     */
    private class Listener : AdListener() {
        val seen = ArrayList<String>()
        override fun onAdLoaded() { seen.add("loaded") }
        override fun onError(error: AdError) { seen.add("error ${error.errorCode}") }
    }

    @Test
    fun chainLoaderShowsItsLoaderOrACachedOneAndReportsErrors() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val shown = loader("shown", 5.0)
        // The last AdConfig argument is 0 for every chain in this test.
        val chain = AdChainLoader.create(AdConfig("chain", "net", 0), shown)
        val listener = Listener().also { chain.listener = it }
        chain.loadAd()
        idle()
        assertEquals(listOf("loaded"), listener.seen)
        chain.showAd(activity, 1)
        assertTrue(shown.isExposed)

        val expired = object : AdLoader("old", "p1", AdLoader.Source("net", "s-old"), 6.0) {
            override fun requestFill() = true
        }.also { it.setTtlMillis(-1); it.load(); idle() }
        val cached = loader("cached", 4.0)
        val fallback = AdChainLoader.create(AdConfig("fallback", "net", 0), expired)
        // The chain's own loader has expired, so showing falls back to the pooled loader at 4.
        fallback.adPool.add(cached)
        fallback.loadAd()
        idle()
        fallback.showAd(activity, 1)
        assertTrue(cached.isExposed)
        assertFalse(expired.isExposed)

        val alone = AdChainLoader.create(AdConfig("alone", "net", 0),
            object : AdLoader("old2", "p1", AdLoader.Source("net", "s-old2"), 6.0) {
                override fun requestFill() = true
            }.also { it.setTtlMillis(-1); it.load(); idle() })
        val aloneListener = Listener().also { alone.listener = it }
        alone.showAd(activity, 1)
        alone.loadAd()
        idle()
        alone.showAd(activity, 1)
        // Showing before any load reports one error code. Loading then reports loaded, even though
        // the loader has expired. Showing after that, with nothing pooled, reports a different
        // code.
        assertEquals(listOf("error -500", "loaded", "error 507"), aloneListener.seen)

        // split: a cached loader giving way to a dearer pooled one is not recorded in its slot
        val cachedTarget = loader("cachedTarget", 5.0).also { it.markCached() }
        val split = AdChainLoader.create(AdConfig("split", "net", 0), cachedTarget)
        split.useSplit = true
        split.adHandler = XYAdHandler(RuntimeEnvironment.getApplication(), XYAdRequest("p1"), AdContainer(), AdListener())
        val pooled = loader("pooled", 8.0)
        split.adPool.add(pooled)
        split.loadAd()
        idle()
        split.showAd(activity, 1)
        assertTrue(pooled.isExposed)
        // Nothing is recorded under the chain's slot after the cached loader gives way.
        assertTrue(split.scheduler.recorded(split.slotId).isEmpty())
    }

    @Test
    fun requestGateNeverBlocks() {
        // The gate reports position p1 as not blocked.
        assertFalse(AdRequestGate().isBlocked(RuntimeEnvironment.getApplication(), "p1"))
    }
}
