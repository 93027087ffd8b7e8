/*
 * View contract whose queryStockInBillDetail callback receives one StockInBillDetail, besides the
 * BaseView methods.
 */
package com.taldarex.node.warehouse.view

import com.taldarex.base.base.BaseView
import com.taldarex.node.warehouse.bean.StockInBillDetail

interface StockInBillDetailView:BaseView {
    fun queryStockInBillDetail(data: StockInBillDetail)
}
