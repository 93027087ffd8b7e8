/*
 * Screen contract for a meter reading list: BaseView plus one callback that receives a page of
 * EnergyMeterBean records.
 */
package com.taldarex.wuye.V3.energymeterreading.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean

/**
 *@describe:能耗抄表列表视图
 */
interface EnergyMeterListView : BaseView {

    fun getMeterListByLocal(data: PagingBean<EnergyMeterBean>)

}
