/*
 * Describes a file attached to a record, kept in the local database through LitePal and passed
 * between screens as Serializable. Through FileBean it gives lists a path that prefers the phone
 * copy, and deleteLocal removes the cached copy before deleting the row.
 */
package com.taldarex.wuye.sas.bean

import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.Utils.ImageCacheUtils
import java.io.Serializable
import org.litepal.crud.LitePalSupport

/**
 *通用文件模型
 */
class NormalFile(
    var fileSize: Long = 0,
    //文件类型
    var fileType: String? = "图片",
    var id: Long = 0,
    var name: String? = "",
    //文件在服务器上的地址
    var path: String? = "",
    //文件在手机上的路径
    var localUrl: String? = null,
    //上传成功以后对应的id
    var uploadSuccessId: String? = null,
    var userId: String? = null,
    var beanType: String? = null,
    var parentId: String? = null,
    var parentTableName: String = "",
) : LitePalSupport(), Serializable, FileBean {

    // 优先使用本地路径,没有时使用服务器地址
    override fun getFilePath(): String {
        // A blank localUrl falls through to path; if path is null at that point, the !! throws.
        return (if (!localUrl.isNullOrBlank()) localUrl else path)!!
    }

    override fun isDeleteEnable(): Boolean {
        return false
    }

}

fun NormalFile.deleteLocal() {
    if (!localUrl.isNullOrBlank()) {
        ImageCacheUtils.deleteFile(localUrl)
    }
    delete()
}
