package com.taldarex.node.warehouse.view

import com.taldarex.base.base.BaseView
import com.taldarex.node.warehouse.bean.StockInBillDetailMaster

interface StockInBillDetailMasterView:BaseView {
    /**
     * Detail master rows arrive as a MutableList rather than a single object.
     */
    fun queryStockInBillDetailMaster(data:MutableList<StockInBillDetailMaster>)
}
