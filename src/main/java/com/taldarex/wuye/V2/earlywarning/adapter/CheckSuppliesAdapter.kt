/*
 * Binds each material to a row with its quantity, converted to text, and its name.
 */
package com.taldarex.wuye.V2.earlywarning.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.V2.earlywarning.bean.MaterialsBean

class CheckSuppliesAdapter(layout: Int): BaseQuickAdapter<MaterialsBean, BaseViewHolder>(layout){

    override fun convert(helper: BaseViewHolder, item: MaterialsBean) {
        // toString is needed because setText with an Int would be treated as a string resource id.
        helper.setText(R.id.num_tv,item.number.toString())
        helper.setText(R.id.name_tv,item.materialName)
    }
}
