package com.taldarex.wuye.MaintainWork.bean

import java.io.Serializable
import org.litepal.crud.LitePalSupport

/**
 * @description：运维配置信息
 */
data class MaintainBaseSettingBean(
    var userId: String = "",
    var id: Long = 0,
    val ifPhoto: Boolean? = false,
    val inspectionWay: String,
    val showOverTimeTask: Boolean? = false,
    val tenantId: String,
    var overdueSubmit: Boolean? = false
) : LitePalSupport() ,Serializable
