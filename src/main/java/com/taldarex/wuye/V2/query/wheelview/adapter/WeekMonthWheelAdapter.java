package com.taldarex.wuye.V2.query.wheelview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * @ClassName: WeekMonthWheelAdapter
 * @Description: Numeric Wheel adapter.
 *  轮播适配，显示 label 中对应项的文字
 */
public class WeekMonthWheelAdapter extends AbstractWheelTextAdapter {

    // Default _max value
    public static final int DEFAULT_MAX_VALUE = 9;

    // Default _min value
    private static final int DEFAULT_MIN_VALUE = 0;

    private String[] label;
    // _min and _max values
    private int minValue;
    private int maxValue;

    //---数值标识符
    private String format;

    /**
     * Constructor
     * @param context the curent context
     */
    public WeekMonthWheelAdapter(Context context) {
        this(context, DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
    }

    /** Constructor
     * @param context the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public WeekMonthWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    /**
     * Constructor
     * @param context the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     * @param format the format string
     */
    public WeekMonthWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            // Callers of getItemText still get the formatted number, not the label.
            return format != null ? String.format(format, value) : Integer.toString(value);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive: min 0 and max 6 give 7 items, needing 7 labels.
        return maxValue - minValue + 1;  //---项数
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        if (index >= 0 && index < getItemsCount()) {
            if (cachedView == null) {
                cachedView = getView(itemResourceId, parent);
            }
            TextView textView = getTextView(cachedView, itemTextResourceId);

            if (textView != null) {
                getItemText(index);

                // Only the label entry is displayed. Min, max and format affect just the item
                // count here. The label must have at least getItemsCount() entries, or this
                // throws.
                textView.setText(label[index]);

                if (itemResourceId == -1) {
                    configureTextView(textView);
                }
            }
            return cachedView;
        }
        return null;
    }

    public void setLabel(String[] label){
        this.label = label;
    }

    public void setMaxValue(int maxValue){
        // The item count follows maxValue, so the label array must be resized along with it.
        this.maxValue = maxValue;
    }
}
