/*
 * Backs a ViewPager with a fixed list of fragments, one per page, in list order. The adapter keeps
 * the caller's list without copying it and holds no state besides it.
 */
package com.taldarex.wuye.V2.learn.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one given fragment per page (tab titles come from the screen's indicator).
 */
public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> mFragments;

    public CommonFragmentPagerAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments) {
        // Defaults to BEHAVIOR_SET_USER_VISIBLE_HINT, under which off-screen fragments are still
        // resumed and are told about visibility through setUserVisibleHint.
        this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT, fragments);
    }

    public CommonFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior, List<? extends Fragment> fragments) {
        super(fm, behavior);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the caller's own instance; FragmentPagerAdapter calls this only when no fragment
        // is attached for that position yet.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing, so getItem is never reached in that
        // case.
        return mFragments == null ? 0 : mFragments.size();
    }
}
