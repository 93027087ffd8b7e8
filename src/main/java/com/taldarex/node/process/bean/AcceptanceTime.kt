/*
 * Holds one acceptance record as a mutable, serializable data class: location IDs from project
 * down to house, four lists of detail items, and count, step, time and user fields kept as
 * strings. Every field has a default, so it can be built with no arguments.
 */
package com.taldarex.node.process.bean

import java.io.Serializable

/**
 * Generated equals and hashCode use every property, including checked, so changing selection or
 * any var alters equality and breaks lookups in hashed collections holding it.
 */
data class AcceptanceTime(
    var id: String? = "",              // 记录的唯一标识符
    var projectId: String? = "",      // 项目ID
    var buildId: String? = "",        // 建筑物ID
    var unitId: String? = "",         // 单元ID
    var floorId: String? = "",        // 楼层ID
    var houseId: String? = "",        // 房屋ID
    var houseNameDetail: String? = "",  // 房屋名称详细
    var jiltSettings: List<AcceptanceDetailItem>? = null,
    var notQualifiedSettings: List<AcceptanceDetailItem>? = null,  // 不合格相关数据
    var qualifiedSettings: List<AcceptanceDetailItem>? = null,  // 合格相关数据
    var settings: List<AcceptanceDetailItem>? = null,  // 设置数据
    var recordId: String? = "",       // 记录ID
    var stepsName: String? = "",      // 步骤名称
    var tenantId: String? = "",       // 租户ID
    var timesName: String? = "",      // 次数名称
    var timesNotQualified: String? = "",  // 不合格数量
    var timesQualified: String? = "",  // 合格数量
    var timesRejectionItem: String? = "",   // 拒绝的项目数
    var timesSteps: String = "",    // 时间步骤
    var recordSteps: String? = "",    // 记录步骤
    var timesTime: String? = "",      // 时间
    var typeId: String? = "",         // 类型ID
    var typeNameDetail: String? = "", // 类型名称详细
    var userId: String? = "",         // 用户ID
    var userName: String? = "" ,      // 用户名
    var localId: String = "",       // 本地ID
    var checked: Boolean = false     // 是否选中
) : Serializable
