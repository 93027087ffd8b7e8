/*
 * Immutable serializable record of an amount, a ratio and whole-number work hours.
 */
package com.taldarex.wuye.MaintainWork.bean

import java.io.Serializable

data class PerformanceBean(
    val amount: Double,
    val ratio: Double,
    val workHours: Int,
) : Serializable
