/*
 * Holds one event record that LitePal can persist locally and Gson can map to and from JSON.
 */
package com.taldarex.wuye.renovation.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.litepal.crud.LitePalSupport

/**
 * Gson swaps keys here: JSON "id" fills beanId, while the local id field is written and read as
 * "localId".
 */
data class RenovationAbnormalEvent(
    @SerializedName("localId")
    var id:Long=0,
    @SerializedName("id")
    var beanId:String?="",
    var userId:String="",
    var ifStart:Boolean=true
    ,
    var memo: String? = "",
    var name: String? = "",
    var tenantId: String? = "",
    var choice:Boolean=false
): LitePalSupport(), Serializable {
}
