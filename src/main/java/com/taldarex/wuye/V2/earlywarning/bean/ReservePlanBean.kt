package com.taldarex.wuye.V2.earlywarning.bean

//应急预案 目录data
data class ReservePlanBean(
    val code:String,//编码
    val content:String?,//内容
    val shortContent:String?,//简短内容
    val createDt:String,//创建时间
    val detail:String,//详情
    val enabled:Boolean,//是否激活
    val id:String,
    val name:String,//名称
    val reservePlanTypeId:String,//预案类型id
    val tenantId:String //企业id
)
