package com.taldarex.wuye.V2.notify.bean

import java.io.Serializable

/**
 * 通知公告
 */
data class NotifyListBean(
    val id: String,
    val title: String,
    val projectName: String,
    val publishDate: String,
    val expireDate: String,
    val status: String,
    val detailUrl: String,
    val notifyIcon: String
) : Serializable
