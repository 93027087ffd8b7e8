/*
 * Fills one read-only row of an inventory document from an InventoryDocBean, reading the item's
 * own fields plus the tax figures held in its inventoryTotalPrice. The caller supplies the layout
 * id, and that layout must define every view id looked up below, which come from two different R
 * classes.
 */
package com.taldarex.wuye.V2.works.work_order.activity.v1.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.V2.works.work_order.bean.InventoryDocBean

class MaterialInfoAdapter: BaseQuickAdapter<InventoryDocBean, BaseViewHolder> {
    constructor(layoutInt: Int) : super(layoutInt)
    override fun convert(viewHolder: BaseViewHolder, item: InventoryDocBean) {
        // Tax amount and rate come from this nested object rather than from the item itself.
        var inventoryTotalPriceBean = item.inventoryTotalPrice

        (viewHolder.getView(R.id.code_tv) as TextView).setText(item.inventoryDocCode + "")
        (viewHolder.getView(R.id.name_tv) as TextView).setText(item.inventoryDocName + "")
        (viewHolder.getView(com.taldarex.wuye.R.id.btn_createDate_tv) as TextView).setText(item.unitPrimaryName + "")
        (viewHolder.getView(com.taldarex.wuye.R.id.price_tv) as TextView).setText(item.spec + "")
        (viewHolder.getView(com.taldarex.wuye.R.id.brand_tv) as TextView).setText(item.brand + "")
        (viewHolder.getView(com.taldarex.wuye.R.id.quantity_tv) as TextView).setText(item.quantity.toDouble().toInt().toString() + "")
        (viewHolder.getView(com.taldarex.wuye.R.id.taxAmount_tv) as TextView).setText(inventoryTotalPriceBean.taxAmount.toString() + "")
        (viewHolder.getView(com.taldarex.wuye.R.id.taxRate_tv) as TextView).setText(inventoryTotalPriceBean.taxRate.toString() + "")
    }
}
