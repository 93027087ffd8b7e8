/*
 * Receives a query-cycle value as a String, through queryCycle.
 */
package com.taldarex.wuye.V2.person_location.view

import com.taldarex.base.base.BaseView

interface QueryCycleView : BaseView {
    fun queryCycle(cycle:String)
}
