package com.taldarex.node.process.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R
import com.taldarex.node.process.bean.SelectProjectBean

/**
 * Projects the user may accept in; a row shows the project name (or the plain name when it has
 * none).
 */
class SelectProjectAdapter(layout: Int) : BaseQuickAdapter<SelectProjectBean, BaseViewHolder>(layout) {

    override fun convert(viewHolder: BaseViewHolder, item: SelectProjectBean) {
        // A null or blank projectName falls back to name.
        viewHolder.setText(R.id.name_tv, if (item.projectName.isNullOrBlank()) item.name else item.projectName)
    }
}
