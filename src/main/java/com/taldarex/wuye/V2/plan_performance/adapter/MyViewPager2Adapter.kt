/*
 * Feeds ViewPager2 from a fixed list of prebuilt fragments, one page per entry in list order.
 */
package com.taldarex.wuye.V2.plan_performance.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyViewPager2Adapter(fragmentActivity: FragmentActivity, val fragments: List<Fragment>)
    : FragmentStateAdapter(fragmentActivity){

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the stored instance at that index rather than building a new one; positions run from
     * 0 until fragments.size.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
