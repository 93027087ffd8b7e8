/*
 * Carries inspection statistics as nullable counts plus the avgtime and suntime doubles, all
 * defaulting to zero, and is Serializable so it can be put into a Bundle.
 */
package com.taldarex.wuye.V3.orderstatistics.bean

import java.io.Serializable

data class StatisticsInspectionBean(
    var avgtime: Double? = 0.0,
    var dwycnum: Int? = 0,
    var finishnum: Int? = 0,
    var jgycnum: Int? = 0,
    var ljnum: Int? = 0,
    var nofinishnum: Int? = 0,
    var notstartednum: Int? = 0,
    var scycnum: Int? = 0,
    var startingnum: Int? = 0,
    var suntime: Double? = 0.0,
    var untreatednum: Int? = 0,
    var zcnum: Int? = 0
):Serializable
