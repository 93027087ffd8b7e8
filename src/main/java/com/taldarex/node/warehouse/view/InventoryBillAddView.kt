package com.taldarex.node.warehouse.view

import com.taldarex.base.base.BaseView

interface InventoryBillAddView:BaseView {
    fun inventoryBillAdd(data: String)
}
