/*
 * Serializable payment data: a merchant id and an insertion-ordered map of string fields, both
 * nullable.
 */
package com.taldarex.wuye.V2.works.work_order.bean

import java.io.Serializable
import java.util.LinkedHashMap

data class PayInfo(
    var mchId:String?="",
    var payInfo:LinkedHashMap<String,String>?=null
) :Serializable
