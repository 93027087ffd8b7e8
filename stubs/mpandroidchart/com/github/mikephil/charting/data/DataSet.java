// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.DataSet: a labelled list of entries with its colours and value text.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected final List<T> mValues;
    private final String mLabel;
    private final List<Integer> mColors = new ArrayList<>();
    private float mValueTextSize = 17f;
    private int mValueTextColor = Color.BLACK;
    private boolean mDrawValues = true;

    public DataSet(List<T> values, String label) {
        mValues = values != null ? values : new ArrayList<>();
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getValues() { return mValues; }
    @Override public int getEntryCount() { return mValues.size(); }
    @Override public T getEntryForIndex(int index) { return mValues.get(index); }
    @Override public String getLabel() { return mLabel; }

    public void setColors(List<Integer> colors) { mColors.clear(); mColors.addAll(colors); }
    public void setColors(int... colors) { mColors.clear(); for (int c : colors) mColors.add(c); }
    public void setColor(int color) { mColors.clear(); mColors.add(color); }
    public List<Integer> getColors() { return mColors; }
    /**
     * An empty colour list gives grey here; in MPAndroidChart the lookup takes the index modulo
     * the list size, so an empty list fails.
     */
    @Override public int getColor(int index) { return mColors.isEmpty() ? Color.GRAY : mColors.get(index % mColors.size()); }
    @Override public int getColor() { return getColor(0); }

    public void setValueTextSize(float size) { mValueTextSize = size; }
    @Override public float getValueTextSize() { return mValueTextSize; }
    public void setValueTextColor(int color) { mValueTextColor = color; }
    @Override public int getValueTextColor() { return mValueTextColor; }
    public void setDrawValues(boolean draw) { mDrawValues = draw; }
    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }

    @Override public float getYMin() { float m = Float.MAX_VALUE; for (T e : mValues) m = Math.min(m, e.getY()); return mValues.isEmpty() ? 0f : m; }
    @Override public float getYMax() { float m = -Float.MAX_VALUE; for (T e : mValues) m = Math.max(m, e.getY()); return mValues.isEmpty() ? 0f : m; }
}
