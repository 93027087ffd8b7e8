/*
 * Gives a ViewPager2 a fixed list of fragments that are already built, with one page per entry in
 * list order.
 */
package com.taldarex.wuye.V3.certificatephoto.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CertificatePhotoViewPagerAdapter(val fragments: List<Fragment>,
                                       activity: FragmentActivity
                                       ) :
FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the stored instance instead of building a new one. The position must be inside the
     * list's bounds.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
