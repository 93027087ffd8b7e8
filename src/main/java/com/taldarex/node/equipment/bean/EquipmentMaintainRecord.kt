/*
 * Carries one equipment maintenance task record: bill state, executor, and planned and actual
 * start and end dates, all as strings.
 */
package com.taldarex.node.equipment.bean

/**
 * Every field is nullable but defaults to an empty string, so readers must handle both.
 */
data class EquipmentMaintainRecord(
    var billState:String?="",
    var endDate:String?="",
    var executorId:String?="",
    var executorName:String?="",
    var maintainTaskId:String?="",
    var maintainTaskName:String?="",
    var planEndDate:String?="",
    var planStartDate:String?="",
    var startDate:String?="",

)
