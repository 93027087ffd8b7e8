/*
 * Pairs an operation type with an optional map of string details.
 */
package com.taldarex.wuye.V2.normalInspection.bean

class InspectionOperationInfo(
    var operationType: String = ""
) {
    /**
     * Stays null until assigned.
     */
    var info: MutableMap<String, String>? = null
}
