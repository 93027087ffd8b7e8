/*
 * Groups a project id with optional basic and room-type settings, which stay null until assigned,
 * and a mutable list of content items that starts empty.
 */
package com.taldarex.wuye.V2.houseInspection.bean

import java.io.Serializable
import java.util.ArrayList

data class HouseInspectionProjectBean(
    var id: String = "",
    var basicSettingVO: BasicSettingVO?=null,
    var contentSettingVOS: ArrayList<HouseInspectionProjectItemBean> = ArrayList(),
    var roomTypeSettingVO: RoomTypeSettingVO?=null
):Serializable
