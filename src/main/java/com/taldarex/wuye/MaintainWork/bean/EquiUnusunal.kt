/*
 * Pairs a standard option value with the value reported as abnormal, tied to its EquiTask through
 * parentId.
 */
package com.taldarex.wuye.MaintainWork.bean

import java.io.Serializable
import org.litepal.crud.LitePalSupport

data class EquiUnusunal(
    // 标准任务选项的值
    val fromvalue:Int,
    val opfrom:String,

    // 与EquiTask对应
    var parentId:String?,

    // 任务ID
    val taskId:String,
    // 异常上报的值
    val tovalue:Int
):LitePalSupport(),Serializable
