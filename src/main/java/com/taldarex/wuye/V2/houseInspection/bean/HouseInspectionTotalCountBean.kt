/*
 * Holds two counts: all inspections and those already rectified.
 */
package com.taldarex.wuye.V2.houseInspection.bean

data class HouseInspectionTotalCountBean(
        var all: Int = 0, //检查总数
        var deliveredCount: Int = 0, //已整改数量
)
