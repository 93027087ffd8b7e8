/*
 * Holds one renovation inspection point record that LitePal can store as a local table row, Gson
 * can map to and from JSON, and Java serialization can pass whole.
 */
package com.taldarex.wuye.renovation.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.litepal.crud.LitePalSupport

/**
 * Gson names cross over: JSON "id" fills beanId, while id, which LitePal uses as the local row
 * key, is read and written as "localId". A new point starts as "UN_COMPLETE" with uploadFinish
 * false, and the nested bill and detail list stay null until set.
 */
data class RenovationInspectionPointBean(
        @SerializedName("localId")
        var id: Long = 0,
        @SerializedName("id")
        var beanId: String = "",
        var billId: String = "",
        var userId: String = "",
        var code: String = "",
        var abnormalId: String = "",
        var abnormalReason: String = "",
        var abnormalSituation: String = "",
        var buildId: String = "",
        var buildName: String = "",
        var decorateBill: RenovationBillBean? = null,
        var decorateBillInspectionDetailsList: ArrayList<RenovationInspectionStandardBean>? = null,
        var floorId: String = "",
        var floorName: String = "",
        var houseId: String = "",
        var houseName: String = "",
        var inspectionBillId: String = "",
        var inspectionResult: String = "UN_COMPLETE",
        var inspectorId: String = "",
        var inspectorName: String = "",
        var inspectionDate: String = "",
        var projectId: String = "",
        var projectName: String = "",
        var unitId: String = "",
        var unitName: String = "",
        var inspectorExplain: String? = "",
        var uploadFinish: Boolean = false,
        var latitude: String? = "",
        var longitude: String? = ""
) : LitePalSupport(), Serializable
