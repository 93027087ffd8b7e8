// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.PieDataSet: the slices of a pie with spacing and selection shift.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float mSliceSpace = 0f;
    private float mShift = 18f;

    public PieDataSet(List<PieEntry> values, String label) { super(values, label); }

    /** Gap between slices in dp (0..20). */
    public void setSliceSpace(float space) { mSliceSpace = Math.max(0f, Math.min(20f, space)); }
    /**
     * Returns dp here, while MPAndroidChart stores and returns pixels.
     */
    public float getSliceSpace() { return mSliceSpace; }
    /** How far (px) a highlighted slice moves out. */
    public void setSelectionShift(float shift) { mShift = shift; }
    public float getSelectionShift() { return mShift; }
}
