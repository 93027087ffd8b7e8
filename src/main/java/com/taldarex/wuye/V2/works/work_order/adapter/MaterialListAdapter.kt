/*
 * Binds a selectable stock row in item_material_list showing code, name, brand, spec, total and
 * usable quantity, unit price and unit. The check box mirrors the item's cheked flag on every
 * bind, so a recycled row always shows the state of the item it now holds. No click listener is
 * attached here.
 */
package com.taldarex.wuye.V2.works.work_order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.InventoryDocBean

class MaterialListAdapter : BaseQuickAdapter<InventoryDocBean, BaseViewHolder>(R.layout.item_material_list) {
    override fun convert(helper: BaseViewHolder, item: InventoryDocBean) {
        helper.setText(R.id.number_tv, item.inventoryDocCode)
        helper.setText(com.czt.saas.R.id.name_tv, item.inventoryDocName)
        helper.setText(R.id.brand_tv, item.brand)
        helper.setText(com.czt.saas.R.id.type_tv, item.spec)
        helper.setText(R.id.inventory_number_tv, item.totalQuantity.toString())
        helper.setText(R.id.quantity_available_number_tv, item.usableQuantity.toString())
        helper.setText(R.id.unitPrice_tv, item.price.toString())
        helper.setText(R.id.unit_tv, item.unitPrimaryName)
        helper.setChecked(R.id.check_box, item.cheked)
    }
}
