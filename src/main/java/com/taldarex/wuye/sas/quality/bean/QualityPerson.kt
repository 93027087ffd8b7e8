/*
 * Immutable data class of six required strings, Serializable so whole instances can go through
 * Java serialization.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

data class QualityPerson(
    val billId: String,
    val grade: String,
    val id: String,
    val personId: String,
    val personName: String,
    val type: String
) : Serializable
