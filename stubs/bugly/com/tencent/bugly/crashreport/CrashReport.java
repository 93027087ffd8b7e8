// Stand-in for Tencent Bugly crash reporting (no crash server): calls are logged, nothing is sent.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i(TAG, "initCrashReport appId=" + appId + " (stand-in, reports nothing)");
    }

    public static void setUserId(Context context, String userId) { Log.i(TAG, "setUserId " + userId); }

    public static void setDeviceModel(Context context, String model) { Log.i(TAG, "setDeviceModel " + model); }
}
