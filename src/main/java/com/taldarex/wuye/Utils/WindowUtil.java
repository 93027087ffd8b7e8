/*
 * Window helpers for an activity. One changes the window's alpha through its layout attributes.
 * The other fills a new DisplayMetrics from the default display.
 */
package com.taldarex.wuye.Utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class WindowUtil {
    /** Dims (alpha below 1) or restores the activity's window behind a popup. */
    public static void setWindowAlpha(Activity activity, float alpha) {
        // A null activity, or one with no window, makes the call do nothing.
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // The attributes are set back on the window so the new alpha takes effect.
        activity.getWindow().setAttributes(lp);
    }

    /**
     * There is no null check here, unlike setWindowAlpha, so a null activity throws.
     */
    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }
}
