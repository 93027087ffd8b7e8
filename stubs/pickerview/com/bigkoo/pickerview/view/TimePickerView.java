// Stands in for Android-PickerView 4.x (com.bigkoo.pickerview, not served by the registry).
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Year/month/day/hour/minute/second wheels (those not in the type are hidden but keep the set
 * date's values) within the range; confirm hands the date to OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.startDate != null) start.setTime(options.startDate.getTime());
        else start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        if (options.endDate != null) end.setTime(options.endDate.getTime());
        else end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        for (int i = 0; i < 6; i++) {
            wheels[i] = wheel(IDS[i]);
            // Wheels never wrap here, unlike the library, where the builder's isCyclic setting
            // decides.
            wheels[i].setCyclic(false);
            wheels[i].setLabel(options.labels[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        wheels[3].setAdapter(new NumericWheelAdapter(0, 23));
        wheels[4].setAdapter(new NumericWheelAdapter(0, 59));
        wheels[5].setAdapter(new NumericWheelAdapter(0, 59));
        wheels[0].setOnItemSelectedListener(index -> refreshRange());
        wheels[1].setOnItemSelectedListener(index -> refreshRange());
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private int value(int wheel) {
        return (Integer) wheels[wheel].getAdapter().getItem(wheels[wheel].getCurrentItem());
    }

    /** Sets the wheel's items to min..max, keeping its value (clamped). */
    private void setRange(int wheel, int min, int max, int value) {
        wheels[wheel].setAdapter(new NumericWheelAdapter(min, max));
        wheels[wheel].setCurrentItem(Math.max(min, Math.min(max, value)) - min);
    }

    /** Month and day limits follow the chosen year and month, the range ends and the month's length. */
    private void refreshRange() {
        setMonthDay(value(0), value(1), value(2));
    }

    private void setMonthDay(int year, int month, int day) {
        int startYear = start.get(Calendar.YEAR), endYear = end.get(Calendar.YEAR);
        int minMonth = year == startYear ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == endYear ? end.get(Calendar.MONTH) + 1 : 12;
        setRange(1, minMonth, maxMonth, month);
        month = value(1);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int minDay = year == startYear && month == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1;
        if (year == endYear && month == end.get(Calendar.MONTH) + 1) maxDay = Math.min(maxDay, end.get(Calendar.DAY_OF_MONTH));
        setRange(2, minDay, maxDay, day);
    }

    /** Shows the date (moved into the range). */
    public void setDate(Calendar date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date.getTime());
        if (c.before(start)) c.setTime(start.getTime());
        if (c.after(end)) c.setTime(end.getTime());
        setRange(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), c.get(Calendar.YEAR));
        setMonthDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        wheels[3].setCurrentItem(c.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(c.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(c.get(Calendar.SECOND));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), clickView);
    }
}
