/*
 * Groups an alert, badge, sound and ExtrasX extras into one immutable message part.
 */
package com.taldarex.wuye.V2.earlywarning.bean

data class Ios(
        val alert: Alert,
        val badge: String,
        val extras: ExtrasX,
        val sound: String
)
