/*
 * Binds transfer bill summaries into list rows: code, audit state, outgoing and incoming
 * storehouse names, bring date and prepared time.
 */
package com.taldarex.node.warehouse.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R
import com.taldarex.node.warehouse.bean.TransferBill
import com.taldarex.node.warehouse.util.showAuditState

class TransferBillListAdapter(layoutResId: Int) :
    BaseQuickAdapter<TransferBill, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: TransferBill) {
        helper.setText(R.id.code_tv, item.code)
        val auditTv = helper.getView<TextView>(R.id.audited_tv)
        // A null audited flag is passed as false to showAuditState.
        auditTv.showAuditState(item.audited ?: false)

        helper.setText(R.id.storeHouseOutName_tv, item.storeHouseOutName)
        helper.setText(R.id.storeHouseInName_tv, item.storeHouseInName)
        // bringDate and preparedDt are set as received, without showDate formatting.
        helper.setText(R.id.bringDate_tv, item.bringDate)
        helper.setText(R.id.preparedDt_tv, item.preparedDt)
    }
}
