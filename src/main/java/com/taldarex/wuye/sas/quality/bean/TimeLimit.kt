/*
 * Holds six integer thresholds, three marked over and three warn.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

data class TimeLimit(
    val over1: Int,
    val over2: Int,
    val over3: Int,
    val warn1: Int,
    val warn2: Int,
    val warn3: Int
) : Serializable
