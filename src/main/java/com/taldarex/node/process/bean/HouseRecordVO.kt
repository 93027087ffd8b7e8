/*
 * Holds one house record; recordQualified is nullable, so null stays distinct from its false
 * default.
 */
package com.taldarex.node.process.bean

data class HouseRecordVO(
    var floorId: String = "",
    var unitId: String = "",
    var houseId: String = "",
    var houseName: String = "",
    var recordId: String = "",
    var recordQualified: Boolean? = false,
    var recordSteps: String = "",
    var typeId: String = "",
    var checked: Boolean = false
)
