package com.taldarex.wuye.renovation.bean

import com.google.gson.annotations.SerializedName
import org.litepal.crud.LitePalSupport
import java.io.Serializable

//装修巡检检查记录
data class RenovationInspectionBean(
    @SerializedName(value = "localId")
    var id: Long = 0,
    @SerializedName(value = "id")
    var beanId: String = "",
    var userId: String = "",
    var abnormalPoint: Int = 0,
    var allPoint: Int = 0,
    var auditDate: String = "",
    var auditId: String = "",
    var auditName: String = "",
    var auditState: String = "",
    var billId: String = "",
    var billState: String = "",
    var builderresponser: String = "",
    var builderresponserPhone: String = "",
    var businessDate: String = "",
    var code: String = "",
    var constructionId: String = "",
    var constructionName: String = "",
    var decorateBillInspectionPoints: ArrayList<RenovationInspectionPointBean>? = null,
    var houseCode: String = "",
    var inspectionDate: String = "",
    var inspectionId: String = "",
    var inspectionName: String = "",
    var normalPoint: Int = 0,
    var orgId: String = "",
    var orgName: String = "",
    var personId: String = "",
    var personName: String = "",
    var planEndDate: String? = "",
    var planStartDate: String? = "",
    var projectId: String? = "",
    var projectName: String? = "",
    var realEndDate: String = "",
    var realStartDate: String = "",
    var rectificationPoint: Int = 0,
    var regionId: String? = "",
    var regionName: String? = "",
    var runbrand: String = "",
    var standrad: String = "",
    var tenantId: String = "",
    var regionOrderType: String = "",
    var transfer: Boolean = false,
    var assignOrderAuth: Boolean = false,// 是否有分单权限
    var receiveOrderAuth: Boolean = false,// 是否有抢单权限
    var receiveId: String? = "",// 接单id
    var receiveName: String? = "",// 接单人name
    var transferId: String? = "",// 转单id
    var transferName: String? = "" // 转单人name
) : LitePalSupport(), Serializable
