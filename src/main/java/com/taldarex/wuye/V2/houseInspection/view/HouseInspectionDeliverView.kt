/*
 * View callback receiving dictionary entry lists grouped under string keys.
 */
package com.taldarex.wuye.V2.houseInspection.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.works.work_order.bean.DictionaryTypeBean

interface HouseInspectionDeliverView : BaseView {
    fun getDictionaryList(data: Map<String, List<DictionaryTypeBean>>)
}
