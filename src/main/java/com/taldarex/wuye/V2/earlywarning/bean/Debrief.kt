package com.taldarex.wuye.V2.earlywarning.bean

import java.io.Serializable

/**
 * Serializable because AlarmDetailBean, itself Serializable, holds a list of these.
 */
data class Debrief(
    val content: String,
    val debriefDt: String,
    val debriefPerson: DebriefPerson,
    val paths: List<String>
): Serializable
