/*
 * Binds one organisation to a row with its staff count and name. The count is turned into a string
 * so setText does not treat it as a resource id.
 */
package com.taldarex.wuye.V2.earlywarning.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.V2.earlywarning.bean.PersonNumVo

class PersonStatisticsAdapter(layout: Int): BaseQuickAdapter<PersonNumVo, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: PersonNumVo) {
        helper.setText(R.id.num_tv,item.staffNum.toString())
        helper.setText(R.id.name_tv,item.orgName)
    }

}
