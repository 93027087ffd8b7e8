/*
 * Fluent builder that fills one AddDeleteItemAdapter.Property and hands it to a new adapter. Each
 * setter writes into the same Property and returns the builder for chaining. create builds any
 * adapter subclass by reflection. The subclass builders nested in OrgUserBeanAdapter and
 * PhotographAdapter override build to construct their own type directly.
 */
package com.taldarex.wuye.V2.works.work_order.adapter;

import android.content.Context;

import java.util.List;

public class AddDeleteItemBuilder {
    /**
     * Public and shared by reference with every adapter this builder produces. Later setter calls
     * therefore change the listeners and context those adapters read, but not their add and delete
     * flags, which setProperty fixes once.
     */
    public AddDeleteItemAdapter.Property property;


    public AddDeleteItemBuilder(Context context) {
        property = new AddDeleteItemAdapter.Property();
        property.context = context;
    }

    public AddDeleteItemBuilder setItemlayoutResId(int itemlayoutResId) {
        property.itemlayoutResId = itemlayoutResId;
        return this;
    }

    public AddDeleteItemBuilder setAddlayoutResId(int addlayoutResId) {
        property.addlayoutResId = addlayoutResId;
        return this;
    }

    public AddDeleteItemBuilder setAddId(int addId) {
        property.addId = addId;
        return this;
    }

    public AddDeleteItemBuilder setDeleteId(int deleteId) {
        property.deleteId = deleteId;
        return this;
    }

    public AddDeleteItemBuilder setMaxNum(int maxNum) {
        property.maxNum = maxNum;
        return this;
    }

    public AddDeleteItemBuilder setAddOnClickListener(AddDeleteItemAdapter.AddItemListener addOnClickListener) {
        property.addOnClickListener = addOnClickListener;
        return this;
    }

    public AddDeleteItemBuilder setDeleteOnClickListener(AddDeleteItemAdapter.DeleteItemListener deleteItemListener) {
        property.deleteItemListener = deleteItemListener;
        return this;
    }

    public AddDeleteItemBuilder setPicItemOnClickListener(AddDeleteItemAdapter.PicItemOnClickListener picItemOnClickListener) {
        property.picItemOnClickListener = picItemOnClickListener;
        return this;
    }

    public AddDeleteItemBuilder setData(List data) {
        property.data = data;
        return this;
    }

    /**
     * Builds the adapter by reflection, so cls needs a public no-argument constructor. If creation
     * fails, the error is only printed, and the method returns null or an adapter that never
     * received setProperty.
     */
    public <T extends AddDeleteItemAdapter> T create(Class<T> cls){
        // Only these two reflection exceptions are caught; anything thrown by the constructor or
        // by setProperty reaches the caller.
        T adapter = null;
        try {
           adapter = cls.newInstance();
            adapter.setProperty(property);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return adapter;
    }

    /**
     * This base version always returns null; only overriding subclasses produce an adapter.
     */
    public <T extends AddDeleteItemAdapter> T build() {
        return null;
    }
}
