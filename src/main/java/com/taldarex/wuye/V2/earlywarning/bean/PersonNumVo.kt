package com.taldarex.wuye.V2.earlywarning.bean

//人员统计vo
data class PersonNumVo(
    val orgId:String,//	职能组id
    val orgName:String,//职能组名称
    val staffNum:Int,//	职能组人数
)
