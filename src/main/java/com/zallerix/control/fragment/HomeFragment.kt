/*
 * Builds the home screen once the base fragment triggers its lazy fetch: a five-page tab pager of
 * device list fragments, click handlers for search, add and feedback, a guide animation and a top
 * banner ad. lazyFetchData runs the setup steps in a fixed order. The search click sets the view
 * model's enabled flag, and updateGuide reads that flag to decide whether the guide is shown. The
 * ad handler is stored in a field so that the load listener can show the ad once it arrives.
 */
package com.zallerix.control.fragment

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.telravik.tool.base.ext.gone
import com.telravik.tool.base.ext.onClick
import com.telravik.tool.base.ext.visible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jbase.base.fragment.BaseFragment
import com.jbase.base.fragment.LayoutBaseFragment
import com.jbase.base.utils.YangWangAdHelper
import com.zallerix.control.R
import com.zallerix.control.activity.ChooseDeviceActivity
import com.zallerix.control.activity.FeedbackActivity
import com.zallerix.control.adapter.TabViewPagerAdapter
import com.zallerix.control.dialog.LoadingDialog
import com.zallerix.control.vm.HomeViewModel
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.core.XYAdHandler
import kotlin.random.Random
import kotlinx.android.synthetic.main.fragment_home.*
import unnamed.AdContainer
import unnamed.AdListener
import unnamed.EventTracker
import unnamed.HandlerUtils
import unnamed.LoadCallback
import unnamed.StringDecoder

/**
 * Registered under this route path so it can be created by path lookup.
 */
@Route(path = "/variant/HomeFragment")
class HomeFragment : LayoutBaseFragment() {
  private val viewModel by viewModels<HomeViewModel>()

  /**
   * Indexed by tab position, both when labelling tabs and when tracking selections, so it needs
   * one entry per fragment in tabFragments, which is five here.
   */
  private var tabTitles = arrayListOf(
    StringDecoder.decode(""),
    StringDecoder.decode(""),
    StringDecoder.decode(""),
    StringDecoder.decode(""),
    StringDecoder.decode(""),
  )

  /**
   * Null until initTopAd runs; onAdLoaded reads it through a safe call to show the loaded ad.
   */
  private var adHandler: XYAdHandler? = null

  // Set after the first tab selection so that the initial one is not tracked
  private var tabSelected = false

  /**
   * updateGuide runs here once, so the guide appears on first display unless the view model
   * already reports enabled.
   */
  override fun lazyFetchData() {
    super.lazyFetchData()
    EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
    initTabs()
    initClick()
    updateGuide()
    initTopAd()
  }

  /**
   * The ad container wraps fl_top_ad, which is only made visible after a successful load.
   */
  private fun initTopAd() {
    val adRequest = XYAdRequest(StringDecoder.decode(""))
    val adContainer = AdContainer().apply {
      setContainer(fl_top_ad)
    }
    adHandler = XYAdHandler(requireContext(),
        adRequest, adContainer,
        object : AdListener() {
          override fun onAdLoaded() {
            super.onAdLoaded()
            StringDecoder.decode("")
            StringDecoder.decode("")
            // The callback can arrive after the fragment is detached, and requireActivity would
            // throw then, so isAdded guards both the visibility change and show.
            if (isAdded) {
              fl_top_ad.visible()
              adHandler?.show(requireActivity())
            }
          }

          override fun onAdFailed(msg: String?) {
            super.onAdFailed(msg)
            StringDecoder.decode("")
            StringDecoder.decode("") + msg
          }

          override fun onAdClosed() {
            super.onAdClosed()
            StringDecoder.decode("")
            StringDecoder.decode("")
          }
        })
    adHandler?.load()
  }

  private fun initClick() {
    llSearch.onClick {
      // The flag is set before updateGuide so the guide is hidden from this tap on.
      viewModel.setEnabled(true)
      updateGuide()
      EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
      EventTracker.trackClick(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
      showLoadingDialog()

      // nextLong excludes its upper bound, so the delay falls between 1500 and 3999 ms, for
      // example 2700 ms. After that delay the loading dialog is hidden even if no load callback
      // has fired.
      val delayTime = Random.nextLong(1500L, 4000L)
      HandlerUtils.postDelayed({
        hideLoadingDialog()
      }, delayTime)

      YangWangAdHelper.loadAd(
        StringDecoder.decode(""),
        object : LoadCallback() {
          // Start and end behave alike. Each hides the loading dialog, then opens a LoadingDialog
          // with a timeout only when the fragment is still attached and isLoadingActive is false.
          override fun onLoadStart() {
            hideLoadingDialog()
            if (isAdded && !isLoadingActive) {
              LoadingDialog(requireActivity()).showWithTimeout()
            }
          }

          override fun onLoadEnd() {
            hideLoadingDialog()
            if (isAdded && !isLoadingActive) {
              LoadingDialog(requireActivity()).showWithTimeout()
            }
          }

          // Release only hides the dialog and opens nothing new.
          override fun onRelease() {
            super.onRelease()
            hideLoadingDialog()
          }
        })
    }


    llAdd.onClick {
      EventTracker.trackClick(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
      ActivityUtils.startActivity(requireActivity(), ChooseDeviceActivity::class.java)
    }

    ivFeedback.onClick {
      EventTracker.trackClick(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
      startActivity(Intent(requireContext(), FeedbackActivity::class.java))
    }
  }

  /**
   * Hides the guide when enabled; otherwise records an event and shows it, so each call while
   * disabled tracks again.
   */
  private fun updateGuide() {
    if (viewModel.isEnabled()) {
      guideLottie.gone()
    } else {
      EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
      guideLottie.visible()
    }
  }

  /**
   * Passed to the pager adapter, so list order is page order and must line up with tabTitles.
   */
  private val tabFragments = ArrayList<BaseFragment>()
  private fun initTabs() {
    // Pages get newInstance arguments 2, 1, 3, 4 and 5 in that order, so position 0 shows the
    // fragment built with 2.
    tabFragments.add(DeviceListFragment().newInstance(2))
    tabFragments.add(DeviceListFragment().newInstance(1))
    tabFragments.add(DeviceListFragment().newInstance(3))
    tabFragments.add(DeviceListFragment().newInstance(4))
    tabFragments.add(DeviceListFragment().newInstance(5))
    view_pager.adapter = TabViewPagerAdapter(tabFragments, requireActivity())
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        // The first selection, made as the tabs attach, only sets the flag. Later selections send
        // the selected tab's title, and a null tab falls back to position 0.
        if (tabSelected) {
          EventTracker.trackClick(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            tabTitles[tab?.position ?: 0]
          )
        }
        tabSelected = true
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {
      }
    })


    // attach creates one tab per adapter page, inflates the custom tab view and sets its title
    // from tabTitles at the same position.
    TabLayoutMediator(tabLayout, view_pager,
      TabLayoutMediator.TabConfigurationStrategy { tab, position ->
        tab.setCustomView(R.layout.custom_tab_layout)
        tab.customView?.findViewById<TextView>(R.id.tv_tab_title)?.text = tabTitles[position]
      }).attach()
  }


  /**
   * This layout supplies the synthetic view references used above, such as fl_top_ad, view_pager
   * and tabLayout.
   */
  override fun getLayoutId(): Int {
    return R.layout.fragment_home
  }
}
