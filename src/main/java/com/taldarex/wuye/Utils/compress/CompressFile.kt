/*
 * Strategy that maps an image path to a compressed file path.
 */
package com.taldarex.wuye.Utils.compress

interface CompressFile {
    /**
     * 压缩文件
     */
    fun compressedFile(filePath: String): String
}
