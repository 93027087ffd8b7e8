/*
 * Callback contract extending BaseView that receives one page of NormalInspection items, the same
 * type getUnFinishTaskBillList yields.
 */
package com.taldarex.wuye.V3.orderstatistics.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspection

interface InspectionStatisticsListView : BaseView {
    fun getInspectionTaskBillList(data: PagingBean<NormalInspection>)
}
