package com.taldarex.wuye.V3.energymeterreading.bean

import java.io.Serializable

/**
 * Description : 通用的文件数据bean
 *
 */
class IdAndPathBean(
        var fileId: String = "",
        var filePath: String = "",
        var fileName: String = ""   //ID 路径 文件名
) : Serializable
