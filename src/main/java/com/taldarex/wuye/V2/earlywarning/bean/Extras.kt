/*
 * Value-compared data class carrying a message's title, content, type and data id.
 */
package com.taldarex.wuye.V2.earlywarning.bean

data class Extras(
        val content: String,
        val dataId: String,
        val msgType: String,
        val title: String
)
