/*
 * Forwards limit checks to one lazily created shared strategy instance.
 */
package com.taldarex.wuye.V3.qualitystatistics.strategy

object QualityStatisticsStrategyUtil {

    private val strategy: IQualityStatisticsStrategy = QualityStatisticsStrategy()

    fun limitEnable() = strategy.limitEnable()

}
