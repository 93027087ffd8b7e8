/*
 * Shows consecutive integers as wheel text, using the plain code-made TextView items of its base
 * class. Changing the label or the upper bound notifies observers so the wheel redraws. The lower
 * bound and the format are fixed at construction.
 */
package com.taldarex.wuye.V2.query.wheelview.adapter;

import android.content.Context;

/**
 * Numbers from minValue to maxValue, each formatted (e.g. "%02d") and followed by a label (年, 月, 日).
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {
    private final int minValue;
    private int maxValue;
    private final String format;
    private String label = "";

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // Index 0 is minValue. With minValue 2000, index 5 gives 2005 followed by the label.
            // The format "%02d" turns 7 into "07".
            int value = minValue + index;
            return (format != null ? String.format(format, value) : Integer.toString(value)) + label;
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive: 1 to 12 gives 12 items. A maxValue below minValue gives 0 or
        // fewer items, so no index yields text.
        return maxValue - minValue + 1;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        notifyDataChangedEvent();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        notifyDataChangedEvent();
    }
}
