package com.taldarex.wuye.V2.earlywarning.bean

//统计查询条目
data class QueryStatisticsBean(
    val bg:Int,//背景
    val icon:Int,//图标
    val name:String//名称
)
