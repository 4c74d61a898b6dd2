/*
 * Shows the feedback screen with the status bar light mode turned off. The back button and the
 * submit button both just close the activity. initData does nothing.
 */
package com.zallerix.control.activity

import android.view.LayoutInflater
import com.telravik.tool.base.activity.AbstractActivity
import com.telravik.tool.base.ext.onClick
import com.zallerix.control.databinding.ActivityFeedbackBinding
import unnamed.StatusBarHelper

class FeedbackActivity : AbstractActivity<ActivityFeedbackBinding>() {
    override fun initView() {
        StatusBarHelper.setStatusBarLightMode(this, false)
        binding.backButton.onClick {
            finish()
        }
        binding.submitButton.onClick {
            finish()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityFeedbackBinding = ActivityFeedbackBinding.inflate(inflater)

    override fun initData() {

    }
}
