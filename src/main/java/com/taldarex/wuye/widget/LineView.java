/*
 * Draws a fixed mark: a short horizontal line, a small dot, then a second line, all in one color
 * read from the LineView styleable attributes. Positions are pixels converted from dp through
 * Utils.dip2px, so the shape does not scale with the view's own size.
 */
package com.taldarex.wuye.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;

public class LineView extends View {
    private Paint mPaint;
    private int mLineColor;

    /**
     * This constructor creates mPaint so onDraw can draw when the view is created from code.
     */
    public LineView(Context context) {
        super(context);
        mPaint = new Paint();
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //创建画笔
        mPaint = new Paint();
        //获得我们所定义的自定义样式属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineView);
        mLineColor = a.getColor(0, 0xA8A8A8);//默认颜色
        // 注意，声明recycle
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //重置画笔
        resetPaint();
        //画横线
        canvas.drawLine(0 ,2, Utils.dip2px(22), Utils.dip2px(1),mPaint);
        resetPaint();
        //画中间的圆点
        canvas.drawCircle(Utils.dip2px(22) + 4, 3f, Utils.dip2px(1), mPaint);
        resetPaint();
        canvas.drawLine(Utils.dip2px(22) + 8, 2, Utils.dip2px(46), Utils.dip2px(1), mPaint);
        invalidate();
    }
    /**
     * Called before each shape so every draw starts from the same paint state: the chosen color,
     * fill style, anti-aliasing and a 1 dp stroke.
     */
    private void resetPaint(){
        mPaint.reset();//重置画笔
        mPaint.setColor(mLineColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);//去掉锯齿
        mPaint.setStrokeWidth(Utils.dip2px(1));//设置线的宽度
    }
}
