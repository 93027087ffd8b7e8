/*
 * Holds one acceptance check item and its outcome as a LitePal-storable, serializable record.
 */
package com.taldarex.wuye.renovation.bean

import java.io.Serializable

import org.litepal.crud.LitePalSupport

data class RenovationAcceptanceDetailBean(
    val id: Long =0,
    val acceptId: String?=null,
    val acceptName: String?=null,
    val checkId: String?=null,
    val generateZg: Boolean?=null,
    val personId: String?=null,
    val personName: String?=null,
    var result: String?=null,   //结果 0通过，1不通过,2检测中
    val sequencenum: Int?=null,
    var unpassreason: String?=null,
    var userId: String="",
    var beanId: String=""  //关联验收bean id
):LitePalSupport(), Serializable
