/*
 * Lists rectification notices, writing bill state, code, time limit, house and construction name
 * in each row. The public status field, shared by all rows, decides whether rows offer a delete
 * button. The detail button is always registered.
 */
package com.taldarex.wuye.renovation.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.renovation.bean.RenovationRectifyBean

/**
 * Desc：整改列表适配器
 *
 */
class RenovationExistingRectifyAdapter(layoutResId: Int) :
    BaseQuickAdapter<RenovationRectifyBean, BaseViewHolder>(layoutResId) {

    // 已有整改标记
    var status: String = "已有整改"

    override fun convert(helper: BaseViewHolder, item: RenovationRectifyBean) {
        helper.setText(R.id.billState_tv, item.billState)
        helper.itemView.findViewById<TextView>(R.id.order_code_num).text =
            if (item.code.isNullOrBlank()) "--" else item.code  //通知编码
        helper.itemView.findViewById<TextView>(R.id.tv_bills_end_time).text = item.limitedDate//整改时限
        helper.itemView.findViewById<TextView>(R.id.tv_bills_house_name).text =
            item.houseCode     //房屋名称
        helper.itemView.findViewById<TextView>(R.id.tv_bills_unit_name).text =
            item.constructionName

        //已有整改无删除
        if (status == "已有整改"){
            // With the default status 已有整改, the delete button is hidden and its click is not
            // registered, while any other value shows it. A change to status reaches rows already
            // on screen only after they are rebound.
            helper.setGone(R.id.btn_delete,false)
        } else {
            helper.setGone(R.id.btn_delete,true)
            helper.addOnClickListener(R.id.btn_delete) //删除按钮点击
        }

        helper.addOnClickListener(R.id.btn_detail) //查看按钮点击

    }
}
