/*
 * Declares initTabView, which each statistics type implements to build its tabs.
 */
package com.taldarex.wuye.V3.orderstatistics.decorator.statisticstype

interface StatisticsTypeDecorator {
    fun initTabView()
}
