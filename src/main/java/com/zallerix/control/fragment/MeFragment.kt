package com.zallerix.control.fragment

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.telravik.tool.base.ext.setSafeClickListener
import com.jbase.base.fragment.LayoutBaseFragment
import com.noober.background.view.BLLinearLayout
import com.zallerix.control.R
import com.zallerix.control.activity.FeedbackActivity
import unnamed.EventTracker
import unnamed.PolicyNavigator
import unnamed.StringDecoder
import unnamed.WebNavigator

@Route(path = "/variant/MeFragment")
class MeFragment : LayoutBaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_me
    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        EventTracker.track(
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode("")
        )

        requireView().findViewById<BLLinearLayout>(R.id.ll_feedback).setSafeClickListener {
            EventTracker.track(
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode("")
            )

            //在线客服
            startActivity(Intent(requireContext(), FeedbackActivity::class.java))
        }

        requireView().findViewById<BLLinearLayout>(R.id.ll_user_policy).setSafeClickListener {
            PolicyNavigator.openUserPolicy(activity)
        }
        requireView().findViewById<BLLinearLayout>(R.id.ll_user_protocol).setSafeClickListener {
            PolicyNavigator.openUserProtocol(activity)
        }

        requireView().findViewById<BLLinearLayout>(R.id.ll_about).setSafeClickListener {
            val url = StringDecoder.decode("")
            WebNavigator.open(url, activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
