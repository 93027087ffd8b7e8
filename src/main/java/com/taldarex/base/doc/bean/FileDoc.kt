/*
 * A Gson-mapped, Serializable LitePal record holding one file's metadata;
 * FileSelectImpl.getFilePath creates one and fills in only its path.
 */
package com.taldarex.base.doc.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.litepal.crud.LitePalSupport

open class FileDoc : LitePalSupport(),Serializable {

    /**
     * Gson maps the JSON key "localId" to this field, and the JSON key "id" goes to fileId below.
     */
    @SerializedName("localId")
    var id: Long = 1

    @SerializedName("id")
    var fileId: String = ""

    var tenantId = ""
    //入口的model标识;
    var modelClass: String = ""
    //装备维修的第二级model标识;
    var task: String = ""

    var modelId = ""
    var name: String = ""
    var path = ""
    var fileType: String = ""
    var fileSize = 0
    var scheme = ""
    var thumbPath = ""
    var categoryType = ""
    var uploadUserId = ""
    var uploadUserName = ""
    var uploadTime = ""

}
