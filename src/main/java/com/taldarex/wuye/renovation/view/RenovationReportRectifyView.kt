/*
 * Two callbacks: a Boolean outcome for saving a rectification bill, and the rectification types,
 * which reuse CheckRiskLevel and may be null.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.check.bean.CheckRiskLevel

interface RenovationReportRectifyView : BaseView {
    /*
    * 上报整改
    * */
    fun saveRectifyBill(result: Boolean)

    /*
    * 获取整改类型
    * */
    fun getRectifyTypeList(data: List<CheckRiskLevel>?)
}
