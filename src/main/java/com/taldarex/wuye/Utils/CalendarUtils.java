package com.taldarex.wuye.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates for the range picker: preset ranges as {start, end} in yyyy-MM-dd and the 42 day numbers
 * of a month grid.
 */
public class CalendarUtils {
    private static String ymd(Calendar c) {
        // A new formatter on each call, since a SimpleDateFormat instance is not safe to share
        // between threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
    }

    public static String[] getMonthDays() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        String start = ymd(c);
        // getActualMaximum gives 28 to 31 for the current month.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new String[]{start, ymd(c)};
    }

    /** Monday to Sunday of the current week. */
    public static String[] getWeekDays() {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday first, a Sunday ends its week, so on a Sunday the range starts six days
        // earlier.
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String start = ymd(c);
        c.add(Calendar.DAY_OF_MONTH, 6);
        return new String[]{start, ymd(c)};
    }

    public static String[] getTodays() {
        String today = ymd(Calendar.getInstance());
        return new String[]{today, today};
    }

    /**
     * Day numbers of a six-week grid (Sunday first) for the month (1 to 12) of the year: the tail of
     * the previous month, the month itself, then the head of the next month.
     */
    public static String[] getweek(int year, int month) {
        // 42 is six weeks of 7 days. At most 6 leading days plus 31 days is 37, so any month fits.
        String[] days = new String[42];
        Calendar c = Calendar.getInstance();
        // Clears the current time, so no leftover field can move the date.
        c.clear();
        c.set(year, month - 1, 1);
        // E.g. a month starting on a Wednesday gives a lead of 3, so the grid opens with the last
        // three days of the previous month.
        int lead = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        c.add(Calendar.DAY_OF_MONTH, -lead);
        for (int i = 0; i < 42; i++) {
            days[i] = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
