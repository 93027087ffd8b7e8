/*
 * Wraps a reply as a numeric code, an optional message and an untyped data payload.
 */
package com.taldarex.wuye.sas.quality.bean

data class KotlinResult(val code: Int,
                        val message: String?,
                        val data: Any?)
