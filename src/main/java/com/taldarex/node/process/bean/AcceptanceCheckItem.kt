/*
 * Holds one acceptance item for LitePal storage and Gson exchange: its content, standard, result,
 * rejection and pass flags, remark and photo lists. Gson reads JSON "dbId" into id and JSON "id"
 * into itemId, so the names swap between the wire and this class. @Column(ignore = true) keeps
 * fileIds out of the table.
 */
package com.taldarex.node.process.bean

import com.google.gson.annotations.SerializedName
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * With its defaults, a new item counts as passed, not rejected and not ignored.
 */
data class AcceptanceCheckItem(
    /**
     * 上传给后台的Id
     */
    @SerializedName(value = "dbId")
    var id: Long = 1,

    /**
     * 后台返回的验收项id
     */
    @SerializedName(value = "id")
    var itemId: String = "",

    /**
     * 验收照片
     */
    var fileDocs: List<ProcessFileDoc>? = null,

    /**
     * 验收照片，临时保存，不保存数据库
     */
    @Column(ignore = true)
    var fileIds: List<String>? = null,

    /**
     * 验收内容
     */
    var settingItem: String = "",

    /**
     * 是否不合格
     */
    var settingRejection: Boolean = false,

    /**
     * 验收结果ID
     */
    var settingResultId: String = "",

    /**
     * 验收结果文本
     */
    var settingResultName: String = "",

    /**
     * 验收标准
     */
    var settingStandards: String = "",

    /**
     * 所属验收表ID
     */
    var typeId: String = "",

    /**
     * 合格照片
     */
    var completeFileDocs: List<ProcessFileDoc>? = null,

    /**
     * 该验收项不参与整改
     */
    var itemIgnore: Boolean = false,

    /**
     * 是否验收通过
     */
    var itemPass: Boolean = true,

    /**
     * 备注信息
     */
    var remark:String = ""

) : LitePalSupport()
