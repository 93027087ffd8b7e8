/*
 * Serializable filter that locates an acceptance check from project down to house, with its
 * acceptance-table ids, the current StepBean and timesQualified.
 */
package com.taldarex.node.process.bean

import java.io.Serializable

/**
 * houseFullName, typeId and typeFullName are declared in the body, so equals, hashCode, copy and
 * toString ignore them.
 */
data class AcceptanceCondition(
    /**
     * 项目
     */
    var projectId: String? = "",
    /**
     * 楼栋Id
     */
    var buildId: String? = "",
    /**
     * 单元ID
     */
    var unitId: String? = "",

    /**
     * 楼层Id
     */
    var floorId: String? = "",

    /**
     * 房间检查
     */
    var houseId: String? = "",

    /**
     * 项目检查对应的验收表的集合
     */
    var filterTypeIds: List<String>? = null,

    /**
     * 当前分支
     */
    var step: StepBean? = null,
    var timesQualified: String = ""
) : Serializable {

    //全名
    var houseFullName: String = ""


    //验收表对应的类型ID(验收表ID)
    var typeId: String = ""

    //验收表名称
    var typeFullName: String = ""



}
