/*
 * Binds one recorded material line in item_update_material_list and switches between a read-only
 * view and an edit mode chosen by isUpdate. In edit mode the quantity is a centred grey box that
 * reports taps, and the delete button is visible. Otherwise the quantity is left-aligned on white
 * and the delete button is hidden.
 */
package com.taldarex.wuye.V2.works.work_order.adapter

import android.view.Gravity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.MaterialRecordBean

class UpdateMaterialListAdapter : BaseQuickAdapter<MaterialRecordBean, BaseViewHolder>(R.layout.item_update_material_list) {
    /**
     * Read only during binding, so after changing it the visible rows must be rebound to switch
     * mode.
     */
    var isUpdate = false
    override fun convert(helper: BaseViewHolder, item: MaterialRecordBean) {
        helper.setText(R.id.number_tv, item.inventoryDocCode)
        helper.setText(com.czt.saas.R.id.name_tv, item.inventoryDocName)
        helper.setText(R.id.spec_tv, item.spec)
        helper.setText(R.id.unit_tv, item.unitPrimaryName)//主单位
        helper.setText(R.id.price_tv, item.price.toString())
        helper.setText(R.id.taxPrice_tv, item.taxPrice.toString())//含税单价
        helper.setText(com.czt.saas.R.id.amount_tv, item.amount.toString())//无税金额
        helper.setText(R.id.taxAmount_tv, item.taxAmount.toString())//价税合计

        var quantityText = helper.getView(R.id.quantity_tv) as TextView
        if (isUpdate) {
            helper.addOnClickListener(R.id.quantity_tv)
            quantityText.gravity = Gravity.CENTER
            quantityText.setBackgroundResource(R.drawable.shape_gray_radius_4)
        } else {
            quantityText.gravity = Gravity.START
            quantityText.setBackgroundResource(R.color.white)
        }

        // Quantity is shown with two decimals in the default locale, so "3" becomes "3.00". A
        // blank quantity also blanks tax rate and taxes.
        var quantity = if (item.quantity.isBlank()) "" else String.format("%.2f", item.quantity.toDouble())
        if (quantity.isBlank()) {
            helper.setText(R.id.taxRate_tv, "")
            helper.setText(R.id.taxes_tv, "")
            helper.setText(R.id.quantity_tv, "")
        } else {
            helper.setText(R.id.taxRate_tv, item.taxRate.toString() + "%")
            helper.setText(R.id.taxes_tv, item.taxes.toString())
            helper.setText(R.id.quantity_tv, quantity)
        }
        helper.addOnClickListener(R.id.btn_delete)
        helper.setVisible(R.id.btn_delete, isUpdate)
    }
}
