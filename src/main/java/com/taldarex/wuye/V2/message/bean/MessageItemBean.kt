package com.taldarex.wuye.V2.message.bean

import java.io.Serializable

/**
 * 消息列表实体
 */
data class MessageItemBean(
        val billId: String? = "",
        val content: String? = "",
        val id: String? = "",
        val ifRead: Boolean? = false,
        val msgType: String? = "",
        val readDt: String? = "",
        val sendDt: String? = "",
        val tenantId: String? = "",
        val title: String? = ""
) : Serializable
