/*
 * Holds one renovation inspection transfer record as plain mutable fields, with every date, id and
 * name kept as an unparsed string and no logic of its own.
 */
package com.taldarex.wuye.renovation.bean

/**
 * Every property has a default, so an instance can be built with no arguments. Most strings may be
 * set to null but start empty, while billState never holds null. The generated equals, hashCode
 * and copy cover every property.
 */
data class RenovationInspectionTransferDetailBean (
    var allPoint: Int =0,
    var auditDate: String? ="",
    var auditId: String? ="",
    var auditName: String? ="",
    var auditState: String? ="",
    var billId: String? ="",
    var billState: String = "",
    var builderresponser: String? ="",
    var builderresponserPhone: String? ="",
    var businessDate: String? ="",
    var code: String? ="",
    var constructionId: String? ="",
    var constructionName: String? ="",
    var houseCode: String? ="",
    var id: String? ="",
    var inspectionDate: String? ="",
    var inspectionId: String? ="",
    var inspectionName: String? ="",
    var orgId: String? ="",
    var orgName: String? ="",
    var personId: String? ="",
    var personName: String? ="",
    var planEndDate: String? ="",
    var planStartDate: String? ="",
    var projectId: String? ="",
    var projectName: String? ="",
    var realEndDate: String? ="",
    var realStartDate: String? ="",
    var regionId: String? ="",
    var regionName: String? ="",
    var runbrand: String? ="",
    var standrad: String? ="",
    var tenantId: String? ="",
    var transfer: Boolean = false
)
