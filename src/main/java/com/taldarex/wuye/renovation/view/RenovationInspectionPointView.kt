/*
 * A single callback that hands back the RenovationInspectionBean whose point inspection
 * information was saved.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean

interface RenovationInspectionPointView : BaseView {
    /*
   * 保存巡检点巡检信息
   * */
    fun savePointInspectionInfo(data: RenovationInspectionBean)
}
