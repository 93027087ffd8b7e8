/*
 * Pairs a plan type with an organization, and exposes flags that test the type against fixed
 * labels.
 */
package com.taldarex.wuye.V2.plan_performance.bean

import java.io.Serializable

data class PlanTaskInfo(val planType:String,
                                    val orgId:String,
                                    val orgName:String="") :Serializable{
    val isYear get() = planType == "年度"
    val isMonth get() = planType == "月度"
}
