/*
 * Groups an equipment standard's id, its document files and its check tasks.
 */
package com.taldarex.wuye.MaintainWork.bean

import java.io.Serializable

data class EquipStandard(
    var filedocs: MutableList<EquiFileDoc>?,
    var id:String,
    var taskList: MutableList<EquiTask>
):Serializable
