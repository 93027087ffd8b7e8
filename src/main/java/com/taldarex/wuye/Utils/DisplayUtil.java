/*
 * Converts dp to whole pixels with the density of the given context, rounding to the nearest
 * pixel.
 */
package com.taldarex.wuye.Utils;

import android.content.Context;

public class DisplayUtil {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
