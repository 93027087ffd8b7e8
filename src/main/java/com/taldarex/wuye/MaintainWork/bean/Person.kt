/*
 * Immutable serializable per-person record; monery, performance and workHour are doubles, so work
 * hours may be fractional, unlike in PerformanceBean.
 */
package com.taldarex.wuye.MaintainWork.bean

import java.io.Serializable

data class Person(
    val id: String,
    val monery: Double,
    val performance: Double,
    val rantraId: String,
    val result: String,
    val toDate: String,
    val toId: String,
    val toName: String,
    val workHour: Double,
) : Serializable
