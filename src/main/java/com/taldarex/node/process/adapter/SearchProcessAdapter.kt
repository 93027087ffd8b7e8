/*
 * Binds a search result row for a process type, showing only its type name in name_tv.
 */
package com.taldarex.node.process.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R
import com.taldarex.node.process.bean.ProcessType

class SearchProcessAdapter(layout: Int) : BaseQuickAdapter<ProcessType, BaseViewHolder>(layout) {

    override fun convert(viewHolder: BaseViewHolder, item: ProcessType) {
        viewHolder.setText(R.id.name_tv, item.typeName)
    }
}
