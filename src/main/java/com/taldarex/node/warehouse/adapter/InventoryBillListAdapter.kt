/*
 * Binds InventoryBill rows, showing the code, organisation, storehouse and prepared date as plain
 * text.
 */
package com.taldarex.node.warehouse.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R
import com.taldarex.node.warehouse.bean.InventoryBill
import com.taldarex.node.warehouse.util.showInventoryState

class InventoryBillListAdapter(layout: Int) :
    BaseQuickAdapter<InventoryBill, BaseViewHolder>(layout) {
    override fun convert(viewHolder: BaseViewHolder, item: InventoryBill) {
        viewHolder.setText(R.id.code_tv, item.code)
        val stateTextView = viewHolder.getView<TextView>(R.id.state_tv)
        // The state view is filled by the showInventoryState extension from auditState, not by a
        // plain setText.
        stateTextView.showInventoryState(item.auditState)
        viewHolder.setText(R.id.orgName_tv, item.orgName)
        viewHolder.setText(R.id.storeHouseName_tv, item.storeHouseName)
        viewHolder.setText(R.id.preparedDt_tv, item.preparerDate)
    }
}
