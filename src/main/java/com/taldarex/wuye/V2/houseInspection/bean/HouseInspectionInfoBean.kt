/*
 * Extends HouseInspectionBillBean with mutable building, unit, floor, owner, room type, content
 * and reform fields. Strings start empty and reformCount and degree start at zero, so a bare
 * instance is usable before any field is filled.
 */
package com.taldarex.wuye.V2.houseInspection.bean

import java.io.Serializable

class HouseInspectionInfoBean:HouseInspectionBillBean(),Serializable{
    var buildId = ""
    var buildName = ""
    var unitId = ""
    var unitName = ""
    var floorId = ""
    var floorName = ""
    var ownerPhone = ""
    var ownerId = ""
    var ownerName = ""
    var roomTypeId = ""
    var roomTypeName = ""
    var contentId = ""
    var contentName = ""
    var reformDate = ""
    var reformId = ""
    var reformCount = 0
    var degree = 0

}
