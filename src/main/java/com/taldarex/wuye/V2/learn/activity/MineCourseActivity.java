/*
 * Shows the user's courses in one or two tabs, chosen by the mineCourseType string in the starting
 * intent, with TabUtils joining the pager to its indicator.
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
import com.taldarex.wuye.V2.learn.fragment.CourseMineFragment;
import com.taldarex.wuye.V2.learn.fragment.LearnRecordFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MineCourseActivity extends BaseActivity {

    private MagicIndicator magic_indicator;
    private ViewPager viewPager;
    private ArrayList<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_mine;
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        // The extra must be present, since equals is called on it directly. It is compared with
        // localized strings, so the caller must pass the same resource text.
        String mineCourseType = getIntent().getStringExtra("mineCourseType");
        fragments = new ArrayList<>();
        List<String> list = new ArrayList<>();
        CourseMineFragment courseMineFragment = new CourseMineFragment();
        if (mineCourseType.equals(I18Utils.INSTANCE.getString(this,R.string.app_aait))){
            //两个标签页，显示指示器
            magic_indicator.setVisibility(View.VISIBLE);
            // For app_aait there are two pages, LearnRecordFragment then CourseMineFragment,
            // titled app_adjt and app_adju in that order.
            LearnRecordFragment learnRecordFragment = new LearnRecordFragment();
            fragments.add(learnRecordFragment);
            fragments.add(courseMineFragment);
            list.add(I18Utils.INSTANCE.getString(this,R.string.app_adjt));
            list.add(I18Utils.INSTANCE.getString(this,R.string.app_adju));
        }else if (mineCourseType.equals(I18Utils.INSTANCE.getString(this,R.string.app_abjp))){
            //只有一个标签页，隐藏指示器
            magic_indicator.setVisibility(View.GONE);
            // For app_abjp only CourseMineFragment is shown, under the same app_adju title.
            fragments.add(courseMineFragment);
            list.add(I18Utils.INSTANCE.getString(this, R.string.app_adju));
        }
        // If the type matches neither string, both lists stay empty, the pager gets an adapter
        // with no pages and the indicator keeps its layout visibility.
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        TabUtils.initBlueTab(this, list, viewPager, magic_indicator);

    }

    private void bindView(View decorView) {
        viewPager = decorView.findViewById(R.id.viewPager);
        magic_indicator = decorView.findViewById(R.id.magic_indicator);
    }
}
