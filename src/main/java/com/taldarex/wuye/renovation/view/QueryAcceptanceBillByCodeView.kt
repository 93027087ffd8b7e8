/*
 * Each of the two lookups by code reports through its own callback, and both results are nullable,
 * so implementers must handle a missing bill.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceBean
import com.taldarex.wuye.renovation.bean.RenovationBillByCode

interface QueryAcceptanceBillByCodeView : BaseView {
    fun queryAcceptanceBillByCode(data: List<RenovationAcceptanceBean>?)

    fun queryRenovationBillByCode(data: RenovationBillByCode?)
}
