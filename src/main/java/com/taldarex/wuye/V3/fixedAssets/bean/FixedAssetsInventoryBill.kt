package com.taldarex.wuye.V3.fixedAssets.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * 固定资产盘点单
 */
data class FixedAssetsInventoryBill(
    var userId: String = "",
    val belongOrgId: String? = null, //组织id
    val belongOrgName: String? = null, //组织名称
    val checkEndTime: String? = null, //盘点结束时间
    val checkOperatorId: String? = null, //盘点员id
    val checkOperatorName: String? = null, //盘点员名称
    val checkStartTime: String? = null,     //盘点开始时间
    val code: String? = null, //盘点单编号
    val createOperatorId: String? = null, //创建员id
    val createOperatorName: String? = null, //创建员名称
    val createTime: String? = null,   //创建时间
    @SerializedName("dbId") val id: Long = 1L,      //盘点单数据库id
    @SerializedName("id") var serviceId: String = "", // 盘点单id
    val status: String? = null, //盘点单状态
    val tenantId: String? = null, //租户id
    val uploadingDate: String? = null //上传时间
) : LitePalSupport(), Serializable
