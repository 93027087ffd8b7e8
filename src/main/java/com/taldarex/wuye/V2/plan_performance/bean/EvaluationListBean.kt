package com.taldarex.wuye.V2.plan_performance.bean

/**
计划执行情况 接口
 */
data class EvaluationListBean(
    //评估名称
    var evaluationName: String? = "",
    //评估月
    var evaluationTimeMonth: Int = 0,
    //评估年
    var evaluationTimeYear: Int = 0,
    //评估类型
    var evaluationType: String? = "",
    var id: String? = "",
    //发起时间
    var launchTime: String? = "",
    var launchUserId: String? = "",
    var launchUserName: String? = "",
    var orgId: String? = "",
    var orgName: String? = "",
    var tenantId: String? = "",
)
