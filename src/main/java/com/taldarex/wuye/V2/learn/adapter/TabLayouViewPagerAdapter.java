/*
 * Backs a tabbed ViewPager with a list of BaseFragment, where each fragment supplies both its page
 * and its tab label.
 */
package com.taldarex.wuye.V2.learn.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taldarex.wuye.Base.BaseFragment;

import java.util.List;

/**
 * Pages of a tabbed ViewPager, one BaseFragment per tab.
 */
public class TabLayouViewPagerAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> mFragments;

    public TabLayouViewPagerAdapter(List<BaseFragment> fragments, @NonNull FragmentManager fm) {
        // The one-argument constructor gives the BEHAVIOR_SET_USER_VISIBLE_HINT behavior.
        super(fm);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The label comes from the fragment at that position.
        return mFragments.get(position).getTitle();
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs instead of throwing.
        return mFragments == null ? 0 : mFragments.size();
    }
}
