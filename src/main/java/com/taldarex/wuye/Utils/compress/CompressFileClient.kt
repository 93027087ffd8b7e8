/*
 * Runs one CompressFile strategy on a path and can delete the source afterwards. Each companion
 * overload builds a fresh client, so settings never carry over between calls. The one-argument
 * overload uses CompressFileQuality and keeps the source, while a client built directly defaults
 * to CompressFileDefault.
 */
package com.taldarex.wuye.Utils.compress

import com.taldarex.wuye.Utils.FileUtil
import kotlin.jvm.JvmStatic

class CompressFileClient {
    companion object {

        @JvmStatic
        fun compressFile(filePath: String): String {
            val instance = CompressFileClient()
            instance.deleteSourceFile = false
            instance.compressFile = CompressFileQuality()
            return instance.compressedFile(filePath)
        }

        @JvmStatic
        fun compressFile(filePath: String,compressFile: CompressFile): String {
            val instance = CompressFileClient()
            instance.deleteSourceFile = false
            instance.compressFile = compressFile
            return instance.compressedFile(filePath)
        }

        @JvmStatic
        fun compressFile(filePath: String, compressFile: CompressFile, deleteSourceFile: Boolean): String {
            val instance = CompressFileClient()
            instance.deleteSourceFile = deleteSourceFile
            instance.compressFile = compressFile
            return instance.compressedFile(filePath)
        }
    }

    var compressFile: CompressFile
    var deleteSourceFile: Boolean

    init {
        compressFile = CompressFileDefault()
        deleteSourceFile = false
    }

    /**
     * A different returned path counts as success. Strategies return the input path unchanged on
     * failure, so the source is only deleted when compression produced a new file and
     * deleteSourceFile is set.
     */
    fun compressedFile(filePath: String): String {
        val newFilePath = this.compressFile.compressedFile(filePath)
        if (filePath != newFilePath
                && deleteSourceFile) {
            FileUtil.deleteFile(filePath)
        }
        return newFilePath
    }
}
