/*
 * Binds stock-out bill summaries into list rows: code, audit state, out date, type, storehouse
 * name and prepared time.
 */
package com.taldarex.node.warehouse.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R
import com.taldarex.node.warehouse.bean.StockOutBill
import com.taldarex.node.warehouse.util.showAuditState
import com.taldarex.node.warehouse.util.showDate

class StockOutBillListAdapter(layoutResId: Int) :
    BaseQuickAdapter<StockOutBill, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: StockOutBill) {
        helper.setText(R.id.code_tv, item.code)
        val auditTv = helper.getView<TextView>(R.id.audited_tv)
        // A null audited flag is passed as false, so showAuditState treats it the same as an
        // unaudited bill.
        auditTv.showAuditState(item.audited ?: false)

        // Only the out date goes through showDate; type, storehouse and preparedDt are set as
        // received.
        helper.setText(R.id.stockOutDate_tv, item.stockOutDate.showDate())
        helper.setText(R.id.stockOutType_tv, item.stockOutType)
        helper.setText(R.id.storeHouseName_tv, item.storeHouseName)
        helper.setText(R.id.preparedDt_tv, item.preparedDt)
    }
}
