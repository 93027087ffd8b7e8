/*
 * View contract whose stockQuantity callback receives one StockQuantity, besides the BaseView
 * methods.
 */
package com.taldarex.node.warehouse.view

import com.taldarex.base.base.BaseView
import com.taldarex.node.warehouse.bean.StockQuantity

interface GoodsInStockListView:BaseView {
    fun stockQuantity(data: StockQuantity)
}
