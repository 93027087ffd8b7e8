/*
 * Holds nine mutable non-null Int counters, each starting at zero; unlike NodeCount, these counts
 * are numeric.
 */
package com.taldarex.wuye.V2.main.bean

data class NodeQuantityBean(
    var businessAudit: Int = 0,
    var customerWorkOrder: Int = 0,
    var customerWorkOrderPool: Int = 0,
    var equipmentMaintenance: Int = 0,
    var inspectionTask: Int = 0,
    var inspectionWorkOrderPool: Int = 0,
    var maintenanceWorkOrderPool: Int = 0,
    var processApproval: Int = 0,
    var qualityInspection: Int = 0
)
