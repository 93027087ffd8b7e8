/*
 * Callback contract extending BaseView through which one total count is handed over.
 */
package com.taldarex.wuye.V3.orderstatistics.view

import com.taldarex.base.base.BaseView

interface InspectionCountView :BaseView{
    fun resetAllCount(count: Int)
}
