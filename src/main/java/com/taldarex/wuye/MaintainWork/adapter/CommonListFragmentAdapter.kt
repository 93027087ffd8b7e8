/*
 * A pager adapter that shows a caller-owned fragment list and keeps that list in step with the
 * fragments the pager actually uses.
 */
package com.taldarex.wuye.MaintainWork.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CommonListFragmentAdapter(val fragments: MutableList<Fragment>,fm: FragmentManager): FragmentPagerAdapter(fm){
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        // When the FragmentManager restores a fragment it already holds, that instance replaces
        // the list entry, so the list points at the fragment on screen.
        if ( fragment != fragments[position] ) {
            fragments[position] = fragment as Fragment
        }
        return fragment
    }
}
