/*
 * Binds the simplest process type row, writing only the type name into process_name_tv with no
 * checked-state styling.
 */
package com.taldarex.node.process.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R
import com.taldarex.node.process.bean.ProcessType

class ProcessTypeLastAdapter(layout: Int) : BaseQuickAdapter<ProcessType, BaseViewHolder>(layout) {
    override fun convert(viewHolder: BaseViewHolder, item: ProcessType) {
        viewHolder.setText(R.id.process_name_tv, item.typeName)
    }
}
