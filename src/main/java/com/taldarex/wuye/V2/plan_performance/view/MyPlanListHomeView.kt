/*
 * Supplies the selected date, and unlike its neighbours it does not extend BaseView.
 */
package com.taldarex.wuye.V2.plan_performance.view

import java.util.Date

interface MyPlanListHomeView {
    fun getSelectTime():Date
}
