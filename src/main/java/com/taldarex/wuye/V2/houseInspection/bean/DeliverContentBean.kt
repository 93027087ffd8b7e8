/*
 * Extends DictionaryTypeBean with a meter reading kept as text, defaulting to "0.0".
 */
package com.taldarex.wuye.V2.houseInspection.bean

import com.taldarex.wuye.V2.works.work_order.bean.DictionaryTypeBean

data class DeliverContentBean(
    var meterValue: String = "0.0",
):DictionaryTypeBean()
