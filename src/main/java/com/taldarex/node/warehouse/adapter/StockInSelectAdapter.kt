/*
 * Shows selectable inventory rows. convert runs the base binding first, then sets code, name,
 * unit, spec and brand text. getCheckedViewId gives BaseSelectGoodsAdapter the checked layout id.
 * The class is open so that StockOutSelectAdapter can reuse this row.
 */
package com.taldarex.node.warehouse.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R
import com.taldarex.node.warehouse.bean.InventoryDoc

open class StockInSelectAdapter(layoutResId: Int) : BaseSelectGoodsAdapter<InventoryDoc>(layoutResId) {

    override fun getCheckedViewId(): Int {
        return R.id.checked_layout
    }

    override fun convert(helper: BaseViewHolder, item: InventoryDoc) {
        super.convert(helper, item)

        helper.setText(R.id.code_tv, item.inventoryDocCode)
        helper.setText(R.id.name_tv, item.inventoryDocName)
        helper.setText(R.id.unitPrimaryName_tv, item.unitPrimaryName)
        helper.setText(R.id.spec_tv, item.spec)
        helper.setText(R.id.brand_tv, item.brand)
    }


}
