/*
 * Callbacks for the alarm screen: the event type list and the result of submitting an alarm.
 */
package com.taldarex.wuye.V2.earlywarning.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.earlywarning.bean.EventTypeBean

//报警接口
interface CallPoliceView:BaseView {
    fun getEventTypeList(result: List<EventTypeBean>?)
    fun alarm(result: String?)
}
