package com.taldarex.wuye.V3.qualitystatistics.strategy

/**
 * Lets the data-limit rule vary per package without callers knowing which build is running.
 */
interface IQualityStatisticsStrategy {
    /**
     * 质控数据有限制，当前包名下有限制处理
     * @return true 当前包名下有数据限制，false 无数据限制
     */
    fun limitEnable(): Boolean
}
