package com.taldarex.node.warehouse.view

import com.taldarex.base.base.BaseView

interface EnteringWarehouseView:BaseView {
    fun stockInBill(data:String)
}
