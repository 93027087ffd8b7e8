/*
 * View callback receiving the MaintainTaskBean list returned when a bill is started.
 */
package com.taldarex.wuye.MaintainWork.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean

interface StartBillView:BaseView {

    fun startBill(taskBean: List<MaintainTaskBean>)
}
