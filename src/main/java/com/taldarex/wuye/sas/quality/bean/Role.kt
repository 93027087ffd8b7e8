/*
 * Immutable Serializable record of four non-null strings; equality compares all four.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

data class Role(val id: String, val packageId: String,
                val roleId: String, val roleName: String) : Serializable
