/*
 * Reads an appliance type and a brand from the launching intent and offers three actions. Try
 * again logs an event, shows loading, requests an ad and then replaces this screen with
 * MatchActivity, passing the same type and brand. Return logs an event and opens the main screen.
 * The hand icon logs two events and opens FeedbackActivity. The device name derived from the type
 * is attached to each first event.
 */
package com.zallerix.control.activity

import android.content.Intent
import android.view.LayoutInflater
import com.blankj.utilcode.util.ActivityUtils
import com.telravik.tool.base.ext.onClick
import com.jbase.base.activity.BaseLoadingActivity
import com.jbase.base.bean.BrandBean
import com.jbase.base.utils.YangWangAdHelper
import com.zallerix.control.databinding.ActivityIntroduceBinding
import kotlin.random.Random
import unnamed.AdCallback
import unnamed.ApplianceNames
import unnamed.EventTracker
import unnamed.HandlerUtils
import unnamed.MainNavigator
import unnamed.StringDecoder

class IntroduceActivity : BaseLoadingActivity<ActivityIntroduceBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ActivityIntroduceBinding =
        ActivityIntroduceBinding.inflate(inflater)

    override fun initData() {

    }

    override fun initView() {
        // When the extra is missing the type is -1. That value goes unchanged to
        // ApplianceNames.nameOf and on to MatchActivity.
        val applianceType =
            intent.getIntExtra(StringDecoder.decode(""), -1)
        // The brand is stored under BrandBean's class name and may be null. openMatchPage forwards
        // it under the same key.
        val brandCn = intent.getStringExtra(BrandBean::class.java.name)

        // Computed once here, so every handler below logs the same name.
        val deviceName = ApplianceNames.nameOf(applianceType)
        binding.tvTryAgain.onClick {
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                deviceName
            )

            showLoading()
            // The delay is 1500 to 3999 ms and hides loading even when no ad callback arrives.
            HandlerUtils.postDelayed({
                hideLoading()
            }, Random.nextLong(1500L, 4000L))

            // Closing or failing both hide loading and then open the match page, so navigation
            // never waits on a successful ad.
            YangWangAdHelper.Companion.showAd(StringDecoder.decode(""), object : AdCallback() {
                override fun onAdClosed() {
                    hideLoading()
                    openMatchPage(applianceType, brandCn)
                }

                override fun onAdError() {
                    hideLoading()
                    openMatchPage(applianceType, brandCn)
                }


                override fun onAdShown() {
                    hideLoading()
                }
            })
        }
        binding.tvReturn.onClick {
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                deviceName
            )
            // This activity is not finished here.
            MainNavigator.instance.openMain()
        }
        binding.ivHand.onClick {
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                deviceName
            )
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            // Unlike try again, this path leaves this activity on the back stack, so going back
            // returns here.
            startActivity(Intent(this, FeedbackActivity::class.java))
        }
    }

    private fun openMatchPage(applianceType: Int, brandCn: String?) {
        val intent = Intent(this, MatchActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), applianceType)
            putExtra(BrandBean::class.java.name, brandCn)
        }
        ActivityUtils.startActivity(this, intent)
        // Finishing right after starting MatchActivity removes this screen, so going back from
        // MatchActivity does not return to it.
        this.finish()
    }
}
