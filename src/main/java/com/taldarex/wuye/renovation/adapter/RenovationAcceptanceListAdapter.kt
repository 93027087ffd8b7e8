/*
 * Binds each renovation acceptance record into a list row, writing notice code, business date,
 * house code and construction name. The four text views are looked up with findViewById on every
 * bind.
 */
package com.taldarex.wuye.renovation.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceBean

/**
 * Desc：装修验收-验收列表适配器
 */
class RenovationAcceptanceListAdapter(layoutResId: Int) :
    BaseQuickAdapter<RenovationAcceptanceBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: RenovationAcceptanceBean) {
        helper.itemView.findViewById<TextView>(R.id.order_code_num).text = item.code //通知编码
        helper.itemView.findViewById<TextView>(R.id.time_tv).text = item.businessDate  //办理日期
        helper.itemView.findViewById<TextView>(R.id.tv_bills_house_name).text =
            item.houseCode   //房屋名称
        helper.itemView.findViewById<TextView>(R.id.tv_bills_unit_name).text =
            item.constructionName
        // Registers the view button as a child click, so its taps go to the item-child click
        // listener rather than the item click listener.
        helper.addOnClickListener(R.id.btn_rectify) // 查看按钮点击
    }
}
