// Stand-in for the TPNS SDK's SharePrefsUtil, which the app uses as a plain preferences helper: values live in SharedPreferences.
package com.tencent.android.tpush.service.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefsUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("tpush.shareprefs", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) { return prefs(context).getString(key, defValue); }

    public static void setString(Context context, String key, String value) { prefs(context).edit().putString(key, value).apply(); }

    public static boolean getBoolean(Context context, String key, boolean defValue) { return prefs(context).getBoolean(key, defValue); }

    public static void setBoolean(Context context, String key, boolean value) { prefs(context).edit().putBoolean(key, value).apply(); }
}
