/*
 * Binds each row's text and check box from its container and registers the select area and next
 * button as child clicks, which CustomSingleSelectView handles by id; rebinding after
 * notifyDataSetChanged refreshes every check box.
 */
package com.taldarex.select.custom.singleSelect

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.select.R
import com.taldarex.select.custom.bean.ItemContainer

class ItemContainerAdapter<T>(layout: Int) :
        BaseQuickAdapter<ItemContainer<T>, BaseViewHolder>(layout) {

    override fun convert(baseViewHolder: BaseViewHolder, item: ItemContainer<T>) {
        baseViewHolder.setText(R.id.content_tv, item.item.toString())
        baseViewHolder.setChecked(R.id.check_box, item.checked)
        baseViewHolder.addOnClickListener(R.id.btn_select_layout)
        baseViewHolder.addOnClickListener(R.id.btn_next)
    }

}
