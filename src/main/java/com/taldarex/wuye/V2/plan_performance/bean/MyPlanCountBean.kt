/*
 * Bundles monthly, yearly and unconfirmed task data, each part null until set.
 */
package com.taldarex.wuye.V2.plan_performance.bean

data class MyPlanCountBean(
    var monthTask: MonthTask? = null,
    var unconfirmedTask: UnconfirmedTask? = null,
    var yearTask: YearTask? = null
)
