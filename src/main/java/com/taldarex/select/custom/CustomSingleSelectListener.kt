package com.taldarex.select.custom

/**
 * selectItem reports the final choice; requestDataByItem asks for the children of an item, with
 * null meaning the root.
 */
interface CustomSingleSelectListener<T> {

    fun requestDataByItem(item: T?)
    fun selectItem(item: T?)

}
