/*
 * Shared mutable filter state for the statistics screens, kept in one object so all readers see
 * the same project, time range, type id and flag. resetData returns every field to its declared
 * default.
 */
package com.taldarex.wuye.V3.orderstatistics.util

import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean

object OrderStatisticsInfo {
    var currentProject: HouseTreeBean? = null

    var timeTypeIndex = 0

    var startTime: String = ""
    var endTime: String = ""
    var currentTypeId: String = ""
    var onlyEngineering: Boolean = false


    fun resetData() {
        startTime = ""
        endTime = ""
        currentProject = null
        currentTypeId = ""
        onlyEngineering = false
        timeTypeIndex = 0
    }
}
