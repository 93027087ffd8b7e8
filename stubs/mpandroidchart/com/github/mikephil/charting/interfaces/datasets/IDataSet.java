// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.interfaces.datasets.IDataSet: what a chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();
    T getEntryForIndex(int index);
    String getLabel();
    /** Colour of entry {@code index}; the colours repeat when there are fewer than entries. */
    int getColor(int index);
    int getColor();
    float getValueTextSize();
    int getValueTextColor();
    boolean isDrawValuesEnabled();
    float getYMin();
    float getYMax();
}
