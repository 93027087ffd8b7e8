/*
 * Carries one notice's text, cover, link fields, state and top flag; both times stay plain
 * strings.
 */
package com.taldarex.wuye.V2.earlywarning.bean

data class NoticeDetailBean(val content:String,val coverLink:String,val initiatorName:String,val isLink:Boolean,
val noticeId:String,val noticeLink:String,val state:String,val title:String,val top:Boolean,val createTime: String,
val publishTime:String)
