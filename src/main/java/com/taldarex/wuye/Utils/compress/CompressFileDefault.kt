/*
 * Compresses an image into the app's compress directory using ImageCacheUtils' default settings,
 * or returns the input path unchanged when it is blank.
 */
package com.taldarex.wuye.Utils.compress

import com.taldarex.wuye.Utils.ImageCacheUtils
import com.taldarex.wuye.V2.app.App
import com.taldarex.wuye.config.FilePathConfig

/**
 * 默认压缩策略
 */
class CompressFileDefault() : CompressFile {

    override fun compressedFile(filePath: String): String {
        var newFilePath = filePath
        if (newFilePath.isNotBlank()) {
            val file = ImageCacheUtils.imageCompressor(newFilePath,
                    FilePathConfig.getCompressFileDir(App.getMyApplication()).absolutePath)
            // The new path is used only if the output is a non-empty regular file; otherwise the
            // caller gets the input path back.
            if (file.isFile
                    && file.exists()
                    && file.length() > 0) {
                newFilePath = file.absolutePath
            }
        }
        return newFilePath
    }
}
