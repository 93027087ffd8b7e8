/*
 * Callback contract extending BaseView that receives a nullable OrderStatisticsBean, the type
 * statusCountStatistics yields.
 */
package com.taldarex.wuye.V3.orderstatistics.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.works.work_order.bean.OrderStatisticsBean

interface WorkOrderProgressView : BaseView {
    fun orderProgressStatistics(data: OrderStatisticsBean?)
}
