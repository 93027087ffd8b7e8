/*
 * Implemented by a screen to receive the by-type statistics list from OrderStatisticsHSPresenter.
 */
package com.taldarex.wuye.hswg.order_statistics.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.hswg.order_statistics.bean.StatisticsByTypeBean

interface StatisticsByTypeView : BaseView {
    fun statisticsByType(data: List<StatisticsByTypeBean>?)
}
