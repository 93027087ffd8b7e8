/*
 * Shows the user's collections as two swipeable tabs, MineQuestionsCollectionFragment and
 * MineCourseCollectionFragment, joined to a tab indicator by TabUtils.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.TabUtils;
import com.taldarex.wuye.V2.learn.adapter.CommonFragmentPagerAdapter;
import com.taldarex.wuye.V2.learn.fragment.MineCourseCollectionFragment;
import com.taldarex.wuye.V2.learn.fragment.MineQuestionsCollectionFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MineCollectionActivity extends BaseActivity {
    private MagicIndicator magic_indicator;
    private ViewPager viewPager;
    private ArrayList<Fragment> fragments;
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_collection;
    }

    @Override
    public void initView() {
        // Binding must come first, because the pager and the indicator are used below.
        bindView(getWindow().getDecorView());
        fragments = new ArrayList<>();
        List<String> list = new ArrayList<>();
        list.add(I18Utils.INSTANCE.getString(this,R.string.app_aavy));
        list.add(I18Utils.INSTANCE.getString(this,R.string.app_aait));
        // Both fragments are created without arguments, unlike the lecturer screen's tabs, which
        // take an id.
        MineQuestionsCollectionFragment mineQuestionsCollectionFragment = new MineQuestionsCollectionFragment();
        MineCourseCollectionFragment courseCollectionFragment = new MineCourseCollectionFragment();
        // Fragments are added in the same order as the titles above, so the app_aavy tab holds the
        // question fragment and the app_aait tab the course fragment.
        fragments.add(mineQuestionsCollectionFragment);
        fragments.add(courseCollectionFragment);
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        TabUtils.initBlueTab(this, list, viewPager, magic_indicator);

    }


    private void bindView(View decorView) {
        viewPager = decorView.findViewById(R.id.viewPager);
        magic_indicator = decorView.findViewById(R.id.magic_indicator);
    }
}
