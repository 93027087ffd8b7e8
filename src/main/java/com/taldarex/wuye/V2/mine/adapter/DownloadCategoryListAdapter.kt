/*
 * Binds each download category as a title over a nested two-column grid of its download types,
 * where tapping a type flips its checked flag. The inner adapter holds the same DownloadType
 * objects as the category's list, so selections are kept on the category data rather than in the
 * views.
 */
package com.taldarex.wuye.V2.mine.adapter

import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.V2.mine.bean.DownloadCategory
import com.taldarex.wuye.V2.mine.bean.DownloadType

class DownloadCategoryListAdapter(layoutResId: Int) :
        BaseQuickAdapter<DownloadCategory, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: DownloadCategory) {
        helper.setText(R.id.name_tv, item.categoryName)
        // Every bind installs a fresh layout manager, inner adapter and click listener, so a
        // recycled row never keeps the previous category's types.
        helper.getView<RecyclerView>(com.taldarex.wuye.R.id.download_type_list).run {
            layoutManager = GridLayoutManager(mContext, 2)
            val adapter = DownloadTypeListAdapter(com.taldarex.wuye.R.layout.item_down_type_list_layout)
            this.adapter = adapter
            adapter.setNewData(item.downloadTypeList)
            adapter.setOnItemClickListener { _, _, position ->
                val downloadType = item.downloadTypeList[position]
                // Mutates the shared DownloadType in place, then redraws only that cell so its
                // CheckBox shows the new state.
                downloadType.checked = !downloadType.checked
                adapter.notifyItemChanged(position)
            }
        }
    }

    class DownloadTypeListAdapter(layoutResId: Int) :
            BaseQuickAdapter<DownloadType, com.chad.library.adapter.base.BaseViewHolder>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: DownloadType) {
            helper.getView<CheckBox>(com.taldarex.wuye.R.id.check_box).let {
                it.text = item.typeName
                it.isChecked = item.checked
            }
        }
    }
}
