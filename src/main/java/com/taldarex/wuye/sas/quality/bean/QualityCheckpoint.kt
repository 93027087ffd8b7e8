package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * 质量检查项实体
 */
data class QualityCheckpoint(val belongdate: String? = null
                             , val checkBillId: String? = null
                             , val checkDate: String? = null
                             , val checkWay: String? = null
                             , val cycleUnit: String? = null
                             , val endDate: String? = null
                             , var id: Long = 0, var beanId: String? = null
                             , val ifCheck: Boolean? = null, var latitude: String? = null, var longitude: String? = null
                             , val operatorId: String? = null, val operatorName: String? = null, val pointCode: String? = null,
                             val pointId: String? = null, val pointLocation: String? = null, val pointName: String? = null,
                             val proCheckstdId: String? = null,
                             val startDate: String? = null, var finishTime: String? = null, var principalId: String? = null
                             ,var localLatitude:String?=null,var localLongitude:String?=null // 本地坐标
                             ,var realLocation:Boolean?=null
) : LitePalSupport(), Serializable
