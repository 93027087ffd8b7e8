// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.RadarData: the data sets of a radar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarData extends ChartData<IRadarDataSet> {
    public RadarData(List<IRadarDataSet> dataSets) { super(dataSets); }

    /** Entries of the largest data set: the number of web axes. */
    public int getMaxEntryCount() { int n = 0; for (IRadarDataSet s : mDataSets) n = Math.max(n, s.getEntryCount()); return n; }
}
