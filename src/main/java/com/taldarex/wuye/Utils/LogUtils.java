/*
 * Wraps android.util.Log. Info and debug output appear only when BuildConfig.DEBUG is set; errors
 * are logged in every build.
 */
package com.taldarex.wuye.Utils;

import android.util.Log;

import com.taldarex.wuye.BuildConfig;

/**
 * Log output, written only in debug builds (errors always).
 */
public class LogUtils {
    public static void i(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        if (BuildConfig.DEBUG) Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (BuildConfig.DEBUG) Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
