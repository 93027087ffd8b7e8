/*
 * Callback that receives the String result once a problem submission completes.
 */
package com.taldarex.wuye.V3.check.view

import com.taldarex.base.base.BaseView

/**
 * 描述 : 异常上报的view
 */

interface CheckProblemSubmitView : BaseView {

    fun checkProblemSubmit(data:String)
}
