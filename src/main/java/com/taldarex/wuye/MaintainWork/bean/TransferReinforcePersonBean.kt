/*
 * Per-person record linked by rantraId, with three Double amounts; data-class equality compares
 * every field, including exact Double values.
 */
package com.taldarex.wuye.MaintainWork.bean

import java.io.Serializable

data class TransferReinforcePersonBean(
    val id: String,
    val monery: Double,
    val performance: Double,
    val rantraId: String,
    val result: String,
    val toDate: String,
    val toId: String,
    val toName: String,
    val workHour: Double
): Serializable
