/*
 * Input filter that rejects a typed or pasted chunk as a whole when any of its characters has a
 * code value from 913 to 65509, and accepts the chunk unchanged otherwise.
 */
package com.taldarex.login.util;

import android.text.InputFilter;
import android.text.Spanned;

public class UserNameFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (!checkChar(source.charAt(i))) {
                return "";
            }
        }
        return null;
    }

    public boolean checkChar(char c) {
        if(c >= 913 && c <= 65509){
            return false;
        }
        return true;
    }

}
