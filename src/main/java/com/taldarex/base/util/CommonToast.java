package com.taldarex.base.util;

import android.widget.Toast;

import com.taldarex.base.base.BaseApplication;

/**
 * One shared Toast for the whole app, so a new message replaces the text of the previous one
 * instead of queuing behind it.
 */
public class CommonToast {
    private static Toast mToast;

    public static Toast getInstance(String text) {
        if (mToast == null) {
            mToast = Toast.makeText(BaseApplication.getApplication(), text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        return mToast;
    }
}
