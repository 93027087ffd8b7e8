/*
 * Callbacks through which the asset inventory list screen receives the fetched list and scramble
 * or start results.
 */
package com.taldarex.wuye.V2.assetInventory.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.assetInventory.bean.AssetInventoryBean

/**
 * 资产盘点单列表
 */
interface AssetInventoryListView:BaseView {
    fun getAssetInventoryList(list: List<AssetInventoryBean>?)
    fun scrambleBill(result: String)
    fun startBill(result: String)
}
