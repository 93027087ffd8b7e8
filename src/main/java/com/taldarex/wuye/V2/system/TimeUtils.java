/*
 * Converts between date strings, Date objects and epoch milliseconds, compares dates, and renders
 * second counts as duration text. Most methods build a new SimpleDateFormat on each call and parse
 * or format in the device's default time zone and locale. Several helpers reuse each other:
 * connectTime uses compareTime (which uses srtGetYear), getMmDd and getDot; getYmdDate falls back
 * to parseDate; getTimeByHM goes through getDate. Extraction helpers such as srtGetMonth or
 * srtGetMinute expect the fixed layout "yyyy-MM-dd HH:mm" and start parsing at a fixed character
 * offset. The duration helpers split a second count into days, hours, minutes and seconds; the
 * full-text variants add unit words from string resources.
 */
package com.taldarex.wuye.V2.system;

import android.text.TextUtils;
import android.util.Log;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    public static String dateStr;

    //比较时间
    public static boolean isOverOrEqualtime(String nowDate, String deadline) throws ParseException {
        //对比当前时间和截止时间  当前时间在截止时间之后返回true
        Date dateTime = new SimpleDateFormat("yyyy-MM-dd").parse(deadline);
        Date dateNow = new SimpleDateFormat("yyyy-MM-dd").parse(nowDate);

        Calendar c1 = Calendar.getInstance();
        c1.setTime(dateNow);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(dateTime);
        Log.i("HSL", "c1.before(c2) = " + c1.before(c2));
        Log.i("HSL", "c1.equals(c2) = " + c1.equals(c2));

        // Both Calendars come from getInstance with the same settings, so equals here amounts to
        // "same instant", which at day precision means the same day.
        if (c1.before(c2)||c1.equals(c2)) {
            return false;
        } else {
            return true;
        }
    }


    //指定日期加6天
    public static String getSpecifiedDayAfter(String specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date date = null;

        try {
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A ParseException is only printed, so setTime is reached even when parsing failed.
        c.setTime(date);

        int day = c.get(Calendar.DATE);
        // Relies on the lenient Calendar to roll across month or year ends, so day 28 of a 30-day
        // month plus 6 becomes day 4 of the next month.
        c.set(Calendar.DATE, day + 6);

        return new SimpleDateFormat("yyyy-MM-dd")
                .format(c.getTime());

    }

    //指定日期减6天
    public static String getSpecifiedDayBefor(String specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date date = null;

        try {
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);

        int day = c.get(Calendar.DATE);
        // The lenient Calendar borrows from the previous month, so day 3 minus 6 becomes a day
        // near the end of the previous month.
        c.set(Calendar.DATE, day - 6);

        return new SimpleDateFormat("yyyy-MM-dd")
                .format(c.getTime());

    }


    //比较时间
    public static boolean isOvertime(String nowDate, String deadline) throws ParseException {
        //对比当前时间和截止时间  当前时间不早于截止时间返回true
        Date dateTime = new SimpleDateFormat("yyyy-MM-dd").parse(deadline);
        Date dateNow = new SimpleDateFormat("yyyy-MM-dd").parse(nowDate);

        Calendar c1 = Calendar.getInstance();
        c1.setTime(dateNow);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(dateTime);

        if (c1.before(c2)) {
            return false;
        } else {
            return true;
        }
    }

    //比较年
    public static boolean compareTime(String d1, String d2) {
        String y1 = srtGetYear(d1);
        String y2 = srtGetYear(d2);
        if (y1.equals(y2)) {
            return true;
        }
        return false;
    }

    //开始时间和结束时间拼接
    public static String connectTime(String start, String end) {

        if (compareTime(start, end)) {
            start = getDot(start);
            end = getMmDd(end);
            end = getDot(end);
            return start + " - " + end;
        } else {
            return getDot(start) + " - " + getDot(end);
        }
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    public static String currentTime() {
        // Uses the device's default time zone; the result has the same layout that getDate and
        // parseYMDHSDate accept.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }


    /**
     * 获取时间年月日
     *
     * @param date
     * @return
     */
    public static String getTimeByLongM(long date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(date));

    }

    /**
     * 获取时间年月日 时分秒
     *
     * @param date
     * @return
     */
    public static String getTimeByTYDHMS(long date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(date));

    }


    public static String getHmDate(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        // Parsing with a ParsePosition returns null instead of throwing, so the input must contain
        // at least "yyyy-MM-dd HH:mm".
        Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date, new ParsePosition(0));
        return simpleDateFormat.format(parsed);
    }

    /**
     * 年月日时分的时间格式，以点分隔
     *
     * @param str
     * @return
     */
    public static String ymdHmTimeFormat(String str) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        ParsePosition pos = new ParsePosition(0);
        // Reformatting pads single-digit fields, so a one-digit month or hour comes back with a
        // leading zero before the dashes become dots.
        String strtime = format.format(format.parse(str, pos));
        return strtime.replaceAll("-", ".");
    }

    /**
     * 十一个字符的时间格式
     *
     * @param str
     * @return
     */
    public static String getMmDdHM(String str) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        ParsePosition pos = new ParsePosition(0);
        String strtime = format.format(format.parse(str, pos));
        String s = strtime.replaceAll("-", ".");
        // Dropping the first five characters removes "yyyy." and leaves the 11-character "MM.dd
        // HH:mm". Using strtime's length is sound because the dash-to-dot swap keeps the length
        // unchanged.
        return s.substring(5, strtime.length());
    }

    public static String getYmdDate(String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Date-only input fails this pattern and is retried through parseDate. A date-only string
        // therefore comes back with " 00:00" added. When both parses fail, the result is an empty
        // string.
        Date date = simpleDateFormat.parse(str, new ParsePosition(0));
        if (date == null) {
            date = parseDate(str);
        }
        return date == null ? "" : simpleDateFormat.format(date);
    }


    /**
     * 获取时间——年
     *
     * @param str
     * @return
     */
    public static String srtGetYear(String str) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        ParsePosition pos = new ParsePosition(0);
        // Parses only the leading year field and formats it back as four digits; the remaining
        // text is left unread.
        return format.format(format.parse(str, pos));
    }

    /**
     * 获取月
     *
     * @param str
     * @return
     */
    public static String srtGetMonth(String str) {
        SimpleDateFormat format = new SimpleDateFormat("MM");
        // Offset 5 is where the month starts in "yyyy-MM-dd". The parsed Date keeps only that
        // month, and formatting it back yields the two-digit month.
        ParsePosition pos = new ParsePosition(5);
        return format.format(format.parse(str, pos));
    }

    /**
     * 获取日
     *
     * @param str
     * @return
     */
    public static String srtGetDay(String str) {
        SimpleDateFormat format = new SimpleDateFormat("dd");
        // Offset 8 points at the day field of "yyyy-MM-dd".
        ParsePosition pos = new ParsePosition(8);
        return format.format(format.parse(str, pos));

    }

    /**
     * 获取时
     *
     * @param str
     * @return
     */
    public static String srtGetHour(String str) {
        String strtime = "0";
        try {
            SimpleDateFormat format = new SimpleDateFormat("HH");
            // When parsing fails, format receives null and throws; the catch keeps the default
            // "0".
            ParsePosition pos = new ParsePosition(10);
            strtime = format.format(format.parse(str, pos));
        } catch (Exception e) {

        }
        return strtime;
    }

    /**
     * 获取分
     *
     * @param str
     * @return
     */
    public static String srtGetMinute(String str) {
        String strtime = "0";
        try {
            SimpleDateFormat format = new SimpleDateFormat("mm");
            // Offset 14 is the first minute digit in "yyyy-MM-dd HH:mm", where index 13 is the
            // colon.
            ParsePosition pos = new ParsePosition(14);
            strtime = format.format(format.parse(str, pos));
        } catch (Exception e) {


        }
        return strtime;

    }


    /**
     * 获取时间——时分
     *
     * @param str
     * @return
     */
    public static String getTimeByHM(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // The input must be a full "yyyy-MM-dd HH:mm:ss" string, because getDate parses with
        // seconds included.
        return sdf.format(getDate(str));
    }

    /**
     * 获取月份为第几周
     *
     * @param time
     * @return
     */
    public static int getWeekOfMonth(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date dateFrom = null;

        try {
            dateFrom = simpleDateFormat.parse(time);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(dateFrom);

        // The week number depends on the default locale's first day of the week and its minimum
        // days in the first week, so the same date can give different results on different
        // devices.
        return calendar.get(Calendar.WEEK_OF_MONTH);
    }

    //指定日期所在月份的第一天
    public static String getFirstDay(String specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);

        c.set(Calendar.DAY_OF_MONTH, 1);
        Date firstDate = c.getTime();
        return new SimpleDateFormat("yyyy-MM-dd")
                .format(firstDate);
    }

    /*
    获取指定日期所在月份的最后一天
     */
    public static String getLastDay(String specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);

        // Moving to day 1 before adding a month keeps the addition from overflowing. From day 31,
        // adding a month could land past the end of a shorter month.
        c.set(Calendar.DATE, 1);//把日期设置为当月第一天
        // Forces the Calendar to recompute its fields after set, before the add calls that follow.
        c.getTime();
        c.add(Calendar.MONTH, 1);
        // Stepping back one day from the first of the next month gives the last day of the
        // original month, for example day 29 in a leap-year February.
        c.add(Calendar.DAY_OF_MONTH, -1);
        Date lastDate = c.getTime();

        return new SimpleDateFormat("yyyy-MM-dd")
                .format(lastDate);
    }


    /**
     * 字符的时间格式
     *
     * @param str
     * @return
     */
    public static String getMmDd(String str) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        String strtime = format.format(format.parse(str, pos));
        return strtime.substring(5);
    }


    /**
     * 字符的时间格式
     *
     * @param str
     * @return
     */
    public static String getDot(String str) {
        return str.replaceAll("-", ".");
    }


    /**
     * Returns -1 for null and 1 when the day-of-year matches today, whatever the year. A time
     * earlier than now on any other day throws. For a later time, years is the year difference,
     * reduced by one when today's day-of-year is smaller. Example: today at day 100 and a time at
     * day 150 of next year gives -1 - 1 = -2.
     */
    public static int pastTime(Date pastTime) {
        Calendar now = Calendar.getInstance();
        Calendar preTime = Calendar.getInstance();
        int years = -1;
        if (pastTime != null) {
            now.setTime(new Date());
            preTime.setTime(pastTime);
            if (now.get(Calendar.DAY_OF_YEAR) == preTime.get(Calendar.DAY_OF_YEAR)) {
                years = 1;
            } else {
                if (preTime.before(now)) {
                    throw new IllegalArgumentException("Can't set past time");
                } else {
                    years = now.get(Calendar.YEAR) - preTime.get(Calendar.YEAR);
                    if (now.get(Calendar.DAY_OF_YEAR) < preTime.get(Calendar.DAY_OF_YEAR)) {
                        years = years - 1;
                    }
                    return years;
                }
            }
        }


        return years;
    }

    /**
     * @param startTime
     * @param endTime
     * @return 0相等，-1在前，1在后
     */
    public static int starTimeAndEndTime(Date startTime, Date endTime) {
        Calendar timeStart = Calendar.getInstance();
        Calendar timeEnd = Calendar.getInstance();
        if (startTime != null && endTime != null) {
            timeStart.setTime(startTime);
            timeEnd.setTime(endTime);
            if (timeStart.equals(timeEnd)) {
                return 0;
            } else if (timeStart.before(timeEnd)) {
                return -1;
            } else if (timeStart.after(timeEnd)) {
                return 1;
            }
        }


        return 0;
    }

    /**
     * 获取日期时间
     *
     * @param date
     * @return
     */
    public static String getTime(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    /**
     * 获取日期
     *
     * @param date
     * @return
     */
    public static Date getDate(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsedDate = null;
        try {
            parsedDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return parsedDate;
    }

    /**
     * 剩余多少时间（天，小时，分钟，秒）
     *
     * @param seconds
     * @return
     */
    public static String secondToTime(int seconds) {
        int oneDayTimes = 60 * 60 * 24;
        int oneHourTimes = 60 * 60;
        int oneMinTimes = 60;
        int day = seconds / oneDayTimes;
        int hour = seconds % oneDayTimes / oneHourTimes;
        int min = seconds % oneDayTimes % oneHourTimes / oneMinTimes;
        int second = seconds % oneDayTimes % oneHourTimes % oneMinTimes;

        if (day > 0) {
            return day + I18Utils.INSTANCE.getString(null,R.string.app_adiv) + hour + I18Utils.INSTANCE.getString(null,R.string.app_acxl)
                    + min + I18Utils.INSTANCE.getString(null,R.string.app_acla) + second + I18Utils.INSTANCE.getString(null,R.string.app_aclb);
        }

        // Below one day, zero-valued units are skipped, so 3601 prints only the hour and second
        // parts. A total of 0 returns the bare "0".
        String re = "";
        if (hour > 0) re += hour + I18Utils.INSTANCE.getString(null,R.string.app_acxl);
        if (min > 0) re += min + I18Utils.INSTANCE.getString(null,R.string.app_acla);
        if (second > 0) re += second + I18Utils.INSTANCE.getString(null,R.string.app_aclb);
        if (TextUtils.isEmpty(re)) re = "0";
        return re;
    }

    /**
     * Same split as secondToTime(int), but accepts a long; the day, hour and minute parts are
     * narrowed to int after division.
     */
    public static String dhmsToTime(long seconds) {
        int oneDayTimes = 60 * 60 * 24;
        int oneHourTimes = 60 * 60;
        int oneMinTimes = 60;
        int day = (int) (seconds / oneDayTimes);
        int hour = (int) (seconds % oneDayTimes / oneHourTimes);
        int min = (int) (seconds % oneDayTimes % oneHourTimes / oneMinTimes);
        long second = seconds % oneDayTimes % oneHourTimes % oneMinTimes;

        if (day > 0) {
            return day + I18Utils.INSTANCE.getString(null,R.string.app_adiv) + hour + I18Utils.INSTANCE.getString(null,R.string.app_acxl)
                    + min + I18Utils.INSTANCE.getString(null,R.string.app_acla) + second + I18Utils.INSTANCE.getString(null,R.string.app_aclb);
        }

        String re = "";
        if (hour > 0) re += hour + I18Utils.INSTANCE.getString(null,R.string.app_acxl);
        if (min > 0) re += min + I18Utils.INSTANCE.getString(null,R.string.app_acla);
        if (second > 0) re += second + I18Utils.INSTANCE.getString(null,R.string.app_aclb);
        if (TextUtils.isEmpty(re)) re = "0";
        return re;
    }

    /**
     * Returns the whole number of days, or an empty string when the count is below one full day.
     */
    public static String dayToTime(long seconds) {
        long day = seconds / (60 * 60 * 24);


        if (day > 0) {
            return "" + day;

        }


        return "";
    }

    public static String hourToTime(long seconds) {

        // Total hours, reduced modulo 24 only when above 24, so exactly 24 hours returns "24". For
        // example, 90000 seconds is 25 hours, which becomes 1 and returns "01".
        long hour = seconds / (60 * 60);

        if (hour > 24) {
            hour = hour % 24;
        }
        if (hour >= 10) {
            return "" + hour;
        } else if (hour > 0) {
            return "0" + hour;
        }
        return "00";

    }

    public static String minuteToTime(long seconds) {

        // Total minutes, reduced modulo 60 only when above 60, so exactly 60 minutes stays "60";
        // values from 1 to 9 get a leading zero.
        long minute = seconds / (60);

        if (minute > 60) {
            minute = minute % 60;
        }
        if (minute >= 10) {
            return "" + minute;
        } else if (minute > 0) {
            return "0" + minute;
        }
        return "00";

    }

    /**
     * An int argument resolves to the int overload, which returns full unit text, so this padded
     * two-digit form is reached only with a long. For example, 61 becomes "01", and exactly 60
     * stays "60".
     */
    public static String secondToTime(long seconds) {


        if (seconds > 60) {
            seconds = seconds % 60;
        }
        if (seconds >= 10) {
            return "" + seconds;
        } else if (seconds > 0) {
            return "0" + seconds;
        }
        return "00";

    }

    /**
     * 解析时间
     *
     * @param date
     * @return
     */
    public static Date parseDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {

            // Date-only parse; returns null instead of throwing, which lets getYmdDate try it as a
            // fallback.
            return sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析时间
     *
     * @param date
     * @return
     */
    public static Date parseYMDHSDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Needs the full "yyyy-MM-dd HH:mm:ss" layout that currentTime and getTimeByTYDHMS
            // produce; any failure returns null.
            return sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }


}
