/*
 * Screen callbacks for the plan performance home page: task count statistics, the first
 * organization tree node, and a nullable list of button authority strings.
 */
package com.taldarex.wuye.V2.plan_performance.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.plan_performance.bean.MyPlanCountBean
import com.taldarex.wuye.V2.works.work_order.bean.OrganizationTreeBean

interface PlanPerformanceHomeView : BaseView {
    fun myTaskStatistics2(data:MyPlanCountBean)
    fun getFirstOrg(data:OrganizationTreeBean)
    fun queryMyButtonAuthority(data:List<String>?)
}
