// Stand-in for com.zhy.view.flowlayout.TagAdapter (hongyang FlowLayout): the tags' data and the views made for them.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    Runnable mOnDataChanged;

    public TagAdapter(List<T> datas) { mTagDatas = datas != null ? datas : new ArrayList<>(); }

    @SafeVarargs
    public TagAdapter(T... datas) { this(new ArrayList<>(Arrays.asList(datas))); }

    public int getCount() { return mTagDatas.size(); }

    public T getItem(int position) { return mTagDatas.get(position); }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the tags of the TagFlowLayout showing this adapter. */
    public void notifyDataChanged() { if (mOnDataChanged != null) mOnDataChanged.run(); }
}
