package com.zallerix.control.activity

import android.view.LayoutInflater
import com.telravik.tool.base.ext.setSafeClickListener
import com.zallerix.control.databinding.ActivityRemoteFanBinding
import unnamed.StringDecoder

class RemoteFanActivity : MyRemoteActivity<ActivityRemoteFanBinding>() {
    private var powerOn = false
    override fun inflateBinding(inflater: LayoutInflater): ActivityRemoteFanBinding {
        return ActivityRemoteFanBinding.inflate(inflater)
    }

    override fun initView() {
        binding.titleBar.setOnBackClickListener { onNavClick() }
        binding.powerAnimation.setSafeClickListener {
            showAdThen {
                adShown = !adShown
                binding.powerAnimation.isSelected = adShown
                if (!adShown) {
                    powerOn = false
                    binding.powerAnimation.setAnimation(StringDecoder.decode(""))
                    binding.powerAnimation.cancelAnimation()
                } else {
                    binding.powerAnimation.setAnimation(StringDecoder.decode(""))
                    binding.powerAnimation.playAnimation()
                }
                binding.waveView.isSelected = powerOn
            }
        }
        binding.subButton.setSafeClickListener {
            if (!tryExit()) return@setSafeClickListener
        }
        binding.addButton.setSafeClickListener {
            if (!tryExit()) return@setSafeClickListener
        }
        binding.subButton.setSafeClickListener {
            if (!tryExit()) return@setSafeClickListener
        }
        binding.waveView.setSafeClickListener {
            if (!tryExit()) {
                return@setSafeClickListener
            }
            powerOn = !powerOn
            binding.waveView.isSelected = powerOn
        }
    }

    override fun onAfterInit() {
    }
}
