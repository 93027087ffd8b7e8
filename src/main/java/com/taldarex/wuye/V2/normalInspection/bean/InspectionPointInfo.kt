package com.taldarex.wuye.V2.normalInspection.bean

/**
 * An inspection point as listed for binding (coordinates, NFC code).
 */
data class InspectionPointInfo(
    var id: String = "",
    var name: String = "",
    var location: String = "",
    var nfcCode: String = "",
    var latitude: String = "",
    var longitude: String = ""
)
