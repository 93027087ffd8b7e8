/*
 * Renders each progress group as a row holding its own vertical list of message lines, handing the
 * group's data to a SynchronizeProgressInfoAdapter.
 */
package com.taldarex.wuye.V2.mine.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.mine.bean.ProgressInfoBean

class SynchronizeDetailAdapter(data: MutableList<ProgressInfoBean>) :
        BaseQuickAdapter<ProgressInfoBean, BaseViewHolder>(R.layout.item_synchronize_info_layout, data) {
    override fun convert(helper: BaseViewHolder, item: ProgressInfoBean) {
        // A new inner adapter is attached on every bind, so a recycled row shows only the current
        // item's lines.
        helper.getView<RecyclerView>(R.id.progress_info_list).let {
            val adapter = SynchronizeProgressInfoAdapter()
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(mContext)
            adapter.setNewData(item.data)
        }

    }
}
