/*
 * Adapts this package's adapter and listener interfaces to the base wheel class it extends. Each
 * setter or add method wraps the given object in the matching base type and forwards every call to
 * it. The base wheel therefore does the scrolling and item handling, while callers deal only with
 * this package's types. Every listener wrapper passes this wheel as the wheel argument, and the
 * base reference the wheel supplies is dropped.
 */
package com.taldarex.wuye.V2.query.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.taldarex.wuye.V2.query.wheelview.adapter.WheelViewAdapter;

/**
 * The wheel of this package: the same vertical wheel as com.taldarex.wuye.wheelview.WheelView, taking
 * this package's adapters and listeners.
 */
public class WheelView extends com.taldarex.wuye.wheelview.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewAdapter(final WheelViewAdapter adapter) {
        // A null adapter stays null, so the base wheel is left without an adapter. Observer
        // registration is forwarded too, so change notifications from the wrapped adapter still
        // reach the wheel.
        setViewAdapter(adapter == null ? null : new com.taldarex.wuye.wheelview.WheelViewAdapter() {
            @Override
            public View getItem(int index, View cachedView, ViewGroup parent) {
                return adapter.getItem(index, cachedView, parent);
            }

            @Override
            public int getItemsCount() {
                return adapter.getItemsCount();
            }

            @Override
            public View getEmptyItem(View cachedView, ViewGroup parent) {
                return adapter.getEmptyItem(cachedView, parent);
            }

            @Override
            public void registerDataSetObserver(DataSetObserver observer) {
                adapter.registerDataSetObserver(observer);
            }

            @Override
            public void unregisterDataSetObserver(DataSetObserver observer) {
                adapter.unregisterDataSetObserver(observer);
            }
        });
    }

    public void addChangingListener(final OnWheelChangedListener listener) {
        // The cast selects the base-class overload, which takes the base listener type. Inside the
        // lambda, this is the enclosing wheel, and the old and new values are passed on unchanged.
        addChangingListener((com.taldarex.wuye.wheelview.OnWheelChangedListener) (wheel, oldValue, newValue) -> listener.onChanged(this, oldValue, newValue));
    }

    public void addScrollingListener(final OnWheelScrollListener listener) {
        // This uses an anonymous class because the scroll listener has two methods. WheelView.this
        // is the outer wheel, not the base reference handed in.
        addScrollingListener(new com.taldarex.wuye.wheelview.OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(com.taldarex.wuye.wheelview.WheelView wheel) {
                listener.onScrollingStarted(WheelView.this);
            }

            @Override
            public void onScrollingFinished(com.taldarex.wuye.wheelview.WheelView wheel) {
                listener.onScrollingFinished(WheelView.this);
            }
        });
    }

    public void addClickingListener(final OnWheelClickedListener listener) {
        // This is the same wrapping as for changing listeners, and the clicked item index is
        // forwarded as is.
        addClickingListener((com.taldarex.wuye.wheelview.OnWheelClickedListener) (wheel, itemIndex) -> listener.onItemClicked(this, itemIndex));
    }
}
