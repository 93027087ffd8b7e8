/*
 * Keeps one shared Toast for the whole app, built on the application context. Every message reuses
 * it, so a new call replaces the text and duration of the toast already on screen instead of
 * queueing another. Each getInstance variant creates it on first use and otherwise updates it in
 * place. Callers must call show() on the result themselves; hintFromServer does this for them.
 */
package com.taldarex.wuye.widget;

import android.widget.Toast;

import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.V2.app.App;

/**
 * Toast工具类
 */

public class CommonToast {

    /**
     * Created lazily by whichever getInstance runs first and never reset to null afterwards.
     */
    private static Toast mToast;

    public static Toast getInstance(String text, int duration) {
        if (mToast == null) {
            mToast = Toast.makeText(App.getMyApplication(), text, duration);
        } else {
            mToast.setText(text);
            mToast.setDuration(duration);
        }
        return mToast;
    }

    public static Toast getInstance(String text) {
        if (mToast == null) {
            mToast = Toast.makeText(App.getMyApplication(), text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        return mToast;
    }
    public static void hintFromServer() {
        getInstance(StringUtil.getStringId(R.string.server_error_hint)).show();
    }

    /**
     * The string is resolved through the application context, so the text follows its current
     * locale resources.
     */
    public static Toast getInstance(int resId) {
        String text = App.getMyApplication().getString(resId);
        if (mToast == null) {
            mToast = Toast.makeText(App.getMyApplication(), text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        return mToast;
    }

    public static Toast getInstanceLong(int resId) {
        String text = App.getMyApplication().getString(resId);
        if (mToast == null) {
            mToast = Toast.makeText(App.getMyApplication(), text, Toast.LENGTH_LONG);
        } else {
            mToast.setText(text);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        return mToast;
    }
}
