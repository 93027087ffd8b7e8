/*
 * View contract whose stockInBill callback receives a single String, besides the BaseView methods.
 */
package com.taldarex.node.warehouse.view

import com.taldarex.base.base.BaseView

interface StockInBillAddView:BaseView {
    fun stockInBill(data: String)
}
