/*
 * Stores the selected HouseTreeBean project, which reads back as null when none is set, and
 * accepts refresh requests keyed by a status string.
 */
package com.taldarex.wuye.V3.check.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean

/**
 * 描述 : 巡检任务情况 首页 view
 */

interface CheckRecordHomeView : BaseView {

    fun setProjectData(houseTreeBean: HouseTreeBean)

    fun getProjectData():HouseTreeBean?

    fun restTitleCount(status:String,count:Int)

    fun notifyRefreshData(status:String)
}
