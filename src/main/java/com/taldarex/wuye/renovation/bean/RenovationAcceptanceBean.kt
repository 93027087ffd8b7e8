package com.taldarex.wuye.renovation.bean

import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean

import java.io.Serializable
import java.util.ArrayList

import org.litepal.crud.LitePalSupport

/**
 * describe: 装修验收单
 */
data class RenovationAcceptanceBean(
    val id: Long = 0,
    val auditDate: String? = null,
    val auditId: String? = null,
    val auditName: String? = null,
    val auditState: String? = null,
    val billId: String? = null,//单据id
    var billState: String = "",
    val builderresponser: String? = null,
    val builderresponserPhone: String? = null,
    val businessDate: String? = null,
    val checkresult: Boolean? = null,
    val code: String? = null,
    val createDate: String? = null,
    val createId: String? = null,
    val createName: String? = null,
    val details: ArrayList<RenovationAcceptanceDetailBean>? = null,
    val fileDocs: ArrayList<FileDocBean>? = null,
    val houseCode: String? = null,
    val ids: ArrayList<Int>? = null,
    val memo: String? = null,
    val orgId: String? = null,
    val orgName: String? = null,
    val roadworkUnit: String? = null,
    val runbrand: String? = null,
    val type: String? = null,
    var limitedDate:String? = null,//限时 天数
    var concent:String? = null,      //单据内容
    var userId:String = "",
    var beanId:String = "",
    var constructionName:String = "",
    var decorateBillCode:String = "",
    var rectifys: ArrayList<RenovationAcceptanceRectify>? = null

    ):
    LitePalSupport(),
    Serializable
