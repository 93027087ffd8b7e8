/*
 * Callback contract that asks the implementer to reload its statistics data.
 */
package com.taldarex.wuye.V2.works.work_order.listener

interface  OrderStatisticsListener{
    fun requestStatisticsData()
}
