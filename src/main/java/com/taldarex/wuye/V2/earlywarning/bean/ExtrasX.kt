/*
 * Same four fields as Extras, but a separate type, so the two never compare equal.
 */
package com.taldarex.wuye.V2.earlywarning.bean

data class ExtrasX(
        val content: String,
        val dataId: String,
        val msgType: String,
        val title: String
)
