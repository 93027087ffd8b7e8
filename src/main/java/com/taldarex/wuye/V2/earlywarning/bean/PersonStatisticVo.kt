package com.taldarex.wuye.V2.earlywarning.bean

//应急指挥部(各职能部门)
data class PersonStatisticVo(
    val personNumVos:List<PersonNumVo>,//各职能部人数统计
    val reservePlanName:String//应急预案名称
)
