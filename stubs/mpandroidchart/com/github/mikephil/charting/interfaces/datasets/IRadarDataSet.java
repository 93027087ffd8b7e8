// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.interfaces.datasets.IRadarDataSet: a radar data set as the chart reads it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

public interface IRadarDataSet extends IDataSet<RadarEntry> {
    boolean isDrawFilledEnabled();
    int getFillColor();
    int getFillAlpha();
    float getLineWidth();
}
