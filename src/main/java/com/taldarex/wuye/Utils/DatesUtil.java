/*
 * Each method starts from the current time in a fresh Calendar and moves it to the wanted day;
 * begin or end then sets the time of day. So every call reflects the clock and the default time
 * zone at the moment it runs.
 */
package com.taldarex.wuye.Utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Start (00:00:00.000) and end (23:59:59.999) of today, this week (Monday first), month and year.
 */
public class DatesUtil {
    private static Date begin(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private static Date end(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTime();
    }

    public static Date getDayBegin() {
        return begin(Calendar.getInstance());
    }

    public static Date getDayEnd() {
        return end(Calendar.getInstance());
    }

    public static Date getBeginDayOfWeek() {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        // The first day of the week is set before DAY_OF_WEEK so that the Monday chosen belongs to
        // a Monday-first week. A Sunday therefore maps to the Monday six days earlier.
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return begin(c);
    }

    public static Date getEndDayOfWeek() {
        Calendar c = Calendar.getInstance();
        // Built from getBeginDayOfWeek so both ends use the same Monday. For example, a week
        // starting Monday the 3rd ends on Sunday the 9th at 23:59:59.999.
        c.setTime(getBeginDayOfWeek());
        c.add(Calendar.DATE, 6);
        return end(c);
    }

    public static Date getBeginDayOfMonth() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        return begin(c);
    }

    public static Date getEndDayOfMonth() {
        Calendar c = Calendar.getInstance();
        // getActualMaximum follows the month and leap years: it gives 29 for February in a leap
        // year and 30 for April.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return end(c);
    }

    public static Date getBeginDayOfYear() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_YEAR, 1);
        return begin(c);
    }

    public static Date getEndDayOfYear() {
        Calendar c = Calendar.getInstance();
        // December always has 31 days, so the last day of the year is set directly without looking
        // up a maximum.
        c.set(Calendar.MONTH, Calendar.DECEMBER);
        c.set(Calendar.DAY_OF_MONTH, 31);
        return end(c);
    }
}
