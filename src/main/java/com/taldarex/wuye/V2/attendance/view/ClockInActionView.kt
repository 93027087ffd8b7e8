/*
 * BaseView contract with one callback that delivers the sign-in result as a non-null string.
 */
package com.taldarex.wuye.V2.attendance.view

import com.taldarex.base.base.BaseView

interface ClockInActionView : BaseView {
    //签到
    fun sign(result: String)
}
