/*
 * Callback a screen implements to receive a quality statistics list, possibly null.
 */
package com.taldarex.wuye.V3.qualitystatistics.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.qualitystatistics.bean.QualityStatisticsBean

interface QualityStatisticsHomeView : BaseView {

    fun getStatisticsData(data: List<QualityStatisticsBean>?)

}
