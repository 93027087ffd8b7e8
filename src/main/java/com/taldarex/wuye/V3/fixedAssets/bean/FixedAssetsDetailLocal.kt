package com.taldarex.wuye.V3.fixedAssets.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * 固定资产——盘点任务——任务表
 * 本地表字段
 */
data class FixedAssetsDetailLocal(
        var userId: String = "",//(String,optional): 用户ID
        var status: String = "",//任务状态：0:待盘点，1:待复盘，
        val assetCode: String? = null,// 资产编号
        val assetName: String? = null,// 固定资产名称
        val assetTypeName: String? = null,// 固定资产类型
        var assetTypeId: String? = null,// 固定资产类型ID
        val brand: String? = null,// 品牌
        val checkAssetId: String? = null,// 固定资产盘点任务ID
        var checkResult: String? = null,// 0：需要保养；1:正常使用；2:需要维修；3:报废
        val fixedAsset: FixedAssetsDetail? = null,// 固定资产信息
        val fixedAssetId: String? = null,// 固定资产ID
        @SerializedName("dbId")
        val id: Long = 1,// 数据库id(Long,optional),
        @SerializedName("id")
        var serviceId: String = "",
        val modelNumber: String? = null,// 型号
        var noPassReason: String? = null,// 不合格原因: 当checkResult=1表示合格时为空
        val purchaseDate: String? = null,// 采购日期
        val receiveDate: String? = null,// 接收日期(复盘日期)
        val recipientId: String? = null,// 复盘人id
        val recipientName: String? = null,// 复盘人
        val submitterId: String? = null,// 提交人id
        val submitterName: String? = null,// 盘点人
        val submitterTime: String? = null// 提交日期
) : LitePalSupport(), Serializable
