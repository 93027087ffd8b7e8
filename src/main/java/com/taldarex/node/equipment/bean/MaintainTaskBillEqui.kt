/*
 * Carries one equipment line of a maintenance task bill, linking bill, equipment, standard and
 * executor with audit outcome.
 */
package com.taldarex.node.equipment.bean

/**
 * Strings default to empty and resultAbnormal to false, all nullable; data-class equality compares
 * every field.
 */
data class MaintainTaskBillEqui(
    var auditResult: String? = "",
    var billState: String? = "",
    var endDate: String? = "",
    var equiCode: String? = "",
    var equiLocation: String? = "",
    var equiName: String? = "",
    var executorId: String? = "",
    var executorName: String? = "",
    var id: String? = "",
    var maintainTaskBillEquiId: String? = "",
    var maintainTaskBillId: String? = "",
    var resultAbnormal: Boolean? = false,
    var standardId: String? = "",
    var standardName: String? = "",
    var startDate: String? = ""
)
