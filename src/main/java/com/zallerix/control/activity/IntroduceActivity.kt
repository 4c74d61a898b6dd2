package com.zallerix.control.activity

import android.content.Intent
import android.view.LayoutInflater
import com.blankj.utilcode.util.ActivityUtils
import com.telravik.tool.base.ext.onClick
import com.jbase.base.activity.BaseLoadingActivity
import com.jbase.base.utils.YangWangAdHelper
import com.jbase.base.web.OnlineCustomerServiceWebViewActivity
import com.zallerix.control.databinding.ActivityIntroduceBinding
import kotlin.random.Random
import unnamed.AdCallback
import unnamed.ApplianceNames
import unnamed.EventTracker
import unnamed.HandlerUtils
import unnamed.ServiceRouter
import unnamed.StringDecoder

class IntroduceActivity : BaseLoadingActivity<ActivityIntroduceBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ActivityIntroduceBinding =
        ActivityIntroduceBinding.inflate(inflater)

    override fun initData() {

    }

    override fun initView() {
        val applianceType =
            intent.getIntExtra(StringDecoder.decode(""), -1)
        val brandCn = intent.getStringExtra(StringDecoder.decode(""))

        val deviceName = ApplianceNames.getName(applianceType)
        binding.tryAgainButton.onClick {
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
            HandlerUtils.postDelayed({
                hideLoading()
            }, Random.nextLong(1500L, 4000L))

            YangWangAdHelper.Companion.showAd(StringDecoder.decode(""), object : AdCallback() {
                override fun onClosed() {
                    hideLoading()
                    openMatchPage(applianceType, brandCn)
                }

                override fun onFailed() {
                    hideLoading()
                    openMatchPage(applianceType, brandCn)
                }


                override fun onShown() {
                    hideLoading()
                }
            })
        }
        binding.returnButton.onClick {
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                deviceName
            )
            ServiceRouter.getInstance().getRouter().navigate()
        }
        binding.handImage.onClick {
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
            OnlineCustomerServiceWebViewActivity.Companion.start(this)
        }
    }

    private fun openMatchPage(applianceType: Int, brandCn: String?) {
        val intent = Intent(this, MatchActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), applianceType)
            putExtra(StringDecoder.decode(""), brandCn)
        }
        ActivityUtils.startActivity(this, intent)
        this.finish()
    }
}
