/*
 * Tests the main screen under Robolectric: the privacy dialog on first start, per-type device
 * lists behind tabs, the home search flow through a loading dialog and a result dialog, the links
 * on the Me page, and the network receiver's ad request. start marks privacy agreement in
 * PrefStore under the dialog's class name unless told not to, builds MainActivity visible and
 * idles. fragments keeps only resumed fragments, so pages that exist but are not current are left
 * out, and list finds the device-list page for a given type. Devices are seeded through
 * DeviceHistoryStore before start, because the lists read it when they are built.
 */
package com.zallerix.control.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jbase.base.bean.DeviceBean
import com.zallerix.control.R
import com.zallerix.control.dialog.JishuPrivacyDialog
import com.zallerix.control.fragment.DeviceListFragment
import com.zallerix.control.fragment.HomeFragment
import com.zallerix.control.fragment.MeFragment
import cyvofen.ext.network.receiver.NetworkChangeReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.AdSceneManager
import unnamed.DeviceHistoryStore
import unnamed.PreferenceHelper
import unnamed.PrefStore
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The default of 600 ms covers ordinary posts; the search test passes longer spans to reach
     * dialogs delayed by seconds.
     */
    private fun idle(millis: Long = 600) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    private fun start(agreed: Boolean = true): MainActivity {
        // The flag is only ever set here, never cleared, so once agreement has been stored a later
        // start(agreed = false) still finds it.
        if (agreed) PrefStore.putBoolean(JishuPrivacyDialog::class.java.name, true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().visible().get().also { idle() }
    }

    private inline fun <reified T : Fragment> MainActivity.fragments() =
        supportFragmentManager.fragments.filterIsInstance<T>().filter { it.isResumed }

    /**
     * single throws unless exactly one resumed list page carries this type in its int argument.
     */
    private fun MainActivity.list(type: Int): View =
        fragments<DeviceListFragment>().single { it.arguments!!.getInt("") == type }.requireView()

    private fun titles(list: View): List<String> {
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)
        // A hidden recycler counts as no titles. Items are read without scrolling, which only
        // works while all of them are bound.
        if (recycler.visibility != View.VISIBLE) return emptyList()
        return (0 until recycler.adapter!!.itemCount).map {
            recycler.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvTitle).text.toString()
        }
    }

    /**
     * The cast fails if the newest dialog is not an AppCompatDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AppCompatDialog

    @Test
    fun firstStartAsksForPrivacyAndRemembersAgreement() {
        val first = start(agreed = false)
        val dialog = first.supportFragmentManager.fragments.filterIsInstance<JishuPrivacyDialog>().single()
        dialog.binding.confirmButton.performClick()
        idle()
        // Confirming removes the dialog fragment but leaves the activity running.
        assertFalse(dialog.isAdded)
        assertFalse(first.isFinishing)

        // No flag is set here, so the missing dialog shows that the confirm click stored the
        // agreement.
        val second = start(agreed = false)
        assertTrue(second.supportFragmentManager.fragments.none { it is JishuPrivacyDialog })
    }

    @Test
    fun disagreeingClosesTheApp() {
        val main = start(agreed = false)
        main.supportFragmentManager.fragments.filterIsInstance<JishuPrivacyDialog>().single().binding.cancelText.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun homeListsEachTypeNewestFirstOpensAndDeletesDevices() {
        // The two type-2 devices differ in their last argument, and the list is expected to show
        // the one with 2 above the one with 1.
        DeviceHistoryStore.addDevice(DeviceBean(2, "older air", "", 0, "a", 1L))
        DeviceHistoryStore.addDevice(DeviceBean(2, "newer air", "", 0, "b", 2L))
        DeviceHistoryStore.addDevice(DeviceBean(3, "fan", "", 0, "c", 3L))
        val main = start()
        assertEquals(listOf("newer air", "older air"), titles(main.list(2)))
        // The empty-state image is hidden while the list has items.
        assertEquals(View.GONE, main.list(2).findViewById<View>(R.id.ivEmpty).visibility)

        val tabs = main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        // Tab positions do not follow type numbers: tab 0 shows type 2, tab 1 type 1 and tab 2
        // type 3.
        tabs.getTabAt(1)!!.select()
        idle()
        assertEquals(View.VISIBLE, main.list(1).findViewById<View>(R.id.ivEmpty).visibility)
        tabs.getTabAt(2)!!.select()
        idle()
        assertEquals(listOf("fan"), titles(main.list(3)))

        val fanList = main.list(3).findViewById<RecyclerView>(R.id.recyclerView)
        fanList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(RemoteFanActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The delete dialog's cancel and close buttons each leave the device in place, and the
        // loop checks both.
        for (keep in listOf(R.id.tv_cancel, R.id.iv_close)) {
            fanList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivRight).performClick()
            latestDialog().findViewById<View>(keep)!!.performClick()
            idle()
            assertEquals(listOf("fan"), titles(main.list(3)))
        }
        fanList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivRight).performClick()
        // Only confirm removes the device, from the store and from the list, which then shows the
        // empty image.
        latestDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        idle()
        assertTrue(DeviceHistoryStore.getDevices(3).isEmpty())
        assertEquals(View.VISIBLE, main.list(3).findViewById<View>(R.id.ivEmpty).visibility)
    }

    @Test
    fun searchHidesTheGuideForGoodAndEndsInTheResultDialog() {
        val main = start()
        val home = main.fragments<HomeFragment>().single().requireView()
        assertEquals(View.GONE, home.findViewById<View>(R.id.fl_top_ad).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.guideLottie).visibility)

        // The guide animation hides as soon as search is tapped, before any dialog appears.
        home.findViewById<View>(R.id.llSearch).performClick()
        assertEquals(View.GONE, home.findViewById<View>(R.id.guideLottie).visibility)
        // After 100 ms a loading dialog shows with no close button; 3 s later it has gone and the
        // result dialog has replaced it.
        idle(100)
        val loading = latestDialog()
        assertTrue(loading.isShowing && loading.findViewById<View>(R.id.iv_close) == null)
        idle(3_000)
        assertFalse(loading.isShowing)
        val result = latestDialog()
        assertTrue(result.isShowing)
        result.findViewById<View>(R.id.tv_search)!!.performClick()
        assertFalse(result.isShowing)
        assertEquals(ChooseDeviceActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The top ad area stays hidden after the result dialog's action.
        assertEquals(View.GONE, home.findViewById<View>(R.id.fl_top_ad).visibility)

        home.findViewById<View>(R.id.llSearch).performClick()
        // 3100 ms covers the 100 ms before the loading dialog and its 3 s, so the result dialog is
        // up when its close button is pressed.
        idle(3_100)
        val second = latestDialog()
        second.findViewById<View>(R.id.iv_close)!!.performClick()
        assertFalse(second.isShowing)
        // Closing the result dialog starts nothing, so the queue of started activities is empty.
        assertNull(shadowOf(main).nextStartedActivity)

        DeviceHistoryStore.addDevice(DeviceBean(2, "air", "", 0, "a", 1L)) // beside the guide's flag
        // A fresh start with a stored device keeps the guide hidden and lists the device under
        // type 2.
        val again = start()
        val guide = again.fragments<HomeFragment>().single().requireView().findViewById<View>(R.id.guideLottie)
        assertEquals(View.GONE, guide.visibility)
        assertEquals(listOf("air"), titles(again.list(2)))
    }

    @Test
    fun feedbackAndMesPagesOpen() {
        val main = start()
        main.fragments<HomeFragment>().single().requireView().findViewById<View>(R.id.ivFeedback).performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Choosing the Me tab marks it selected and resumes MeFragment, which the single lookup
        // below requires.
        main.findViewById<View>(R.id.tv_me).performClick()
        idle()
        assertTrue(main.findViewById<View>(R.id.tv_me).isSelected)
        val me = main.fragments<MeFragment>().single().requireView()
        me.findViewById<View>(R.id.ll_feedback).performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        me.findViewById<View>(R.id.ll_user_policy).performClick()
        // The policy and protocol rows start intents whose data string is the URL from the app's
        // string resources.
        assertEquals(main.getString(R.string.user_policy_url), shadowOf(main).nextStartedActivity.dataString)
        me.findViewById<View>(R.id.ll_user_protocol).performClick()
        assertEquals(main.getString(R.string.user_protocol_url), shadowOf(main).nextStartedActivity.dataString)
        me.findViewById<View>(R.id.ll_about).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)

        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        feedback.binding.backButton.performClick()
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun aNewAddressIsStoredOnceAndAsksForAdsOnce() {
        // single fails unless exactly one NetworkChangeReceiver is registered with the
        // application.
        val receiver = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filterIsInstance<NetworkChangeReceiver>().single()
        var requests = 0
        // The receiver's ad manager is swapped for one that only counts requestAd calls, so no
        // real ad request is made.
        receiver.adManager = lazy {
            object : AdSceneManager(app) {
                override fun requestAd(
                    force: Boolean, scene: Any?, refresh: Boolean, position: Any?,
                    preload: Boolean, silent: Boolean, extra: Any?, callback: Any?
                ) {
                    requests++
                }
            }
        }
        val stored = PreferenceHelper(app, "CyvoFenExt_SP")
        // The same connectivity broadcast is sent twice. The first waits up to five seconds of
        // wall-clock time for the address to be stored by background work. On the second the
        // address is already there, so the loop exits at once, and the 200 ms sleep with an idle
        // gives that broadcast time to act.
        repeat(2) {
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            val end = System.currentTimeMillis() + 5000
            while (stored.getString("ext_ip_address") == null && System.currentTimeMillis() < end) {
                Thread.sleep(10)
                idle(10)
            }
            Thread.sleep(200)
            idle()
        }
        assertTrue(stored.getString("ext_ip_address")!!.isNotEmpty())
        // The second broadcast finds the same address already stored and asks for no further ad.
        assertEquals(1, requests)
    }
}
