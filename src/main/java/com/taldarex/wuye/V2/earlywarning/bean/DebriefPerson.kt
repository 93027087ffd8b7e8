package com.taldarex.wuye.V2.earlywarning.bean

import java.io.Serializable

/**
 * Serializable so that a Debrief holding it can be serialized.
 */
data class DebriefPerson(
    val profilePhoto: String,
    val userId: String,
    val userName: String
): Serializable
