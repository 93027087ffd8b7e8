/*
 * Delivers one non-null RenovationInspectionDetailBean to the implementer through a single
 * callback.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.renovation.bean.RenovationInspectionDetailBean

interface RenovationDetailView : BaseView {
    fun getRenovationDetail(data: RenovationInspectionDetailBean)
}
