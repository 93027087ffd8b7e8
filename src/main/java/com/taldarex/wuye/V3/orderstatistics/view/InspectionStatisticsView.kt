/*
 * Callback contract extending BaseView that receives a possibly null StatisticsInspectionBean, the
 * type the task-bill statistics requests yield.
 */
package com.taldarex.wuye.V3.orderstatistics.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.orderstatistics.bean.StatisticsInspectionBean

interface InspectionStatisticsView : BaseView {
    fun getTaskBillStatic(data: StatisticsInspectionBean?)
}
