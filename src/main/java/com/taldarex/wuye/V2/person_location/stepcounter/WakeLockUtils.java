/*
 * Manages device wake locks: one shared, reference-counted partial wake lock kept in a static
 * field that each getLock call replaces, plus a short-lived lock used only to wake the screen.
 */
package com.taldarex.wuye.V2.person_location.stepcounter;

import android.content.Context;
import android.os.PowerManager;

import com.taldarex.wuye.Utils.LogUtils;

public class WakeLockUtils {

    private static PowerManager.WakeLock mWakeLock;

    /**
     * 锁WakeLock
     */
    static synchronized PowerManager.WakeLock getLock(Context context) {

        // Any earlier lock is released if still held and then dropped, so at most one lock from
        // this class is held at a time.
        if (mWakeLock != null) {
            if (mWakeLock.isHeld())
                mWakeLock.release();
            mWakeLock = null;
        }

        if (mWakeLock == null) {
            PowerManager mgr = (PowerManager) context
                    .getSystemService(Context.POWER_SERVICE);
            mWakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK
                    , TodayStepService.class.getName());
            // With reference counting on, each acquire needs a matching release by the caller.
            mWakeLock.setReferenceCounted(true);
            mWakeLock.acquire();
        }
        return (mWakeLock);
    }

    /**
     * 屏幕点亮
     */
    public static void lightUpTheScreen(Context context) {
        try {
            LogUtils.i("人员作业", "尝试点亮屏幕");
            final PowerManager mPowerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock uplevel = mPowerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK |
                    PowerManager.ACQUIRE_CAUSES_WAKEUP, "location:bright");
            // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire.
            uplevel.acquire(10000);
            uplevel.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
