/*
 * Rectification order record that carries bill, house, builder, follow-up and type fields, plus
 * attached files and inspection situations. LitePal stores it locally and Gson fills it from JSON;
 * the class is open, so subclasses can extend it.
 */
package com.taldarex.wuye.renovation.bean

import com.google.gson.annotations.SerializedName
import com.taldarex.wuye.sas.bean.NormalFile

import java.io.Serializable

import org.litepal.crud.LitePalSupport

open class RenovationRectifyBean : LitePalSupport(), Serializable {

    var alreadyCharge: Boolean = false
    var billId: String = ""
    var decorateBillDecreformInspectInfos: ArrayList<RectifyCheckSituationBean>? = null
    var billState: String = ""

    /**
     * Gson maps the JSON key id to beanId and localId to id, which keeps the string key apart from
     * the numeric id field.
     */
    @SerializedName("id")
    var beanId: String = ""
    @SerializedName("localId")
    var id: Long = 0
    var builderresponser: String = ""
    var builderresponserPhone: String = ""
    var businessDate: String = ""
    val checkConcent: String = ""
    val checkDate: String = ""
    val checkPerId: String = ""
    val checkPerName: String = ""
    var code: String = ""
    val decorateCode: String = ""
    var concent: String = ""
    var createDate: String = ""
    /**
     * Starts as an empty list, so callers can add files without a null check.
     */
    var fileDocs: ArrayList<NormalFile> = arrayListOf()
    var houseCode: String = ""
    var limitedDate: String = ""
    var userId: String = ""
    var constructionName: String = ""

    var sourceId: String = ""
    var sourceType: String = ""

    var orgId: String = ""
    var orgName: String = ""

    var followPeopleId: String = ""
    var followPeopleName: String = ""

    var started = false

    var decreformTypeId: String = ""
    var decreformType: String = ""

    var isLocalAdd = false
}
