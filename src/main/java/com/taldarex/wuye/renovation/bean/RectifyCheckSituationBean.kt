package com.taldarex.wuye.renovation.bean

import com.google.gson.annotations.SerializedName
import com.taldarex.wuye.sas.bean.NormalFile
import java.io.Serializable
import java.util.ArrayList
import org.litepal.crud.LitePalSupport

/**
 * 装修管理-检查情况
 *
 */
data class RectifyCheckSituationBean(
    @SerializedName("localId")
    var id: Long = 0,
    @SerializedName("id")
    var beanId: String = "",
    var decreformId: String? = "",
    var inspectResult: Int = 0,
    var inspectSituation: String = "",
    var inspectTime: String = "",
    var inspectorId: String? = "",
    var inspectorName: String? = "",
    var fileDocs: ArrayList<NormalFile>? = null,
    var index: Int = 1,
    var isLocalAdd: Boolean = false,
) : LitePalSupport(), Serializable {
}
