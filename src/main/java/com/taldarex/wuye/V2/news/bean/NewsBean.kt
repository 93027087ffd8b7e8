/*
 * Holds one message shown in the news list; every field is a non-null String, and createTime is
 * displayed as-is without parsing.
 */
package com.taldarex.wuye.V2.news.bean

data class NewsBean(
    val createUser: String,
    val createTime: String,
    val updateUser: String,
    val updateTime: String,
    val delFlag: String,
    val id: String,
    val messageId: String,
    val name: String,
    val content: String,
    val publisher: String,
    val publishUnit: String,
    val appCode: String,
    val status: String,
    val systemName: String,
    val systemAbbreName: String,
    val systemAppIcon: String
)
