/*
 * Hosts a task screen whose pager holds a task fragment and, when the shared TaskManager reports
 * audit permission, an audit fragment. It also has a side drawer of state, source and type
 * filters, an expandable range calendar, and day, week and month completion counters. During setup
 * it registers as an observer of the TaskManager singleton and asks it for the audit flag and the
 * counts; update() then builds the tabs or fills the counters as each result arrives. Filter
 * values live in shared fields: the drawer, the calendar and pull-to-refresh change them, and
 * refresh() hands them to whichever fragment is on screen.
 */
package com.taldarex.wuye.sas.task.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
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
import com.taldarex.wuye.sas.jobs.adpter.GridAndTitleAdapter;
import com.taldarex.wuye.sas.jobs.bean.GridAndTitleBean;
import com.taldarex.wuye.sas.task.TaskManager;
import com.taldarex.wuye.sas.task.adpter.CommonPagerAdapter;
import com.taldarex.wuye.sas.task.bean.TaskNumStatistics;
import com.taldarex.wuye.sas.util.GridItemUtil;
import com.taldarex.wuye.sas.view.CustomCalendarLayout;
import com.taldarex.wuye.sas.view.CustomCalendarView;
import com.taldarex.wuye.sas.view.CustomSwipeRefreshLayout;
import com.taldarex.wuye.widget.SwipeRefreshLayoutStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 任务管理。
 */
public class TaskManagerActivity extends TaldarexBaseActivity implements Observer {
    private DrawerLayout mDrawerLayout;
    private View mTvChoiceView, mTvReset, mTvConfirm;
    private ImageView mSearch;
    private TextView mToday, mWeek, mMonth;
    private RecyclerView mSliding;
    private CustomSwipeRefreshLayout mRefreshLayout;
    TaskFragment mTaskFragment;
    AuditFragment mAuditFragment;
    private ViewPager mViewPager;
    private MagicIndicator mMagicIndicator;
    /*筛选选择合集*/
    private String mStartTime, mEndTme, mState, mType, mSource;
    /**
     * Drawer filter grid; its selections reach mState, mSource and mType only when confirm is
     * pressed, read back under the same "state", "source" and "type" keys given to its beans in
     * initChoiceView.
     */
    GridAndTitleAdapter mGridAndTitleAdapter;
    private List<GridAndTitleBean> mGridAndTitleBeans;
    /*标识上次选择的位置，用以刷新数据*/
    private int mPreChoicePOsition = 5;
    /**
     * Set from the Boolean that TaskManager publishes; decides whether setTab adds the second,
     * audit tab.
     */
    private boolean hasAudit;
    private CustomCalendarLayout mCalendarLayout;
    private CustomCalendarView mCalendarView;
    private ImageView mIvTopDown;
    /**
     * Whether the calendar is expanded; flipped by the top-down toggle and forced back to false by
     * resetChoiceFlags so layout, icon and month label stay in step.
     */
    private boolean isVisible = false;
    private TextView tvLargeMonth;
    private View mLlTopDown, mIvBack, mIvAuditIcon, mIvSearchIcon;
    /**
     * Page index last selected in the pager, sent to the audit record screen when its icon is
     * tapped.
     */
    private int mSelectPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_manager);
        // Views must be bound before initChoiceView, which configures them and starts the first
        // TaskManager requests.
        bindView(getWindow().getDecorView());
        initChoiceView();
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the singleton's observer list so later results are not
        // delivered to a destroyed screen.
        TaskManager.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    /**
     * 处理Tab的初始化。
     */
    private void setTab() {
        // Titles and fragments are added in matching order, so page 0 is always the task tab and
        // page 1, present only when hasAudit is true, is the audit tab; refresh and setPosition
        // rely on this numbering.
        List<String> title = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        title.add(I18Utils.INSTANCE.getString(this,R.string.app_acuh));
        fragments.add(mTaskFragment = new TaskFragment());
        if (hasAudit) {
            title.add(I18Utils.INSTANCE.getString(this,R.string.app_abgd));
            fragments.add(mAuditFragment = new AuditFragment());
        }
        mViewPager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), fragments));
        TabUtils.initTab(this, title, mViewPager, mMagicIndicator);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Kept apart from mPreChoicePOsition, which setPosition uses only to detect a real
                // page change.
                mSelectPosition  = position ;
                setPosition(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setPosition(int position) {
        // mPreChoicePOsition starts at 5, which matches neither page index, so the first selection
        // always counts as a change; reselecting the same page leaves filters and counts
        // untouched.
        if (mPreChoicePOsition != position) {
            resetChoiceFlags();
            if (position == 0) {
                //任务Tab，不查询是否已读
                mSearch.setVisibility(View.GONE);
                // The task tab asks for counts with a null read flag, the audit tab with "y".
                getTaskNumByType(null);
            } else {
                //审核Tab，按已读请求数据
                mSearch.setVisibility(View.VISIBLE);
                getTaskNumByType("y");
            }
            mPreChoicePOsition = position;
        }
    }

    /**
     * 初始化筛选View。
     */
    private void initChoiceView() {
        SwipeRefreshLayoutStyle.setColor(mRefreshLayout);
        mGridAndTitleBeans = new ArrayList<>();
        mGridAndTitleBeans.add(new GridAndTitleBean(StringUtil.getStringId(R.string.state), "state", GridItemUtil.taskState()));
        mGridAndTitleBeans.add(new GridAndTitleBean(StringUtil.getStringId(R.string.source), "source", GridItemUtil.source()));
        mGridAndTitleBeans.add(new GridAndTitleBean(StringUtil.getStringId(R.string.type), "type", GridItemUtil.taskAllTypes()));
        mGridAndTitleAdapter = new GridAndTitleAdapter(R.layout.item_grid_and_title, mGridAndTitleBeans);
        mSliding.setLayoutManager(new LinearLayoutManager(this));
        mGridAndTitleAdapter.setHasSource(true);
        mSliding.setAdapter(mGridAndTitleAdapter);
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down discards every filter, including the calendar range, before
                // reloading the current tab.
                resetChoiceFlags();
                refresh();
            }
        });

        // The large label shows the calendar's month number and stays hidden until the calendar is
        // expanded.
        tvLargeMonth.setText(mCalendarView.getCurMonth() + "");
        tvLargeMonth.setVisibility(View.GONE);

        mCalendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfRange) {

            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                // The first tap of a range arrives with isEnd false and only records the start;
                // the list reloads once the end tap arrives, so a half-chosen range is never sent
                // to a fragment.
                if (isEnd) {
                    mEndTme = TimeUtils.getTimeByLongM(calendar.getTimeInMillis());
                    refresh();
                } else {
                    //选了startDate 未选endtime的时候重置mEndTme
                    mStartTime = TimeUtils.getTimeByLongM(calendar.getTimeInMillis());
                    mEndTme = null;
                }
            }
        });

        mCalendarView.setDirectionListener(new CustomCalendarView.DirectionListener() {
            @Override
            public void setVertical(boolean vertical) {
                // Re-enables pull-to-refresh whichever direction is reported.
                mRefreshLayout.setEnabled(true);
            }
        });

        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tvLargeMonth.setText(month + "");
            }
        });

        //监听审核的状态及任务数目
        TaskManager.getInstance().addObserver(this);
        // Both the audit flag and the counts come back through update(); the Boolean is what
        // builds the tabs.
        TaskManager.getInstance().isAudit();
        //拉取消息数目
        getTaskNumByType(null);
    }

    /*重置所有标识数据*/
    private void resetChoiceFlags() {
        // Clears both the string filters sent to the fragments and the visible calendar and grid
        // selections, so the screen never shows a choice that is no longer applied.
        mStartTime = null;
        mEndTme = null;
        mState = null;
        mType = null;
        mSource = null;
        isVisible = false;
        mCalendarLayout.shrink();
        tvLargeMonth.setVisibility(View.GONE);
        mIvTopDown.setImageResource(R.mipmap.list_icon_open);
        mCalendarView.clearSelectRange();
        mGridAndTitleAdapter.reset();
    }

    /**
     * 查询分布3种任务的数目。
     */
    private void getTaskNumByType(String isView) {
        // Counts are rendered when update() receives a TaskNumStatistics.
        TaskManager.getInstance().getTaskNum(isView);
    }

    private void choice(View view) {
        // Handles clicks from the seven views wired in bindView, branching on view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_audit_icon:
                // Passes the current tab index as an extra.
                startActivity(new Intent(this, AuditRecordActivity.class).putExtra("", mSelectPosition));
                break;
            case R.id.iv_search_icon:
                startActivity(new Intent(this, TaskSearchActivity.class));
                break;
            case R.id.tv_choice_view:
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case com.czt.saas.R.id.tv_reset:
                // Only clears the grid's selection; the applied filter fields change only on
                // confirm.
                mGridAndTitleAdapter.reset();
                break;
            case com.czt.saas.R.id.tv_confirm:
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                // A key absent from the map yields null, which leaves that filter unset in the
                // request.
                Map<String, String> choiceInfo = mGridAndTitleAdapter.getChoiceInfo();
                mState = choiceInfo.get("state");
                mSource = choiceInfo.get("source");
                mType = choiceInfo.get("type");
                refresh();
                break;
            case R.id.ll_top_down:
                // Expanding shows the month label and switches to the stop icon; collapsing
                // reverses all three.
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
    }

    /**
     * 界面筛选刷新--- 任务 审核两个Fragment共用一套筛选数据
     */
    private void refresh() {
        // 0 任务/ 1 审核
        if (mViewPager.getCurrentItem() == 0) {
            //传递参数
            if (mTaskFragment != null) {
                // Only the visible fragment reloads; the other keeps its current list.
                mTaskFragment.resetRequestTasksByUser(mState, mType, mSource, mStartTime, mEndTme, mRefreshLayout);
            }
        } else {
            if (mAuditFragment != null) {
                // The audit call takes one more argument before the refresh layout, null here;
                // TaskSearchActivity fills that slot with its search text.
                mAuditFragment.resetRequestTasksByUser(mState, mType, mSource, mStartTime, mEndTme, null, mRefreshLayout);
            }
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Any non-null result stops the pull-to-refresh spinner; null notifications are ignored.
        if (arg != null) {
            mRefreshLayout.setRefreshing(false);
            if (arg instanceof Boolean) {
                // Each Boolean rebuilds the pager, replacing its fragments and tabs.
                hasAudit = (boolean) arg;
                //加入Audit
                setTab();
                return;
            }
            if (arg instanceof TaskNumStatistics) {
                setTaskNum((TaskNumStatistics) arg);
            }
        }
    }

    /**
     * 设置3中任务的数量。
     * 日上面的显示当日任务数量。
     * 月显示本月的任务数量。
     * 周显示本周的任务数量。
     *
     * @param tasknums 查询到的各种类型任务的数量。
     */
    private void setTaskNum(TaskNumStatistics tasknums) {
        // Each label uses the task_num_show format with the finished count first and the total
        // second.
        String showWeek = StringUtil.getStringId(R.string.task_num_show, tasknums.getWeekfinsh(), tasknums.getWeeksum());
        String showMonth = StringUtil.getStringId(R.string.task_num_show, tasknums.getMonthfinsh(), tasknums.getMonthsum());
        String showDay = StringUtil.getStringId(R.string.task_num_show, tasknums.getDayfinsh(), tasknums.getDaysum());

        mToday.setText(getSp(tasknums.getDayfinsh(), showDay));
        mWeek.setText(getSp(tasknums.getWeekfinsh(), showWeek));
        mMonth.setText(getSp(tasknums.getMonthfinsh(), showMonth));
    }

    private SpannableString getSp(int daynum, String showtext) {
        // Colors characters 0 up to the digit count of the finished number, e.g. 12 finished gives
        // a span over the first 2 characters, matching the number at the start of the formatted
        // label.
        return StringUtil.getSpannableString(0, (daynum + "").length(), showtext, R.color.color_4a95ff, TaskManagerActivity.this);
    }

    private void bindView(View view) {
        mToday = view.findViewById(R.id.task_current_today);
        mWeek = view.findViewById(R.id.task_current_week);
        mMonth = view.findViewById(R.id.task_current_month);
        tvLargeMonth = view.findViewById(R.id.tv_large_month);
        mViewPager = view.findViewById(R.id.task_vp);
        // mSearch and mIvSearchIcon refer to the same view; the first is used to toggle
        // visibility, the second receives clicks.
        mSearch = view.findViewById(R.id.iv_search_icon);
        mMagicIndicator = view.findViewById(R.id.magic_indicator_task);
        mDrawerLayout = view.findViewById(R.id.task_drawer_layout);
        mSliding = view.findViewById(R.id.recycler_sliding);
        mRefreshLayout = view.findViewById(R.id.swipe_task);
        mIvTopDown = view.findViewById(R.id.iv_top_down);
        mCalendarLayout = view.findViewById(R.id.calendarLayout);
        mCalendarView = view.findViewById(R.id.calendarView);
        mIvBack = view.findViewById(R.id.iv_back);
        mIvAuditIcon = view.findViewById(R.id.iv_audit_icon);
        mIvSearchIcon = view.findViewById(R.id.iv_search_icon);
        mTvChoiceView = view.findViewById(R.id.tv_choice_view);
        mTvReset = view.findViewById(com.czt.saas.R.id.tv_reset);
        mTvConfirm = view.findViewById(com.czt.saas.R.id.tv_confirm);
        mLlTopDown = view.findViewById(R.id.ll_top_down);
        // All clickable views share choice(), which branches on the view id.
        mIvBack.setOnClickListener(v -> choice(v));
        mIvAuditIcon.setOnClickListener(v -> choice(v));
        mIvSearchIcon.setOnClickListener(v -> choice(v));
        mTvChoiceView.setOnClickListener(v -> choice(v));
        mTvReset.setOnClickListener(v -> choice(v));
        mTvConfirm.setOnClickListener(v -> choice(v));
        mLlTopDown.setOnClickListener(v -> choice(v));
    }

}
