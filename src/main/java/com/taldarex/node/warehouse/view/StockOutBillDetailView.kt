/*
 * View contract whose queryStockOutBillDetail callback receives one StockOutBillDetail, besides
 * the BaseView methods.
 */
package com.taldarex.node.warehouse.view

import com.taldarex.base.base.BaseView
import com.taldarex.node.warehouse.bean.StockOutBillDetail

interface StockOutBillDetailView:BaseView {
    fun queryStockOutBillDetail(data: StockOutBillDetail)
}
