/*
 * View contract whose queryInventoryBill callback receives one page of InventoryBill items as a
 * PagingBean.
 */
package com.taldarex.node.warehouse.view

import com.taldarex.base.base.BaseView
import com.taldarex.base.base.PagingBean
import com.taldarex.node.warehouse.bean.InventoryBill

interface InventoryBillListView:BaseView {
    fun queryInventoryBill(data: PagingBean<InventoryBill>)
}
