// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.charts.PieChart: draws its entries as pie slices (optionally a ring) with labels, values and centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;
import java.util.Locale;

public class PieChart extends Chart<PieData> {
    private float mHoleRadius = 50f, mTransparentCircleRadius = 55f;
    private boolean mDrawHole = true, mDrawCenterText = true, mUsePercentValues, mDrawEntryLabels = true;
    private int mHoleColor = Color.WHITE, mEntryLabelColor = Color.WHITE, mCenterTextColor = Color.BLACK;
    private CharSequence mCenterText = "";
    private float mCenterTextSize = 12f, mEntryLabelTextSize = 13f;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) { mHoleRadius = percent; invalidate(); }
    public float getHoleRadius() { return mHoleRadius; }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; invalidate(); }
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; invalidate(); }
    public boolean isDrawHoleEnabled() { return mDrawHole; }
    public void setHoleColor(int color) { mHoleColor = color; invalidate(); }
    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; invalidate(); }
    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; invalidate(); }
    public CharSequence getCenterText() { return mCenterText; }
    public void setCenterTextSize(float sizeDp) { mCenterTextSize = sizeDp; invalidate(); }
    public void setCenterTextColor(int color) { mCenterTextColor = color; invalidate(); }
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; invalidate(); }
    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }
    public void setEntryLabelTextSize(float sizeDp) { mEntryLabelTextSize = sizeDp; invalidate(); }
    public void setEntryLabelColor(int color) { mEntryLabelColor = color; invalidate(); }
    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; invalidate(); }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) { labels.add(set.getEntryForIndex(i).getLabel()); colors.add(set.getColor(i)); }
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float shift = set.getSelectionShift();
        float r = Math.max(0f, Math.min(area.width(), area.height()) / 2f - shift);
        float cx = area.centerX(), cy = area.centerY();
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float holeR = mDrawHole ? r * mHoleRadius / 100f : 0f;
        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount() && sum > 0; i++) {
            float sweep = set.getEntryForIndex(i).getValue() / sum * 360f * mPhaseY;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, mPaint);
            angle += sweep;
        }
        // Slice gaps are lines painted in the hole colour over the slice borders, so they show
        // that colour even without a hole or on a coloured background. The library leaves real
        // gaps by shrinking each slice.
        if (set.getSliceSpace() > 0 && set.getEntryCount() > 1) {
            mPaint.setColor(mHoleColor);
            mPaint.setStrokeWidth(dp(set.getSliceSpace()));
            angle = mRotationAngle;
            for (int i = 0; i < set.getEntryCount() && sum > 0; i++) {
                double a = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * r, cy + (float) Math.sin(a) * r, mPaint);
                angle += set.getEntryForIndex(i).getValue() / sum * 360f * mPhaseY;
            }
        }
        if (mDrawHole) {
            mPaint.setStyle(Paint.Style.FILL);
            if (mTransparentCircleRadius > mHoleRadius) {
                mPaint.setColor(Color.argb(100, Color.red(mHoleColor), Color.green(mHoleColor), Color.blue(mHoleColor)));
                canvas.drawCircle(cx, cy, r * mTransparentCircleRadius / 100f, mPaint);
            }
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, holeR, mPaint);
        }
        // entry labels and values, half way through each slice's ring
        float labelR = holeR + (r - holeR) / 2f;
        angle = mRotationAngle;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount() && sum > 0; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / sum * 360f * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) Math.cos(mid) * labelR, y = cy + (float) Math.sin(mid) * labelR;
            angle += sweep;
            if (e.getValue() <= 0) continue;
            if (mDrawEntryLabels && mEntryLabelTextSize > 0 && !TextUtils.isEmpty(e.getLabel())) {
                mTextPaint.setTextSize(dp(mEntryLabelTextSize));
                mTextPaint.setColor(mEntryLabelColor);
                canvas.drawText(e.getLabel(), x, y, mTextPaint);
                y -= mTextPaint.ascent();
            }
            if (set.isDrawValuesEnabled() && set.getValueTextSize() > 0) {
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setColor(set.getValueTextColor());
                // Values always get one decimal here, whatever formatter the data set has, so 25
                // shows as 25.0 or 25.0 %. The library passes each value through the data set's
                // value formatter.
                String v = mUsePercentValues ? String.format(Locale.US, "%.1f %%", e.getValue() / sum * 100f) : String.format(Locale.US, "%.1f", e.getValue());
                canvas.drawText(v, x, y, mTextPaint);
            }
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            mTextPaint.setTextSize(dp(mCenterTextSize));
            mTextPaint.setColor(mCenterTextColor);
            // Centre text is split only at line breaks and drawn as plain strings, so long lines
            // are not wrapped to fit the hole and any spans are lost, unlike the library's text
            // layout.
            String[] lines = mCenterText.toString().split("\n");
            float lineH = mTextPaint.getFontSpacing();
            float y = cy - (lines.length - 1) * lineH / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2f;
            for (String line : lines) { canvas.drawText(line, cx, y, mTextPaint); y += lineH; }
        }
    }
}
