package com.taldarex.base.helper;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for amounts and quantities: digits and one decimal point, at most pointer_length
 * digits after the point, no leading point.
 */
public class CashierInputFilter implements InputFilter {
    private static final String POINTER = ".";
    /**
     * Digits allowed after the decimal point; 0 allows no point.
     */
    public int pointer_length = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.subSequence(start, end).toString();
        // The text as it would read after the edit; e.g. "1.2" with "5" typed at the end gives
        // "1.25".
        String result = dest.subSequence(0, dstart) + sourceText + dest.subSequence(dend, dest.length());
        // Deleting everything is allowed.
        if (result.isEmpty()) {
            return null;
        }
        // Returning "" rejects the edit, while null keeps it as typed.
        if (!result.matches("\\d*\\.?\\d*") || result.startsWith(POINTER)) {
            return "";
        }
        int index = result.indexOf(POINTER);
        if (index >= 0) {
            // E.g. with 2, "1.25" passes, but "1.256" has 3 digits after the point and is
            // rejected.
            if (pointer_length <= 0 || result.length() - index - 1 > pointer_length) {
                return "";
            }
        }
        return null;
    }
}
