/*
 * Limits typed text to an optionally negative decimal number with at most decimalPlaces digits
 * after the point. filter inspects each insertion and returns null to accept it, "" to drop it, or
 * replacement text.
 */
package com.taldarex.wuye.V2.normalInspection.adpter;

import android.text.InputFilter;
import android.text.Spanned;

/*
 * 输入框限制类
 * */
public class DecimalDigitsInputFilter implements InputFilter {
    private final int decimalPlaces; // 小数点后几位

    /**
     * 输入过滤器
     */
    DecimalDigitsInputFilter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 返回null：接受输入；返回""：拒绝输入
        if (source.equals("-")) {
            if (dest.toString().contains("-")) {
                return "";
            } else {
                return null;
            }
        }
        // For example, typing "." after a lone "-" inserts "0." instead, giving "-0.".
        if (dest.toString().equals("-") && source.equals(".")) {
            return "0.";
        }
        if (source.equals(".")) {
            if (dest.toString().contains(".")) {
                return "";
            } else if (dstart == 0) {
                return "0.";
            }
            return null;
        }
        if (dest.toString().equals("0") && source.equals("0")) {
            return "";
        }
        // The whole inserted text must match the number pattern, so single digits and pasted
        // numbers pass, while letters or spaces drop the entire insertion.
        if (!isDigit(source.toString()) && !source.equals(".")) {
            return "";
        }
        // 修改后的字符串
        String newText = dest.subSequence(0, dstart) + "" + source + dest.subSequence(dend, dest.length());
        // Example with decimalPlaces 2: dest "1.23" plus "4" at the end gives "1.234", whose
        // fraction "234" is too long, so the edit is undone.
        if (newText.contains(".")) {
            String[] strArr = newText.split("\\.");
            if (strArr.length > 2) {
                // Returning the span being replaced leaves dest unchanged, so the edit becomes a
                // no-op rather than a deletion.
                return dest.subSequence(dstart, dend);
            } else if (strArr.length == 2) {
                if (strArr[1].length() > decimalPlaces) {
                    return dest.subSequence(dstart, dend);
                }
            }

        }
        return null;
    }


    private boolean isDigit(String s) {
        //判断是否为整数或小数
        String regex = "^-?\\d+(\\.\\d+)?$";
        return s.matches(regex);
    }

}
