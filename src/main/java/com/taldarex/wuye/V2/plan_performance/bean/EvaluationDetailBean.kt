package com.taldarex.wuye.V2.plan_performance.bean

/**
计划执行情况跳转请求详情 接口
 */
data class EvaluationDetailBean(
    var evaluationDetailList: List<EvaluationChildBean>? = null,
    var evaluationName: String? = "",
    var evaluationTimeMonth: Int? = 0,
    var evaluationTimeYear: Int? = 0,
    var evaluationType: String? = "",
    var id: String? = "",
    var launchTime: String? = "",
    var launchUserId: String? = "",
    var launchUserName: String? = "",
    var orgId: String? = "",
    var orgName: String? = "",
    var tenantId: String? = ""

)
