package com.taldarex.node.process.bean

import org.litepal.crud.LitePalSupport

/**
 * 功    能：本地保存 住户验房缺陷表
 */
class AcceptanceTimeLocal : LitePalSupport() {

    /**
     * Every new instance starts with id 1, so the id must be set before saving or separate records
     * share the same value.
     */
    var id: Long = 1
    var projectId = ""                      // 项目id
    var buildId = ""                        // 栋id
    var unitId = ""                         // 座id
    var floorId = ""                        // 层id
    var houseId = ""                        // 主体id
    var houseNameDetail = ""                // 住户名称
    var typeId = ""                         // 工序id
    var typeNameDetail = ""                 // 工序名称
    var steps = ""                          // 验房记录阶段id
    var stepsName = ""                      // 验房记录阶段name

    var timesTime = ""                      // 验房时间
    var userId = ""                         // 验房人
    var userName = ""                       // 验房人

    /**
     * Defaults to not qualified until a result is assigned.
     */
    var timesQualified = false                           // 当前记录是否合格
    /**
     * Nullable list, so null means no check items were attached; read it with a null check.
     */
    var checkItems: List<AcceptanceCheckItem>? = null    // 验房项数据
}
