/*
 * View callback receiving the nullable string result of a deliver operation.
 */
package com.taldarex.wuye.V2.houseInspection.view

import com.taldarex.base.base.BaseView

interface DeliverResultView : BaseView{
    fun deliverResult(data: String?)
}
