package com.taldarex.wuye.V2.person_location.bean

import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean
import java.io.Serializable

/**
 * 员工当天处理的工单及其位置（百度坐标），用于轨迹页的工单点
 */
data class WorkBillInfoBean(
    val code: String = "",
    val houseName: String = "",
    val typeName: String = "",
    val content: String = "",
    val beginTime: String = "",
    val endTime: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val beginFile: List<FileDocBean>? = null,
    val completeFile: List<FileDocBean>? = null
) : Serializable
