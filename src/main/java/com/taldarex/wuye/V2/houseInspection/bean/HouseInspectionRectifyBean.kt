/*
 * Groups rectification content items under one room type, with the list defaulting to null rather
 * than empty.
 */
package com.taldarex.wuye.V2.houseInspection.bean

data class HouseInspectionRectifyBean(
    var roomTypeId: String = "",
    var roomTypeName:String? = "",
    var billReformContentInfoVOS: List<HouseInspectionRectifyChildBean>? = null
)
