/*
 * Callback that hands the contingency plan screen a non-null list of plans.
 */
package com.taldarex.wuye.V2.earlywarning.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.earlywarning.bean.ReservePlanBean

//预案列表
interface ReservePlanView:BaseView {
    fun getPlanList(t: List<ReservePlanBean>)
}
