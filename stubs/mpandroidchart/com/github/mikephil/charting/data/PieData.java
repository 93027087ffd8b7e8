// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.PieData: a pie chart's single data set.
package com.github.mikephil.charting.data;

import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) { super(new java.util.ArrayList<>(Collections.singletonList(dataSet))); }

    public PieDataSet getDataSet() { return mDataSets.get(0); }

    /** Sum of all slice values. */
    public float getYValueSum() { float sum = 0; PieDataSet s = getDataSet(); for (int i = 0; i < s.getEntryCount(); i++) sum += s.getEntryForIndex(i).getY(); return sum; }
}
