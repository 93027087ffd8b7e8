/*
 * Serves a list of fragments as pager pages, and lets the whole list be swapped at runtime so the
 * pager rebuilds its pages from the new list.
 */
package com.taldarex.wuye.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragment;
    private long baseId = 0;

    public PagerAdapter(FragmentManager fm, List<Fragment> fragment) {
        super(fm);
        mFragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragment.get(position);
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }

    public List<Fragment> getFragment() {
        return mFragment;
    }

    public void setFragment(List<Fragment> mFragment) {
        this.mFragment = mFragment;
        // Picks a new base between 1 and 10000 so the ids from getItemId differ from those of the
        // previous list.
        baseId = (int) (Math.random() * 10000) + 1;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter looks up cached fragments by this id, so a new base stops old
        // fragments from being reused; base 0 gives ids 0, 1, 2, and base 42 gives 42, 43, 44.
        return baseId + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // every page counts as changed, so fragments are rebuilt on notifyDataSetChanged
        return POSITION_NONE;
    }
}
