package com.taldarex.wuye.V2.assetInventory.view

import com.taldarex.wuye.V2.assetInventory.bean.AssetInventoryNum

/**
 * 资产盘点
 */
interface AssetInventoryPageView {
    /**
     * 获取资产盘点单的数量
     */
    fun getAssetInventoryBillNum(result: AssetInventoryNum)

    /**
     * 请求资产盘点单的数量
     */
    fun requestAssetInventoryBillNum(result: String)
}
