/*
 * Records a renovation acceptance record passed from a submitter to a receiver, with the
 * acceptance detail attached.
 */
package com.taldarex.wuye.renovation.bean

/**
 * Only id and inspectionId are non-null. The people, the status and the detail may be null.
 */
data class RenovationInspectionTransferBean(
        var id: String = "",//变更主键id
        var inspectionId: String = "",//装修验收主键id
        var receiveId: String? = "",//变更接受人id
        var receiveName: String? = "",//变更接受人姓名
        var transferId: String? = "",//变更提交人id
        var transferName: String? = "",//变更提交人姓名
        var transferStatus: String? = "",
        var decorateBillInspection: RenovationInspectionTransferDetailBean? = null
)
