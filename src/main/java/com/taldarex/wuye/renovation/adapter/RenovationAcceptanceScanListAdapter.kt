/*
 * Shows accepted renovation records read-only. It uses the same bean as the acceptance list, but
 * the row shows limitedDate in the end-time view instead of businessDate, and no child clicks are
 * registered.
 */
package com.taldarex.wuye.renovation.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceBean

/**
 * 已验收适配器
 */
class RenovationAcceptanceScanListAdapter(layoutResId: Int) :
    BaseQuickAdapter<RenovationAcceptanceBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: RenovationAcceptanceBean) {
        helper.itemView.findViewById<TextView>(R.id.order_code_num).text = item.code
        helper.itemView.findViewById<TextView>(R.id.tv_bills_end_time).text = item.limitedDate
        helper.itemView.findViewById<TextView>(R.id.tv_bills_house_name).text = item.houseCode
        helper.itemView.findViewById<TextView>(R.id.tv_bills_unit_name).text =
            item.constructionName
    }
}
