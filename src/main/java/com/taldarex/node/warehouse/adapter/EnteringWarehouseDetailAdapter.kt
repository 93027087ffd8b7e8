/*
 * Binds one stock-in bill detail line per row. The goods code is shown behind a localized label,
 * name, unit and spec are shown as stored, and quantity, tax amount and tax rate go through
 * doubleFormat.
 */
package com.taldarex.node.warehouse.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils.getString
import com.taldarex.node.R
import com.taldarex.node.warehouse.bean.StockInBillDetailMaster
import com.taldarex.node.warehouse.util.doubleFormat

/**
 * 描述：入库单明细Item
 */
class EnteringWarehouseDetailAdapter(layout: Int) : BaseQuickAdapter<StockInBillDetailMaster, BaseViewHolder>(layout) {
    override fun convert(viewHolder: BaseViewHolder, item: StockInBillDetailMaster) {
        viewHolder.setText(
            R.id.inventoryDocCode_tv,
            getString(this, R.string.module_node_aanl) + ":${item.inventoryDocCode}"
        ) //商品编号
        viewHolder.setText(R.id.inventoryDocName_tv, item.inventoryDocName) //商品名称
        viewHolder.setText(R.id.unitPrimaryName_tv, item.unitPrimaryName) //单位
        viewHolder.setText(R.id.inventoryDocSpec_tv, item.inventoryDocSpec) //规格
        viewHolder.setText(R.id.quantity_tv, item.quantity.doubleFormat()) //数量
        viewHolder.setText(R.id.taxAmount_tv, item.taxAmount.doubleFormat()) //总金额
        // The percent sign is added after formatting and the value is not multiplied by 100, so
        // the stored rate is shown as if already in percent.
        viewHolder.setText(R.id.taxRate_tv, "${item.taxRate.doubleFormat()}%") //税率
    }
}
