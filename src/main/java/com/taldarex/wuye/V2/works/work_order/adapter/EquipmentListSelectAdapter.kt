/*
 * Binds one equipment row from an EquipmentWorkBean: name, use state, specifications, code, amount
 * and public area name. The view ids come from two R classes, so the layout passed to the
 * constructor must define all six.
 */
package com.taldarex.wuye.V2.works.work_order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.V2.mine.bean.EquipmentWorkBean

class EquipmentListSelectAdapter : BaseQuickAdapter<EquipmentWorkBean, BaseViewHolder> {
    constructor(layout: Int) : super(layout)

    override fun convert(helper: BaseViewHolder, item: EquipmentWorkBean) {
        helper.setText(R.id.name_tv, item.name)
        helper.setText(com.taldarex.wuye.R.id.use_state_tv, item.useState)
        helper.setText(com.taldarex.wuye.R.id.specifications_tv, item.specifications)
        helper.setText(R.id.code_tv, item.code)
        helper.setText(R.id.amount_tv, item.amount.toString())
        helper.setText(com.taldarex.wuye.R.id.publicAreaName_tv, item.publicAreaName)
    }
}
