/*
 * Static string helpers for the UI: numeric checks and parsing, mapping plan-state codes to
 * localized labels and back, EditText input filters, colored spans, and number and unit
 * formatting. They also measure text. Localized strings come from App's application instance. Text
 * measurement shares one lazily created Paint and Rect across all calls.
 */
package com.taldarex.wuye.Utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.PatternUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.V2.system.TimeUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * True only for one or more ASCII digits; null, empty or blank text, signs, decimals and
     * embedded spaces all give false.
     */
    public static final boolean myIsNumeric(String str) {
        if (str == null || "".equals(str.trim()))
            return false;
        Pattern pattern = Pattern.compile("^[0-9]*$");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }

    }

    public static int fromStr(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        // Digit strings beyond int range, such as "99999999999", make parseInt throw, and "007"
        // gives 7.
        return myIsNumeric(str) ? Integer.parseInt(str) : 0;
    }

    /**
     * 获取两个字符串中相同的字符
     */
    public static String getSame(String str1, String str2) {
        int i, j;
        String strTemp = "";
        // Each character of str1 is appended once per equal character in str2, so duplicates
        // repeat: "ab" and "aa" give "aa".
        for (i = 0; i < str1.length(); i++) {
            for (j = 0; j < str2.length(); j++) {
                if (str1.charAt(i) == str2.charAt(j))
                    strTemp = strTemp + str1.charAt(i);
            }
        }
        return strTemp;

    }


    /**
     * Unknown or null codes give "", and getTypeState performs the reverse mapping.
     */
    public static String getTypeName(String name) {
        if (TextUtils.equals(name, "NO_START_PLAN")) {
            return getStringId(R.string.examine_piechart_nofinish);
        } else if (TextUtils.equals(name, "END_PLAN")) {
            return getStringId(R.string.has_complete);
        } else if (TextUtils.equals(name, "GOING_PLAN")) {
            return getStringId(R.string.going);
        } else if (TextUtils.equals(name, "LIFE_NODE_PLANNING")) {
            return I18Utils.INSTANCE.getString(null, R.string.app_acpu);
        } else if (TextUtils.equals(name, "MANUAL_ADDING_PLAN")) {
            return I18Utils.INSTANCE.getString(null, R.string.app_acuk);
        } else {
            return "";
        }
    }

    public static int getColorByState(String state) {
        // Compares against fixed Chinese labels rather than localized strings; any other value,
        // null included, gets the third color.
        if (TextUtils.equals(state, "未完成")) {
            return Color.parseColor("#D0021B");
        } else if (TextUtils.equals(state, "已完成")) {
            return Color.parseColor("#4a95ff");
        } else {
            return Color.parseColor("#20D357");
        }
    }

    public static String getTypeState(String name) {
        // Matches against the labels of the current locale, so a label produced under another
        // locale yields "".
        if (TextUtils.equals(name, getStringId(R.string.examine_piechart_nofinish))) {
            return "NO_START_PLAN";
        } else if (TextUtils.equals(name, getStringId(R.string.has_complete))) {
            return "END_PLAN";
        } else if (TextUtils.equals(name, getStringId(R.string.going))) {
            return "GOING_PLAN";
        } else if (TextUtils.equals(name, I18Utils.INSTANCE.getString(null, R.string.app_acpu))) {
            return "LIFE_NODE_PLANNING";
        } else if (TextUtils.equals(name, I18Utils.INSTANCE.getString(null, R.string.app_acuk))) {
            return "MANUAL_ADDING_PLAN";
        } else {
            return "";
        }
    }


    /**
     * 限制EditText禁止输入空格
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Only an inserted chunk that is exactly one space is rejected, so a paste such as
                // "a b" passes through.
                if (source.equals(" "))
                    return "";
                return null;
            }
        };
        // setFilters replaces any filters already on the view, such as a length limit.
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * 限制EditText禁止输入特殊字符
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                // If any character of the inserted chunk is in this set, the whole chunk is
                // dropped; the pattern is compiled again on every edit.
                String regex = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                Pattern   p   =   Pattern.compile(regex);
                Matcher m = p.matcher(source.toString());
                if (m.find()) return "";
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    public static String getStringId(int id, Object... args) {
        // args fill the format placeholders of the string resource.
        return App.getMyApplication().getString(id, args);
    }

    public static String getStringId(int id) {
        return App.getMyApplication().getString(id);
    }

    /**
     * @param start 截取开始位置
     * @param text  显示的内容
     * @param color 要显示的颜色
     */
    public static SpannableString getSpannableString(int start, String text, int color, Context context) {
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
     * 判断数量大于10w 转万为单位
     */
    public static String getNumConversionText(int count) {
        if (count >= 100000) {
            // Integer division truncates, so 123456 gives "12万"; anything below 100000 is returned
            // as plain digits.
            int wan = count / 10000;
            return wan + "万";

        } else {
            return count + "";
        }
    }

    /**
     * 截取cm和kg
     */
    public static String splitString(String entrance) {
        // Assumes the unit is the last two characters, so "170cm" gives "170". Without a unit the
        // text is returned only if it parses as an int, otherwise "".
        if (entrance.contains("cm") || entrance.contains("kg")) {
            return entrance.substring(0, entrance.length() - 2);

        } else {
            try {
                Integer.parseInt(entrance);

                return entrance;
            } catch (Exception e) {

                return "";
            }
        }
    }

    /**
     * 把list集合内容转成以symbol分割的字符串
     *
     * @param list   list
     * @param symbol 分割符
     */
    public static String join(List<String> list, String symbol) {
        StringBuilder builder = new StringBuilder();
        // The symbol goes only between elements, never after the last, and an empty list gives "".
        for (int i = 0; i < list.size(); i++) {
            if (i != list.size() - 1) {
                builder.append(list.get(i));
                builder.append(symbol);
            } else {
                builder.append(list.get(i));

            }
        }

        return builder.toString();
    }

    private static Paint mPaint;
    //用于限制宽度的最长球队名称
    private static String mMaxTeamName = "我是最长的球队名称哦";

    public static int getTeamNameWidth(String teamName) {
        if (mPaint == null) {
            mPaint = new Paint();
        }
        // Widths come from a default Paint at its default text size, measured in pixels. Any name
        // wider than mMaxTeamName is capped to that name's width.
        int maxWidth = (int) mPaint.measureText(mMaxTeamName);
        return (int) mPaint.measureText(teamName) <= maxWidth ? (int) mPaint.measureText(teamName) : maxWidth;
    }

    private static Rect mRect;

    public static int getStringHeighth(String str) {
        if (mPaint == null) {
            mPaint = new Paint();
        }
        if (mRect == null) {
            mRect = new Rect();
        }
        // Gives the height of the glyph bounds, not the line height; mRect is shared and
        // overwritten on each call.
        mPaint.getTextBounds(str, 0, str.length(), mRect);

        return mRect.height();
    }

    public static boolean teamName(String teamName) {
        return false;
    }


    public static String getParentheses(String all, int url) {
        // For example, "a" and 3 give "a(3)".
        return all + "(" + url + ")";
    }

    public static String getNumber(String number) {
        int max = Integer.parseInt(number);
        String strMax = number;
        // Expects zero-padded input, so "05" gives "5"; values of ten or more are returned
        // unchanged, and non-numeric text throws.
        if (max < 10) {
            strMax = number.substring(1);
        }
        return strMax;
    }

    //检测输入长度是否允许，中文按两个字符计算，表情不计
    public static boolean isAllowLength(String str) {
        // Older runtimes give split("") a leading empty element, newer ones do not; empty
        // elements are skipped.
        String[] words = str.split("");
        int chinese = 0;
        int other = 0;
        for (int i = 0; i < words.length; i++) {
            if (words[i].isEmpty() || PatternUtil.hasEmoji(words[i])) {
                continue;
            }
            if (PatternUtil.isContainChinese(words[i])) {
                chinese++;
            } else {
                other++;
            }
        }

        // Pure Chinese input may have up to 10 characters and pure other input up to 20. Mixed
        // input counts each Chinese character as 2, so 6 Chinese plus 9 others weigh 21 and fail.
        // Empty text passes.
        if (other == 0) {
            return chinese > 10 ? false : true;
        } else if (chinese == 0) {
            return other > 20 ? false : true;
        } else {
            int size = chinese * 2 + other;
            return size > 20 ? false : true;
        }
    }

    public static int getWeekNum(String str) {
        // Drops the first and last characters and parses the rest, so "(12)" gives 12.
        return Integer.parseInt(str.substring(1, str.length() - 1));
    }

    public static float getIntPoint(String intPoint) {
        // Drops the last character, so "85%" gives 85.0, and a single character gives 0.0.
        String points = intPoint.substring(0, intPoint.length() - 1);
        if (TextUtils.isEmpty(points))
            return 0.0f;
        return Float.parseFloat(points);
    }

    public static String compare(String startTime, String endTime) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime))
            return "";
        String oneYearStart = TimeUtils.srtGetYear(startTime);
        String oneYearEnd = TimeUtils.srtGetYear(endTime);
        // When TimeUtils.compareTime returns true for the two year strings, the end time is
        // formatted with getMmDdHM instead of the ymdHmTimeFormat used otherwise.
        if (TimeUtils.compareTime(oneYearStart, oneYearEnd)) {
            String oneTime = TimeUtils.ymdHmTimeFormat(startTime);
            String lastTime = TimeUtils.getMmDdHM(endTime);
            return oneTime + " - " + lastTime;
        }
        String oneTime = TimeUtils.ymdHmTimeFormat(startTime);
        String lastTime = TimeUtils.ymdHmTimeFormat(endTime);
        return oneTime + " - " + lastTime;
    }
}
