package com.taldarex.wuye.V2.assetInventory.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.assetInventory.bean.AssetInventoryDetail
import com.taldarex.wuye.V2.assetInventory.bean.AssetListBean
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean

/**
 * 资产盘点单详情
 */
interface AssetInventoryDetailView : BaseView {
    /**
     * 资产盘点单详情信息
     */
    fun assetInventoryDetail(assetInventoryDetail: AssetInventoryDetail)

    /**
     * 资产列表
     */
    fun getAssetList(data: List<AssetListBean>?)

    /**
     * 盘点资产
     */
    fun assetInventory(result: String?, assetNum: String)

    /**
     * 结束本次盘点
     */
    fun inventoryFinish(result: String?)

    /**
     * 剩余资产标记
     */
    fun emptyResult(result: String?)

    /**
     * 全部通过
     */
    fun allPassResult(result: String?)

    /**
     * 上传资产盘点相关的附件
     */
    fun assetInventoryFileDoc(data: List<FileDocBean>?)
}
