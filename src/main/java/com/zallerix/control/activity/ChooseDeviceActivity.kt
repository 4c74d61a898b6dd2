/*
 * Shows a fixed list of five appliance entries and, when one is tapped, logs an event, shows a
 * loading indicator, requests an ad and then opens ChooseBrandActivity with that entry's appliance
 * type. initData fills the adapter and initView attaches it and handles its clicks. openBrandPage
 * runs when the ad closes and also when it fails, so the brand page opens either way. Loading can
 * be hidden by a random timer, by the ad being shown, or by openBrandPage.
 */
package com.zallerix.control.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jbase.base.activity.BaseLoadingActivity
import com.jbase.base.bean.DeviceBean
import com.jbase.base.utils.YangWangAdHelper
import com.zallerix.control.R
import com.zallerix.control.databinding.ActivityChooseDeviceBinding
import kotlin.random.Random
import unnamed.AdCallback
import unnamed.EventTracker
import unnamed.HandlerUtils
import unnamed.StringDecoder

class ChooseDeviceActivity : BaseLoadingActivity<ActivityChooseDeviceBinding>() {
    /**
     * The same instance is filled by initData and attached and listened to by initView.
     */
    private val adapter = DeviceAdapter(R.layout.q_item_device)

    override fun inflateBinding(inflater: LayoutInflater): ActivityChooseDeviceBinding =
        ActivityChooseDeviceBinding.inflate(inflater)

    override fun initData() {
        // The first DeviceBean argument is the appliance type that openBrandPage passes on. The
        // order of insertion sets the display order, so the entry with type 2 is shown first, then
        // 1, 3, 4 and 5.
        val list = arrayListOf<DeviceBean>()

        list.add(
            DeviceBean(
                2,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                R.drawable.q_icon_air
            )
        )

        list.add(
            DeviceBean(
                1,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                R.drawable.q_icon_tv
            )
        )

        list.add(
            DeviceBean(
                3,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                R.drawable.q_icon_fan
            )
        )

        list.add(
            DeviceBean(
                4,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                R.drawable.q_icon_proj
            )
        )

        list.add(
            DeviceBean(
                5,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                R.drawable.q_icon_iptv
            )
        )

        adapter.setList(list)
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // This lambda's adapter parameter shadows the field, and openBrandPage reads the tapped
        // entry from it by position.
        adapter.setOnItemClickListener { adapter, _, position ->
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            showLoading()
            // Random.nextLong(1500L, 4000L) excludes its upper bound, so the delay is 1500 to 3999
            // ms. The indicator is hidden after this delay even if no ad callback has arrived.
            HandlerUtils.postDelayed({
                hideLoading()
            }, Random.nextLong(1500L, 4000L))

            // onAdClosed and onAdError both continue to the brand page, so a failed ad does not
            // block navigation. onAdShown only hides the indicator.
            YangWangAdHelper.Companion.showAd(StringDecoder.decode(""), object : AdCallback() {
                override fun onAdClosed() {
                    openBrandPage(adapter, position)
                }

                override fun onAdError() {
                    openBrandPage(adapter, position)
                }


                override fun onAdShown() {
                    hideLoading()
                }
            })
        }
    }

    private fun openBrandPage(adapter: BaseQuickAdapter<*, *>, position: Int) {
        hideLoading()
        // The cast relies on the adapter holding DeviceBean items, as DeviceAdapter does. The
        // position is the one captured when the item was tapped.
        startActivity(Intent(this, ChooseBrandActivity::class.java).apply {
            putExtra(
                StringDecoder.decode(""),
                (adapter.data[position] as DeviceBean).applianceType
            )
        })
    }
}
