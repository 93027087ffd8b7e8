/*
 * Decides whether the device counts as a tablet, either from the configured screen size class or
 * from the physical screen diagonal.
 */
package com.taldarex.wuye.Utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.taldarex.wuye.V2.app.App;

/**
 * 功能：屏幕相关工具
 */
public class ScreenUtil {
    //判断是平板还是手机， false 为手机， true 为平板
    public static boolean isPad(){
        // True for the LARGE and XLARGE size classes, whose values are at or above
        // SCREENLAYOUT_SIZE_LARGE.
        return (App.getMyApplication().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    /**
     * 根据屏幕物理尺寸判断是否为平板
     *
     */
    public static boolean isPadBySize() {
        WindowManager manager = (WindowManager) App.getMyApplication().getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        int width = display.getWidth();//屏幕的宽（px）
        int height = display.getHeight();//屏幕的高（px）
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // Pixels divided by dpi gives inches per side. For example, 1080 × 1920 px at 400 dpi
        // gives 2.7 and 4.8 in, a diagonal near 5.5 in, which is below the 6.0 threshold and so
        // counts as a phone.
        double x = Math.pow(dm.widthPixels/dm.xdpi,2);
        double y = Math.pow(dm.heightPixels/dm.ydpi,2);
        double screenInches = Math.sqrt(x + y);// 屏幕的尺寸（inch）
        return screenInches >= 6.0;
    }

}
