package com.zallerix.control.activity

import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.ext.setSafeClickListener
import com.zallerix.control.R
import com.zallerix.control.databinding.ActivityRemoteAirBinding
import unnamed.StringDecoder

class RemoteAirActivity : MyRemoteActivity<ActivityRemoteAirBinding>() {
    private var ionOn: Boolean = false
    private var swingOn: Boolean = false
    private var modeOneOn: Boolean = false
    private var modeTwoOn: Boolean = false
    private var modeThreeOn: Boolean = false
    private var windSpeed: Int = 0     // 0: unset, 1..3: speed level
    private var temperature: Int = 26

    override fun inflateBinding(inflater: LayoutInflater): ActivityRemoteAirBinding {
        return ActivityRemoteAirBinding.inflate(inflater)
    }

    override fun initView() {
        binding.titleBar.setOnBackClickListener { onNavClick() }
        binding.powerAnimation.setSafeClickListener {
            showAdThen {
                adShown = !adShown
                binding.powerAnimation.isSelected = adShown
                if (adShown) {
                    binding.tempText.text = "$temperature"
                    setMode(2)
                    swingOn = true
                    binding.autoView.isSelected = swingOn
                    binding.powerAnimation.setAnimation(StringDecoder.decode(""))
                    binding.powerAnimation.playAnimation()
                } else {
                    binding.powerAnimation.setAnimation(StringDecoder.decode(""))
                    binding.powerAnimation.cancelAnimation()
                    windSpeed = 0
                    ionOn = false
                    swingOn = false
                    binding.autoView.isSelected = swingOn
                    binding.windLevelView.isSelected = false
                    binding.tempText.text = StringDecoder.decode("")
                    binding.windView.isSelected = ionOn
                    setMode(0)
                }
            }
        }
        binding.subButton.setSafeClickListener {
            if (!tryExit()) {
                return@setSafeClickListener
            }
            if (temperature <= 16) {
                ToastUtils.showLong(StringDecoder.decode(""))
                return@setSafeClickListener
            }
            temperature--
            binding.tempText.text = "$temperature"
        }
        binding.addButton.setSafeClickListener {
            if (!tryExit()) {
                return@setSafeClickListener
            }
            if (temperature >= 30) {
                ToastUtils.showLong(StringDecoder.decode(""))
                return@setSafeClickListener
            }
            temperature++
            binding.tempText.text = "$temperature"
        }
        binding.hotView.setSafeClickListener {
            if (!tryExit()) {
                return@setSafeClickListener
            }
            setMode(1)
        }
        binding.coldView.setSafeClickListener {
            if (!tryExit()) {
                return@setSafeClickListener
            }
            setMode(2)
        }
        binding.windView.setSafeClickListener {
            if (!tryExit()) {
                return@setSafeClickListener
            }
            ionOn = !ionOn
            binding.windView.isSelected = ionOn
        }
        binding.wetView.setSafeClickListener {
            if (!tryExit()) {
                return@setSafeClickListener
            }
            setMode(3)
        }
        binding.autoView.setSafeClickListener {
            if (!tryExit()) {
                return@setSafeClickListener
            }
            swingOn = true
            binding.autoView.isSelected = swingOn
            binding.windLevelView.isSelected = false
        }
        binding.windLevelView.setSafeClickListener {
            if (!tryExit()) {
                return@setSafeClickListener
            }
            swingOn = false
            binding.autoView.isSelected = swingOn
            if (windSpeed >= 3)
                windSpeed = 0
            windSpeed++
            when (windSpeed) {
                1 -> binding.windLevelView.setBackgroundResource(R.drawable.q_sel_windspeed1)
                2 -> binding.windLevelView.setBackgroundResource(R.drawable.q_sel_windspeed2)
                else -> binding.windLevelView.setBackgroundResource(R.drawable.q_sel_windspeed3)
            }
            binding.windLevelView.isSelected = true
        }
    }
    fun setMode(mode: Int) {
        modeOneOn = false
        modeTwoOn = false
        modeThreeOn = false
        when (mode) {
            1 -> modeOneOn = true
            2 -> modeTwoOn = true
            3 -> modeThreeOn = true
        }
        binding.hotView.isSelected = modeOneOn
        binding.coldView.isSelected = modeTwoOn
        binding.wetView.isSelected = modeThreeOn
    }

    override fun onAfterInit() {
    }
}
