/*
 * Project that has energy meters, stored by LitePal; toString returns only projectName, so any
 * text rendering shows just the name.
 */
package com.taldarex.wuye.V3.energymeterreading.bean

import org.litepal.crud.LitePalSupport
import java.io.Serializable

/**
 * Description : 有能耗表的项目信息
 *
 */
data class EnergyMeterProject(
        var id: Long = 1,
        var projectId: String = "",
        var projectName: String = "",
        var userId: String = ""
) : LitePalSupport(), Serializable {
    override fun toString(): String {
        return projectName
    }
}
