/*
 * Holds one inspection record's fields as nullable strings that default to empty, so a record can
 * be built with no arguments.
 */
package com.taldarex.node.equipment.bean

/**
 * Dates and plan times are plain strings, and nothing here parses or checks them.
 */
data class EquipmentInspectionRecord(
    var inspectionDate: String? = "",
    var inspectionRouteId: String? = "",
    var inspectionRouteName: String? = "",
    var inspectionTaskBillId: String? = "",
    var inspectionTaskBillName: String? = "",
    var inspectionTypeId: String? = "",
    var inspectionTypeName: String? = "",
    var inspectorId: String? = "",
    var inspectorName: String? = "",
    var objId: String? = "",
    var planEndTime: String? = "",
    var planStartTime: String? = "",
    var state: String? = ""
)
