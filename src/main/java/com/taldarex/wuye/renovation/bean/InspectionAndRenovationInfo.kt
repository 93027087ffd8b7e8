/*
 * Pairs inspection records with unrectified items; both lists default to null rather than empty.
 */
package com.taldarex.wuye.renovation.bean

data class InspectionAndRenovationInfo(
    //检查次数
    val decorateBillInspectionListVOS: List<RenovationInspectionBean>? = null,
    //未整改项目
    val decorateBillDecreformVOS: List<RenovationRectifyBean>? = null
)
