/*
 * Shows attendance statistics in an expandable list for a date range fetched through
 * StatisticsPresenter, whose statistic callback refills the list the adapter displays. Normally
 * the range is a whole month named by yyyy-MM text in new_date_tv, changed by arrows or a
 * year-month picker, and requestDataByRange turns any date into that month's first and last day.
 * When the app's package name equals one hard-coded value, the month bar is hidden, the range
 * becomes the last three days up to today, and some items are dropped or renamed before display.
 */
package com.taldarex.wuye.V2.attendance.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.attendance.adapter.ExpandableListViewAdapter;
import com.taldarex.wuye.V2.attendance.bean.StatisticsBean;
import com.taldarex.wuye.V2.attendance.bean.StatisticsItemBean;
import com.taldarex.wuye.V2.attendance.model.ClockInModel;
import com.taldarex.wuye.V2.attendance.presenter.StatisticsPresenter;
import com.taldarex.wuye.V2.attendance.view.StatisticsView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StatisticsActivity extends BaseActivity<StatisticsPresenter> implements StatisticsView {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistics;
    }

    private ExpandableListViewAdapter expandableListAdapter;
    private ExpandableListView expandableListView;

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        // mdatas has to exist before the adapter is built, because the adapter is given this list
        // and is only told to refresh after statistic refills it.
        mdatas = new ArrayList<>();
        expandableListAdapter = new ExpandableListViewAdapter(mdatas, this);
        expandableListView.setAdapter(expandableListAdapter);
    }

    @Override
    public void initPresenter() {
        mPresenter = new StatisticsPresenter();
        mPresenter.initPresenter(new ClockInModel(), this);
    }

    @Override
    public void initData() {
        Date date = new Date();

        // In this branch the range ends today and starts three days earlier, both formatted by
        // sfd, and new_date_tv is never filled.
        if (getPackageName().equals("com.xinyuan.wuye")) {
            title_time_layout.setVisibility(View.GONE);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            String endTime = sfd.format(calendar.getTime());
            calendar.add(Calendar.DATE, -3);
            String startTime = sfd.format(calendar.getTime());

            mPresenter.statisticByRange(startTime, endTime);
        } else {
            title_time_layout.setVisibility(View.VISIBLE);
            new_date_tv.setText(sf.format(date));
            requestDataByRange(date);

        }
    }

    /**
     * sf names the selected month in new_date_tv; sfd formats the day-precision bounds sent to the
     * presenter.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    private SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public void requestDataByRange(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Moving to day 1 first keeps the last-day lookup inside the selected month: for February
        // of a leap year getActualMaximum gives 29, for April 30.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String startTime = sfd.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        String endTime = sfd.format(calendar.getTime());

        resetToFirstLoad();
        mPresenter.statisticByRange(startTime, endTime);
    }

    /**
     * The list handed to the adapter in initView; statistic clears and refills this same object
     * rather than assigning a new list.
     */
    private List<StatisticsItemBean> mdatas;

    @Override
    public void statistic(StatisticsBean statisticsBean) {
        List<StatisticsItemBean> items = statisticsBean.getDatas();
        // Cleared before the checks, so a null or empty item list empties the display instead of
        // leaving the previous range's rows.
        mdatas.clear();
        if (items != null && items.size() > 0) {
            if (getPackageName().equals("com.xinyuan.wuye")) {
                filterData(items);
            } else {
                mdatas.addAll(items);
            }
        }
        expandableListAdapter.notifyDataSetChanged();

    }

    /**
     * Appends to mdatas rather than returning a list, so callers clear mdatas first, as statistic
     * does. It drops the items named average hours, attendance shifts and rest days, and renames
     * attendance days to attendance record by changing the bean itself.
     */
    public void filterData(List<StatisticsItemBean> statisticsBeans) {
        for (StatisticsItemBean bean : statisticsBeans) {
            String name = bean.getName();

            if ("平均工时".equals(name)){
                continue;
            }else if ("出勤班次".equals(name)){
                continue;
            }else if ("休息天数".equals(name)){
                continue;
            }else if ("出勤天数".equals(name)){
                bean.setName("考勤记录");
            }

            mdatas.add(bean);
        }
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.last_month_time:
                try {
                    String newData = new_date_tv.getText().toString();
                    Date parse = sf.parse(newData);

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(parse);
                    // sf parses to day 1, so this step cannot overflow a short month; lenient
                    // Calendar turns month index 0 minus 1 into 11 of the previous year.
                    calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);

                    new_date_tv.setText(sf.format(calendar.getTime()));
                    // requestDataByRange recomputes the first and last day, so the date passed
                    // only needs the right year and month.
                    requestDataByRange(calendar.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.next_month_time:

                try {
                    String newData = new_date_tv.getText().toString();
                    Date parse = sf.parse(newData);

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(parse);
                    // Index 11 plus 1 rolls to 0 of the next year; unlike the picker, this arrow
                    // can step past the current month.
                    calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);

                    new_date_tv.setText(sf.format(calendar.getTime()));
                    requestDataByRange(calendar.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.new_date_tv:
                choiceTime();
                break;
            default:
                break;
        }
    }


    /**
     * This wheel shows only year and month, spans from the start of 2000 to now, and opens on the
     * present.
     */
    private void choiceTime() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                new_date_tv.setText(sf.format(calendar.getTime()));
                // The picked day does not matter, since requestDataByRange derives the month's
                // bounds from it.
                requestDataByRange(date);
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setOutSideCancelable(false)
                .setRangDate(selectedDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.setDate(endDate);
        pvTime.show();

    }

    private TextView new_date_tv;
    private View mLastMonthTime;
    private View mNewDateTv;
    private View mNextMonthTime;
    private RelativeLayout title_time_layout;

    /**
     * new_date_tv and mNewDateTv are the same view, so tapping the month text opens the picker.
     */
    private void bindView(View view) {
        expandableListView = view.findViewById(R.id.mExpandable_list_view);
        new_date_tv = view.findViewById(R.id.new_date_tv);

        title_time_layout = view.findViewById(R.id.title_time_layout);
        mLastMonthTime = view.findViewById(R.id.last_month_time);
        mNewDateTv = view.findViewById(R.id.new_date_tv);
        mNextMonthTime = view.findViewById(R.id.next_month_time);
        mLastMonthTime.setOnClickListener(v -> onClick(v));
        mNewDateTv.setOnClickListener(v -> onClick(v));
        mNextMonthTime.setOnClickListener(v -> onClick(v));
    }

}
