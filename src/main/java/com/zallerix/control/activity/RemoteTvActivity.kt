/*
 * Sets up the TV remote screen. The title bar back button calls exitPage. The power control runs
 * its toggle inside the block passed to showAdThen. Every menu, home, back, OK and direction key
 * calls tryExit. The power state lives in the inherited adShown flag, which each toggle flips and
 * copies into the view's selected state.
 */
package com.zallerix.control.activity

import android.view.LayoutInflater
import com.telravik.tool.base.ext.setSafeClickListener
import com.zallerix.control.R
import com.zallerix.control.databinding.ActivityRemoteTvBinding

class RemoteTvActivity : MyRemoteActivity<ActivityRemoteTvBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ActivityRemoteTvBinding {
        return ActivityRemoteTvBinding.inflate(inflater)
    }

    override fun initData() {
    }

    override fun initView() {
        binding.commonTitleBar.setOnBackClickListener { exitPage() }
        binding.powerAnimation.setSafeClickListener {
            showAdThen {
                // Toggle the power state and play the matching animation
                adShown = !adShown
                // The selected state follows adShown, so the view always shows the state this
                // toggle just set.
                binding.powerAnimation.isSelected = adShown
                if (adShown) {
                    binding.powerAnimation.setAnimation(R.raw.power_on)
                    binding.powerAnimation.playAnimation()
                } else {
                    binding.powerAnimation.setAnimation(R.raw.power_off)
                    // Turning off loads power_off and plays it reversed, so it runs from its last
                    // frame back to its first.
                    binding.powerAnimation.reverseAnimation()
                }
            }
        }
        // All eight key views share the same tryExit handler, and none passes which key was
        // pressed.
        binding.menuView.setSafeClickListener { tryExit() }
        binding.homeView.setSafeClickListener { tryExit() }
        binding.backView.setSafeClickListener { tryExit() }

        binding.okText.setSafeClickListener { tryExit() }
        binding.upImage.setSafeClickListener { tryExit() }
        binding.bottomImage.setSafeClickListener { tryExit() }
        binding.leftImage.setSafeClickListener { tryExit() }
        binding.rightImage.setSafeClickListener { tryExit() }
    }

}
