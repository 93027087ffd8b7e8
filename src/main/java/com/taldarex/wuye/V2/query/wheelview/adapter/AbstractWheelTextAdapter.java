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
 * A wheel adapter whose items are text lines from getItemText: a plain centred TextView unless an
 * item layout (itemResourceId, with itemTextResourceId for its text view) is set.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    /** No item layout: items are plain TextViews. */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;
    protected final Context context;
    protected int itemResourceId = TEXT_VIEW_ITEM_RESOURCE;
    protected int itemTextResourceId;
    private final DataSetObservable observable = new DataSetObservable();

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (cachedView == null) {
            cachedView = getView(itemResourceId, parent);
        }
        TextView textView = getTextView(cachedView, itemTextResourceId);
        if (textView != null) {
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
            if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                configureTextView(textView);
            }
        }
        return cachedView;
    }

    @Override
    public View getEmptyItem(View cachedView, ViewGroup parent) {
        if (cachedView == null) {
            cachedView = getView(itemResourceId, parent);
        }
        TextView textView = getTextView(cachedView, itemTextResourceId);
        if (textView != null) {
            textView.setText("");
            if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                configureTextView(textView);
            }
        }
        return cachedView;
    }

    /** Centred one-line text of the plain item. */
    protected void configureTextView(TextView view) {
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setTextColor(Color.BLACK);
        view.setLines(1);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
    }

    protected TextView getTextView(View view, int textResource) {
        if (textResource == 0 && view instanceof TextView) {
            return (TextView) view;
        }
        return textResource != 0 ? (TextView) view.findViewById(textResource) : null;
    }

    protected View getView(int resource, ViewGroup parent) {
        if (resource == TEXT_VIEW_ITEM_RESOURCE) {
            return new TextView(context);
        }
        return resource == 0 ? null : LayoutInflater.from(context).inflate(resource, parent, false);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
