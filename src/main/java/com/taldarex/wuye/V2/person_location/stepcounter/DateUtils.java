/*
 * Date formatting helpers that share one SimpleDateFormat per thread, setting its pattern again on
 * each call before formatting or parsing.
 */
package com.taldarex.wuye.V2.person_location.stepcounter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

//日期格式化工具类
class DateUtils {

    /**
     * SimpleDateFormat is not thread-safe, so each thread lazily gets its own instance here
     * instead of sharing one.
     */
    private static ThreadLocal<SimpleDateFormat> SIMPLE_DATE_FORMAT = new ThreadLocal<>();

    public static SimpleDateFormat getDateFormat() {
        SimpleDateFormat sdf = SIMPLE_DATE_FORMAT.get();
        if (null == sdf) {
            sdf = new SimpleDateFormat();
            SIMPLE_DATE_FORMAT.set(sdf);
        }
        return sdf;
    }

    /**
     * 获取系统时间
     */
    public static String getCurrentDate(String pattern) {
        // The per-thread instance is mutable and reused, so every method must apply its pattern
        // before use.
        getDateFormat().applyPattern(pattern);
        Date curDate = new Date(System.currentTimeMillis()); // 获取当前时间
        return getDateFormat().format(curDate);
    }

    /**
     * 获取某个时间的毫秒值
     */
    public static long getDateMillis(String date, String pattern) {
        getDateFormat().applyPattern(pattern);
        // Stays 0 when parsing fails, so callers get 0 instead of an exception.
        long dateMillis = 0L;
        try {
            dateMillis = getDateFormat().parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateMillis;
    }

    /**
     * 获取格式化日期字符串
     */
    public static String dateFormat(long dateMillis, String pattern) {
        getDateFormat().applyPattern(pattern);
        Date curDate = new Date(dateMillis);
        return getDateFormat().format(curDate);
    }

    /**
     * 格式化日期
     */
    public static String dateFormat(String date, String srcPattern, String destPattern) {
        long millis = getDateMillis(date, srcPattern);
        // A parse failure, or a date that parses to exactly epoch 0, returns the input string
        // unchanged.
        if (0 == millis) {
            return date;
        }
        return dateFormat(millis, destPattern);
    }
}
