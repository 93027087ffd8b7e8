/*
 * Declares one callback that receives a nullable list of maintenance task beans.
 */
package com.taldarex.wuye.V2.normalInspection.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean

interface UploadMaintainView : BaseView {
    fun loadOverdueBill(data: List<MaintainTaskBean>?)
}
