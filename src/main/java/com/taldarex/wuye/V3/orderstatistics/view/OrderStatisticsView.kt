/*
 * Callback contract extending BaseView for a screen fed two kinds of data: a non-null list of
 * OrderStatisticsStatus and a nullable StatisticsInspectionBean. Implementations must therefore
 * handle null only in the second callback.
 */
package com.taldarex.wuye.V3.orderstatistics.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.works.work_order.bean.OrderStatisticsStatus
import com.taldarex.wuye.V3.orderstatistics.bean.StatisticsInspectionBean

interface OrderStatisticsView : BaseView {
    fun putData(data: List<OrderStatisticsStatus>)

    fun getTaskBillStatic(data: StatisticsInspectionBean?)
}
