/*
 * Backs the spinner with a plain list: getItem and getCount read the list directly, while
 * getItemInDataset returns an empty string instead of failing when the list is empty.
 */
package com.taldarex.wuye.SpinnerView;

import android.content.Context;

import java.util.List;

public class NicePopupSpinnerAdapter<T> extends NiceSpinnerBaseAdapter {

    private final List<T> mItems;

    public NicePopupSpinnerAdapter(Context context, List<T> items, int textColor, int selector) {
        super(context, textColor, selector);
        mItems = items;
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItemInDataset(int position) {
        // Only emptiness is guarded; on a non-empty list, an index out of range still throws from
        // List.get.
        if (mItems.size() > 0) return mItems.get(position);
        return "";
    }

}
