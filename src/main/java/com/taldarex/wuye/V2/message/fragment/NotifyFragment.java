/*
 * Hosts the two notice pages in a ViewPager: LearnNotifyFragment first and DailyNotifyFragment
 * second, with tab titles from string resources in the same order. TabUtils ties the titles to the
 * pager and indicator and returns the CommonNavigator kept in navigator. The pages are child
 * fragments, which lets DailyNotifyFragment reach this one through getParentFragment and call
 * refreshFragmentTitle. The fitsSystemWindows setting of fit_layout follows this fragment's
 * visibility through the HSFragment callbacks.
 */
package com.taldarex.wuye.V2.message.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseFragment;
import com.taldarex.wuye.Base.HSFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.TabUtils;
import com.taldarex.wuye.V2.learn.adapter.TabLayouViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class NotifyFragment extends HSFragment {
    private LinearLayout fit_layout;
    private MagicIndicator mMagicIndicator;
    private ViewPager mViewPager;
    private CommonNavigator navigator;
    private List<String> list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindView(view);
        return view;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        list.add(I18Utils.INSTANCE.getString(getContext(), R.string.app_adma));
        list.add(I18Utils.INSTANCE.getString(getContext(), R.string.app_admb));

        List<BaseFragment> noticefragments = new ArrayList<>();
        // The order of pages must match the order of titles in list, since titles and pages are
        // paired by position.
        noticefragments.add(new LearnNotifyFragment());
        noticefragments.add(new DailyNotifyFragment());

        // The child fragment manager owns the pages, so they are tied to this fragment's lifecycle
        // and see it as their parent.
        mViewPager.setAdapter(new TabLayouViewPagerAdapter(noticefragments, getChildFragmentManager()));
        navigator = TabUtils.initBlueTab(getContext(), list, mViewPager, mMagicIndicator);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notify;
    }
    @Override
    public String getTitle() {
        return I18Utils.INSTANCE.getString(getContext(), R.string.main_message);
    }

    /**
     * DailyNotifyFragment calls this with the title of the period tab it switched to.
     */
    public void refreshFragmentTitle(String title) {
    }
    @Override
    protected void fragmentVisible() {
        Log.d(getTitle(),"fragmentVisible: ");
        setFitsSystemWindows(fit_layout, true);
    }

    @Override
    protected void fragmentInvisible() {
        setFitsSystemWindows(fit_layout, false);
    }

    private void bindView(View view) {
        fit_layout = view.findViewById(R.id.fit_layout);
        mMagicIndicator = view.findViewById(R.id.notify_magic_indicator);
        mViewPager = view.findViewById(R.id.notify_view_page);
    }
}
