package com.taldarex.node.process.bean

import java.io.Serializable

/**
 * 验收详情
 */
data class AcceptanceDetailItem(
    var fileDocs: List<ProcessFileDoc>? = null,
    var templateFileDocs: List<ProcessFileDoc>? = null,
    var fileIds: MutableList<String>? = null,
    var id: String? = "",
    var tenantId: String? = "",
    var timesId: String? = "",
    var timesRejectionItem: Boolean = false,    //整改状态
    var timesRemark: String? = "",  //整改原因
    var timesSettingType: Boolean = false,//合格状态
    var typeSetting: AcceptanceCheckItem? = null,
    var typeSettingId: String? = "",
) : Serializable
