/*
 * Holds one fixed-asset ledger record as a Kotlin data class, so equality, hashing and copy()
 * cover only the constructor properties listed below. Extending LitePalSupport lets LitePal store
 * and query the record in its local database, and Serializable allows Java serialization of the
 * whole object.
 */
package com.taldarex.wuye.V3.fixedAssets.bean

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * Every property has a default, so a no-argument instance can be built; the numeric fields start
 * at zero.
 */
data class FixedAssetsLedger(
    val addFileIds: List<String>? = null,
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
    val deleteFileIds: List<String>? = null,
    val depositPoint: String? = null,
    val enableDate: String? = null,
    val id: String = "",
    val modelNumber: String? = null,
    val monthlyRate: Float? = 0.0f,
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
    val useLife: Int = 0,
    val useLifeType: String? = null,
    val useOrgId: String? = "",
    val useOrgName: String? = null,
    val warrantyDate: String? = null
):LitePalSupport(), Serializable
