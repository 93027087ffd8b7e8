package com.taldarex.node.process.bean

/**
 * Query filter for houses; empty strings are the default for every field.
 */
class QueryHouse {
    /** 任务类型 */
    var typeId = ""

    /** 楼栋id */
    var buildId = ""

    /** 项目id */
    var projectId = ""

    /** 阶段 */
    var steps = ""
}
