/*
 * View contract whose queryTransferBillDetail callback receives one TransferBillDetail, besides
 * the BaseView methods.
 */
package com.taldarex.node.warehouse.view

import com.taldarex.base.base.BaseView
import com.taldarex.node.warehouse.bean.TransferBillDetail

interface TransferBillDetailView:BaseView {
    fun queryTransferBillDetail(data: TransferBillDetail)
}
