/*
 * Models one inspection-standard check of a renovation acceptance bill, which LitePal can store
 * locally, Gson maps to and from JSON, and Serializable lets travel between components.
 */
package com.taldarex.wuye.renovation.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.litepal.crud.LitePalSupport

/**
 * The JSON names are swapped: the Long id uses key "localId", while the JSON "id" lands in beanId.
 * A new check defaults to a passing result.
 */
data class RenovationInspectionStandardBean(
        @SerializedName("localId")
        var id: Long = 0,
        @SerializedName("id")
        var beanId: String? = "",
        var abnormalSituation: String = "",//异常情况
        var billInspectionId: String = "",//装修验收单关联id
        var concentId: String = "",//装修验收分类Id
        var concentName: String = "",//装修验收分类名称
        var inspectionPointId: String = "",//检查点关联id
        var inspectorExplain: String = "",//检查人说明
        var nopassReason: String = "",//不通过原因
        var result: Boolean = true,//检查结果
        var sequencenum: Int = 0,
        var requirement: String? = "",//标准描述
        var open: Boolean = false
) : LitePalSupport(), Serializable
