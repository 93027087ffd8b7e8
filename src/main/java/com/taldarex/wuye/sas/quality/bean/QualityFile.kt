/*
 * Describes one quality-inspection attachment that LitePal can persist, that can be passed
 * wherever a FileBean is expected, and that is serializable. It holds both the path of a local
 * file and the remote metadata fields.
 */
package com.taldarex.wuye.sas.quality.bean

import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import java.io.Serializable
import org.litepal.crud.LitePalSupport

data class QualityFile(
    val fileSize: Long?,
    val fileType: String?,
    /**
     * 数据库id
     */
    var id:Long?,
    var beanId: String?,
    val modelClass: String?,
    val modelId: String?,
    val name: String?,
    val path: String?,
    val scheme: String?,
    val task: String?,
    val thumbPath: String?,
    val uploadTime: String?,
    val uploadUserId: String?,
    /**
     * 本地路径
     */
    var localUrl:String?,
    /**
     * 用户id
     */
    var principalId:String?,
    /**
     * 项目id
     */
    var qualityProjectId:String?,
    /**
     * 上传成功后的唯一id
     */
    var uploadSuccessId:String?
) : LitePalSupport(),
    FileBean, Serializable, Cloneable {

    /**
     * Builds a record for a file on the device that is not yet uploaded. Only size, name, local
     * path, user and project are set, and every other field, including id and uploadSuccessId,
     * stays null.
     */
    constructor(
        localUrl: String,
        principalId: String,
        qualityProjectId: String,
        fileSize: Long?,
        name: String?
    ) : this(
        fileSize,
        null,
        null,
        null,
        null,
        null,
        name,
        null,
        null,
        null,
        null,
        null,
        null,
        localUrl,
        principalId,
        qualityProjectId,
        null
    )
    /**
     * Sets every field to null, for code that creates an instance without arguments.
     */
    constructor() :this(null,null,null,null,null, null, null, null, null, null, null,null,null,null,null,null,null)

    public override fun clone(): QualityFile {
        // Object.clone makes a shallow copy, so the clone shares the same field references. The
        // cast holds because Object.clone keeps the runtime class.
        return super.clone() as QualityFile
    }

    override fun isDeleteEnable(): Boolean {
        return false
    }

    override fun getFilePath(): String? {
        // Uses path when localUrl is null, empty or only whitespace; for example, localUrl " "
        // with path "a.jpg" gives "a.jpg".
        return  if (!localUrl.isNullOrBlank()) localUrl else path
    }
}
