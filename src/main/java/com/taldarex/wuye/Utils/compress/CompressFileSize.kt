/*
 * Compresses an image within public, settable bounds that default to 540 by 1080, with quality
 * fixed at 100, into the app's compress directory.
 */
package com.taldarex.wuye.Utils.compress

import com.taldarex.wuye.Utils.ImageCacheUtils
import com.taldarex.wuye.V2.app.App
import com.taldarex.wuye.config.FilePathConfig

/**
 * 使用图片宽高和质量压缩策略
 */
class CompressFileSize() : CompressFile {
    var maxWidth = 540
    var maxHeight = 1080
    private val quality = 100

    override fun compressedFile(filePath: String): String {
        var newFilePath = filePath
        if (newFilePath.isNotBlank()) {
            val file = ImageCacheUtils.imageCompressor(newFilePath,
                    FilePathConfig.getCompressFileDir(App.getMyApplication()).absolutePath,
                    this.maxWidth,
                    this.maxHeight,
                    quality)
            // Falls back to the input path unless the output is a non-empty regular file, so the
            // caller always gets a usable path.
            if (file.isFile
                    && file.exists()
                    && file.length() > 0) {
                newFilePath = file.absolutePath
            }
        }
        return newFilePath
    }
}
