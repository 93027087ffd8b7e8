/*
 * Limit applies only when the app package name equals one value.
 */
package com.taldarex.wuye.V3.qualitystatistics.strategy

import com.taldarex.wuye.V2.app.App

class QualityStatisticsStrategy : IQualityStatisticsStrategy {
    override fun limitEnable() = App.getMyApplication().packageName == "com.hswg.saas"
}
