/*
 * Serves pager pages by index straight from the given list, whose size is the page count.
 */
package com.taldarex.wuye.sas.task.adpter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment pager over a fixed list of pages.
 */
public class CommonPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    /**
     * The list is kept by reference, not copied, so it must hold every page the pager asks for.
     */
    public CommonPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
