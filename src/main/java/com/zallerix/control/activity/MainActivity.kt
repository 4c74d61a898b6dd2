/*
 * Hosts two tabs in a ViewPager2 with swiping turned off, so the tab labels are the only way to
 * switch pages, and keeps each label's selected state in step with the page. Until agreement is
 * stored, the privacy dialog is shown; refusing finishes every activity in the task.
 */
package com.zallerix.control.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.telravik.tool.base.ext.onClick
import com.zallerix.control.R
import com.zallerix.control.adapter.TabViewPagerAdapter
import com.zallerix.control.dialog.JishuPrivacyDialog
import com.zallerix.control.fragment.HomeFragment
import com.zallerix.control.fragment.MeFragment
import unnamed.PrefStore

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val pager = findViewById<ViewPager2>(R.id.main_pager)
        pager.isUserInputEnabled = false
        pager.adapter = TabViewPagerAdapter(arrayListOf(HomeFragment(), MeFragment()), this)
        val tabs = listOf<TextView>(findViewById(R.id.tv_home), findViewById(R.id.tv_me))
        tabs.forEachIndexed { index, tab -> tab.onClick { pager.setCurrentItem(index, false) } }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
            }
        })

        // After a configuration change, the dialog is found again by its tag and its callback is
        // set anew, because the lambda does not survive recreation. A new dialog is shown only
        // when agreement was never stored.
        val privacy = supportFragmentManager.findFragmentByTag(PRIVACY_AGREED) as JishuPrivacyDialog?
            ?: JishuPrivacyDialog().takeUnless { PrefStore.getBoolean(PRIVACY_AGREED, false) }
                ?.also { it.show(supportFragmentManager, PRIVACY_AGREED) }
        privacy?.onChoice = { agreed ->
            if (agreed) PrefStore.putBoolean(PRIVACY_AGREED, true) else finishAffinity()
        }
    }

    companion object {
        private val PRIVACY_AGREED = JishuPrivacyDialog::class.java.name
    }
}
