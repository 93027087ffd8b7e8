/*
 * Implemented by the inspection and work-order decorators: initData sets up the screen from the
 * launch intent, and requestData asks for fresh counts.
 */
package com.taldarex.wuye.V3.orderstatistics.decorator.detailtype

interface StatisticsDetailDecorator{

    fun initData()

    fun requestData()
}
