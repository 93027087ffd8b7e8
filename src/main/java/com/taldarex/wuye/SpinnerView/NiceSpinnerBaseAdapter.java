/*
 * Base adapter for the drop-down list. Subclasses supply the count and the items, and getView
 * renders each item's toString into a TextView, reusing convertView when it is already a TextView.
 * selectedIndex marks the row drawn in the selected state; notifyItemSelected updates it and
 * redraws the list. Item ids are simply the positions.
 */
package com.taldarex.wuye.SpinnerView;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Rows of the spinner's drop-down: one text line per item on the background selector; the chosen
 * row is marked selected.
 */
public abstract class NiceSpinnerBaseAdapter extends BaseAdapter {
    protected final Context context;
    private final int textColor;
    private final int backgroundSelector;
    protected int selectedIndex;

    public NiceSpinnerBaseAdapter(Context context, int textColor, int backgroundSelector) {
        this.context = context;
        this.textColor = textColor;
        this.backgroundSelector = backgroundSelector;
    }

    public abstract Object getItemInDataset(int position);

    public void notifyItemSelected(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(context);
            // Converts 12 dp of padding to pixels for the screen density; for example, a density
            // of 3 gives 36 px.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            textView.setPadding(pad, pad, pad, pad);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(textColor);
            // A selector of 0 means none, so the default background is kept.
            if (backgroundSelector != 0) {
                textView.setBackgroundResource(backgroundSelector);
            }
        }
        Object item = getItem(position);
        // A null item shows as an empty row rather than as the text "null".
        textView.setText(item == null ? "" : item.toString());
        // This is set on every bind, so a reused view does not keep the selected state of the row
        // it showed before.
        textView.setSelected(position == selectedIndex);
        return textView;
    }
}
