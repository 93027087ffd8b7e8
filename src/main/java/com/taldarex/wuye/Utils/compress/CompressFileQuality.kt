/*
 * Compresses an image into the app's compress directory within 3000 by 5000 bounds at a settable
 * quality. A blank path is returned unchanged.
 */
package com.taldarex.wuye.Utils.compress

import com.taldarex.wuye.Utils.ImageCacheUtils
import com.taldarex.wuye.V2.app.App
import com.taldarex.wuye.config.FilePathConfig

/**
 * 压缩文件
 */
class CompressFileQuality() : CompressFile {
    /**
     * These bounds are private, so callers can tune only quality, which defaults to 70.
     */
    private var maxWidth = 3000
    private var maxHeight = 5000
    /**
     * 默认70%
     */
    var quality : Int = 70

    override fun compressedFile(filePath: String): String {
        var newFilePath = filePath
        if (newFilePath.isNotBlank()) {
            val file = ImageCacheUtils.imageCompressor(newFilePath,
                    FilePathConfig.getCompressFileDir(App.getMyApplication()).absolutePath,
                    this.maxWidth,
                    this.maxHeight,
                    quality)
            // Falls back to the input path unless the output is a non-empty regular file.
            if (file.isFile
                    && file.exists()
                    && file.length() > 0) {
                newFilePath = file.absolutePath
            }
        }
        return newFilePath
    }
}
