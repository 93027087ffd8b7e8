/*
 * Binds one row per ItemContainer, showing the item's text and tying the arrow to isLast, so rows
 * that open a deeper level look different from selectable end rows.
 */
package com.taldarex.select.custom.lastSelect

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.select.R
import com.taldarex.select.custom.bean.ItemContainer

class ItemContainerAdapter<T>(layout: Int) :
        BaseQuickAdapter<ItemContainer<T>, BaseViewHolder>(layout) {

    override fun convert(baseViewHolder: BaseViewHolder, item: ItemContainer<T>) {
        baseViewHolder.setText(R.id.content_tv, item.item.toString())
        baseViewHolder.setGone(R.id.right_arrow_icon, !item.isLast)
    }

}
