/*
 * Builds text item views for a wheel and notifies registered observers when the subclass's data
 * changes. When no recycled view is given, getItem and getEmptyItem create one through getView.
 * They then find its TextView with getTextView and fill it with getItemText, or with an empty
 * string. Only views created in code as a plain TextView get the colour, size, centring and
 * padding from configureTextView. Subclasses supply the count and the text, and call
 * notifyDataChangedEvent after changing either so every DataSetObserver the wheel registered is
 * told.
 */
package com.taldarex.wuye.V2.query.wheelview.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A wheel adapter whose items are text: a plain centred TextView (itemResourceId -1), or a layout
 * whose itemTextResourceId view (or the layout itself, for 0) shows getItemText.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    /**
     * This sentinel tells getView to create a TextView in code instead of inflating a layout. The
     * one-argument constructor pairs it with text id 0, so the item view itself holds the text.
     */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    private final DataSetObservable observable = new DataSetObservable();
    private int textColor = Color.BLACK;
    /**
     * The size is in sp and is applied only to TextViews created in code.
     */
    private int textSize = 18;

    protected AbstractWheelTextAdapter(Context context) {
        this(context, TEXT_VIEW_ITEM_RESOURCE, 0);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
    }

    protected abstract CharSequence getItemText(int index);

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Out-of-range indices give no view. This covers every index when getItemsCount is 0 or
        // negative.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // A recycled view is reused; only its text, and for code-made views its styling, is reset.
        if (convertView == null) {
            convertView = getView(itemResourceId, parent);
        }
        TextView textView = getTextView(convertView, itemTextResourceId);
        if (textView != null) {
            CharSequence text = getItemText(index);
            // Null text is shown as empty so a recycled view does not keep the previous item's
            // text.
            textView.setText(text == null ? "" : text);
            // Inflated layouts keep their own styling. Code-made views are restyled on each call,
            // so later setTextColor or setTextSize calls also reach recycled views.
            if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                configureTextView(textView);
            }
        }
        return convertView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getView(itemResourceId, parent);
        }
        // Only a view that is itself a TextView is cleared. An inflated layout with a separate
        // text child is returned as it was.
        if (convertView instanceof TextView) {
            ((TextView) convertView).setText("");
            if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                configureTextView((TextView) convertView);
            }
        }
        return convertView;
    }

    protected void configureTextView(TextView view) {
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setLines(1);
        // This is 8 dp converted to pixels; at density 2.0 it gives 16 px above and 16 px below
        // the text.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
    }

    protected TextView getTextView(View view, int textResource) {
        // Text id 0 means the view itself is the text view. Any other id is looked up inside the
        // view and must resolve to a TextView, otherwise the result is null.
        if (textResource == 0 && view instanceof TextView) {
            return (TextView) view;
        }
        if (textResource != 0) {
            View text = view.findViewById(textResource);
            return text instanceof TextView ? (TextView) text : null;
        }
        return null;
    }

    protected View getView(int resource, ViewGroup parent) {
        if (resource == TEXT_VIEW_ITEM_RESOURCE) {
            return new TextView(context);
        }
        // Resource 0 yields no view at all.
        return resource == 0 ? null : inflater.inflate(resource, parent, false);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    /**
     * Subclasses call this after changing their data so the wheel rebuilds its items.
     */
    protected void notifyDataChangedEvent() {
        observable.notifyChanged();
    }
}
