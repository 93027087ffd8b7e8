/*
 * Groups one floor's identifiers with a nullable, mutable list of its HouseRecordVO entries.
 */
package com.taldarex.node.process.bean

data class HouseRecord(
    var floorCode: String = "",
    var floorId: String = "",
    var floorName: String = "",
    var houseRecordVOList: MutableList<HouseRecordVO>? = null
)
