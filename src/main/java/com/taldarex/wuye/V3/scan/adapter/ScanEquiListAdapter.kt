/*
 * Binds each ScanEquiList item to a list row, writing its project name, type name, equipment name
 * and code into four text views. The layout passed to the constructor must contain all four ids.
 */
package com.taldarex.wuye.V3.scan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.V3.scan.bean.ScanEquiList

class ScanEquiListAdapter(layoutResId: Int): BaseQuickAdapter<ScanEquiList, BaseViewHolder>(layoutResId) {
    override fun convert(viewHolder: BaseViewHolder, item: ScanEquiList) {
        viewHolder.setText(R.id.project_name_tv, item.projectName)
        viewHolder.setText(R.id.type_name_tv, item.typeName)
        viewHolder.setText(R.id.equi_name_tv, item.name)
        viewHolder.setText(R.id.equi_code_tv, item.code)
    }
}
