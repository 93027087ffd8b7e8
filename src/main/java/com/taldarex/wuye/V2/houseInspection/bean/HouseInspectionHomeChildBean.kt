/*
 * Serializable record of one resource's house count, delivered count and file path, with every
 * field defaulting to empty or zero.
 */
package com.taldarex.wuye.V2.houseInspection.bean

import java.io.Serializable

data class HouseInspectionHomeChildBean(
        var deliverCount:Int = 0,
        var filePath:String = "",
        var houseCount:Int = 0,
        var resourceId:String = "",
        var resourceName:String = ""
):Serializable
