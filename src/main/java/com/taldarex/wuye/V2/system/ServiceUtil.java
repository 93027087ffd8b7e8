/*
 * Checks, by exact class name, whether a service appears in ActivityManager's list of running
 * services.
 */
package com.taldarex.wuye.V2.system;

import android.app.ActivityManager;
import android.content.Context;

public class ServiceUtil {
    /** Whether a service of this class name is running in the app. */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // Integer.MAX_VALUE asks for every entry. From Android 8 on, the platform reports only the
        // caller's own services.
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
