/*
 * Lists inspection contacts, each with a name and a phone view whose taps are reported as a child
 * click. The check box mirrors item.checked on each bind, so a selection change shows only after
 * the bean is updated and the row is rebound.
 */
package com.taldarex.wuye.renovation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.renovation.bean.RenovationInspectionPersonBean

/**
 * Desc：装修验收-验收 联系人信息适配器
 */
class RenovationContactListAdapter(layout: Int) :
    BaseQuickAdapter<RenovationInspectionPersonBean, BaseViewHolder>(layout) {

    override fun convert(helper: BaseViewHolder, item: RenovationInspectionPersonBean) {
        helper.setText(R.id.contact_name_tv, item.inspectorName)
        helper.addOnClickListener(R.id.contact_phone_tv)
        helper.setChecked(R.id.select_check_box, item.checked)
    }
}
