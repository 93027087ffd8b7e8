/*
 * Serializable, open base record for a house inspection bill, linking a project and house to
 * inspection and delivery statuses.
 */
package com.taldarex.wuye.V2.houseInspection.bean

import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments; only names, house type id and
 * create time may be null.
 */
open class HouseInspectionBillBean(
    var id: String = "",
    var projectId: String = "",
    var projectName: String? = "",
    var createTime: String? = "",//创建时间
    var houseId: String = "",//房屋id
    var houseName: String? = "",//房屋名称

    var houseTypeId: String? = "",//房屋类型id
    var houseTypeName: String? = "",//房屋类型

    var examinationStatus: String = "",//验房单状态
    var deliverStatus: String = "",//交付单状态

    var code: String = "",//单号
    var deliverAllowed: Boolean = false,//是否允许交付
) : Serializable
