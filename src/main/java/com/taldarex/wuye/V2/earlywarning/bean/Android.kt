/*
 * Holds alert and title text plus one nested Extras object.
 */
package com.taldarex.wuye.V2.earlywarning.bean

data class Android(
    val alert: String,
    val extras: Extras,
    val title: String
)
