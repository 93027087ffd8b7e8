/*
 * Supplies the stock-in picker: a StockInSelectAdapter for rows and a paged document query for the
 * caller's orgId.
 */
package com.taldarex.node.warehouse.activity

import com.taldarex.node.R
import com.taldarex.node.warehouse.adapter.StockInSelectAdapter

/**
 * 入库——>选择界面
 */
class EnteringWarehouseSelectActivity : BaseInventoryDocSelectActivity() {
    override fun getInventoryDocAdapter(): StockInSelectAdapter {
        return StockInSelectAdapter(R.layout.item_inventory_doc_select_layout)
    }

    //请求入库所需单据
    override fun queryInventoryDoc() {
        val queryParams = LinkedHashMap<String, String>()
        queryParams["orgId"] = orgId
        queryParams["pageNum"] = pageNum.toString()
        queryParams["pageSize"] = pageSize.toString()
        // Search is sent only when non-blank, so an empty box queries unfiltered.
        if (searchText.isNotBlank()) {
            queryParams["search"] = searchText
        }
        mPresenter.queryStockInInventoryDoc(queryParams)
    }
}
