package com.taldarex.wuye.V2.normalInspection.bean

import java.io.Serializable

import org.litepal.crud.LitePalSupport

//巡检点基础设置的本地数据库存储
data class InspectionBaseSetting(
    var userId:String = "",
    var displayedWithTimeOut: Boolean? = false, //true 显示退出时间 false 隐藏退出时间
    var taskIsSuccess: Boolean? = false, //true 完成任务 false 正在巡检
    var tenantId: String? = "",//租户ID
    var taskIsSelectAlbum : Boolean? = false, //相册选择中
    var taskIsPhotoOrVideo: String? = "", //拍照或录像
    var overdueSubmit : Boolean? = false  //超时提交
) : LitePalSupport() ,Serializable
