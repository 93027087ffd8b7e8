/*
 * Shows each person's name, phone number and organisation name in parentheses. It also registers
 * the call button as a child click on the adapter.
 */
package com.taldarex.wuye.V2.earlywarning.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.V2.earlywarning.bean.PersonBean

class CheckPeopleAdapter(layout: Int): BaseQuickAdapter<PersonBean, BaseViewHolder>(layout){
    override fun convert(helper: BaseViewHolder, item: PersonBean) {
        helper.setText(R.id.name_tv,item.name)
        helper.setText(R.id.phone_num_tv,item.phone)
        // Because this is string concatenation, a null organisation name would read as "(null)".
        helper.setText(R.id.orgName_tv,"(" + item.orgName+ ")")
        helper.addOnClickListener(R.id.btn_call_phone)
    }


}
