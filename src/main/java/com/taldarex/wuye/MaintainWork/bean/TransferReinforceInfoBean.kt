/*
 * Carries a subset of TransferReinforceBean's fields, without count, plan dates, memo or persons;
 * every field is a non-null String, so null input cannot be stored.
 */
package com.taldarex.wuye.MaintainWork.bean

import java.io.Serializable

data class TransferReinforceInfoBean(
    val billState: String,
    val billType: String,
    val fromDate: String,
    val fromId: String,
    val fromName: String,
    val id: String,
    val modelId: String,
    val toDate: String,
    val toId: String,
    val toName: String,
    val traResonId: String,
    val traResonName: String
): Serializable
