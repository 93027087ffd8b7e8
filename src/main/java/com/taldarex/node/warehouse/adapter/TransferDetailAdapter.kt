/*
 * Binds each transfer bill detail row into a list item. The inventory code is shown after a
 * localized label. Name, unit and spec are shown as they are. Quantity, tax amount and tax rate go
 * through doubleFormat.
 */
package com.taldarex.node.warehouse.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils.getString
import com.taldarex.node.R
import com.taldarex.node.warehouse.bean.TransferBillDetailMaster
import com.taldarex.node.warehouse.util.doubleFormat

class TransferDetailAdapter constructor(layoutResId: Int) :
    BaseQuickAdapter<TransferBillDetailMaster, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: TransferBillDetailMaster) {
        // The label comes from getString on this adapter, then a colon and the code, so an item
        // with code B07 shows the label followed by ":B07".
        helper.setText(
            R.id.inventoryDocCode_tv,
            "${getString(this, R.string.module_node_aanl)}:${item.inventoryDocCode}"
        )
        helper.setText(R.id.inventoryDocName_tv, item.inventoryDocName)
        helper.setText(R.id.unitPrimaryName_tv, item.unitPrimaryName)
        helper.setText(R.id.inventoryDocSpec_tv, item.spec)
        helper.setText(R.id.quantity_tv, item.quantity.doubleFormat())
        helper.setText(R.id.taxAmount_tv, item.taxAmount.doubleFormat())
        // The formatted rate gets a literal percent sign, so the bound value is shown as a
        // percentage string.
        helper.setText(R.id.taxRate_tv, item.taxRate.doubleFormat() + "%")
    }
}
