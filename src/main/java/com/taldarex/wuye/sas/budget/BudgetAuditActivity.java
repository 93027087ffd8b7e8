/*
 * Shows budget adjustment lists on two ViewPager pages, each a BudgetAuditFragment created with
 * its own type value ("tz" on page 0, "sq" on page 1), and filters them by state, budget account
 * and a calendar date range. The filter values live in fields shared by every trigger. refresh()
 * passes them, with the shared swipe layout, to the fragment of the current page, and that
 * fragment stops the spinner when its reply arrives. Page changes and swipe-down clear all filters
 * before reloading. Drawer confirm, completing a date range, and BudgetAdjustPassManager
 * notifications reload with the current filters. The activity observes BudgetAdjustPassManager
 * from onCreate until onDestroy.
 */
package com.taldarex.wuye.sas.budget;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.Utils.TabUtils;
import com.taldarex.wuye.V2.system.TimeUtils;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.sas.jobs.adpter.GridAndTitleAdapter;
import com.taldarex.wuye.sas.jobs.bean.GridAndTitleBean;
import com.taldarex.wuye.sas.plan.SelectBudgetAccountActivity;
import com.taldarex.wuye.sas.plan.bean.LevelItem;
import com.taldarex.wuye.sas.task.adpter.CommonPagerAdapter;
import com.taldarex.wuye.sas.util.GridItemUtil;
import com.taldarex.wuye.sas.view.CustomCalendarLayout;
import com.taldarex.wuye.sas.view.CustomCalendarView;
import com.taldarex.wuye.sas.view.CustomSwipeRefreshLayout;
import com.taldarex.wuye.widget.SwipeRefreshLayoutStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 预算调整审核
 **/
public class BudgetAuditActivity extends TaldarexBaseActivity implements Observer {

    private TextView tvLargeMonth;
    private ViewPager mViewPager;
    private MagicIndicator mMagicIndicator;
    private DrawerLayout mDrawerLayout;
    private RecyclerView mSliding;
    /**
     * Fragment on page 0, created with type "tz"; refresh() uses it when the current item is 0.
     */
    BudgetAuditFragment mAuditFragment;
    /**
     * Fragment on page 1, created with type "sq"; refresh() uses it for any other current item.
     */
    BudgetAuditFragment mApplyFragment;
    private CustomSwipeRefreshLayout mRefreshLayout;
    private ImageView mIvTopDown;
    /**
     * True while the calendar is expanded; only the ll_top_down click flips it.
     */
    private boolean isVisible = false;
    private CustomCalendarLayout mCalendarLayout;
    private CustomCalendarView mCalendarView;
    /**
     * Stays null after the first tap of a range and is set only when the range's end is chosen.
     */
    private String mEndTme;
    private String mStartTime;
    private String mState;
    private String budgetAccountId;
    private LinearLayout ll_choice_budget_account;
    private TextView tv_choice_account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budget_audit);
        // Views must be bound and the filter adapter built before setTab, because setTab ends with
        // refresh() and page changes call resetChoiceFlags, which uses that adapter.
        bindView(getWindow().getDecorView());
        initChoiceView();
        setTab();
        // Registered for the activity's whole life and removed in onDestroy.
        BudgetAdjustPassManager.getInstance().addObserver(this);
    }


    private void setTab() {
        List<String> mTabTitles = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        mTabTitles.add(I18Utils.INSTANCE.getString(this, R.string.app_abgd));
        this.mAuditFragment = new BudgetAuditFragment("tz");
        fragmentList.add(this.mAuditFragment);
        mTabTitles.add(I18Utils.INSTANCE.getString(this, R.string.app_aacl));
        this.mApplyFragment = new BudgetAuditFragment("sq");
        fragmentList.add(this.mApplyFragment);
        // The order of fragmentList fixes the page indexes that refresh() tests: audit list first,
        // apply list second.
        mViewPager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), fragmentList));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each page change drops every filter, so the newly shown tab loads unfiltered
                // from its first page.
                resetChoiceFlags();
                refresh();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        TabUtils.initTab(this, mTabTitles, mViewPager, mMagicIndicator);
        // Initial load of page 0, since no page-selected event fires for the starting page.
        refresh();
    }

    private List<GridAndTitleBean> mGridAndTitleBeans;
    GridAndTitleAdapter mGridAndTitleAdapter;

    private void initChoiceView() {
        ll_choice_budget_account.setVisibility(View.VISIBLE);
        SwipeRefreshLayoutStyle.setColor(mRefreshLayout);
        mGridAndTitleBeans = new ArrayList<>();
        // A single filter group keyed "state"; tv_confirm reads the choice back with
        // getChoiceInfo().get("state").
        mGridAndTitleBeans.add(new GridAndTitleBean(StringUtil.getStringId(R.string.state), "state", GridItemUtil.budgetState()));
        mGridAndTitleAdapter = new GridAndTitleAdapter(R.layout.item_grid_and_title, mGridAndTitleBeans);
        mSliding.setLayoutManager(new LinearLayoutManager(this));
        mGridAndTitleAdapter.setHasSource(true);
        mSliding.setAdapter(mGridAndTitleAdapter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetChoiceFlags();
                refresh();
            }
        });
        tvLargeMonth.setText(mCalendarView.getCurMonth() + "");
        // The large month label shows the calendar's current month number but appears only while
        // the calendar is expanded.
        tvLargeMonth.setVisibility(View.GONE);

        mCalendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                // A range takes two taps: the first sets mStartTime and clears mEndTme without
                // loading, and the second sets mEndTme and reloads. For example, tapping the 3rd
                // and then the 10th loads once, after the 10th.
                if (isEnd) {
                    mEndTme = TimeUtils.getTimeByLongM(calendar.getTimeInMillis());
                    refresh();
                } else {
                    mStartTime = TimeUtils.getTimeByLongM(calendar.getTimeInMillis());
                    mEndTme = null;
                }
            }
        });
        mCalendarView.setDirectionListener(new CustomCalendarView.DirectionListener() {
            @Override
            public void setVertical(boolean isVertical) {
                // Swipe refresh is switched back on whichever direction the calendar reports.
                mRefreshLayout.setEnabled(true);
            }
        });
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tvLargeMonth.setText(month + "");
            }
        });
    }


    /**
     * Clears all filter fields to null, collapses the calendar, clears its selected range and
     * resets the drawer's state choice; callers reload right after.
     */
    private void resetChoiceFlags() {
        mStartTime = null;
        mEndTme = null;
        mState = null;
        mType = null;
        mSource = null;
        budgetAccountId=null;
        mCalendarLayout.shrink();
        tvLargeMonth.setVisibility(View.GONE);
        mIvTopDown.setImageResource(R.mipmap.list_icon_open);
        mCalendarView.clearSelectRange();
        mGridAndTitleAdapter.reset();
    }


    private String mType;
    private String mSource;

    private View mIvBack;
    private View mTvChoiceView;
    private View mLlChoiceBudgetAccount;
    private View mTvReset;
    private View mTvConfirm;
    private View mLlTopDown;

    private void choice(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.ll_choice_budget_account: {
                Intent intent = new Intent(this, SelectBudgetAccountActivity.class);
                // The same request code is matched in onActivityResult to read the picked account.
                startActivityForResult(intent, 9005);
                break;
            }
            case R.id.tv_choice_view: {
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                break;
            }
            case R.id.tv_confirm: {
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                // Only the state filter comes from the drawer; the account id is already set when
                // the account picker returns.
                mState = mGridAndTitleAdapter.getChoiceInfo().get("state");
                refresh();
                break;
            }
            case R.id.ll_top_down: {
                isVisible = !isVisible;
                if (isVisible) {
                    mCalendarLayout.expand();
                    tvLargeMonth.setVisibility(View.VISIBLE);
                    mIvTopDown.setImageResource(R.mipmap.list_icon_stop);
                } else {
                    mCalendarLayout.shrink();
                    tvLargeMonth.setVisibility(View.GONE);
                    mIvTopDown.setImageResource(R.mipmap.list_icon_open);
                }
                break;
            }
            case R.id.tv_reset: {
                // Reset clears the account and state choices without reloading, so they take
                // effect on the next refresh; the account id becomes an empty string here, whereas
                // resetChoiceFlags sets it to null.
                tv_choice_account.setText("");
                budgetAccountId =  "";
                mGridAndTitleAdapter.reset();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so the previous account filter stays.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 9005:
                    LevelItem levelItem = (LevelItem) data.getExtras().getSerializable("BUDGET_ACCOUNT_DATA");
                    // The picked account is stored for the next refresh; this branch does not
                    // reload by itself.
                    this.budgetAccountId = levelItem.id;
                    tv_choice_account.setText(levelItem.name);
                    break;
                case Constants.RESULT_BUDGET_ADJUST_UPDATE:
                    refresh();
                    break;
            }
        }
        if (resultCode == RESULT_OK && requestCode == Constants.RESULT_BUDGET_ADJUST_UPDATE) {
            refresh();
        }
    }


    /**
     * The current page decides both which fragment receives the filters and the type string passed
     * with them; for example, on page 1 with state "x", the call goes to mApplyFragment with "sq".
     */
    private void refresh() {
        if (mViewPager.getCurrentItem() == 0) {
            mAuditFragment.requestAdjustLists(mState, budgetAccountId, mStartTime, mEndTme, "tz", mRefreshLayout);
        } else {
            mApplyFragment.requestAdjustLists(mState, budgetAccountId, mStartTime, mEndTme, "sq", mRefreshLayout);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof BudgetAdjustPassManager) {
            // Any notification from the pass manager reloads the current page from its first page
            // with the filters currently held.
            refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BudgetAdjustPassManager.getInstance().deleteObserver(this);
    }

    private void bindView(View view) {
        tvLargeMonth = view.findViewById(R.id.tv_large_month);
        mViewPager = view.findViewById(R.id.task_vp);
        mMagicIndicator = view.findViewById(R.id.magic_indicator_task);
        mDrawerLayout = view.findViewById(R.id.task_drawer_layout);
        mSliding = view.findViewById(R.id.recycler_sliding);
        mRefreshLayout = view.findViewById(R.id.swipe_task);
        mIvTopDown = view.findViewById(R.id.iv_top_down);
        mCalendarLayout = view.findViewById(R.id.calendarLayout);
        mCalendarView = view.findViewById(R.id.calendarView);
        ll_choice_budget_account = view.findViewById(R.id.ll_choice_budget_account);
        tv_choice_account = view.findViewById(R.id.tv_choice_account);
        mIvBack = view.findViewById(R.id.iv_back);
        mTvChoiceView = view.findViewById(R.id.tv_choice_view);
        mLlChoiceBudgetAccount = view.findViewById(R.id.ll_choice_budget_account);
        mTvReset = view.findViewById(R.id.tv_reset);
        mTvConfirm = view.findViewById(R.id.tv_confirm);
        mLlTopDown = view.findViewById(R.id.ll_top_down);
        mIvBack.setOnClickListener(v -> choice(v));
        mTvChoiceView.setOnClickListener(v -> choice(v));
        mLlChoiceBudgetAccount.setOnClickListener(v -> choice(v));
        mTvReset.setOnClickListener(v -> choice(v));
        mTvConfirm.setOnClickListener(v -> choice(v));
        mLlTopDown.setOnClickListener(v -> choice(v));
    }
}
