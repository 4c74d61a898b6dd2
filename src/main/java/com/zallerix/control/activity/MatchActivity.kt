/*
 * Walks the user through matching a remote. A status line shows the current attempt number in the
 * accent colour, followed by dots that cycle every 600 ms, beside yes, no and power buttons. Each
 * "no" moves to the next of up to three attempts; on the third it hands the appliance type and
 * brand to IntroduceActivity instead. "Yes" stores a DeviceBean in DeviceHistoryStore stamped with
 * the current time, closes the brand and device pickers, and opens the result screen with that
 * same timestamp. The appliance type and brand arrive as intent extras and are read again wherever
 * they are needed.
 */
package com.zallerix.control.activity

import android.content.Intent
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import androidx.core.content.ContextCompat
import com.telravik.tool.base.activity.AbstractActivity
import com.telravik.tool.base.ext.onClick
import com.jbase.base.bean.BrandBean
import com.jbase.base.bean.DeviceBean
import com.zallerix.control.R
import com.zallerix.control.databinding.ActivityMatchBinding
import unnamed.ApplianceNames
import unnamed.DeviceHistoryStore
import unnamed.EventTracker
import unnamed.HandlerUtils
import unnamed.MainNavigator
import unnamed.ResultNavigator
import unnamed.StringDecoder

class MatchActivity : AbstractActivity<ActivityMatchBinding>() {

    /**
     * Attempt counter, kept between 1 and 3 by the no button; it appears twice in the status text
     * and once in the saved device label.
     */
    private var matchAttempts = 1
    /**
     * Selects which of three dot strings the next updateStatus call shows; each call advances it
     * 1→2→3→1.
     */
    private var dotPhase = 1

    /**
     * Re-renders with the unchanged attempt count, so each run only advances the dots and
     * schedules itself again through updateStatus.
     */
    private val refreshTask = Runnable { updateStatus(matchAttempts) }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending task stops the 600 ms self-rescheduling loop, which would otherwise
        // keep writing to the binding after the screen is gone.
        HandlerUtils.removeCallbacks(refreshTask)
    }

    /**
     * Finishes every open instance of the two picker activities, so they are no longer on the back
     * stack behind the result screen.
     */
    private fun completeMatch(now: Long) {
        ActivityUtils.finishActivity(ChooseDeviceActivity::class.java)
        ActivityUtils.finishActivity(ChooseBrandActivity::class.java)
        ResultNavigator.instance.openResult(this, now)
        finish()
    }

    /**
     * Builds the label from the brand name (empty if the extra is missing), the appliance name,
     * decoded text and the current attempt number. It records the device with the same timestamp
     * it returns, so the caller can pass that value on to the result screen.
     */
    private fun saveDevice(): Long {
        val now = System.currentTimeMillis()
        val applianceType = intent.getIntExtra(StringDecoder.decode(""), -1)
        val brandName = intent.getStringExtra(BrandBean::class.java.name)
        val label = brandName.orEmpty() +
            ApplianceNames.nameOf(applianceType) +
            StringDecoder.decode("") +
            matchAttempts +
            StringDecoder.decode("")
        DeviceHistoryStore.addDevice(
            DeviceBean(applianceType, label, "", 0, brandName.orEmpty(), now)
        )
        return now
    }

    override fun initData() {
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityMatchBinding {
        return ActivityMatchBinding.inflate(inflater)
    }

    override fun initView() {
        val applianceType = intent.getIntExtra(StringDecoder.decode(""), -1)
        val brandName = intent.getStringExtra(BrandBean::class.java.name)
        val applianceName = ApplianceNames.nameOf(applianceType)

        // The first render also starts the refresh loop, because updateStatus posts refreshTask.
        updateStatus(matchAttempts)

        onClick(binding.tvNo) {
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                applianceName
            )
            // Presses at attempts 1 and 2 show a toast and advance the counter. A press at 3
            // leaves for IntroduceActivity with the same extras instead of advancing to 4.
            if (matchAttempts >= 3) {
                val intent1 = Intent(this, IntroduceActivity::class.java)
                intent1.putExtra(StringDecoder.decode(""), applianceType)
                intent1.putExtra(BrandBean::class.java.name, brandName)
                ActivityUtils.startActivity(this, intent1)
                finish()
                return@onClick
            }
            ToastUtils.showLong(StringDecoder.decode(""))
            matchAttempts += 1
            updateStatus(matchAttempts)
        }

        onClick(binding.tvYes) {
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                applianceName
            )
            ToastUtils.showLong(StringDecoder.decode(""))
            // saveDevice runs before completeMatch, so the record exists first and its timestamp
            // is the one handed to the result screen.
            completeMatch(saveDevice())
        }

        onClick(binding.ivPower) {
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                applianceName
            )
            MainNavigator.instance.openMain()
        }
    }

    /**
     * Sets the counter, picks the dot string for the current phase and only then advances the
     * phase, so consecutive calls show phases 1, 2, 3, 1 and so on.
     */
    private fun updateStatus(attempts: Int) {
        matchAttempts = attempts
        val dots = when (dotPhase) {
            1 -> StringDecoder.decode("")
            2 -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }
        dotPhase = if (dotPhase >= 3) 1 else dotPhase + 1
        val lead = StringDecoder.decode("")
        val spannable = SpannableString(
            lead +
                "$matchAttempts" +
                StringDecoder.decode("") +
                "$matchAttempts" +
                StringDecoder.decode("") +
                dots
        )
        // Colours only the first copy of the number, right after the lead text. With a lead of
        // length 10 and attempt 2, the span covers index 10 up to 11, end exclusive.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
            lead.length,
            lead.length + "$matchAttempts".length,
            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTest.text = spannable

        // Clearing before posting means a call from a button press does not stack a second refresh
        // loop on top of the one already running.
        HandlerUtils.removeCallbacks(refreshTask)
        HandlerUtils.postDelayed(refreshTask, 600)
    }
}
