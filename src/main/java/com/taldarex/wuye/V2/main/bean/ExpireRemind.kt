/*
 * Pairs nullable text content with a needReminder flag that defaults to false.
 */
package com.taldarex.wuye.V2.main.bean

data class ExpireRemind(
        val content: String? = null,
        //是否需要弹框提示
        val needReminder: Boolean? = false
)
