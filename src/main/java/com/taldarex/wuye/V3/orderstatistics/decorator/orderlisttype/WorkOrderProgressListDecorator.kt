/*
 * Sends the fragment's current child status, project, type parent, date range, paging and
 * engineering flag to statusListStatistics as separate arguments.
 */
package com.taldarex.wuye.V3.orderstatistics.decorator.orderlisttype

import com.taldarex.wuye.V3.orderstatistics.fragment.WorkOrderStatisticsListFragment

class WorkOrderProgressListDecorator constructor(val fragmentWork: WorkOrderStatisticsListFragment): StatisticsListDecorator{
    override fun requestData() {
        fragmentWork.apply {
            mPresenter.statusListStatistics(childStatus,projectId,workTypeParentId,startTime,endTime,page,pageSize,onlyEngineering)
        }
    }
}
