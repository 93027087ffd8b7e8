// Stand-in for com.haibin.calendarview.BaseView (CalendarView 3.x): a row grid of days with the paints and sizes the day-drawing hooks use; a tap selects a day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    CalendarView mDelegate;
    List<Calendar> mItems = new ArrayList<>();
    protected int mItemWidth, mItemHeight;
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = new Paint(), mOtherMonthTextPaint = new Paint(), mCurDayTextPaint = new Paint(),
            mSelectTextPaint = new Paint(), mSchemeTextPaint = new Paint(), mSchemePaint = new Paint(), mSelectedPaint = new Paint();

    public BaseView(Context context) {
        super(context);
        float d = context.getResources().getDisplayMetrics().density;
        Paint[] text = {mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint, mSchemeTextPaint};
        // These colours and the 15dp text size are fixed here. CalendarView reads them from its
        // layout attributes (text colours and sizes) instead.
        int[] colors = {0xFF333333, 0xFFE1E1E1, 0xFF4190F7, Color.WHITE, 0xFF333333};
        for (int i = 0; i < text.length; i++) {
            text[i].setAntiAlias(true);
            text[i].setTextAlign(Paint.Align.CENTER);
            text[i].setTextSize(15 * d);
            text[i].setColor(colors[i]);
        }
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setStrokeWidth(2 * d);
        mSchemePaint.setColor(0xFF4190F7);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF4190F7);
    }

    void setup(CalendarView delegate, List<Calendar> items) {
        mDelegate = delegate;
        mItems = items;
        mSelectedPaint.setColor(delegate.mSelectedColor);
        mItemHeight = delegate.mItemHeight;
        requestLayout();
        invalidate();
    }

    /** Called before each drawing, once the cell sizes are known. */
    protected void onPreviewHook() { }

    /** Whether the day lies within the calendar's selectable range. */
    protected final boolean isInRange(Calendar calendar) { return mDelegate == null || mDelegate.isInRange(calendar); }

    /** Whether the day is blocked from selection (none are). */
    protected boolean onCalendarIntercept(Calendar calendar) { return false; }

    /** Draws one day cell at (x, y). */
    abstract void drawCell(Canvas canvas, Calendar calendar, int index, int x, int y, boolean hasScheme);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = Math.max(1, mItems.size() / 7);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDelegate == null || mItems.isEmpty()) return;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            c.setSchemes(mDelegate.schemesOf(c));
            drawCell(canvas, c, i, (i % 7) * mItemWidth, (i / 7) * mItemHeight, c.hasScheme());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (e.getActionMasked() != MotionEvent.ACTION_UP || mItemWidth == 0 || mItemHeight == 0) return super.onTouchEvent(e);
        int index = (int) (e.getY() / mItemHeight) * 7 + Math.min(6, (int) (e.getX() / mItemWidth));
        if (index >= 0 && index < mItems.size() && mDelegate != null) mDelegate.onDayClick(mItems.get(index));
        performClick();
        return true;
    }

    @Override
    public boolean performClick() { return super.performClick(); }
}
