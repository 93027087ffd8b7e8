/*
 * Binds one requested material row in item_add_material_list with prices, unit, spec, usable stock
 * and the amounts from the item's inventoryTotalPrice. Taps on the quantity view and the delete
 * button go to the adapter's child-click callback for the host to handle.
 */
package com.taldarex.wuye.V2.works.work_order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.InventoryDocBean

class MaterialRequisitionAdapter : BaseQuickAdapter<InventoryDocBean, BaseViewHolder>(R.layout.item_add_material_list) {
    override fun convert(helper: BaseViewHolder, item: InventoryDocBean) {
        helper.setText(com.czt.saas.R.id.name_tv, item.inventoryDocName)
        helper.setText(com.czt.saas.R.id.code_tv, item.inventoryDocCode)
        helper.setText(R.id.price_tv, item.price.toString())
        helper.setText(R.id.taxPrice_tv, item.taxPrice.toString())
        helper.setText(R.id.unit_tv, item.unitPrimaryName)
        helper.setText(R.id.spec_tv, item.spec)
        helper.setText(R.id.usableQuantity_tv, item.usableQuantity.toString())
        var inventoryTotalPrice = item.inventoryTotalPrice
        helper.setText(com.czt.saas.R.id.amount_tv, inventoryTotalPrice.amount.toString())
        helper.setText(R.id.taxAmount_tv, inventoryTotalPrice.taxAmount.toString())
        // Until a quantity is entered, tax rate, taxes and quantity are blanked while amount and
        // tax amount are still shown. Once a quantity is set, the rate is printed with a trailing
        // "%".
        if (item.quantity.isBlank()) {
            helper.setText(R.id.taxRate_tv, "")
            helper.setText(R.id.taxes_tv, "")
            helper.setText(R.id.quantity_tv, "")
        } else {
            helper.setText(R.id.taxRate_tv, inventoryTotalPrice.taxRate.toString() + "%")
            helper.setText(R.id.taxes_tv, inventoryTotalPrice.taxes.toString())
            helper.setText(R.id.quantity_tv, item.quantity)
        }
        helper.addOnClickListener(R.id.quantity_tv)
        helper.addOnClickListener(R.id.btn_delete)
    }
}
