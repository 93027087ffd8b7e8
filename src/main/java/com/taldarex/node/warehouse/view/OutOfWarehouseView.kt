package com.taldarex.node.warehouse.view

import com.taldarex.base.base.BaseView

interface OutOfWarehouseView:BaseView {
    fun stockOutBill(data:String)
}
