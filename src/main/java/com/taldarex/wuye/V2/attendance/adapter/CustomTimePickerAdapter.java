/*
 * ViewPager adapter over a list of prebuilt views. Each page is one view, added to the pager when
 * it is shown and removed when it is destroyed.
 */
package com.taldarex.wuye.V2.attendance.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间选择弹窗的分页：每页是一个已建好的视图（日期页、上下午页）
 */
public class CustomTimePickerAdapter extends PagerAdapter {
    private List<View> views = new ArrayList<>();

    public void setViews(List<View> views) {
        // The given list is stored as is and the pager is told to refresh. An empty list gives
        // zero pages.
        this.views = views;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so a page matches its key by
        // identity.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // The same view object comes back for its position each time, so destroyItem must remove
        // it before it can be added again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
