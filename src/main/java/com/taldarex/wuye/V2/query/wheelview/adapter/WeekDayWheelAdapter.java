package com.taldarex.wuye.V2.query.wheelview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * @ClassName: WeekDayWheelAdapter
 * @Description: Numeric Wheel adapter.
 *  轮播适配,后续用来显示 星期
 */
public class WeekDayWheelAdapter extends AbstractWheelTextAdapter {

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
    public WeekDayWheelAdapter(Context context) {
        this(context, DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
    }

    /** Constructor
     * @param context the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public WeekDayWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    /**
     * Constructor
     * @param context the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     * @param format the format string
     */
    public WeekDayWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // Example: with min 1, index 2 and format "%02d", the value is 3 and the text is "03".
            int value = minValue + index;
            return format != null ? String.format(format, value) : Integer.toString(value);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive: min 0 and max 9 give 10 items. If max is below min, the count is
        // zero or less and getItem returns null for every index.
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
                CharSequence text = getItemText(index);
                if (text == null) {
                    text = "";
                }
                // The label must be set and hold at least getItemsCount() entries. The shown text
                // is the number followed by the label at the same index, e.g. "3" + label[2].
                textView.setText(text + label[index]);

                // Styling is applied here only when no custom item layout id is set.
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
        // This changes getItemsCount(), so the label array must cover the new range.
        this.maxValue = maxValue;
    }
}
