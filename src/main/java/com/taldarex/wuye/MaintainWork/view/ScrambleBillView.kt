/*
 * View callback for the claim result, a string that may be null.
 */
package com.taldarex.wuye.MaintainWork.view

import com.taldarex.base.base.BaseView

/**
 * @Description: 扫描设备后，进行领取工单，返回的是一条工单的id
 */
interface ScrambleBillView:BaseView {

    fun scrambleBill(result: String?)
}
