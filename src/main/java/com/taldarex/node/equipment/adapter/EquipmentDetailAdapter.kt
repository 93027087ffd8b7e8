/*
 * Shows key-value pairs as rows, with each entry's key as the title and its value as the content,
 * in the order of the list it is given.
 */
package com.taldarex.node.equipment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R

/**
 * @Description: 基本信息子项详情
 */
class EquipmentDetailAdapter(layout: Int) :
    BaseQuickAdapter<Map.Entry<String, String>, BaseViewHolder>(layout) {
    override fun convert(viewHolder: BaseViewHolder, item: Map.Entry<String, String>) {
        viewHolder.let {
            it.setText(R.id.title_tv, item.key)
            it.setText(R.id.content_tv, item.value)
        }
    }
}
