/*
 * Holds a customer's contact details and the project, building, unit, floor and house a work order
 * record refers to, as one serializable object.
 */
package com.taldarex.wuye.V2.works.work_order.bean

import java.io.Serializable

/**
 * Project-to-floor ids and names are nullable; every other field is non-null and defaults to an
 * empty string.
 */
data class RecordOrderInfo(
    var customerId: String = "",
    var name: String = "",
    var phone: String = "",
    var orgId: String = "",
    var projectId: String? = "",
    var projectName: String? = "",
    var buildId: String? = "",
    var buildName: String? = "",
    var unitId: String? = "",
    var unitName: String? = "",
    var floorId: String? = "",
    var floorName: String? = "",
    var houseId: String = "",
    var house: String = "",
    var relationState: String = "",
    var way: String = "",
    var inspectionType: String = "",

    ) : Serializable
