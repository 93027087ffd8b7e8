package com.taldarex.wuye.V2.earlywarning.bean

import java.io.Serializable

/**
 * 警情列表项bean
 * @param alarmDt 日期
 * @param buildName 楼宇
 * @param eventName 事件名称
 * @param alarmState 警情状态码
 * @param eventState 事件状态码
 */
data class SiteConditionListBean(
    val alarmDt: String,
    val alarmId: String,
    val alarmState: String,
    val buildName: String,
    val coverLink: String,
    val degree: String,
    val described: String,
    val eventName: String,
    val eventState: String,
    var latestNews:Int
) :Serializable {

}
