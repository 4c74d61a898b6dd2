package com.zallerix.control.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.telravik.tool.base.ext.setOnSafeClick
import com.jbase.base.fragment.LayoutBaseFragment
import com.jbase.base.web.OnlineCustomerServiceWebViewActivity
import com.noober.background.view.BLLinearLayout
import com.zallerix.control.R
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

        requireView().findViewById<BLLinearLayout>(R.id.ll_feedback).setOnSafeClick {
            EventTracker.track(
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode("")
            )

            //在线客服
            OnlineCustomerServiceWebViewActivity.start(requireContext())
        }

        requireView().findViewById<BLLinearLayout>(R.id.ll_user_policy).setOnSafeClick {
            PolicyNavigator.openUserPolicy(activity)
        }
        requireView().findViewById<BLLinearLayout>(R.id.ll_user_protocol).setOnSafeClick {
            PolicyNavigator.openUserProtocol(activity)
        }

        requireView().findViewById<BLLinearLayout>(R.id.ll_about).setOnSafeClick {
            val url = StringDecoder.decode("")
            WebNavigator.open(url, activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
