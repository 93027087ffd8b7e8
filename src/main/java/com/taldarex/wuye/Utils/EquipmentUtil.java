/*
 * Reads facts about the device: model and brand from Build, the Android release string, and the
 * Android ID from the secure settings.
 */
package com.taldarex.wuye.Utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import com.taldarex.wuye.V2.app.App;

/**
 * Facts about the device the app runs on.
 */
public class EquipmentUtil {
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /** The Android version, e.g. "10". */
    public static String getSystemModel() {
        return Build.VERSION.RELEASE;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        // The content resolver comes from the application object App holds, so this only works
        // once that application has been created.
        return Settings.Secure.getString(App.getMyApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
