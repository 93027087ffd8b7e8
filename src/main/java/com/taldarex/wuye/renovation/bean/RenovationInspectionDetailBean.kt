package com.taldarex.wuye.renovation.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * description：装修验收单详情Bean
 */
data class RenovationInspectionDetailBean(
        @SerializedName("localId")
        var id: Long = 0,
        @SerializedName("id")
        var beanId: String = "",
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
        var constructionId: String? = "",
        var constructionName: String? = "",
        var houseCode: String = "",
        var inspectionDate: String = "",
        var inspectionId: String = "",
        var inspectionName: String = "",
        var orgId: String = "",
        var orgName: String = "",
        var personId: String = "",
        var personName: String = "",
        var planEndDate: String? = "",
        var planStartDate: String? = "",
        var decorateBillInspectionPoints: ArrayList<RenovationInspectionPointBean>? = null,
        var projectId: String? = "",
        var projectName: String? = "",
        var realEndDate: String = "",
        var realStartDate: String = "",
        var regionId: String? = "",
        var regionName: String? = "",
        var runbrand: String = "",
        var standrad: String = "",
        var tenantId: String = "",
        var transfer: Boolean = false,
        var assignOrderAuth: Boolean = false,
        var receiveOrderAuth: Boolean = false,
        var transferId: String? = "") : Serializable
