/*
 * Callback through which a loaded CheckContentDetail is handed to the screen implementing this
 * view.
 */
package com.taldarex.wuye.V3.check.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.check.bean.CheckContentDetail

/**
 * 描述 : 获取巡检内容详情信息view
 */

interface CheckContentDetailView : BaseView {

    fun getCheckContentDetail(checkContentDetail: CheckContentDetail)
}
