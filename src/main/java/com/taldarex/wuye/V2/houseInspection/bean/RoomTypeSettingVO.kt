/*
 * A serializable pairing of a room type id with its optional display name.
 */
package com.taldarex.wuye.V2.houseInspection.bean

import java.io.Serializable

data class RoomTypeSettingVO(
    var roomTypeId: String = "", var roomTypeName: String? = ""
) : Serializable
