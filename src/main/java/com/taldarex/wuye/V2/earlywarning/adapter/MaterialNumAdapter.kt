/*
 * Binds one material entry to a grid cell with its number, name and unit.
 * MaterialStatisticsAdapter uses it as its inner adapter.
 */
package com.taldarex.wuye.V2.earlywarning.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.V2.earlywarning.bean.MaterialVo

class MaterialNumAdapter(layout: Int): BaseQuickAdapter<MaterialVo, BaseViewHolder>(layout) {

    override fun convert(helper: BaseViewHolder, item: MaterialVo) {
        helper.setText(R.id.num_tv,item.number.toString())
        helper.setText(R.id.name_tv,item.materialName)
        helper.setText(R.id.unit_tv,item.unit)
    }
}
