/*
 * Records one person's numeric grade against a bill, and is Serializable.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

data class Grade(
    val billId: String,
    val grade: Double,
    val id: String,
    val personId: String,
    val personName: String,
    val type: String
):Serializable
