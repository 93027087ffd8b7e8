package com.taldarex.wuye.V2.works.work_order.adapter;

import android.content.Context;

import java.util.List;

public class AddDeleteItemBuilder {
    /**
     * The Property is shared, not copied, with every adapter built from this builder.
     */
    public AddDeleteItemAdapter.Property p;


    public AddDeleteItemBuilder(Context context) {
        p = new AddDeleteItemAdapter.Property();
        p.context = context;
    }

    public AddDeleteItemBuilder setItemlayoutResId(int itemlayoutResId) {
        p.itemlayoutResId = itemlayoutResId;
        return this;
    }

    public AddDeleteItemBuilder setAddlayoutResId(int addlayoutResId) {
        p.addlayoutResId = addlayoutResId;
        return this;
    }

    public AddDeleteItemBuilder setAddId(int addId) {
        p.addId = addId;
        return this;
    }

    public AddDeleteItemBuilder setDeleteId(int deleteId) {
        p.deleteId = deleteId;
        return this;
    }

    public AddDeleteItemBuilder setMaxNum(int maxNum) {
        p.maxNum = maxNum;
        return this;
    }

    public AddDeleteItemBuilder setAddOnClickListener(AddDeleteItemAdapter.AddItemListener addOnClickListener) {
        p.addOnClickListener = addOnClickListener;
        return this;
    }

    public AddDeleteItemBuilder setDeleteOnClickListener(AddDeleteItemAdapter.DeleteItemListener deleteItemListener) {
        p.deleteItemListener = deleteItemListener;
        return this;
    }

    public AddDeleteItemBuilder setPicItemOnClickListener(AddDeleteItemAdapter.PicItemOnClickListener picItemOnClickListener) {
        p.picItemOnClickListener = picItemOnClickListener;
        return this;
    }

    public AddDeleteItemBuilder setData(List data) {
        p.data = data;
        return this;
    }

    /**
     * Builds the adapter by reflection, so cls needs a public no-argument constructor. If creation
     * fails, the error is only printed, and the method returns null or an adapter that never
     * received setP.
     */
    public <T extends AddDeleteItemAdapter> T create(Class<T> cls){
        T adapter = null;
        try {
           adapter = cls.newInstance();
            adapter.setP(p);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return adapter;
    }

    /**
     * Returns null here. Subclass builders override it to create their own adapter type.
     */
    public <T extends AddDeleteItemAdapter> T build() {
        return null;
    }
}
