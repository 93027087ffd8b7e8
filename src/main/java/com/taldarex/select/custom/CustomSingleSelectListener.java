package com.taldarex.select.custom;

/**
 * selectItem reports the final choice; requestDataByItem asks for the children of an item, with
 * null meaning the root.
 */
public interface CustomSingleSelectListener<T> {

    void requestDataByItem(T item);
    void selectItem(T item);

}
