/*
 * Receives the list of inspection persons, which may arrive as null rather than as an empty list.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.renovation.bean.RenovationInspectionPersonBean

interface RenovationInspectionPersonView : BaseView {
    fun getRenovationInspectionPersons(data: List<RenovationInspectionPersonBean>?)
}
