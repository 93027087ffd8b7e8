/*
 * View callback receiving the MaintainTaskBean list for the scanned work order.
 */
package com.taldarex.wuye.MaintainWork.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean

/**
 * @Description: 扫描二维码，领取工单, 领取后返回的就是我们需要的数据
 */
interface ScanMaintainTaskView:BaseView {

    fun getMaintainTaskList(data: List<MaintainTaskBean>)
}
