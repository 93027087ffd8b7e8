// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.charts.Chart (with PieRadarChartBase): a view that draws its data, legend and description, animates and turns by touch.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected String mNoDataText = "No chart data available.";
    protected float mPhaseX = 1f, mPhaseY = 1f;
    protected float mRotationAngle = 270f;
    protected boolean mRotationEnabled = true, mTouchEnabled = true;
    protected float mOffLeft, mOffTop, mOffRight, mOffBottom;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mTouchStartAngle;

    public Chart(Context context) { this(context, null); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(T data) { mData = data; invalidate(); }
    public T getData() { return mData; }
    /** Drops the data; the chart shows its no-data text. */
    public void clear() { mData = null; invalidate(); }
    public boolean isEmpty() { return mData == null || mData.getEntryCount() <= 0; }
    public void setNoDataText(String text) { mNoDataText = text; invalidate(); }
    public Description getDescription() { return mDescription; }
    public void setDescription(Description d) { mDescription = d; invalidate(); }
    public Legend getLegend() { return mLegend; }
    /**
     * The remainder keeps the sign, so -90 stays -90 here. The library normalizes the angle into 0
     * to 360, giving 270. Drawing comes out the same, but getRotationAngle can return negative
     * values.
     */
    public void setRotationAngle(float angle) { mRotationAngle = angle % 360f; invalidate(); }
    public float getRotationAngle() { return mRotationAngle; }
    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }
    public boolean isRotationEnabled() { return mRotationEnabled; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    /** Extra space (dp) round the chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) { mOffLeft = left; mOffTop = top; mOffRight = right; mOffBottom = bottom; invalidate(); }

    public void animateXY(int durationX, int durationY) { animateXY(durationX, durationY, Easing.EasingOption.Linear, Easing.EasingOption.Linear); }
    public void animateXY(int durationX, int durationY, Easing.EasingOption easingX, Easing.EasingOption easingY) {
        animate(durationX, easingX, true);
        animate(durationY, easingY, false);
    }
    public void animateY(int duration) { animateY(duration, Easing.EasingOption.Linear); }
    public void animateY(int duration, Easing.EasingOption easing) { animate(duration, easing, false); }
    public void animateX(int duration) { animate(duration, Easing.EasingOption.Linear, true); }

    private void animate(int duration, Easing.EasingOption easing, boolean x) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(duration);
        a.setInterpolator(easing.interpolator());
        a.addUpdateListener(an -> { if (x) mPhaseX = (float) an.getAnimatedValue(); else mPhaseY = (float) an.getAnimatedValue(); invalidate(); });
        a.start();
    }

    protected float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    /** Draws the chart itself inside {@code area}. */
    protected abstract void drawChart(Canvas canvas, RectF area);

    /** Adds one legend line per entry or data set. */
    protected abstract void collectLegend(List<String> labels, List<Integer> colors);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setColor(Color.rgb(247, 189, 51));
                mTextPaint.setTextSize(dp(12));
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        RectF area = new RectF(getPaddingLeft() + dp(mOffLeft), getPaddingTop() + dp(mOffTop),
                getWidth() - getPaddingRight() - dp(mOffRight), getHeight() - getPaddingBottom() - dp(mOffBottom));
        if (mLegend.isEnabled()) drawLegend(canvas, area);
        drawChart(canvas, area);
        if (mDescription != null && mDescription.isEnabled() && !TextUtils.isEmpty(mDescription.getText())) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextSize(dp(mDescription.getTextSize()));
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(mDescription.getXOffset()),
                    getHeight() - getPaddingBottom() - dp(mDescription.getYOffset()), mTextPaint);
        }
    }

    /** Draws the legend at its side of {@code area} and takes its room out of it (unless drawn inside). */
    private void drawLegend(Canvas canvas, RectF area) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        if (labels.isEmpty()) return;
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float lineH = fm.descent - fm.ascent, form = dp(8), gap = dp(4), xSpace = dp(mLegend.getXEntrySpace()), ySpace = dp(mLegend.getYEntrySpace());
        boolean showForm = mLegend.getForm() != Legend.LegendForm.NONE;
        float[] widths = new float[labels.size()];
        for (int i = 0; i < widths.length; i++) widths[i] = (showForm ? form + gap : 0) + mTextPaint.measureText(labels.get(i) == null ? "" : labels.get(i));
        // lay the entries out in lines: one per entry when vertical, wrapped rows when horizontal
        List<int[]> lines = new ArrayList<>();
        float maxLineW = 0, lineW = 0;
        int start = 0;
        for (int i = 0; i < widths.length; i++) {
            boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
            if (i > start && (vertical || lineW + xSpace + widths[i] > area.width())) {
                lines.add(new int[]{start, i}); maxLineW = Math.max(maxLineW, lineW); start = i; lineW = 0;
            }
            lineW += (i > start ? xSpace : 0) + widths[i];
        }
        lines.add(new int[]{start, widths.length}); maxLineW = Math.max(maxLineW, lineW);
        float totalH = lines.size() * lineH + (lines.size() - 1) * ySpace;
        boolean side = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL && mLegend.getHorizontalAlignment() != Legend.LegendHorizontalAlignment.CENTER;
        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP: top = area.top + dp(mLegend.getYOffset()); break;
            case CENTER: top = area.centerY() - totalH / 2; break;
            default: top = area.bottom - dp(mLegend.getYOffset()) - totalH;
        }
        for (int l = 0; l < lines.size(); l++) {
            int[] ln = lines.get(l);
            float w = 0;
            for (int i = ln[0]; i < ln[1]; i++) w += (i > ln[0] ? xSpace : 0) + widths[i];
            float x;
            switch (mLegend.getHorizontalAlignment()) {
                case LEFT: x = area.left + dp(mLegend.getXOffset()); break;
                case RIGHT: x = area.right - dp(mLegend.getXOffset()) - (side ? maxLineW : w); break;
                default: x = area.centerX() - w / 2;
            }
            float y = top + l * (lineH + ySpace);
            for (int i = ln[0]; i < ln[1]; i++) {
                if (showForm && mLegend.getForm() != Legend.LegendForm.EMPTY) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(colors.get(i));
                    float cy = y + lineH / 2;
                    // LINE falls to the square branch, so it shows as a filled square here, while
                    // the library draws a short line for that form.
                    if (mLegend.getForm() == Legend.LegendForm.CIRCLE) canvas.drawCircle(x + form / 2, cy, form / 2, mPaint);
                    else canvas.drawRect(x, cy - form / 2, x + form, cy + form / 2, mPaint);
                }
                mTextPaint.setColor(mLegend.getTextColor());
                canvas.drawText(labels.get(i) == null ? "" : labels.get(i), x + (showForm ? form + gap : 0), y - fm.ascent, mTextPaint);
                x += widths[i] + xSpace;
            }
        }
        if (mLegend.isDrawInsideEnabled()) return;
        if (side) {
            if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) area.right -= maxLineW + dp(mLegend.getXOffset()) * 2;
            else area.left += maxLineW + dp(mLegend.getXOffset()) * 2;
        } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            area.top += totalH + dp(mLegend.getYOffset()) * 2;
        } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
            area.bottom -= totalH + dp(mLegend.getYOffset()) * 2;
        }
    }

    private float angleOf(MotionEvent e) {
        return (float) Math.toDegrees(Math.atan2(e.getY() - getHeight() / 2f, e.getX() - getWidth() / 2f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mTouchEnabled || isEmpty()) return super.onTouchEvent(e);
        // Touch only turns the chart and reports a click on release. Unlike the library, a tap
        // highlights no entry, and the turn stops when the finger lifts instead of carrying on
        // with momentum.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: mTouchStartAngle = angleOf(e) - mRotationAngle; return true;
            case MotionEvent.ACTION_MOVE: if (mRotationEnabled) setRotationAngle(angleOf(e) - mTouchStartAngle); return true;
            case MotionEvent.ACTION_UP: performClick(); return true;
            default: return true;
        }
    }

    @Override
    public boolean performClick() { return super.performClick(); }
}
