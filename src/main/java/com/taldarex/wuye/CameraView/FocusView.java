/*
 * Draws a green, 3-pixel-wide, anti-aliased outline of a rectangle that fills the view, marking
 * the spot where the camera focuses.
 */
package com.taldarex.wuye.CameraView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The square drawn where the camera focuses. */
public class FocusView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(3f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The 2-pixel inset keeps the stroke inside the view, because the stroke is centred on the
        // edge. For a 100×100 view the square spans 2 to 98.
        canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, paint);
    }
}
