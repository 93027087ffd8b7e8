/*
 * Receives one non-null RenovationInspectionBean, with no list or paging wrapper around it.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean

interface RenovationInspectionView : BaseView {
    /*
    * 获取巡检
    * */
    fun getRenovationInspection(data: RenovationInspectionBean)
}
