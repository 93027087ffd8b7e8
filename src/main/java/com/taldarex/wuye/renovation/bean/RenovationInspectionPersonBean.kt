/*
 * One inspector record for an inspection; every property has a default, so it can be built without
 * arguments.
 */
package com.taldarex.wuye.renovation.bean

data class RenovationInspectionPersonBean(
    var billInspectionId: String? = "" ,
    var id: String? = "" ,
    var inspectorId: String? = "" ,
    var inspectorName: String? = "" ,
    var inspectorNo: String? = "" ,
    var inspectorType: String? = "" ,
    var type: String?="",
    var checked: Boolean=false
)
