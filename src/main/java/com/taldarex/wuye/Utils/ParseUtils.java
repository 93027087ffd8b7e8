/*
 * Small static helpers that unbox a Float array, color part of a string, round a float to two
 * decimals and spell a non-negative int in Chinese numerals. Two constant lookup tables are the
 * only shared state.
 */
package com.taldarex.wuye.Utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;

public class ParseUtils {
    /**
     * Throws NullPointerException on unboxing if any element of values is null.
     */
    public static float[] parsefloatArray(Float[] values) {
        // An empty input gives an empty array.
        float[] ret = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            ret[i] = values[i];
        }
        return ret;

    }


    /**
     * @param start 截取开始位置
     * @param text  显示的内容
     * @param color 要显示的颜色
     */
    public static SpannableString getSpannableString(int start, String text, int color, Context context) {
        // color is a color resource id resolved through the context. The span runs from start to
        // text.length(), and SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the end take the color
        // too.
        return getSpannableString(start, text.length(), text, color, context);
    }

    /**
     * @param start 字符串截取开始坐标
     * @param end   结束坐标
     * @param text  显示的内容
     * @param color 要显示的颜色
     */
    public static SpannableString getSpannableString(int start, int end, String text, int color, Context context) {
        //设置要显示的字符串内容
        SpannableString spannableString = new SpannableString(text);
        //给spannableString  设置前景色
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * 把float型小数转 ,四舍五入保留两位小数
     */
    public static double parseFloatPrice(float price) {
        // new BigDecimal(float) takes the float's exact binary value, so rounding works on that
        // value and not on the decimal literal. For example, 1.005f is stored as about
        // 1.0049999952, so HALF_UP gives 1.0.
        BigDecimal b = new BigDecimal(price);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * A units index is a digit value. numArray[k] is the place name for a digit followed by k+1
     * more digits, from 十 up to 千亿.
     */
    private static String[] units = {"零", "一", "二", "三", "四", "五", "六", "七",
            "八", "九"};
    private static String numArray[] = {"十", "百", "千", "万",
            "十", "百", "千", "亿",
            "十", "百", "千"};

    //格式化整数
    public static String foematInteger(int num) {
        char[] val = String.valueOf(num).toCharArray();
        boolean isExistsZero = false;
        int len = val.length;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < len; i++) {
            // A negative number throws NumberFormatException here on its '-' sign.
            int toNum = Integer.valueOf(val[i] + "");
            isExistsZero = (toNum == 0);
            // For 1005, len is 4: digit 1 takes numArray[2] to give "一千", the first zero adds "零"
            // because its predecessor is '1', the second zero is skipped, and "五" ends it, giving
            // "一千零五". Zeros never get a place name.
            String string = (i == len - 1) ? "" : numArray[len - 2 - i];
            if (isExistsZero) {
                //前一位不是零时才进行拼接
                if (i == 0 || '0' != val[i - 1])
                    builder.append(units[toNum]);
            } else {
                builder.append(units[toNum]);
                builder.append(string);
            }
        }
        return builder.toString();
    }
}
