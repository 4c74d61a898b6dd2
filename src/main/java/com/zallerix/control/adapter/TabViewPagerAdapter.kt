/*
 * Feeds a ViewPager2 from a fixed list of prebuilt fragments, with one page per list entry in list
 * order.
 */
package com.zallerix.control.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jbase.base.fragment.BaseFragment

class TabViewPagerAdapter(
    private val fragmentList: ArrayList<BaseFragment>, fragment: FragmentActivity
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance instead of building one, so each position always gets the
        // same fragment object.
        return fragmentList[position]
    }
}
