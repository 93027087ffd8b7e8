/*
 * Hosts four child pages (consultation, course, check-and-evaluate, questions-and-answers) in a
 * ViewPager tied to a TabLayout with custom tab views. Any child fragments the child
 * FragmentManager already holds are reused. Other code calls setIndexStatus to ask for the course
 * page or the Q&A page. Those requests are held in flags and applied the next time onHiddenChanged
 * reports the fragment as shown. That callback also switches fits-system-windows on fit_layout off
 * while hidden and on while shown.
 */
package com.taldarex.wuye.V2.learn.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taldarex.wuye.Base.BaseFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.learn.adapter.TabLayouViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LearnFragment extends BaseFragment {

    private static final String TAG = LearnFragment.class.getSimpleName();
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * One-shot request to open page 1 (courses); onHiddenChanged clears it once it has been
     * applied.
     */
    private boolean isToLearn = false;

    /**
     * One-shot request to open page 3 (Q&A), cleared the same way after use.
     */
    private boolean isToAnswer = false;

    /**
     * 咨询页面
     */
    private ConsultationFragment consultationFragment;
    /**
     * 课程页面
     */
    private CourseFragment courseFragment;
    /**
     * 考核评价页面
     */
    private CheckAndEvaluateFragment checkAndEvaluateFragment;
    /**
     * 问答论坛页面
     */
    private QuestionsAndAnswersFragment questionsAndAnswersFragment;

    private FragmentManager fragmentManager;

    private LinearLayout fit_layout;
    private LinearLayout content_layout;
    private LinearLayout empty_layout;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The base class inflates getLayoutId's layout, so the view fields can only be bound after
        // this call returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindView(view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.learn_fragment_layout;
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        setFitsSystemWindows(fit_layout, true);
        // The content container is shown and the empty-state container is hidden.
        content_layout.setVisibility(View.VISIBLE);
        empty_layout.setVisibility(View.GONE);
        initPage();
    }

    /** A request made before the first show (the fragment just added) is applied as it opens. */
    @Override
    protected void initData() {
        onHiddenChanged(isHidden());
    }

    private void initPage() {
        List<BaseFragment> list = new ArrayList<>();
        // A child manager is used because the pages are nested inside this fragment.
        fragmentManager = getChildFragmentManager();
        // 由于是动态创建的Fragment,为了避免重叠,需要先判断一下是否已经存在该tag的Fragment。
        // 如果不存在,再重新创建;存在则直接使用。
        consultationFragment = (ConsultationFragment) fragmentManager
                .findFragmentByTag(makeFragmentName(R.id.learn_view_pager, 0L));
        // Items 0 to 3 match the order the list is filled below; these lookups only succeed if the
        // adapter tags its fragments in the makeFragmentName format with those item ids.
        courseFragment = (CourseFragment) fragmentManager
                .findFragmentByTag(makeFragmentName(R.id.learn_view_pager, 1L));
        checkAndEvaluateFragment = (CheckAndEvaluateFragment) fragmentManager
                .findFragmentByTag(makeFragmentName(R.id.learn_view_pager, 2L));
        questionsAndAnswersFragment = (QuestionsAndAnswersFragment) fragmentManager
                .findFragmentByTag(makeFragmentName(R.id.learn_view_pager, 3L));

        if (consultationFragment == null) {
            consultationFragment = new ConsultationFragment();
        }
        if (courseFragment == null) {
            courseFragment = new CourseFragment();
        }
        if (checkAndEvaluateFragment == null) {
            checkAndEvaluateFragment = new CheckAndEvaluateFragment();
        }
        if (questionsAndAnswersFragment == null) {
            questionsAndAnswersFragment = new QuestionsAndAnswersFragment();
        }
        // This list order sets the page indices that onHiddenChanged relies on: 1 for courses, 3
        // for Q&A.
        list.add(consultationFragment);
        list.add(courseFragment);
        list.add(checkAndEvaluateFragment);
        list.add(questionsAndAnswersFragment);
        TabLayouViewPagerAdapter adapter = new TabLayouViewPagerAdapter(list, fragmentManager);
        viewPager.setAdapter(adapter);
        // A limit of 4 covers the three non-current pages, so the pager keeps every page's view
        // alive while switching.
        viewPager.setOffscreenPageLimit(4);
        //将TabLayout和ViewPager绑定在一起
        tabLayout.setupWithViewPager(viewPager);
        //为每个Tab设置自定义视图
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // updateTabTextView looks up tab_item_textview inside this custom view, so it has
                // to be set before the styling call below.
                tab.setCustomView(LayoutInflater.from(getContext()).inflate(R.layout.tab_item, null));
            }
            // The first tab is styled as selected, matching the pager's starting item 0.
            if (i == 0) {
                this.updateTabTextView(tabLayout.getTabAt(i), true);
            } else {
                this.updateTabTextView(tabLayout.getTabAt(i), false);
            }
        }

        // Keeps the bold/black and normal/grey styling in step with the selection; reselecting a
        // tab changes nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Example: for view id V and item 2 this returns "android:switcher:V:2".
     */
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * A selected tab gets bold black text sized from 40, an unselected one normal grey text sized
     * from 38, each converted through Utils.px2dip. The label is copied from the tab's own text,
     * which setupWithViewPager takes from the adapter.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelecrTab) {
        if (isSelecrTab) {
            TextView tabView =
                    tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabView.setTextColor(getResources().getColor(R.color.v2_order_text_color_black));
            tabView.setTextSize(Utils.px2dip(40.0f));
            tabView.setText(tab.getText());
        } else {
            TextView tabView =
                    tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabView.setTextSize(Utils.px2dip(38.0f));
            tabView.setTextColor(getResources().getColor(R.color.v2_order_text_color_999));
            tabView.setText(tab.getText());
        }
    }

    /**
     * If both flags are set, page 1 is applied first and then page 3, so the Q&A page ends up
     * selected.
     */
    public void setIndexStatus(boolean isToLearn, boolean isToAnswer) {
        this.isToLearn = isToLearn;
        this.isToAnswer = isToAnswer;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The guard skips all work until the views exist, because fit_layout and viewPager are
        // only bound in onCreateView.
        if (isViewCreated) {
            if (hidden) {
                setFitsSystemWindows(fit_layout, false);
            } else {
                setFitsSystemWindows(fit_layout, true);
                if (isToLearn) {
                    // The flag is cleared right after use, so later shows leave the user's current
                    // page alone.
                    viewPager.setCurrentItem(1);
                    isToLearn = false;
                }
                if (isToAnswer) {
                    viewPager.setCurrentItem(3);
                    isToAnswer = false;
                }
            }
        }
    }

    private void bindView(View view) {
        tabLayout = view.findViewById(R.id.learn_tab_layout);
        viewPager = view.findViewById(R.id.learn_view_pager);
        fit_layout = view.findViewById(com.czt.saas.R.id.fit_layout);
        content_layout = view.findViewById(com.czt.saas.R.id.content_layout);
        empty_layout = view.findViewById(com.czt.saas.R.id.empty_layout);
    }
}
