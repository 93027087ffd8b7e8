// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.charts.RadarChart: draws a web with one spoke per entry and each data set as a polygon.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;
import java.util.Locale;

public class RadarChart extends Chart<RadarData> {
    private float mWebLineWidth = 2.5f, mInnerWebLineWidth = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122), mWebColorInner = Color.rgb(122, 122, 122), mWebAlpha = 150;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mYAxis = new YAxis();

    public RadarChart(Context context) { super(context); }

    public RadarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getYAxis() { return mYAxis; }
    public void setWebLineWidth(float dp) { mWebLineWidth = dp; invalidate(); }
    public void setWebLineWidthInner(float dp) { mInnerWebLineWidth = dp; invalidate(); }
    public void setWebColor(int color) { mWebColor = color; invalidate(); }
    public void setWebColorInner(int color) { mWebColorInner = color; invalidate(); }
    public void setWebAlpha(int alpha) { mWebAlpha = alpha; invalidate(); }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (IRadarDataSet s : mData.getDataSets()) { labels.add(s.getLabel()); colors.add(s.getColor()); }
    }

    private float px(float cx, float r, float angle) { return cx + (float) Math.cos(Math.toRadians(angle)) * r; }
    private float py(float cy, float r, float angle) { return cy + (float) Math.sin(Math.toRadians(angle)) * r; }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        int n = mData.getMaxEntryCount();
        if (n == 0) return;
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float labelRoom = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mTextPaint.getFontSpacing() * 1.5f : 0f;
        float r = Math.max(0f, Math.min(area.width(), area.height()) / 2f - labelRoom);
        float cx = area.centerX(), cy = area.centerY(), slice = 360f / n;
        float min = mYAxis.getAxisMinimum(Math.min(0f, mData.getYMin()));
        float max = mYAxis.getAxisMaximum(mData.getYMax());
        float range = max - min > 0 ? max - min : 1f;
        // web: spokes, then one polygon per y-axis level
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mWebColor);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(dp(mWebLineWidth));
        for (int i = 0; i < n; i++) { float a = mRotationAngle + i * slice; canvas.drawLine(cx, cy, px(cx, r, a), py(cy, r, a), mPaint); }
        mPaint.setColor(mWebColorInner);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(dp(mInnerWebLineWidth));
        int levels = mYAxis.getLabelCount();
        // Levels split min to max into labelCount equal steps whether or not labels were forced,
        // so min 0, max 10 and count 6 give labels 0, 1.7, 3.3, 5, 6.7, 8.3 and 10. The library
        // rounds unforced steps to neat intervals.
        for (int l = 1; l <= levels; l++) {
            float lr = r * l / levels;
            Path p = new Path();
            for (int i = 0; i < n; i++) { float a = mRotationAngle + i * slice; if (i == 0) p.moveTo(px(cx, lr, a), py(cy, lr, a)); else p.lineTo(px(cx, lr, a), py(cy, lr, a)); }
            p.close();
            canvas.drawPath(p, mPaint);
        }
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(dp(mYAxis.getTextSize()));
            mTextPaint.setColor(mYAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            for (int l = 0; l <= levels; l++) canvas.drawText(mYAxis.getFormattedLabel(min + range * l / levels), px(cx, r * l / levels, mRotationAngle) + dp(2), py(cy, r * l / levels, mRotationAngle), mTextPaint);
        }
        // data sets
        for (IRadarDataSet s : mData.getDataSets()) {
            if (s.getEntryCount() == 0) continue;
            Path p = new Path();
            float[] xs = new float[s.getEntryCount()], ys = new float[s.getEntryCount()];
            for (int i = 0; i < s.getEntryCount(); i++) {
                float vr = Math.max(0f, (s.getEntryForIndex(i).getY() - min) / range) * r * mPhaseY;
                float a = mRotationAngle + i * slice * mPhaseX;
                xs[i] = px(cx, vr, a); ys[i] = py(cy, vr, a);
                if (i == 0) p.moveTo(xs[i], ys[i]); else p.lineTo(xs[i], ys[i]);
            }
            p.close();
            if (s.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(s.getFillColor());
                mPaint.setAlpha(s.getFillAlpha());
                canvas.drawPath(p, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(s.getColor());
            mPaint.setStrokeWidth(dp(s.getLineWidth()));
            canvas.drawPath(p, mPaint);
            if (s.isDrawValuesEnabled() && s.getValueTextSize() > 0) {
                mTextPaint.setTextSize(dp(s.getValueTextSize()));
                mTextPaint.setColor(s.getValueTextColor());
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                // Values always get one decimal here, while the library formats them through the
                // data set's value formatter.
                for (int i = 0; i < xs.length; i++) canvas.drawText(String.format(Locale.US, "%.1f", s.getEntryForIndex(i).getY()), xs[i], ys[i] - dp(5), mTextPaint);
            }
        }
        // labels outside the web
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float lr = r + labelRoom / 2f + dp(mXAxis.getXOffset());
            for (int i = 0; i < n; i++) {
                float a = mRotationAngle + i * slice;
                canvas.drawText(mXAxis.getFormattedLabel(i), px(cx, lr, a), py(cy, lr, a) - (mTextPaint.ascent() + mTextPaint.descent()) / 2f + dp(mXAxis.getYOffset()), mTextPaint);
            }
        }
    }
}
