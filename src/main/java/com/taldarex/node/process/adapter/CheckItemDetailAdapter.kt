/*
 * Binds one acceptance check detail row: a one-based numbered title, the setting item and
 * standard, a result or ignore state, a remark, and two file lists. Both file lists are built
 * through fileListViewConfig, which the caller assigns; while it is null they are left untouched.
 */
package com.taldarex.node.process.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.doc.fileConfig.FileListViewConfig
import com.taldarex.base.util.I18Utils
import com.taldarex.node.R
import com.taldarex.node.process.bean.AcceptanceCheckItem
import com.taldarex.node.process.bean.AcceptanceDetailItem

class CheckItemDetailAdapter(layout: Int) : BaseQuickAdapter<AcceptanceDetailItem, BaseViewHolder>(layout) {
    var fileListViewConfig: FileListViewConfig? = null

    override fun convert(viewHolder: BaseViewHolder, item: AcceptanceDetailItem) {
        val typeSetting: AcceptanceCheckItem? = item.typeSetting
        // Position 0 yields "1." followed by the localized label.
        val title = "${viewHolder.absoluteAdapterPosition + 1}." + I18Utils.getString(this, R.string.module_node_aakb)
        viewHolder.setText(R.id.title_tv, title)
        viewHolder.setText(R.id.settingItem_tv, typeSetting?.settingItem)
        viewHolder.setText(R.id.settingStandards_tv, typeSetting?.settingStandards)
        // A rejected item gets the ignore button with its own label and an empty result; otherwise
        // the result text depends on timesSettingType.
        if (item.timesRejectionItem) {
            viewHolder.setText(R.id.btn_ignore, I18Utils.getString(this, R.string.module_node_aaka))
            viewHolder.setGone(R.id.btn_ignore, true)
            viewHolder.setText(R.id.result_tv, "")
        } else {
            viewHolder.setGone(R.id.btn_ignore, false)
            viewHolder.setText(R.id.result_tv, I18Utils.getString(this, if (item.timesSettingType) R.string.module_node_aaen else R.string.module_node_aaeo))
        }
        viewHolder.setText(R.id.remark_tv, item.timesRemark)
        val templateFileListView: RecyclerView = viewHolder.getView(R.id.template_file_list)
        val completeFileListView: RecyclerView = viewHolder.getView(R.id.complete_file_list)
        // Null lists are replaced on the item itself, so initFileListView always receives a list
        // and later rebinds reuse it.
        if (item.fileDocs == null) {
            item.fileDocs = mutableListOf()
        }
        if (item.templateFileDocs == null) {
            item.templateFileDocs = mutableListOf()
        }
        fileListViewConfig?.initFileListView(templateFileListView, item.templateFileDocs, false, false)
        fileListViewConfig?.initFileListView(completeFileListView, item.fileDocs, false, false)
    }
}
