/*
 * Drives a fan remote screen with a power button and a wave toggle. Power presses run inside
 * showAdThen and flip the inherited adShown flag, which selects the power icon and picks the on or
 * off animation. The other handlers first call tryExit() and stop when it returns false. The wave
 * button flips powerOn and mirrors it onto its icon.
 */
package com.zallerix.control.activity

import android.view.LayoutInflater
import com.telravik.tool.base.ext.setSafeClickListener
import com.zallerix.control.R
import com.zallerix.control.databinding.ActivityRemoteFanBinding

class RemoteFanActivity : MyRemoteActivity<ActivityRemoteFanBinding>() {
    private var powerOn = false
    override fun inflateBinding(inflater: LayoutInflater): ActivityRemoteFanBinding {
        return ActivityRemoteFanBinding.inflate(inflater)
    }

    override fun initView() {
        binding.commonTitleBar.setOnBackClickListener { exitPage() }
        binding.ivPower.setSafeClickListener {
            showAdThen {
                adShown = !adShown
                binding.ivPower.isSelected = adShown
                // Turning power off also clears powerOn, so the wave icon below is unselected.
                // Turning power on leaves powerOn unchanged.
                if (!adShown) {
                    powerOn = false
                    binding.ivPower.setAnimation(R.raw.power_off)
                    binding.ivPower.cancelAnimation()
                } else {
                    binding.ivPower.setAnimation(R.raw.power_on)
                    binding.ivPower.playAnimation()
                }
                binding.ivWave.isSelected = powerOn
            }
        }
        binding.viewSub.setSafeClickListener {
            if (!tryExit()) return@setSafeClickListener
        }
        binding.viewAdd.setSafeClickListener {
            if (!tryExit()) return@setSafeClickListener
        }
        binding.viewSub.setSafeClickListener {
            if (!tryExit()) return@setSafeClickListener
        }
        binding.ivWave.setSafeClickListener {
            if (!tryExit()) {
                return@setSafeClickListener
            }
            // Apart from power off, only this handler changes powerOn.
            powerOn = !powerOn
            binding.ivWave.isSelected = powerOn
        }
    }

    override fun onAfterInit() {
    }
}
