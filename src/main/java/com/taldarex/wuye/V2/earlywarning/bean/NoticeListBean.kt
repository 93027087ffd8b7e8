/*
 * Holds a notice's list fields: NoticeDetailBean's fields without createTime, plus haveRead, a var
 * defaulting to false.
 */
package com.taldarex.wuye.V2.earlywarning.bean

data class NoticeListBean(
    val content: String,
    val coverLink: String,
    val initiatorName: String,
    val isLink: Boolean,
    val noticeId: String,
    val noticeLink: String,
    val state: String,
    val title: String,
    val top: Boolean,
    val publishTime: String,
    var haveRead:Boolean=false
)
