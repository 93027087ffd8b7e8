package com.taldarex.wuye.V2.mine.bean

import java.io.Serializable

/**
 * 描述: 缓存数据类型
 */
data class DownloadType(
        val typeName: String,
        var checked: Boolean = false
) : Serializable
