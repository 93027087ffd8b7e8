/*
 * Binds one stock-in bill per row by copying its code, audit state, formatted stock-in date, type,
 * warehouse name and preparation time into text views.
 */
package com.taldarex.node.warehouse.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R
import com.taldarex.node.warehouse.bean.StockInBill
import com.taldarex.node.warehouse.util.showAuditState
import com.taldarex.node.warehouse.util.showDate

/**
 * 描述：入库单列表
 */
class EnteringWarehouseBillListAdapter(layout: Int) : BaseQuickAdapter<StockInBill, BaseViewHolder>(layout) {
    override fun convert(viewHolder: BaseViewHolder, item: StockInBill) {
        viewHolder.setText(R.id.code_tv, item.code)
        // Only an exact true counts as audited, so a null audited value is shown as not audited.
        viewHolder.getView<TextView>(R.id.audited_tv).showAuditState(item.audited == true) //审核状态
        viewHolder.setText(R.id.stockInDate_tv, item.stockInDate.showDate()) //入库日期
        viewHolder.setText(R.id.stockInType_tv, item.stockInType) //入库类型
        viewHolder.setText(R.id.storeHouseName_tv, item.storeHouseName) //仓库名称
        viewHolder.setText(R.id.preparedDt_tv, item.preparedDt) //制单时间
    }
}
