/*
 * Binds a selectable inventory row in the fixed item_new_material_list layout, showing stock,
 * usable quantity and price. The row is marked as selected through its background when the item's
 * cheked flag is set.
 */
package com.taldarex.wuye.V2.works.work_order.activity.v1.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.InventoryDocBean

open class NewMaterialListAdapter : BaseQuickAdapter<InventoryDocBean, BaseViewHolder>(R.layout.item_new_material_list) {
    override fun convert(helper: BaseViewHolder, item: InventoryDocBean) {
        helper.setText(com.czt.saas.R.id.code_tv, item.inventoryDocCode)
        helper.setText(com.czt.saas.R.id.name_tv, item.inventoryDocName)
        helper.setText(R.id.brand_tv, item.brand)
        helper.setText(R.id.spec_tv, item.spec)
        helper.setText(R.id.totalQuantity_tv, item.totalQuantity.toString())
        helper.setText(R.id.usableQuantity_tv, item.usableQuantity.toString())
        helper.setText(R.id.unitPrimaryName_tv, item.unitPrimaryName)
        helper.setText(R.id.taxPrice_tv, item.price.toString())
        // The else branch resets the background to none, so a recycled row that showed a selected
        // item loses the highlight when it is rebound to an unselected one.
        if (item.cheked) {
            helper.setBackgroundRes(R.id.checked_layout, R.drawable.inventory_select_bg)
        } else helper.setBackgroundRes(R.id.checked_layout, 0)
    }
}
