/*
 * Declares requestData, the single method that each list request strategy implements.
 */
package com.taldarex.wuye.V3.orderstatistics.decorator.orderlisttype

interface StatisticsListDecorator {
    fun requestData()
}
