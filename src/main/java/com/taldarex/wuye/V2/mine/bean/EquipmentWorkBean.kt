/*
 * Holds one equipment record that Gson fills from JSON and LitePal stores locally. saveToDatabase
 * tags the record with a user id before writing it.
 */
package com.taldarex.wuye.V2.mine.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.litepal.crud.LitePalSupport

/**
 * Gson reads the JSON key dbId into id and the JSON key id into beanId, so these names are swapped
 * between JSON and Kotlin.
 */
data class EquipmentWorkBean(
    val ageLimit: String?,
    val amount: Int?,
    val brand: String?,
    val ceratDate: String?,
    val code: String?,
    val creatId: String?,
    val creatName: String?,
    val equiCapacity: String?,
    val expirationDate: String?,
    val handoverDate: String?,
    @SerializedName("dbId")
    val id: Long,
    @SerializedName(value = "id")
    val beanId: String,
    val industrySuppliers: String?,
    val localtion: String?,
    val manufacturer: String?,
    val manufacturerPeople: String?,
    val manufacturerPhone: String?,
    val memo: String?,
    val name: String?,
    val placeOrigin: String?,
    val produceCode: String?,
    val produceDate: String?,
    val projectId: String,
    val projectName: String?,
    val publicAreaId: String?,
    val publicAreaName: String?,
    val specifications: String?,
    val startUse: Boolean?,
    val stateId: String?,
    val tenantId: String?,
    val typeId: String?,
    val useState: String?,
    val warrantyPeriod: Int?,
    var userId: String = "",
) : LitePalSupport(), Serializable, DataOwner {

    override fun saveToDatabase(userId: String) {
        this.userId = userId
        // LitePal's saveThrows throws on failure instead of returning false. It runs after the
        // assignment, so the saved row includes userId.
        saveThrows()
    }
}
