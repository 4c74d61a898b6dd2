package com.zallerix.control.activity

import android.view.LayoutInflater
import com.telravik.tool.base.ext.setClickWithAd
import com.zallerix.control.databinding.ActivityRemoteTvBinding
import unnamed.StringDecoder

class RemoteTvActivity : MyRemoteActivity<ActivityRemoteTvBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ActivityRemoteTvBinding {
        return ActivityRemoteTvBinding.inflate(inflater)
    }

    override fun loadData() {
    }

    override fun initView() {
        bindingView.titleBar.setOnBackClickListener { exitPage() }
        bindingView.powerAnimation.setClickWithAd {
            showAdThen {
                // Toggle the power state and play the matching animation
                adShown = !adShown
                bindingView.powerAnimation.isSelected = adShown
                if (adShown) {
                    bindingView.powerAnimation.setAnimation(StringDecoder.decode(""))
                    bindingView.powerAnimation.playAnimation()
                } else {
                    bindingView.powerAnimation.setAnimation(StringDecoder.decode(""))
                    bindingView.powerAnimation.reverseAnimation()
                }
            }
        }
        bindingView.menuView.setClickWithAd { tryExit() }
        bindingView.homeView.setClickWithAd { tryExit() }
        bindingView.backView.setClickWithAd { tryExit() }

        bindingView.okText.setClickWithAd { tryExit() }
        bindingView.upImage.setClickWithAd { tryExit() }
        bindingView.bottomImage.setClickWithAd { tryExit() }
        bindingView.leftImage.setClickWithAd { tryExit() }
        bindingView.rightImage.setClickWithAd { tryExit() }
    }

}
