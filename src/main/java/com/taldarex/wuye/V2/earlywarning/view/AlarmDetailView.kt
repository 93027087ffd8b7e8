/*
 * Callbacks for the alarm notice detail screen: its detail and the investigation result string.
 */
package com.taldarex.wuye.V2.earlywarning.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.earlywarning.bean.AlarmDetailBean

//预警通知详情
interface AlarmDetailView:BaseView {
    fun getAlarmDetail(t:AlarmDetailBean)
    //排查
    fun debrief(result: String?)
}
