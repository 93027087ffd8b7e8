/*
 * Immutable Serializable triple of id, packageId and stdId strings.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

data class Std(val id: String, val packageId: String, val stdId: String) : Serializable
