/*
 * Describes an image or file attachment that is stored through LitePal and mapped to JSON through
 * Gson, and deleteFile uses isLocalPath so that only files on the device are removed.
 */
package com.taldarex.wuye.V2.works.work_order.bean

import com.google.gson.annotations.SerializedName

import java.io.File
import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * @desc 图片-文件信息
 */
class FileInfoBean : LitePalSupport(), FileBean, Serializable {
    /**
     * The JSON id goes into fileId, while the local database id maps to JSON dbId, so the two keys
     * stay separate.
     */
    @SerializedName("dbId")
    var id: Long = 1

    @SerializedName("id")
    var fileId = ""

    override fun getFilePath(): String = path

    //文件名称
    var name: String = ""

    //终端名称
    var scheme = ""

    //大小 字节
    var fileSize: String = ""

    /**
     * fileType 文件类型
     */
    var fileType: String = ""

    //文件路径
    var path: String = ""
    var deleteEnable: Boolean = false
    override fun isDeleteEnable() = deleteEnable

    //缩略图路径
    var thumbPath = ""
    var category: String = ""

    //上传时间
    var uploadTime: String = ""

    //上传用户id
    var uploadUserId: String = ""

    //模型类型
    var modelClass: String = ""

    //模型的 id
    var modelId: String = ""

    //关联记录的id
    var parentId: String = ""

    //业务类型
    var task: String = ""

    /**
     * Any path containing http counts as remote, so a URL returns false and a plain device path
     * returns true.
     */
    fun isLocalPath(): Boolean {
        return path.contains("http").not()
    }

    /**
     * Skips blank and remote paths, and exceptions thrown during deletion are caught and ignored.
     */
    fun deleteFile() {
        try {
            if (path.isNotBlank() && isLocalPath()) {
                val file = File(path)
                if (file.exists()) {
                    file.delete()
                }
            }
        } catch (e: Exception) {
        }
    }
}
