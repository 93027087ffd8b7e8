/*
 * Delivers the abnormal event list and the string result of a save to the implementer.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.renovation.bean.RenovationAbnormalEvent

interface AbnormalEventListView : BaseView {
    /*
    * 获取异常事件列表
    * */
    fun getAbnormalEventList(data: List<RenovationAbnormalEvent>)

    fun saveAbnormalEventResult(data:String)
}
