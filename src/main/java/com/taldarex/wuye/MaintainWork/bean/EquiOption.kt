package com.taldarex.wuye.MaintainWork.bean

import org.litepal.crud.LitePalSupport
import java.io.Serializable

/**
 * 描述:设备检查问题
 */
data class EquiOption(
    val abnormal: Boolean, var id: Long, var beanId: String?, var parentId: String?,
        val name: String, val taskId: String) : LitePalSupport(), Serializable
