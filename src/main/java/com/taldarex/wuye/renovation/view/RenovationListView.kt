/*
 * Two overloads share one name, one taking a plain list and the other a PagingBean page, and both
 * also carry the status string.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean

interface RenovationListView : BaseView {
    fun getRenovationList(data: List<RenovationInspectionBean>, status: String)

    fun getRenovationList(data: PagingBean<RenovationInspectionBean>, status: String)
}
