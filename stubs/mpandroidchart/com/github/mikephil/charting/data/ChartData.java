// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.ChartData: the data sets a chart shows, with shared value-text settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> mDataSets;

    public ChartData(List<T> sets) { mDataSets = sets != null ? sets : new ArrayList<>(); }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }
    public T getDataSetByIndex(int index) { return mDataSets.get(index); }

    public int getEntryCount() { int n = 0; for (T s : mDataSets) n += s.getEntryCount(); return n; }
    public float getYMax() { float m = -Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) m = Math.max(m, s.getYMax()); return m == -Float.MAX_VALUE ? 0f : m; }
    public float getYMin() { float m = Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) m = Math.min(m, s.getYMin()); return m == Float.MAX_VALUE ? 0f : m; }

    /**
     * Only data sets extending DataSet are changed here, and the same holds for the next two
     * setters; MPAndroidChart passes the setting to every data set through its interface.
     */
    public void setValueTextSize(float size) { for (T s : mDataSets) if (s instanceof DataSet) ((DataSet<?>) s).setValueTextSize(size); }
    public void setValueTextColor(int color) { for (T s : mDataSets) if (s instanceof DataSet) ((DataSet<?>) s).setValueTextColor(color); }
    public void setDrawValues(boolean draw) { for (T s : mDataSets) if (s instanceof DataSet) ((DataSet<?>) s).setDrawValues(draw); }
}
