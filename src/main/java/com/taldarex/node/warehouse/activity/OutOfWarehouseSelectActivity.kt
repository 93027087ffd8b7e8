/*
 * Outbound stock picker that reuses the base inventory-document selection screen with a
 * StockOutSelectAdapter and requests pages of stock-out documents for storeHouseId, adding the
 * name filter only when searchText is not blank.
 */
package com.taldarex.node.warehouse.activity

import com.taldarex.node.R
import com.taldarex.node.warehouse.adapter.StockInSelectAdapter
import com.taldarex.node.warehouse.adapter.StockOutSelectAdapter

class OutOfWarehouseSelectActivity : BaseInventoryDocSelectActivity() {

    override fun getInventoryDocAdapter(): StockInSelectAdapter {
        return StockOutSelectAdapter(R.layout.item_inventory_doc_select_layout)
    }

    override fun queryInventoryDoc() {
        val map = mutableMapOf<String,String>()
        map["pageNum"]=pageNum.toString()
        map["pageSize"]=pageSize.toString()
        map["storeHouseId"]=storeHouseId
        if (searchText.isNotBlank()){
            map["name"]=searchText
        }
        mPresenter.queryStockOutInventoryDoc(map)
    }

}
