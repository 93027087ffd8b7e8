/*
 * Text view that draws its own text centred in the view and filled with a two-colour horizontal
 * gradient. onSizeChanged records the width, and onDraw builds a gradient across that width and
 * paints the text with it.
 */
package com.taldarex.wuye.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends androidx.appcompat.widget.AppCompatTextView {
    private LinearGradient mLinearGradient;
    private int mViewWidth = 0;
    private Rect mTextBound = new Rect();

    private Paint mPaint;


    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = getPaint();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH){
        super.onSizeChanged(w,h,oldW,oldH);

        mViewWidth = getMeasuredWidth();
    }


    @Override
    protected void onDraw (Canvas canvas){
        String textTitle = getText().toString();
        mPaint.getTextBounds(textTitle, 0, textTitle.length() , mTextBound);
        // With null positions the two colours are spread evenly from x 0 to the width recorded in
        // onSizeChanged.
        mLinearGradient = new LinearGradient(0,0, mViewWidth,0,
                new int[]{0xff7890fa,0xff61bafd},null, Shader.TileMode.REPEAT );
        mPaint.setShader(mLinearGradient);
        // Centring uses the measured text bounds. In a 400x100 view with text bounds 120 wide and
        // 40 high, the text is drawn at x 140 on baseline y 70.
        canvas.drawText(textTitle, getMeasuredWidth() / 2 - mTextBound.width() / 2, getMeasuredHeight() / 2 + mTextBound.height() / 2 , mPaint);
    }
}
