/*
 * Shows the user's question activity as three fragment pages (answers, quizzes, adopted answers)
 * in a ViewPager with a tab strip built by TabUtils.initBlueTab. The pages are created eagerly,
 * and the localized titles are added in the same order, so tab i labels fragment i. The offscreen
 * limit of 3 covers all three pages, so they stay alive while the user switches tabs.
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
import com.taldarex.wuye.V2.learn.fragment.MineAdoptFragment;
import com.taldarex.wuye.V2.learn.fragment.MineAnswerFragment;
import com.taldarex.wuye.V2.learn.fragment.MineQuizFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 我的答题
 */
public class MineQuestionAnswerActivity extends BaseActivity {
    private MagicIndicator magic_indicator;
    private ViewPager viewPager;
    private ArrayList<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_questions_mine;
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        fragments = new ArrayList<>();
        MineAnswerFragment answerFragment = new MineAnswerFragment();
        MineQuizFragment quizFragment = new MineQuizFragment();
        MineAdoptFragment adoptFragment = new MineAdoptFragment();
        fragments.add(answerFragment);
        fragments.add(quizFragment);
        fragments.add(adoptFragment);

        List<String> titleList = new ArrayList<>();
        // Title order must match the fragment list above: answer, quiz, then adopt.
        titleList.add(I18Utils.INSTANCE.getString(this, R.string.app_adjv));
        titleList.add(I18Utils.INSTANCE.getString(this, R.string.app_adjw));
        titleList.add(I18Utils.INSTANCE.getString(this, R.string.app_adjx));

        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(3);
        TabUtils.initBlueTab(MineQuestionAnswerActivity.this,titleList, viewPager, magic_indicator);
    }

    private void bindView(View rootView) {
        // These ids come from the com.czt.saas R class, not the app's own R.
        viewPager = rootView.findViewById(com.czt.saas.R.id.viewPager);
        magic_indicator = rootView.findViewById(com.czt.saas.R.id.magic_indicator);
    }
}
