/*
 * Drives the add-a-remote flow under Robolectric: picking a device type, the brand list with its
 * letter bar and search, the matching screen's yes and no answers, and the screens reached after
 * repeated no answers. Activities are chained by reading the intent each one started and building
 * the next activity from that same intent, so extras pass along as in the app. Brand lists load
 * off the main thread, so tests poll with waitFor, which sleeps and advances the main looper until
 * a condition holds. DeviceHistoryStore and the toast count are read afterwards to check what the
 * clicks did.
 */
package com.zallerix.control.activity

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.jbase.base.bean.BrandBean
import com.zallerix.control.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.BrandRepository
import unnamed.DeviceHistoryStore
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AddRemoteTest {

    @Before
    fun setUp() {
        // Gives the utility library the Robolectric application before any activity is built.
        Utils.init(RuntimeEnvironment.getApplication())
    }

    /**
     * Advances the main looper's clock by 600 ms, running everything due in that window, including
     * delayed posts of up to that length.
     */
    private fun idle() = ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)

    /** Waits for the brand repository's thread, then runs what it posted to the main thread. */
    private fun waitFor(done: () -> Boolean) {
        // The five-second deadline is wall-clock time, because the background thread runs in real
        // time; check throws "timed out" once it passes. Each round sleeps 10 ms for that thread,
        // then idles so its posted results reach the views.
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            idle()
        }
    }

    private fun clickItem(list: RecyclerView, position: Int) {
        // A RecyclerView binds only items on screen, and findViewHolderForAdapterPosition returns
        // null for the rest, so the list is scrolled first; the !! would throw otherwise.
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Reads every item's text in adapter order, scrolling to each position in turn for the same
     * binding reason as clickItem.
     */
    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        list.scrollToPosition(it)
        idle()
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_text).text.toString()
    }

    private inline fun <reified T : Activity> start(from: Activity): T {
        // Reading nextStartedActivity removes that intent from the shadow's queue, so each call
        // checks the next activity in the order they were started.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(T::class.java, next).setup().visible().get()
    }

    /**
     * Builds the matching screen directly with a device type and brand, skipping the selection
     * screens.
     */
    private fun match(type: Int, brand: String): MatchActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchActivity::class.java)
            .putExtra("", type).putExtra(BrandBean::class.java.name, brand)
        return Robolectric.buildActivity(MatchActivity::class.java, intent).setup().get()
    }

    @Test
    fun choosingTypeAndBrandAndAnsweringYesSavesTheDeviceAndOpensItsRemote() {
        val devices = Robolectric.buildActivity(ChooseDeviceActivity::class.java).setup().visible().get()
        // The first device type leads to the air remote; the end of the test finds the device
        // saved under type 2.
        clickItem(devices.binding.recyclerView, 0)
        val brands = start<ChooseBrandActivity>(devices)
        val all = brands.binding.allBrandList
        waitFor { all.adapter!!.itemCount > 0 }
        // The full expected order matters: position 12 used below must be the brand the match
        // screen is later asserted to receive.
        assertEquals(listOf("奥克斯", "长虹", "大金", "格兰仕", "格力", "海尔", "海信", "美的", "三菱", "三星", "松下",
            "TCL", "小米", "夏普", "志高"), names(all))

        all.scrollToPosition(0)
        idle()
        // With the list at the top, position 12 is off screen and unbound; only the letter-bar
        // touch can bring it into view.
        assertNull(all.findViewHolderForAdapterPosition(12))
        val bar = brands.binding.letterBar
        // The bar is read as 26 equal slices, so 23.5/26 of its height is the middle of slice 23,
        // counting from 0. For a 520-pixel bar, y is 470, and 470 / 20 = 23.5.
        val y = bar.height * 23.5f / 26 // X
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point and time, 5 pixels in from the left, form a tap on
        // that letter.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5f, y, 0))
        idle()
        assertNotNull(all.findViewHolderForAdapterPosition(12))

        clickItem(all, 12)
        val match = start<MatchActivity>(brands)
        assertEquals("小米", match.intent.getStringExtra(BrandBean::class.java.name))
        // Each no advances the status text by one attempt: "11" becomes "22", then "33".
        match.binding.tvNo.performClick()
        match.binding.tvNo.performClick()
        assertEquals("33", match.binding.tvTest.text.toString())
        // Yes saves the device, finishes all three screens and opens the remote; the idle lets
        // posted work run first.
        match.binding.tvYes.performClick()
        idle()

        // single() fails if the yes click saved no device of type 2 or more than one.
        val saved = DeviceHistoryStore.getDevices(2).single()
        assertEquals("小米", saved.brand)
        assertTrue(saved.title.startsWith("小米"))
        assertTrue(devices.isFinishing && brands.isFinishing && match.isFinishing)
        assertEquals(RemoteAirActivity::class.java.name, shadowOf(match).nextStartedActivity.component!!.className)
    }

    @Test
    fun searchShowsHighlightedMatchesNoResultOrTheFullList() {
        // Type 4 is the projector type, the same one the remote tests open as the projector
        // remote.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChooseBrandActivity::class.java).putExtra("", 4)
        val brands = Robolectric.buildActivity(ChooseBrandActivity::class.java, intent).setup().visible().get()
        val b = brands.binding
        waitFor { b.allBrandList.adapter!!.itemCount > 0 }

        // The query has spaces on both sides, yet a single match is expected, so the search
        // ignores the surrounding spaces.
        b.searchEditText.setText(" 极 ")
        // Results arrive from the background thread. Showing them hides the full brand list.
        waitFor { b.resultList.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.llBrandList.visibility)
        assertEquals(listOf("极米"), names(b.resultList))
        val text = b.resultList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_text).text as Spanned
        // Exactly one color span is expected, over characters 0 to 1: the single matched
        // character, which is the first character of the name.
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(0 to 1, text.getSpanStart(span) to text.getSpanEnd(span))
        assertEquals(ContextCompat.getColor(brands, R.color.colorAccent), span.foregroundColor)

        b.searchEditText.setText("gree") // a brand that makes no projector
        waitFor { b.noFoundText.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.resultList.visibility)

        // Clearing the box restores the full list and hides the no-result text after one idle,
        // without waiting for the background thread.
        b.searchEditText.setText("")
        idle()
        assertEquals(View.VISIBLE, b.llBrandList.visibility)
        assertEquals(View.GONE, b.noFoundText.visibility)

        // a search still running when the box is cleared does not bring its results back
        b.searchEditText.setText("极")
        b.searchEditText.setText("")
        // A separate load on the same repository is awaited for up to five seconds, giving the
        // pending search time to finish before idle runs whatever it posted; await returns false
        // on timeout, and the assertion then fails.
        val searched = CountDownLatch(1)
        BrandRepository.loadBrands(4) { searched.countDown() }
        assertTrue(searched.await(5, TimeUnit.SECONDS))
        idle()
        assertEquals(View.VISIBLE, b.llBrandList.visibility)
        assertEquals(View.GONE, b.resultList.visibility)
    }

    @Test
    fun threeNoesLeadToIntroduceWhoseButtonsGoOn() {
        val match = match(5, "华为")
        // Only the first two no answers show a toast; the third finishes the screen and opens the
        // introduce page instead, hence the count of 2.
        repeat(3) { match.binding.tvNo.performClick() }
        assertEquals(2, ShadowToast.shownToastCount())
        assertTrue(match.isFinishing)
        val introduce = start<IntroduceActivity>(match)
        // The device type, here 5, is passed on so that trying again can rebuild the match screen.
        assertEquals(5, introduce.intent.getIntExtra("", -1))

        introduce.binding.ivHand.performClick()
        val feedback = start<FeedbackActivity>(introduce)
        feedback.binding.submitButton.performClick()
        assertTrue(feedback.isFinishing)

        introduce.binding.tvReturn.performClick()
        // The start of MainActivity is read from the application-wide record of started
        // activities, not from the introduce screen's shadow.
        val main = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)

        introduce.binding.tvTryAgain.performClick()
        // Try again is checked after an idle, then must reopen the match screen with the same type
        // and brand and finish the introduce page.
        idle()
        val again = start<MatchActivity>(introduce)
        assertEquals(5, again.intent.getIntExtra("", -1))
        assertEquals("华为", again.intent.getStringExtra(BrandBean::class.java.name))
        assertTrue(introduce.isFinishing)
    }

    @Test
    fun theStatusCountsAttemptsAndMarksTheCount() {
        val match = match(1, "TCL")
        val status = match.binding.tvTest
        // Before any answer the status text is plain. After one no it becomes a Spanned with a
        // single color span on its first character.
        assertEquals("11", status.text.toString())
        match.binding.tvNo.performClick()
        val text = status.text as Spanned
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(0 to 1, text.getSpanStart(span) to text.getSpanEnd(span))
        assertEquals("22", text.toString())
    }
}
