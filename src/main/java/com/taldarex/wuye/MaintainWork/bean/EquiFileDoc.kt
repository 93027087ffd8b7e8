/*
 * Describes a file attached to an equipment check, saved through LitePal and serializable so it
 * can be passed between screens. As a FileBean it supplies a display path and is never deletable.
 */
package com.taldarex.wuye.MaintainWork.bean

import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import org.litepal.crud.LitePalSupport
import java.io.Serializable

/**
 * 描述:设备检查的文件
 */
data class EquiFileDoc(
    val fileSize: Long? = 0,//文件大小
    val fileType: String? = "图片",//类型
    var id: Long? = 0,//标识符
    val name: String? = "",//文件名
    val path: String? = "",//文件地址
    /**
     * 用于展示图片
     */
    var localUrl: String? = null,
    /**
     * 保养标准Id
     */
    var standardId: String? = null,
    var parentId: String? = null,
    var uploadSuccessId: String? = null
) : LitePalSupport(), Serializable, FileBean {
    /**
     * localUrl wins unless it is null or blank. For example, localUrl "" with path "a.jpg" gives
     * "a.jpg".
     */
    override fun getFilePath(): String = if (localUrl.isNullOrBlank()) path ?: "" else localUrl ?: ""
    override fun isDeleteEnable(): Boolean = false
}
