/*
 * Holds one house's inspection status, matched by houseId when filling tree nodes.
 */
package com.taldarex.wuye.V2.houseInspection.bean

data class HouseInspectionStatusBean(
        var examinationStatus: String = "",
        var houseId: String = "",
        var id: String = ""
)
