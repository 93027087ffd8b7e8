package com.taldarex.wuye.V2.mine.bean

/**
 * 描述: 缓存类型
 */
data class DownloadCategory(
        val categoryName: String,
        var downloadTypeList: List<DownloadType>
)
