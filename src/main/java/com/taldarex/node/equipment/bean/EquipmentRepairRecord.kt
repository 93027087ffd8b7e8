package com.taldarex.node.equipment.bean

/**
 * 设备详情-维修记录: one repair work order of the equipment; id opens the work order detail.
 */
data class EquipmentRepairRecord(
    var id: String = "",
    var code: String? = "",
    var content: String? = "",
    var workTypeParentName: String? = "",
    var informantName: String? = "",
    var status: String? = "",
    var source: String? = "",
    var preparedTime: String? = "",
)
