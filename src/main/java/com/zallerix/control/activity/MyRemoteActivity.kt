/*
 * Base for remote-control screens built on a loading activity. On creation it reads the appliance
 * type from the intent, resolves its name and records an event, and every later event reuses that
 * name. tryExit gates leaving on the adShown flag, exitPage records an event and finishes, and
 * showAdThen runs an ad behind a loading indicator before continuing. Destroying the screen
 * requests another ad with a callback that does nothing when the ad is shown.
 */
package com.zallerix.control.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.jbase.base.activity.BaseLoadingActivity
import com.jbase.base.utils.YangWangAdHelper
import kotlin.random.Random
import unnamed.AdCallback
import unnamed.ApplianceNames
import unnamed.EventTracker
import unnamed.HandlerUtils
import unnamed.MainNavigator
import unnamed.StringDecoder

abstract class MyRemoteActivity<VB : ViewBinding> : BaseLoadingActivity<VB>() {

    /**
     * Read by tryExit; nothing in this class sets it, so it stays false unless it is set from
     * outside.
     */
    var adShown = false

    /**
     * Stays -1 until onCreate reads the extra, and remains -1 if the extra is missing.
     */
    private var applianceType = -1
    private var applianceName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applianceType = intent.getIntExtra(StringDecoder.decode(""), -1)
        applianceName = ApplianceNames.nameOf(applianceType)

        EventTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            applianceName
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        YangWangAdHelper.showAd(StringDecoder.decode(""), object : AdCallback() {
            override fun onAdShown() {
            }
        })
    }

    fun exitPage() {
        EventTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            applianceName
        )
        finish()
    }

    /**
     * Returns true only when adShown is set. Otherwise it shows a toast and returns false, leaving
     * the caller to decide whether to stay on the screen.
     */
    fun tryExit(): Boolean {
        EventTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            applianceName
        )
        if (!adShown) {
            ToastUtils.showLong(StringDecoder.decode(""))
            return false
        }
        return true
    }

    fun openNextScreen() {
        MainNavigator.instance.openMain()
    }

    fun showAdThen(onDone: () -> Unit) {
        // Show loading, hide it after a random delay in case the ad never reports back
        showLoading()
        // The delay is drawn from 1500 up to 3999 ms, because nextLong's upper bound is exclusive.
        // This timer only hides the indicator and never calls onDone.
        HandlerUtils.postDelayed({
            hideLoading()
        }, Random.nextLong(1500, 4000))
        // onDone runs on close or error, not on show, so the caller continues only after the ad
        // ends or fails. hideLoading can run more than once across these paths and the timer.
        YangWangAdHelper.showAd(StringDecoder.decode(""), object : AdCallback() {
            override fun onAdShown() {
                hideLoading()
            }

            override fun onAdClosed() {
                hideLoading()
                onDone()
            }

            override fun onAdError() {
                hideLoading()
                onDone()
            }
        })
    }


}
