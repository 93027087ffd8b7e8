/*
 * Binds each acceptance rectification item into its row, writing house code, time limit, content
 * and notice code to text views. The delete and detail buttons are registered as child clicks, so
 * their taps reach the adapter's item-child click listener along with the row position.
 */
package com.taldarex.wuye.renovation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceRectify

/**
 * 验收整改列表适配器
 */
class AcceptanceRectifyListAdapter(layout: Int) :
    BaseQuickAdapter<RenovationAcceptanceRectify, BaseViewHolder>(layout) {

    override fun convert(viewHolder: BaseViewHolder, item: RenovationAcceptanceRectify) {
        viewHolder.setText(R.id.house_code_tv, item.houseCode)
        viewHolder.setText(R.id.date_tv, item.limitedDate)//时限
        viewHolder.setText(R.id.content_tv, item.concent)//整改内容
        viewHolder.setText(R.id.order_code_num, item.code)//验收通知
        viewHolder.addOnClickListener(R.id.btn_delete)//删除
        viewHolder.addOnClickListener(R.id.btn_detail)//点击详情
    }
}
