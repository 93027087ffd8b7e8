/*
 * View receiving the satveRan save result as a string, and an equipment's PerformanceBean.
 */
package com.taldarex.wuye.MaintainWork.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.MaintainWork.bean.PerformanceBean

/**
 * @description: 设备强制维保完成接口需要返回的view
 */
interface EquipmentReinforceView : BaseView {

    fun satveRan(result: String)
    fun getPerformance(performanceBean: PerformanceBean)

}
