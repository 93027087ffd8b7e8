/*
 * Builds a two-tab screen whose pages are an appraisal fragment and a review fragment. initView
 * first binds the indicator and pager from the window's decor view, so both fields are null until
 * then. It then passes two label strings, the pager and the indicator to TabUtils.initBlueTab, and
 * afterwards sets an adapter on the pager that holds the two fragments. Labels and fragments are
 * added to their lists in the same order, so label i goes with page i.
 */
package com.taldarex.wuye.V2.performance.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.TabUtils;
import com.taldarex.wuye.V2.performance.adapter.PerformanceViewPagerAdapter;
import com.taldarex.wuye.V2.performance.fragment.PerformanceAppraisalFragment;
import com.taldarex.wuye.V2.performance.fragment.PerformanceReviewFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PerformanceManagementActivity extends BaseActivity {
    private MagicIndicator magicIndicator;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // 文字版的导航栏
        bindView(getWindow().getDecorView());
        // Tab labels in display order; index 0 goes with the appraisal fragment and index 1 with
        // the review fragment added below.
        List<String> list = new ArrayList<>();
        list.add(I18Utils.INSTANCE.getString(this, R.string.app_adra));
        list.add(I18Utils.INSTANCE.getString(this, R.string.app_adrb));
        // The pager is handed over here before it has an adapter; the adapter is only attached at
        // the end of initView.
        TabUtils.initBlueTab(this, list, mViewPager, magicIndicator);

        List<Fragment> fragments = new ArrayList<>();
        PerformanceAppraisalFragment appraisalFragment = new PerformanceAppraisalFragment();
        PerformanceReviewFragment reviewFragment = new PerformanceReviewFragment();
        // Adding order fixes the page order and must match the label list above.
        fragments.add(appraisalFragment);
        fragments.add(reviewFragment);

        // The adapter gets this activity's support fragment manager.
        PerformanceViewPagerAdapter viewPagerAdapter=new PerformanceViewPagerAdapter(fragments, getSupportFragmentManager());
        mViewPager.setAdapter(viewPagerAdapter);

    }

    /**
     * Looks up the views by id inside the given root; initView passes the decor view.
     */
    private void bindView(View view) {
        magicIndicator = view.findViewById(com.czt.saas.R.id.magic_indicator);
        mViewPager = view.findViewById(com.czt.saas.R.id.mViewPager);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_performance_management;
    }
}
