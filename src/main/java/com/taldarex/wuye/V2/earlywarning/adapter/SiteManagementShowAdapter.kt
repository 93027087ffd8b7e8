/*
 * Binds each debrief to a row with its content, the reporting user's name, its date and a
 * horizontal strip of its attached files rendered by FileListAdapter.
 */
package com.taldarex.wuye.V2.earlywarning.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.earlywarning.bean.Debrief

class SiteManagementShowAdapter(layout: Int): BaseQuickAdapter<Debrief, BaseViewHolder>(layout) {

    override fun convert(helper: BaseViewHolder, item: Debrief) {

        helper.setText(R.id.content_tv,item.content)
        helper.setText(R.id.userName_tv,item.debriefPerson.userName)
        helper.setText(R.id.debriefDt_tv,item.debriefDt)
        val recyclerView = helper.getView<RecyclerView>(R.id.file_list)
        // A new FileListAdapter is created on each bind, so the strip always shows exactly this
        // debrief's paths and nothing left from a recycled row.
        val mAdapter = FileListAdapter(R.layout.item_site_management_file_layout)
        recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false)
        recyclerView.adapter = mAdapter
        mAdapter.setNewData(item.paths)
    }
}
