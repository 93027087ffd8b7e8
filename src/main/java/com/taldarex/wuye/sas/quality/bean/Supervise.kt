/*
 * Holds one record as nine immutable strings naming a bill, a sender, a receiver, a level and a
 * date.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

data class Supervise(
    val billId: String,
    val concent: String,
    val fromDate: String,
    val fromId: String,
    val fromName: String,
    val id: String,
    val level: String,
    val toId: String,
    val toName: String
) : Serializable
