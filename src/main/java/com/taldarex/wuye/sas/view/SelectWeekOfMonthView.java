/*
 * Year, month and week-of-month picker made of three wheels inflated into this layout. When any
 * wheel finishes scrolling, the selection fields are re-read, the week wheel is rebuilt for the
 * chosen month, and the week is clamped to that month's week count. The OK button turns the
 * selection into a month string, a week number and the week's start and end dates for the
 * listener; Cancel only notifies it. Months are held 1-based and converted to 0-based for
 * WeekUtils and the month wheel.
 */
package com.taldarex.wuye.sas.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.Utils.WeekUtils;
import com.taldarex.wuye.V2.query.wheelview.OnWheelScrollListener;
import com.taldarex.wuye.V2.query.wheelview.WheelView;
import com.taldarex.wuye.V2.query.wheelview.adapter.NumericWheelAdapter;
import com.taldarex.wuye.V2.query.wheelview.adapter.WeekMonthWheelAdapter;

import java.text.SimpleDateFormat;

public class SelectWeekOfMonthView extends RelativeLayout implements View.OnClickListener{

    private Context mContext;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView weekWheel;
    private WeekMonthWheelAdapter mWeekWheelAdapter;
    /**
     * Selection read by clickTimeOk: the current year, the current month and week 1 at first, then
     * changed only in onScrollingFinished.
     */
    private int yearSelectNum = Utils.getCurrentYear();
    private int monthSelectNum = Utils.getCurrentMonth();
    private int weekSelectNum = 1;

    private ClickListener clickListener;

    public SelectWeekOfMonthView(Context context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.select_week_of_month,this);
        initView(view);
    }

    OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            // Wheel indexes map to values by fixed offsets: year index n is 1900 + n, month index
            // 0 is month 1, and week index 0 is week 1.
            yearSelectNum = yearWheel.getCurrentItem() + 1900;
            monthSelectNum = monthWheel.getCurrentItem() + 1;
            weekSelectNum = weekWheel.getCurrentItem()+1;
            // Week labels depend on year and month, so the week wheel is rebuilt after every
            // finished scroll, even a scroll of the week wheel itself.
            initWeek(yearSelectNum, monthSelectNum - 1);
            int weekCount = WeekUtils.getWeekOfMonth(yearSelectNum, monthSelectNum - 1);
            // Clamp when the kept week passes the new month's count; e.g. week 6 moving to a
            // 5-week month becomes week 5 at index 4.
            if (weekSelectNum > weekCount) {
                weekSelectNum = weekCount;
                weekWheel.setCurrentItem(weekCount - 1);
            }
        }
    };

    /**
     * 周数转文本
     */
    private void initWeek(int year, int month) {
        int weekCount = WeekUtils.getWeekOfMonth(year, month);
        String[] weekText = new String[weekCount];
        for (int i = 1; i <= weekCount; i++) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM.dd");
            // Label is a localized prefix, the week number, a localized suffix, then the week's
            // first and last day as MM.dd in parentheses.
            weekText[i - 1] = I18Utils.INSTANCE.getString(getContext(), R.string.app_actz) + i + I18Utils.INSTANCE.getString(getContext(), R.string.app_aaye) + "  (" + dateFormat.format(WeekUtils.getFirstDayOfWeek(year, month, i)) + " - " + dateFormat.format(WeekUtils.getLastDayOfWeek(year, month, i)) + ")";
        }
        // Values run from 1 to weekCount, matching the weekCount labels just built.
        mWeekWheelAdapter = new WeekMonthWheelAdapter(mContext, 1, weekCount, "%02d");
        mWeekWheelAdapter.setMaxValue(weekCount);
        mWeekWheelAdapter.setLabel(weekText);
        weekWheel.setViewAdapter(mWeekWheelAdapter);
    }

    private void initView(View view){
        yearWheel = view.findViewById(R.id.yearWheel);
        monthWheel = view.findViewById(R.id.monthWheel);
        weekWheel = view.findViewById(R.id.weekWheel);
        //绑定底部年月周选择
        NumericWheelAdapter yearWheelAdapter = new NumericWheelAdapter(mContext, 1900, 2100);
        yearWheelAdapter.setLabel("年");
        yearWheel.setViewAdapter(yearWheelAdapter);
        yearWheel.setCyclic(true);// 是否可循环滑动
        yearWheel.addScrollingListener(scrollListener);

        NumericWheelAdapter monthWheelAdapter = new NumericWheelAdapter(mContext, 1, 12, "%02d");
        monthWheelAdapter.setLabel("月");
        monthWheel.setViewAdapter(monthWheelAdapter);
        monthWheel.setCyclic(true);
        monthWheel.addScrollingListener(scrollListener);

        // Current month converted to the 0-based form passed to WeekUtils throughout this view.
        initWeek(Utils.getCurrentYear(), Utils.getCurrentMonth() - 1);
        weekWheel.setCyclic(true);
        weekWheel.addScrollingListener(scrollListener);

        yearWheel.setVisibleItems(5);
        monthWheel.setVisibleItems(5);
        weekWheel.setVisibleItems(5);

        yearWheel.setCurrentItem(Utils.getCurrentYear() - 1900);// 初始化时显示的数据
        monthWheel.setCurrentItem(Utils.getCurrentMonth() - 1);

        view.findViewById(R.id.timeOk).setOnClickListener(this);
        view.findViewById(R.id.timeCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.timeCancel:
                if(clickListener!=null) clickListener.clickCancelListener();
                break;
            case R.id.timeOk:
                clickTimeOk();
                break;
            default:
                break;
        }
    }

    /**
     * 点击确定
     */
    private void clickTimeOk(){
        SimpleDateFormat formater = new SimpleDateFormat("MM-dd");
        String startTime = yearSelectNum + "-" + formater.format(WeekUtils.getFirstDayOfWeek(yearSelectNum, monthSelectNum - 1, weekSelectNum));
        String endTime = yearSelectNum + "-" + formater.format(WeekUtils.getLastDayOfWeek(yearSelectNum, monthSelectNum - 1, weekSelectNum));
        // The month string pads single digits: month 3 gives year-03 and month 11 gives year-11.
        // Start and end join the selected year to the MM-dd of the week's bounds.
        if(clickListener!=null) clickListener.clickOkListener(yearSelectNum + "-" + (monthSelectNum < 10 ? ("0" + monthSelectNum) : monthSelectNum),
                    weekSelectNum,startTime,endTime);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        /**
         * 点击年月周选择的取消
         */
        void clickCancelListener();
        /**
         * 点击年月周选择的确定
         */
        void clickOkListener(String timeOfMonth,int weekOfMonth,String startTime,String endTime);
    }
}
