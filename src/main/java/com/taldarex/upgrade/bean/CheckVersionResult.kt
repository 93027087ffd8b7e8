/*
 * Wraps an integer code, an optional message and an optional CheckVersionData payload.
 */
package com.taldarex.upgrade.bean

data class CheckVersionResult(var code: Int = 0, var data: CheckVersionData? = null, var message: String? = "")
