/*
 * Callback that receives the result of starting a record, a String that may be null.
 */
package com.taldarex.wuye.V3.check.view

import com.taldarex.base.base.BaseView

/**
 * 描述 : 开始巡检的view
 */

interface CheckRecordStartView :BaseView {

    fun startCheckRecordResult(data:String?)
}
