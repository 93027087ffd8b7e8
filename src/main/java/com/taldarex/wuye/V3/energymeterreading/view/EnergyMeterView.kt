/*
 * Screen contract for meter reading. The presenter pushes project lists, meter counts as Int
 * arrays, meters found by code, and a submit reply that may be null.
 */
package com.taldarex.wuye.V3.energymeterreading.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterProject

/**
 *@describe:能耗表计视图
 */
interface EnergyMeterView : BaseView {

    fun resetProject(projects: List<EnergyMeterProject>)

    fun getMeterNumByLocal(data: Array<Int>)

    fun getMeterByCode(data: List<EnergyMeterBean>)

    fun initMeterNumByLocal(data: Array<Int>)

    fun submitMeterData(data: String?)

}
