/*
 * Custom view that draws one filled, anti-aliased circle of fixed radius in the centre of its
 * bounds. The colour comes from the first styleable attribute or defaults to black, and
 * setSpotColor can change it later. onMeasure forces a square by taking the smaller of the two
 * sides; getSize supplies the circle's diameter for any side not given exactly. onSizeChanged
 * stores the final size that onDraw centres on.
 */
package com.taldarex.wuye.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.taldarex.wuye.R;

public class SpotView extends View {

    private Paint mPaint;
    /**
     * Radius in pixels, used both for drawing and for the default measured side of 2 × 15 = 30.
     */
    private int radius = 15;
    private int mColor;
    private int viewWidth;
    private int viewHeight;

    /**
     * Every constructor creates the paint, so setSpotColor and onDraw work after any of them.
     */
    public SpotView(Context context) {
        super(context);
        initView(context, null);
    }

    public SpotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SpotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    /**
     * The paint is updated at once; the new colour appears when the view next draws.
     */
    public void setSpotColor(int color) {
        mColor = color;
        mPaint.setColor(color);
    }

    private void initView(Context context, AttributeSet attrs) {
        mPaint = new Paint();
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SpotView);
        // Reads index 0 of the styleable array and falls back to black when the attribute is
        // missing.
        mColor = ta.getColor(0, Color.BLACK);

        mPaint.setColor(mColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getSize(widthMeasureSpec);
        int height = getSize(heightMeasureSpec);
        int size;
        // The smaller side wins: e.g. an exact width of 100 with a wrap_content height gives 100
        // and 30, so size is 30.
        if (width < height) {
            size = width;
        } else {
            size = height;
        }

        int realWidthSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.getMode(widthMeasureSpec));
        setMeasuredDimension(realWidthSpec, realWidthSpec);
    }

    public int getSize(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size;
        switch (mode) {
            // Wrap-content and unconstrained sides fall back to the circle's diameter, 30 pixels.
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                size = radius * 2;
                break;
            case MeasureSpec.EXACTLY:
                size = MeasureSpec.getSize(measureSpec);
                break;
            default:
                size = 0;
                break;
        }
        return size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The canvas origin moves to the centre so the circle is drawn at (0, 0); the radius stays
        // 15 whatever the view size.
        canvas.translate(viewWidth / 2, viewHeight / 2);
        canvas.drawCircle(0, 0, radius, mPaint);
    }
}
