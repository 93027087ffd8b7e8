/*
 * Checks each edit by building the text as it would look after the change. If that text breaks a
 * rule, the change is rejected by returning an empty string; returning null keeps the edit.
 * Clearing the field is always allowed.
 */
package com.taldarex.wuye.Utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Amount input: digits and one point, at most pointer_length decimals and no value above maxValue.
 */
public class CashierInputFilter implements InputFilter {
    private int maxValue = Integer.MAX_VALUE;
    private int pointer_length = 2;

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getPointer_length() {
        return pointer_length;
    }

    public void setPointer_length(int pointer_length) {
        this.pointer_length = pointer_length;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // Allows digits with at most one point; signs, letters and a second point are refused.
        if (!result.matches("\\d*(\\.\\d*)?")) {
            return "";
        }
        if (result.startsWith(".")) {
            return "";
        }
        int point = result.indexOf('.');
        // With pointer_length 2, "12.345" is refused and "12.34" passes. A pointer_length of 0 or
        // less refuses any point at all.
        if (point >= 0 && (pointer_length <= 0 || result.length() - point - 1 > pointer_length)) {
            return "";
        }
        // Refuses leading zeros: "05" is refused, while "0" and "0.5" pass.
        if (result.length() > 1 && result.startsWith("0") && result.charAt(1) != '.') {
            return "";
        }
        try {
            // For example, with maxValue 100 the text "100.01" is refused.
            if (Double.parseDouble(result) > maxValue) {
                return "";
            }
        } catch (NumberFormatException e) {
            return "";
        }
        return null;
    }
}
