/*
 * Holds one plan task entry as serializable data with every field nullable and defaulted to empty,
 * zero, false, an empty list or null, so it can be built with no arguments. Name and day counts
 * come from TaskNameBean and are not constructor properties, so equals, hashCode, copy and
 * toString ignore them.
 */
package com.taldarex.wuye.V2.plan_performance.bean

import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean
import java.io.Serializable

/**
 * Java serialization also needs the FileInfoBean and FeedBackInfoBean values it holds to be
 * serializable.
 */
data class MyPlanListBean(
    var actualEndDate:String?="",
    var actualStartDate:String?="",
    var actualValue:String?="",
    var allowFeedback:Boolean?=false,
    var fileDocs:List<FileInfoBean>?= emptyList(),
    var liableUserId:String?="",
    var liableUserName:String?="",
    var month:Int?=0,
    var planEndDate:String?="",
    var planId:String?="",
    var planStartDate:String?="",
    var planType:String?="",
    var targetValue:String?="",
    var taskCategoryId:String?="",
    var taskCategoryName:String?="",
    var taskHistoryId:String?="",
    var taskId:String?="",
    var taskLevel:String?="",
    var taskSort:String?="",
    var taskStatus:String?="",
    var taskType:String?="",
    var workStandard:String?="",
    var year:Int?=0,
    var feedback:FeedBackInfoBean?=null
) : TaskNameBean(), Serializable
