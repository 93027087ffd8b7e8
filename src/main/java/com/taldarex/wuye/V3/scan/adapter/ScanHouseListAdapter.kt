/*
 * Binds each ScanHouseList item to a list row, writing its project name, building name and house
 * name into three text views of the layout given to the constructor.
 */
package com.taldarex.wuye.V3.scan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.V3.scan.bean.ScanHouseList

class ScanHouseListAdapter(layoutResId: Int): BaseQuickAdapter<ScanHouseList, BaseViewHolder>(layoutResId) {
    override fun convert(viewHolder: BaseViewHolder, item: ScanHouseList) {
        viewHolder.setText(R.id.project_name_tv, item.projectName)
        viewHolder.setText(R.id.build_name_tv, item.buildName)
        viewHolder.setText(R.id.house_name_tv, item.name)
    }
}
