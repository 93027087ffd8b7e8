package com.taldarex.select.view

import com.taldarex.select.bean.InventoryType

interface InventoryTypeTreeView {
    fun getInventoryTypeTree(data: List<InventoryType>)
}
