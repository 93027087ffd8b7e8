package com.taldarex.wuye.MaintainWork.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * @description：巡检异常
 */
data class MaintainAbnormal(
    @SerializedName("id")
    val abnormalId: String,
    @SerializedName("bdId")
    var id: Long,
    val memo: String,
    val name: String,
    val tenantId: String,
    var userId: String,
    @Column(ignore = true)
    var choice: Boolean = false
) : LitePalSupport(), Serializable
