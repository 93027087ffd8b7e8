/*
 * Screen contract for a meter detail page: BaseView plus one callback that takes an
 * EnergyMeterBean.
 */
package com.taldarex.wuye.V3.energymeterreading.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean

/**
 *@describe:能耗抄表详情视图
 */
interface EnergyMeterDetailView : BaseView {

    fun saveMeterData(data: EnergyMeterBean)

}
