/*
 * Callback through which a loaded CheckProblemDetail is handed to the screen implementing this
 * view.
 */
package com.taldarex.wuye.V3.check.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.check.bean.CheckProblemDetail

/**
 * 描述 : 查询巡检问题详情信息view
 */

interface CheckProblemDetailView : BaseView {

    fun getCheckProblemDetail(checkProblemDetail: CheckProblemDetail)
}
