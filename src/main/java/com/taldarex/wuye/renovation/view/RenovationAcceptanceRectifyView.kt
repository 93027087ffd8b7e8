/*
 * Receives the acceptance rectification list, which may be null, so implementers must check it
 * before use.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceRectify

interface RenovationAcceptanceRectifyView : BaseView {
    /*
    * 获取验收整改数据
    * */
    fun getRectifyListData(data: List<RenovationAcceptanceRectify>?)
}
