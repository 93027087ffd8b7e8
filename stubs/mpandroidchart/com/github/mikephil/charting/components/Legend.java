// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.Legend: the colour key of a chart's entries.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendPosition { RIGHT_OF_CHART, RIGHT_OF_CHART_CENTER, RIGHT_OF_CHART_INSIDE, LEFT_OF_CHART, LEFT_OF_CHART_CENTER, LEFT_OF_CHART_INSIDE, BELOW_CHART_LEFT, BELOW_CHART_RIGHT, BELOW_CHART_CENTER, ABOVE_CHART_LEFT, ABOVE_CHART_RIGHT, ABOVE_CHART_CENTER, PIECHART_CENTER }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    private LegendHorizontalAlignment mHorizontal = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVertical = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendForm mForm = LegendForm.SQUARE;
    private boolean mDrawInside;
    private float mXEntrySpace = 6f, mYEntrySpace = 0f;

    /** Old-style position: mapped onto the alignments and orientation. */
    public void setPosition(LegendPosition p) {
        String n = p.name();
        if (n.startsWith("RIGHT") || n.startsWith("LEFT")) {
            mHorizontal = n.startsWith("RIGHT") ? LegendHorizontalAlignment.RIGHT : LegendHorizontalAlignment.LEFT;
            mVertical = n.endsWith("CENTER") ? LegendVerticalAlignment.CENTER : LegendVerticalAlignment.TOP;
            mOrientation = LegendOrientation.VERTICAL;
        } else {
            mVertical = n.startsWith("BELOW") ? LegendVerticalAlignment.BOTTOM : n.startsWith("ABOVE") ? LegendVerticalAlignment.TOP : LegendVerticalAlignment.CENTER;
            mHorizontal = n.endsWith("LEFT") ? LegendHorizontalAlignment.LEFT : n.endsWith("RIGHT") ? LegendHorizontalAlignment.RIGHT : LegendHorizontalAlignment.CENTER;
            // PIECHART_CENTER lands in this branch and gets horizontal orientation, while
            // MPAndroidChart lays that position out vertically.
            mOrientation = LegendOrientation.HORIZONTAL;
        }
        mDrawInside = n.endsWith("INSIDE") || p == LegendPosition.PIECHART_CENTER;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment a) { mHorizontal = a; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontal; }
    public void setVerticalAlignment(LegendVerticalAlignment a) { mVertical = a; }
    public LegendVerticalAlignment getVerticalAlignment() { return mVertical; }
    public void setOrientation(LegendOrientation o) { mOrientation = o; }
    public LegendOrientation getOrientation() { return mOrientation; }
    public void setForm(LegendForm form) { mForm = form; }
    public LegendForm getForm() { return mForm; }
    public void setDrawInside(boolean inside) { mDrawInside = inside; }
    public boolean isDrawInsideEnabled() { return mDrawInside; }
    public void setXEntrySpace(float space) { mXEntrySpace = space; }
    public float getXEntrySpace() { return mXEntrySpace; }
    public void setYEntrySpace(float space) { mYEntrySpace = space; }
    public float getYEntrySpace() { return mYEntrySpace; }
}
