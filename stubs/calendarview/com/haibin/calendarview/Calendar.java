// Stand-in for com.haibin.calendarview.Calendar (CalendarView 3.x): one day of the calendar with its marks (schemes).
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.GregorianCalendar;
import java.util.List;

public class Calendar implements Serializable, Comparable<Calendar> {
    private int year, month, day;
    private boolean currentMonth, currentDay;
    private List<Scheme> schemes;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    /** Month 1..12. */
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public boolean isCurrentMonth() { return currentMonth; }
    public void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }
    public boolean isCurrentDay() { return currentDay; }
    public void setCurrentDay(boolean currentDay) { this.currentDay = currentDay; }
    public List<Scheme> getSchemes() { return schemes; }
    public void setSchemes(List<Scheme> schemes) { this.schemes = schemes; }
    public boolean hasScheme() { return schemes != null && !schemes.isEmpty(); }

    /** Local midnight of this day. */
    public long getTimeInMillis() { return new GregorianCalendar(year, month - 1, day).getTimeInMillis(); }

    @Override public int compareTo(Calendar o) { return Integer.compare(key(), o.key()); }
    int key() { return year * 10000 + month * 100 + day; }
    @Override public boolean equals(Object o) { return o instanceof Calendar && ((Calendar) o).key() == key(); }
    @Override public int hashCode() { return key(); }
    /** yyyyMMdd: the key under which setSchemeDate looks a day up. */
    @Override public String toString() { return String.valueOf(key()); }

    /** A mark on a day; the app keeps its own object in it. */
    public static final class Scheme implements Serializable {
        private Object obj;

        public Object getObj() { return obj; }
        public void setObj(Object obj) { this.obj = obj; }
    }
}
