/*
 * Fills a month grid for SelectTimeActivity: setYearAndMonth loads the day labels from
 * CalendarUtils.getweek and refreshes the grid. getView joins each label with the activity's
 * current mYear and mMonth to make a date, then colours the cell by comparing that date with the
 * start and end strings in mSelectedTime.
 */
package com.taldarex.wuye.Adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taldarex.wuye.Personal.SelectTimeActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.CalendarUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CalendarAdapter extends BaseAdapter {

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private SelectTimeActivity mContext;
    /**
     * Starts as 42 null labels, and getCount follows whatever length getweek returns; getView
     * parses every label as a number, so setYearAndMonth needs to run before the grid is drawn.
     */
    private String[] dayNumber = new String[42];
    private Date selectedDate;

    public CalendarAdapter(SelectTimeActivity context) {
        mContext = context;
    }

    public void setYearAndMonth(int year, int month) {
        dayNumber = CalendarUtils.getweek(year, month);
        notifyDataSetChanged();
    }

    public void setSelectedDate(String time) {
        try {
            selectedDate = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return dayNumber.length;
    }

    @Override
    public String getItem(int position) {
        return dayNumber[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_item_calendar, null);
        }
        TextView mTextView = convertView.findViewById(R.id.grid_item_calendar_text);
        mTextView.setText(dayNumber[position] + "");
        try {

            // Zero-pads month and day to match yyyy-MM-dd, so month 3 and day 7 give "-03-07".
            // Spill-over labels also get the current month, so a leading "30" from the previous
            // month becomes this month's 30th.
            Date date = sdf.parse(mContext.mYear + "-" + (mContext.mMonth >= 10 ? mContext.mMonth : "0" + mContext.mMonth) + "-" + (Integer.parseInt(getItem(position)) >= 10 ? getItem(position) : "0" + getItem(position)));
            Date startDate = sdf.parse(mContext.mSelectedTime[0]);
            Date endDate = sdf.parse(mContext.mSelectedTime[1]);
            // An inclusive test: every day from start to end, both ends included, gets the light
            // fill.
            if (date.getTime() - startDate.getTime() >= 0 && date.getTime() - endDate.getTime() <= 0) {
                mTextView.setTextColor(Color.BLACK);
                mTextView.setBackgroundColor(0xFFCAE8E6);
            } else {
                mTextView.setTextColor(Color.BLACK);
                mTextView.setBackgroundColor(Color.WHITE);
            }
            // Runs after the range fill, so the start day alone ends up with white text on the
            // darker fill.
            if (date.getTime() - startDate.getTime() == 0) {
                mTextView.setTextColor(Color.WHITE);
                mTextView.setBackgroundColor(0xFF64C7C3);
            }
            // days spilling over from the previous or next month are greyed out
            if (position < 6 && Integer.parseInt(dayNumber[position]) > 7 || position > 30 && Integer.parseInt(dayNumber[position]) < 15) {
                mTextView.setTextColor(0xFFC2C2C2);
                mTextView.setBackgroundColor(Color.WHITE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return convertView;
    }
}
