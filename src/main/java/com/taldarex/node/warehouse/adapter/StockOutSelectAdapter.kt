/*
 * Extends the stock-in selection row for outbound selection. After the inherited binding, it makes
 * the extra info layout visible and fills tax price, total quantity and usable quantity, each
 * formatted by doubleFormat.
 */
package com.taldarex.node.warehouse.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R
import com.taldarex.node.warehouse.bean.InventoryDoc
import com.taldarex.node.warehouse.util.doubleFormat

class StockOutSelectAdapter(layoutResId: Int) : StockInSelectAdapter(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: InventoryDoc) {
        super.convert(helper, item)
        helper.setVisible(R.id.other_info_layout, true)
        helper.setText(R.id.taxPrice_tv, item.taxPrice.doubleFormat())
        helper.setText(R.id.totalQuantity_tv, item.totalQuantity.doubleFormat())
        helper.setText(R.id.usableQuantity_tv, item.usableQuantity.doubleFormat())
    }
}
