/*
 * Drives an air-conditioner remote screen whose state lives only in this activity's fields and in
 * the selected flags of its views. Pressing power runs inside showAdThen and flips the inherited
 * adShown flag, which serves as the power state. Power on shows the temperature, selects mode 2
 * and swing, and plays the power-on animation. Power off clears wind, ion and swing and sets mode
 * 0. Every other control first calls tryExit() and does nothing when it returns false, while
 * setMode keeps the three mode flags mutually exclusive and mirrors them onto the hot, cold and
 * wet icons.
 */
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
    /**
     * After any setMode call at most one of these three flags is true, and setMode(0) leaves all
     * of them false.
     */
    private var modeOneOn: Boolean = false
    private var modeTwoOn: Boolean = false
    private var modeThreeOn: Boolean = false
    private var windSpeed: Int = 0     // 0: unset, 1..3: speed level
    /**
     * The add and sub guards keep this within 16..30, and power off does not reset it, so the next
     * power on shows the same value.
     */
    private var temperature: Int = 26

    override fun inflateBinding(inflater: LayoutInflater): ActivityRemoteAirBinding {
        return ActivityRemoteAirBinding.inflate(inflater)
    }

    override fun initView() {
        binding.commonTitleBar.setOnBackClickListener { exitPage() }
        binding.viewPower.setSafeClickListener {
            showAdThen {
                adShown = !adShown
                binding.viewPower.isSelected = adShown
                if (adShown) {
                    binding.tvTemp.text = "$temperature"
                    setMode(2)
                    swingOn = true
                    binding.ivAuto.isSelected = swingOn
                    binding.viewPower.setAnimation(R.raw.power_on)
                    binding.viewPower.playAnimation()
                } else {
                    binding.viewPower.setAnimation(R.raw.power_off)
                    binding.viewPower.cancelAnimation()
                    // Resetting to unset means the next wind-level press starts again at level 1.
                    windSpeed = 0
                    ionOn = false
                    swingOn = false
                    binding.ivAuto.isSelected = swingOn
                    binding.ivWindLevel.isSelected = false
                    binding.tvTemp.text = StringDecoder.decode("")
                    binding.ivWind.isSelected = ionOn
                    setMode(0)
                }
            }
        }
        binding.viewSub.setSafeClickListener {
            if (!tryExit()) {
                return@setSafeClickListener
            }
            // The lower bound is 16: at 17 a press gives 16, and at 16 a toast shows and the value
            // stays.
            if (temperature <= 16) {
                ToastUtils.showLong(StringDecoder.decode(""))
                return@setSafeClickListener
            }
            temperature--
            binding.tvTemp.text = "$temperature"
        }
        binding.viewAdd.setSafeClickListener {
            if (!tryExit()) {
                return@setSafeClickListener
            }
            // The upper bound is 30: at 29 a press gives 30, and at 30 a toast shows and the value
            // stays.
            if (temperature >= 30) {
                ToastUtils.showLong(StringDecoder.decode(""))
                return@setSafeClickListener
            }
            temperature++
            binding.tvTemp.text = "$temperature"
        }
        binding.ivHot.setSafeClickListener {
            if (!tryExit()) {
                return@setSafeClickListener
            }
            setMode(1)
        }
        binding.ivCold.setSafeClickListener {
            if (!tryExit()) {
                return@setSafeClickListener
            }
            setMode(2)
        }
        binding.ivWind.setSafeClickListener {
            if (!tryExit()) {
                return@setSafeClickListener
            }
            ionOn = !ionOn
            binding.ivWind.isSelected = ionOn
        }
        binding.ivWet.setSafeClickListener {
            if (!tryExit()) {
                return@setSafeClickListener
            }
            setMode(3)
        }
        binding.ivAuto.setSafeClickListener {
            if (!tryExit()) {
                return@setSafeClickListener
            }
            // Auto and wind level exclude each other on screen, but windSpeed is kept, so the next
            // level press continues from the previous speed.
            swingOn = true
            binding.ivAuto.isSelected = swingOn
            binding.ivWindLevel.isSelected = false
        }
        binding.ivWindLevel.setSafeClickListener {
            if (!tryExit()) {
                return@setSafeClickListener
            }
            swingOn = false
            binding.ivAuto.isSelected = swingOn
            // Cycles 1→2→3→1: at 3 the speed resets to 0 before the increment, and from unset (0)
            // the first press gives 1.
            if (windSpeed >= 3)
                windSpeed = 0
            windSpeed++
            when (windSpeed) {
                1 -> binding.ivWindLevel.setBackgroundResource(R.drawable.q_sel_windspeed1)
                2 -> binding.ivWindLevel.setBackgroundResource(R.drawable.q_sel_windspeed2)
                else -> binding.ivWindLevel.setBackgroundResource(R.drawable.q_sel_windspeed3)
            }
            binding.ivWindLevel.isSelected = true
        }
    }
    /**
     * Clears all flags before setting the one for mode, so any value outside 1..3, such as 0,
     * leaves every mode icon unselected.
     */
    fun setMode(mode: Int) {
        modeOneOn = false
        modeTwoOn = false
        modeThreeOn = false
        when (mode) {
            1 -> modeOneOn = true
            2 -> modeTwoOn = true
            3 -> modeThreeOn = true
        }
        binding.ivHot.isSelected = modeOneOn
        binding.ivCold.isSelected = modeTwoOn
        binding.ivWet.isSelected = modeThreeOn
    }

    override fun onAfterInit() {
    }
}
