/*
 * Collects adapter settings into a new Property through chained setters, then hands that Property
 * to an AddDeleteItemAdapter. build is overridden by subclass builders such as
 * PhotographAdapter.Builder. create instead makes any adapter class by reflection and applies the
 * same Property. Because the adapter keeps this Property by reference, setter calls made after
 * building still change what the adapter reads.
 */
package com.taldarex.base.doc.adapter;

import android.content.Context;

import java.util.List;

public class AddDeleteItemBuilder {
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
     * This base version returns null; subclass builders return a configured adapter.
     */
    public <T extends AddDeleteItemAdapter> T build() {
        return null;
    }

    public <T extends AddDeleteItemAdapter> T create(Class<T> tClass) {
        T adapter = null;
        try {
            // Needs an accessible no-argument constructor; if reflection fails, the stack trace is
            // printed and null is returned.
            adapter = tClass.newInstance();
            adapter.setProperty(property);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return adapter;
    }

}
