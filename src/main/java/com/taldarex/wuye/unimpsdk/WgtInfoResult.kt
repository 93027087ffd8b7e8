/*
 * Pairs a required array of WgtInfo records with a code, defaulting to "0", and a message.
 */
package com.taldarex.wuye.unimpsdk

data class WgtInfoResult (
    var code: String? = "0",
    var data: Array<WgtInfo>,
    var message: String? = ""
)
