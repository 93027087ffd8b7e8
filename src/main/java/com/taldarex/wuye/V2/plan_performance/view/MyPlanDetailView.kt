/*
 * Screen callbacks for a plan's detail: the loaded MyPlanDetailBean, and the string result of a
 * progress feedback.
 */
package com.taldarex.wuye.V2.plan_performance.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.plan_performance.bean.MyPlanDetailBean

interface MyPlanDetailView : BaseView {
    fun getMyPlanDetail(data:MyPlanDetailBean)
    fun progressFeedback(data:String)
}
