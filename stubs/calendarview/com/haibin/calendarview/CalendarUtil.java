// Stand-in helper for com.haibin.calendarview (CalendarView 3.x): date arithmetic for the month and week grids.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

final class CalendarUtil {
    private CalendarUtil() { }

    static Calendar of(java.util.Calendar j) {
        Calendar c = new Calendar();
        c.setYear(j.get(java.util.Calendar.YEAR));
        c.setMonth(j.get(java.util.Calendar.MONTH) + 1);
        c.setDay(j.get(java.util.Calendar.DAY_OF_MONTH));
        c.setCurrentDay(c.equals(today()));
        return c;
    }

    static Calendar today() {
        java.util.Calendar j = java.util.Calendar.getInstance();
        Calendar c = new Calendar();
        c.setYear(j.get(java.util.Calendar.YEAR));
        c.setMonth(j.get(java.util.Calendar.MONTH) + 1);
        c.setDay(j.get(java.util.Calendar.DAY_OF_MONTH));
        c.setCurrentDay(true);
        c.setCurrentMonth(true);
        return c;
    }

    static Calendar date(int year, int month, int day) { return of(new GregorianCalendar(year, month - 1, day)); }

    static Calendar addDays(Calendar c, int days) {
        GregorianCalendar g = new GregorianCalendar(c.getYear(), c.getMonth() - 1, c.getDay());
        g.add(java.util.Calendar.DAY_OF_MONTH, days);
        return of(g);
    }

    /** Days from the Sunday starting c's week back to c. */
    static int weekdayIndex(Calendar c) {
        return new GregorianCalendar(c.getYear(), c.getMonth() - 1, c.getDay()).get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    static int daysBetween(Calendar from, Calendar to) { return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / 86400000d); }

    /** Whole rows of the month, Sunday first; days of the neighbouring months fill the first and last row. */
    static List<Calendar> monthItems(int year, int month) {
        Calendar first = date(year, month, 1);
        int lead = weekdayIndex(first);
        int days = new GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        // The stub gives only as many rows as the month needs. For example, February 2015 starts
        // on a Sunday and has 28 days, so it gets 4 rows. The library's default show mode always
        // lays out six rows of 42 days.
        int cells = (int) Math.ceil((lead + days) / 7d) * 7;
        List<Calendar> items = new ArrayList<>(cells);
        for (int i = 0; i < cells; i++) {
            Calendar c = addDays(first, i - lead);
            c.setCurrentMonth(c.getYear() == year && c.getMonth() == month);
            items.add(c);
        }
        return items;
    }

    static List<Calendar> weekItems(Calendar weekStart) {
        List<Calendar> items = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) { Calendar c = addDays(weekStart, i); c.setCurrentMonth(true); items.add(c); }
        return items;
    }
}
