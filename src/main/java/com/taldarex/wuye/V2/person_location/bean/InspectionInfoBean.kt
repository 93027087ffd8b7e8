package com.taldarex.wuye.V2.person_location.bean

import java.io.Serializable

/**
 * 员工当天巡检的点：规定位置（latitude/longitude）和实际完成位置（realLatitude/realLongitude）
 */
data class InspectionInfoBean(
    val pointName: String = "",
    val finishDate: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val realLatitude: String = "",
    val realLongitude: String = ""
) : Serializable
