package com.taldarex.wuye.V2.earlywarning.bean

//应急指挥部(各职能部门) 结构
data class PersonStatisticBean(
    val detailedDescribe:String,//描述
    val personStatisticVos:List<PersonStatisticVo>,
    val totalDescribe:String,
)
