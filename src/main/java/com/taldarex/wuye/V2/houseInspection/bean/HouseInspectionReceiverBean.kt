/*
 * Mutable data class for one house inspection record; every property has a default, so it can be
 * built with no arguments.
 */
package com.taldarex.wuye.V2.houseInspection.bean

/**
 * Only houseId and roomTypeId reject null, while deliverAllowed starts false.
 */
data class HouseInspectionReceiverBean(
    var billId: String? = "",
    var code: String? = "",
    var contentId: String? = "",
    var contentName: String? = "",
    var examinationBillStatus: String? = "",
    var examinationDate: String? = "",
    var filePath: String? = "",
    var houseId: String = "",
    var houseName: String? = "",
    var houseTypeName: String? = "",
    var receiveName: String? = "",
    var receiveId:String? = "",
    var roomTypeId:String = "",
    var roomTypeName: String? = "",
    var deliverStatus: String? = "未交付",
    var deliverAllowed: Boolean = false,
)
