/*
 * Shows each building's name above a nested three-column grid that lists that building's materials
 * through MaterialNumAdapter.
 */
package com.taldarex.wuye.V2.earlywarning.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.V2.earlywarning.bean.BuildMaterialVo

class MaterialStatisticsAdapter(layout: Int): BaseQuickAdapter<BuildMaterialVo, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: BuildMaterialVo) {
        helper.setText(R.id.name_tv,item.buildName)
        val mRecyclerView = helper.itemView.findViewById<RecyclerView>(R.id.mRecyclerView)
        // A new layout manager and adapter are built every time a row is bound, so the nested grid
        // never carries data over from a recycled row.
        mRecyclerView.layoutManager = GridLayoutManager(mContext, 3)
        var mAdapter = MaterialNumAdapter(R.layout.item_person_statistics_layout)
        mRecyclerView.adapter = mAdapter
        mAdapter.setNewData(item.materialVos)
    }

}
