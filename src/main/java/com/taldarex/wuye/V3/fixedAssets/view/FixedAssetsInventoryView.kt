/*
 * Inventory bill callbacks, where one receives a list of FixedAssetsInventoryBill and the other a
 * single bill through saveLocalInventoryBill.
 */
package com.taldarex.wuye.V3.fixedAssets.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsInventoryBill

interface FixedAssetsInventoryView: BaseView {
    fun requestFixedAssetsInventoryBill(data: List<FixedAssetsInventoryBill>)
    fun saveLocalInventoryBill(data: FixedAssetsInventoryBill)
}
