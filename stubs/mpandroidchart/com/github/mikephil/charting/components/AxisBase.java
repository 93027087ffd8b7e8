// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.AxisBase: range, labels and label formatter of an axis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected Float mAxisMinimum, mAxisMaximum;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected boolean mDrawLabels = true;
    protected IAxisValueFormatter mFormatter;

    public void setAxisMinimum(float min) { mAxisMinimum = min; }
    public void setAxisMaximum(float max) { mAxisMaximum = max; }
    public void resetAxisMinimum() { mAxisMinimum = null; }
    public void resetAxisMaximum() { mAxisMaximum = null; }
    /** The set minimum, or {@code fallback} when none was set. */
    public float getAxisMinimum(float fallback) { return mAxisMinimum != null ? mAxisMinimum : fallback; }
    public float getAxisMaximum(float fallback) { return mAxisMaximum != null ? mAxisMaximum : fallback; }
    public void setLabelCount(int count, boolean force) { mLabelCount = Math.max(2, Math.min(25, count)); mForceLabels = force; }
    public int getLabelCount() { return mLabelCount; }
    public void setDrawLabels(boolean draw) { mDrawLabels = draw; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public void setValueFormatter(IAxisValueFormatter f) { mFormatter = f; }
    public IAxisValueFormatter getValueFormatter() { return mFormatter; }

    /** The label for an axis value: from the formatter, else the value itself. */
    public String getFormattedLabel(float value) {
        // This takes the value itself, unlike MPAndroidChart, whose getFormattedLabel takes an
        // index into the computed axis entries.
        if (mFormatter != null) return mFormatter.getFormattedValue(value, this);
        return value == (int) value ? String.valueOf((int) value) : String.format(java.util.Locale.US, "%.1f", value);
    }
}
