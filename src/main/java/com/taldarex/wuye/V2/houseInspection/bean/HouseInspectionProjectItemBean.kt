/*
 * One content item with id and name, two rectify flags that default to false, and a reformId that
 * starts as null.
 */
package com.taldarex.wuye.V2.houseInspection.bean

import java.io.Serializable

data class HouseInspectionProjectItemBean(
        var contentId: String = "",
        var contentName: String? = "",
        var isRectify: Boolean = false,
        var isExistRectify: Boolean = false,
        var reformId: String? = null

):Serializable
