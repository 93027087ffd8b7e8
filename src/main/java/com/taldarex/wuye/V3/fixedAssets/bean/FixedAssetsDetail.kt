/*
 * Holds one fixed asset record that is filled from JSON by Gson, saved in a local database through
 * LitePal, and can be passed around as a Serializable object.
 */
package com.taldarex.wuye.V3.fixedAssets.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.litepal.crud.LitePalSupport

/**
 * The Gson names are swapped: a JSON "id" fills serviceId, and only a JSON "dbId" fills id. The
 * server's string key therefore never lands in the numeric id, which stays 1 when "dbId" is
 * absent. Every parameter has a default, so Kotlin generates a no-argument constructor and keys
 * missing from the JSON keep these defaults.
 */
data class FixedAssetsDetail(
    val assetCode: String = "",
    val assetName: String = "",
    val assetTypeId: String? = null,
    val assetTypeName: String? = null,
    val auditStatus: String? = null,
    val belongOrgId: String? = null,
    val belongOrgName: String? = null,
    val brand: String? = null,
    val createOperatorId: String? = null,
    val createOperatorName: String? = null,
    val createTime: String? = null,
    val depositPoint: String? = null,
    val enableDate: String? = null,
    @SerializedName("dbId")
    val id: Long = 1,
    @SerializedName("id")
    var serviceId: String = "",
    val modelNumber: String? = null,
    val monthlyRate: Double? = 0.0,
    val positionId: String? = null,
    val positionName: String? = null,
    val price: Float? = 0.0f,
    val projectId: String? = "",
    val projectName: String? = null,
    val purchaseDate: String? = null,
    val remarks: String? = null,
    val residualValue: Float? = 0.0f,
    val responsiblePerson: String? = null,
    val status: String = "",
    val tenantId: String? = "",
    val useLife: Int? = 0,
    val useLifeType: String? = null,
    val useOrgId: String? = "",
    val useOrgName: String? = null,
    val warrantyDate: String? = null,
) : LitePalSupport(), Serializable
