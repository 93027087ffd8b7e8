/*
 * EditText that draws a 1dp stroke in color_cccccc along its bottom after the normal text drawing.
 */
package com.taldarex.login.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.taldarex.base.util.DensityUtils;
import com.taldarex.login.R;

public class LineEditText extends EditText {

    private Paint paint;

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
         paint = new Paint();
         paint.setStyle(Paint.Style.STROKE);
         paint.setStrokeWidth(DensityUtils.dip2px(context, 1));
         paint.setColor(ContextCompat.getColor(context, R.color.color_cccccc));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line sits 2 pixels above the bottom edge and ends 2 pixels short of the right edge.
        // For example, a 300 by 100 view gets a line from (0, 98) to (298, 98).
        canvas.drawLine(0, getHeight() - 2, getWidth() - 2, getHeight() - 2, paint);
    }
}
