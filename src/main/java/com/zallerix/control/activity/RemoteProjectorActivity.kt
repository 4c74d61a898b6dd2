/*
 * Drives a projector remote screen: it inflates its view binding, wires the title bar's back
 * action to exitPage, and attaches a click listener to each on-screen control. The power button
 * runs its toggle only inside the callback handed to showAdThen. That callback flips the inherited
 * adShown flag and chooses the power animation from the flag's new value. Every other key listener
 * does nothing but call tryExit.
 */
package com.zallerix.control.activity

import android.view.LayoutInflater
import com.telravik.tool.base.ext.setSafeClickListener
import com.zallerix.control.R
import com.zallerix.control.databinding.ActivityRemoteProjectorBinding

class RemoteProjectorActivity : MyRemoteActivity<ActivityRemoteProjectorBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ActivityRemoteProjectorBinding {
        return ActivityRemoteProjectorBinding.inflate(inflater)
    }

    override fun onAfterInit() {
    }

    override fun initView() {
        binding.commonTitleBar.setOnBackClickListener {
            exitPage()
        }
        // Toggle trace: with adShown false, a click flips it to true and loops power_on; the next
        // click flips it back to false and plays power_off once. The animation therefore follows
        // the flag after each flip.
        binding.powerAnimation.setSafeClickListener {
            showAdThen {
                adShown = !adShown
                if (!adShown){
                    binding.powerAnimation.setAnimation(R.raw.power_off)
                    binding.powerAnimation.playAnimation()
                }else{
                    binding.powerAnimation.setAnimation(R.raw.power_on)
                    binding.powerAnimation.playAnimationLoop()
                }
            }
        }

        // The menu, back, OK, arrow, more, resize and volume keys all share this body, and none of
        // them sends a remote command in the code here.
        binding.menuView.setSafeClickListener {
            if (tryExit()) return@setSafeClickListener
        }
        binding.backView.setSafeClickListener {
            if (tryExit()) return@setSafeClickListener
        }
        binding.okText.setSafeClickListener {
            if (tryExit()) return@setSafeClickListener
        }
        binding.upImage.setSafeClickListener {
            if (tryExit()) return@setSafeClickListener
        }
        binding.rightImage.setSafeClickListener {
            if (tryExit()) return@setSafeClickListener
        }
        binding.bottomImage.setSafeClickListener {
            if (tryExit()) return@setSafeClickListener
        }
        binding.leftImage.setSafeClickListener {
            if (tryExit()) return@setSafeClickListener
        }
        binding.moreView.setSafeClickListener {
            if (tryExit()) return@setSafeClickListener
        }
        binding.resizeSubImage.setSafeClickListener {
            if (tryExit()) return@setSafeClickListener
        }
        binding.resizeAddImage.setSafeClickListener {
            if (tryExit()) return@setSafeClickListener
        }
        binding.volAddImage.setSafeClickListener {
            if (tryExit()) return@setSafeClickListener
        }
        binding.volSubImage.setSafeClickListener {
            if (tryExit()) return@setSafeClickListener
        }
    }

}
