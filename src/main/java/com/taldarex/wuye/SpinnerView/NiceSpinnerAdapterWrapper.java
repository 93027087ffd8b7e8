/*
 * Adapts any ListAdapter to NiceSpinnerBaseAdapter by forwarding count and item lookups to it,
 * while the base class draws each row. getItem and getItemInDataset both return the wrapped item
 * at the same position, so positions are never shifted.
 */
package com.taldarex.wuye.SpinnerView;

import android.content.Context;
import android.widget.ListAdapter;

/** Shows the items of any ListAdapter in the spinner's drop-down. */
public class NiceSpinnerAdapterWrapper extends NiceSpinnerBaseAdapter {
    private final ListAdapter baseAdapter;

    public NiceSpinnerAdapterWrapper(Context context, ListAdapter toWrap, int textColor, int backgroundSelector) {
        super(context, textColor, backgroundSelector);
        baseAdapter = toWrap;
    }

    @Override
    public int getCount() {
        return baseAdapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return baseAdapter.getItem(position);
    }

    @Override
    public Object getItemInDataset(int position) {
        return baseAdapter.getItem(position);
    }
}
