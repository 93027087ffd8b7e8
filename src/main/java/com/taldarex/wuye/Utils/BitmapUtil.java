package com.taldarex.wuye.Utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BitmapUtil {
    /** The view drawn into a bitmap of its current size. */
    public static Bitmap getViewBp(View view) {
        // At least 1 px each way, since createBitmap throws on a zero size. A view not yet laid
        // out gives a blank 1×1 bitmap.
        int w = Math.max(1, view.getWidth());
        int h = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
