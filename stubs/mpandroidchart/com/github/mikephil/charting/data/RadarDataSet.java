// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.RadarDataSet: one polygon of a radar chart with its line and fill.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarDataSet extends DataSet<RadarEntry> implements IRadarDataSet {
    private boolean mDrawFilled;
    private int mFillColor = Color.rgb(140, 234, 255);
    private int mFillAlpha = 85;
    private float mLineWidth = 2.5f;
    private boolean mHighlightCircle, mHighlightIndicators = true;

    public RadarDataSet(List<RadarEntry> values, String label) { super(values, label); }

    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }
    @Override public boolean isDrawFilledEnabled() { return mDrawFilled; }
    public void setFillColor(int color) { mFillColor = color; }
    @Override public int getFillColor() { return mFillColor; }
    public void setFillAlpha(int alpha) { mFillAlpha = alpha; }
    @Override public int getFillAlpha() { return mFillAlpha; }
    /** Line width in dp (0.2..10). */
    public void setLineWidth(float width) { mLineWidth = Math.max(0.2f, Math.min(10f, width)); }
    /**
     * Returns the clamped dp value here, while MPAndroidChart stores pixels.
     */
    @Override public float getLineWidth() { return mLineWidth; }
    public void setDrawHighlightCircleEnabled(boolean enabled) { mHighlightCircle = enabled; }
    public boolean isDrawHighlightCircleEnabled() { return mHighlightCircle; }
    public void setDrawHighlightIndicators(boolean enabled) { mHighlightIndicators = enabled; }
    public boolean isDrawHighlightIndicatorsEnabled() { return mHighlightIndicators; }
}
