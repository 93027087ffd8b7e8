package com.taldarex.wuye.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Weeks run Monday to Sunday.
 */
public class WeekUtils {
    private static Calendar calendar() {
        Calendar c = new GregorianCalendar();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setMinimalDaysInFirstWeek(7);
        return c;
    }

    /** Week number of the year (weeks start on Monday; the first full week is week 1). */
    public static int getWeekOfYear(Date date) {
        Calendar c = calendar();
        c.setTime(date);
        return c.get(Calendar.WEEK_OF_YEAR);
    }

    public static int getMaxWeekNumOfYear(int year) {
        Calendar c = calendar();
        c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        return getWeekOfYear(c.getTime());
    }

    /** Monday of the week that lies week weeks after the week holding January 1 of year. */
    public static Date getFirstDayOfWeek(int year, int week) {
        Calendar c = calendar();
        c.set(year, Calendar.JANUARY, 1);
        c.add(Calendar.DATE, week * 7);
        return getFirstDayOfWeek(c.getTime());
    }

    public static Date getLastDayOfWeek(int year, int week) {
        return getLastDayOfWeek(getFirstDayOfWeek(year, week));
    }

    public static Date getFirstDayOfWeek(Date date) {
        Calendar c = calendar();
        c.setTime(date);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return c.getTime();
    }

    public static Date getLastDayOfWeek(Date date) {
        Calendar c = calendar();
        c.setTime(date);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        c.add(Calendar.DATE, 6);
        return c.getTime();
    }

    /** Number of (Monday-first) weeks touching the month (0 to 11) of the year. */
    public static int getWeekOfMonth(int year, int month) {
        Calendar c = new GregorianCalendar();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setMinimalDaysInFirstWeek(1);
        c.clear();
        c.set(year, month, 1);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return c.get(Calendar.WEEK_OF_MONTH);
    }

    /** First day of week number week (1-based) of the month (0 to 11), not before the 1st. */
    public static Date getFirstDayOfWeek(int year, int month, int week) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        Date monday = getFirstDayOfWeek(c.getTime());
        Calendar weekStart = Calendar.getInstance();
        weekStart.setTime(monday);
        weekStart.add(Calendar.DATE, (week - 1) * 7);
        return weekStart.before(c) ? c.getTime() : weekStart.getTime();
    }

    /** Last day of week number week (1-based) of the month (0 to 11), not after its last day. */
    public static Date getLastDayOfWeek(int year, int month, int week) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        Calendar end = (Calendar) c.clone();
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        Calendar weekEnd = Calendar.getInstance();
        weekEnd.setTime(getLastDayOfWeek(c.getTime()));
        weekEnd.add(Calendar.DATE, (week - 1) * 7);
        return weekEnd.after(end) ? end.getTime() : weekEnd.getTime();
    }

    public static Date setDays(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, days);
        return c.getTime();
    }
}
