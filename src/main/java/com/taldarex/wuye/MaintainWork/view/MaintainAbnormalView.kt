package com.taldarex.wuye.MaintainWork.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.MaintainWork.bean.MaintainAbnormal

/**
 *@description 维保异常view层
 */
interface MaintainAbnormalView : BaseView {
    // 1、获取维保异常事件列表
    fun getAbnormalEventList(data: List<MaintainAbnormal>)
    // 2、保存维保异常事件列表
    fun saveAbnormalEventResult(data: String)
}
