/*
 * Lets the user pick a start and an end date on a month grid and returns them to the caller.
 * mSelectedTime holds the two dates as year-month-day strings, selected says which of them grid
 * taps overwrite, and mYear/mMonth name the month the CalendarAdapter shows. Preset buttons fill
 * both dates from CalendarUtils and arrow buttons move the shown month. Every change ends in
 * updateView, which redraws the labels, highlights the active date and refreshes the grid. OK puts
 * the dates in the result Intent as "start" and "end".
 */
package com.taldarex.wuye.Personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Adapter.CalendarAdapter;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.CalendarUtils;

public class SelectTimeActivity extends TaldarexBaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener {

    private GridView mDateGrid;
    private TextView mStartView;
    private TextView mEndView;
    private LinearLayout mStartLayout;
    private LinearLayout mEndLayout;
    private CalendarAdapter mAdapter;
    public int mYear;
    private TextView mYearView,mMonthView;
    private ImageView mYearPlusImage,mYearAddImage,mMonthPlusImage,mMonthAddImage;
    public int mMonth;
    /**
     * Index 0 is the start date and index 1 the end date; initData replaces this empty array, so
     * both entries are set before any label shows them.
     */
    public String[] mSelectedTime = new String[2];
    /**
     * 0 while the start date is being edited, 1 for the end date; it picks which entry is parsed
     * and which one grid taps write.
     */
    public int selected = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_time);
        initView();
        initData();
    }

    private void initView() {
        mDateGrid = findViewById(R.id.select_time_grid_view);
        findViewById(R.id.select_time_current_month).setOnClickListener(this);
        findViewById(R.id.select_time_current_week).setOnClickListener(this);
        findViewById(R.id.select_time_current_day).setOnClickListener(this);
        findViewById(R.id.select_time_ok).setOnClickListener(this);
        findViewById(R.id.select_time_cancel).setOnClickListener(this);
        findViewById(R.id.select_time_year_plus_image).setOnClickListener(this);
        findViewById(R.id.select_time_year_add_image).setOnClickListener(this);
        findViewById(R.id.select_time_month_plus_image).setOnClickListener(this);
        findViewById(R.id.select_time_month_add_image).setOnClickListener(this);
        findViewById(R.id.select_time_start_time_lp).setOnClickListener(this);
        findViewById(R.id.select_time_end_time_lp).setOnClickListener(this);
        mStartView = findViewById(R.id.select_time_start_time_text);
        mEndView = findViewById(R.id.select_time_end_time_text);
        mYearView = findViewById(R.id.select_time_year_text);
        mMonthView = findViewById(R.id.select_time_month_text);
        mYearPlusImage = findViewById(R.id.select_time_year_plus_image);
        mYearAddImage = findViewById(R.id.select_time_year_add_image);
        mMonthPlusImage = findViewById(R.id.select_time_month_plus_image);
        mMonthAddImage = findViewById(R.id.select_time_month_add_image);
        mStartLayout = findViewById(R.id.select_time_start_time_lp);
        mEndLayout = findViewById(R.id.select_time_end_time_lp);
        mDateGrid.setOnItemClickListener(this);
    }

    private void initData() {
        mAdapter = new CalendarAdapter(this);
        // The first two dash-separated fields of each preset date must parse as integers, year
        // then month, or parseInt throws.
        mSelectedTime = CalendarUtils.getMonthDays();
        mYear = Integer.parseInt(mSelectedTime[selected].split("-")[0]);
        mMonth = Integer.parseInt(mSelectedTime[selected].split("-")[1]);
        mAdapter.setYearAndMonth(mYear,mMonth);
        mDateGrid.setAdapter(mAdapter);
        updateView();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each preset replaces both dates, then jumps the grid to the month of the date currently
        // being edited.
        if (id == R.id.select_time_current_month) {
            mSelectedTime = CalendarUtils.getMonthDays();
            mYear = Integer.parseInt(mSelectedTime[selected].split("-")[0]);
            mMonth = Integer.parseInt(mSelectedTime[selected].split("-")[1]);
            mAdapter.setYearAndMonth(mYear,mMonth);
            updateView();
        } else if (id == R.id.select_time_current_week) {
            mSelectedTime = CalendarUtils.getWeekDays();
            mYear = Integer.parseInt(mSelectedTime[selected].split("-")[0]);
            mMonth = Integer.parseInt(mSelectedTime[selected].split("-")[1]);
            mAdapter.setYearAndMonth(mYear,mMonth);
            updateView();
        } else if (id == R.id.select_time_current_day) {
            mSelectedTime = CalendarUtils.getTodays();
            mYear = Integer.parseInt(mSelectedTime[selected].split("-")[0]);
            mMonth = Integer.parseInt(mSelectedTime[selected].split("-")[1]);
            mAdapter.setYearAndMonth(mYear,mMonth);
            updateView();
        } else if (id == R.id.select_time_ok) {
            Intent intent = new Intent();
            intent.putExtra("start",mSelectedTime[0]);
            intent.putExtra("end",mSelectedTime[1]);
            setResult(RESULT_OK,intent);
            finish();
        } else if (id == R.id.select_time_cancel) {
            finish();
        } else if (id == R.id.select_time_year_plus_image) {
            // The year and month arrows change only the shown month, not the chosen dates; a date
            // changes only when a grid cell is tapped.
            mYear--;
            mAdapter.setYearAndMonth(mYear,mMonth);
            updateView();
        } else if (id == R.id.select_time_year_add_image) {
            mYear++;
            mAdapter.setYearAndMonth(mYear,mMonth);
            updateView();
        } else if (id == R.id.select_time_month_plus_image) {
            mMonth--;
            // Wraps past January: year 2024 month 1 minus one becomes year 2023 month 12.
            if (mMonth < 1) {
                mMonth = 12;
                mYear--;
            }
            mAdapter.setYearAndMonth(mYear,mMonth);
            updateView();
        } else if (id == R.id.select_time_month_add_image) {
            mMonth++;
            // Wraps past December: month 12 plus one becomes month 1 of the next year.
            if (mMonth > 12) {
                mMonth = 1;
                mYear++;
            }
            mAdapter.setYearAndMonth(mYear,mMonth);
            updateView();
        } else if (id == R.id.select_time_start_time_lp) {
            selected = 0;
            // Switching to the start date moves the grid back to that date's month; setting the
            // adapter again makes the grid rebuild its cells.
            mYear = Integer.parseInt(mSelectedTime[0].split("-")[0]);
            mMonth = Integer.parseInt(mSelectedTime[selected].split("-")[1]);
            mAdapter.setYearAndMonth(mYear,mMonth);
            mDateGrid.setAdapter(mAdapter);
            updateView();
        } else if (id == R.id.select_time_end_time_lp) {
            selected = 1;
            mYear = Integer.parseInt(mSelectedTime[1].split("-")[0]);
            mMonth = Integer.parseInt(mSelectedTime[selected].split("-")[1]);
            mAdapter.setYearAndMonth(mYear,mMonth);
            mDateGrid.setAdapter(mAdapter);
            updateView();
        }
    }

    private void updateView() {
        // Each label shows a localized title above its date string. The side being edited gets the
        // filled background and white text, the other side the empty background and black text.
        mStartView.setText(I18Utils.INSTANCE.getString(SelectTimeActivity.this,R.string.task_start_time)+"\n"+mSelectedTime[0]);
        mEndView.setText(I18Utils.INSTANCE.getString(SelectTimeActivity.this,R.string.app_aacs)+"\n"+mSelectedTime[1]);
        mYearView.setText(mYear+"");
        mMonthView.setText(mMonth+I18Utils.INSTANCE.getString(SelectTimeActivity.this,R.string.app_aadl));
        if (selected == 0) {
            mStartLayout.setBackgroundResource(R.drawable.choose_time_selected_bg);
            mEndLayout.setBackgroundResource(R.drawable.choose_time_empty_bg);
            mStartView.setTextColor(Color.WHITE);
            mEndView.setTextColor(Color.BLACK);
        }else {
            mStartLayout.setBackgroundResource(R.drawable.choose_time_empty_bg);
            mEndLayout.setBackgroundResource(R.drawable.choose_time_selected_bg);
            mStartView.setTextColor(Color.BLACK);
            mEndView.setTextColor(Color.WHITE);
        }
        // Without this the grid would keep drawing the old month after setYearAndMonth or a new
        // selected date.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Pads the tapped day to two digits before handing it to setSelectedDate, so "7" becomes
        // "07" while "12" stays.
        mAdapter.setSelectedDate((Integer.parseInt(mAdapter.getItem(position)) >= 10 ? mAdapter.getItem(position) : "0"+mAdapter.getItem(position)));
        // Builds the date from the shown year and month plus the tapped day, zero-padding both.
        // Year 2024, month 3 and cell "7" give "2024-03-07", which is written into the entry being
        // edited.
        mSelectedTime[selected] = mYear+"-"+(mMonth >= 10 ? mMonth : "0"+mMonth)+"-"+(Integer.parseInt(mAdapter.getItem(position)) >= 10 ? mAdapter.getItem(position) : "0"+mAdapter.getItem(position));
        updateView();
    }
}
