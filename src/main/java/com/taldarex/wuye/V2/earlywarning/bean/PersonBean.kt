package com.taldarex.wuye.V2.earlywarning.bean

//人员管理
data class PersonBean(
    val name:String,//姓名
    val phone:String,//电话
    val userId:String,//userId
    val orgName:String,//	职能组名称

    var workPhone:String = "",//座机
)
