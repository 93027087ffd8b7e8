/*
 * Receives the list of RenovationRectifyBean, which may be null, through one callback.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.renovation.bean.RenovationRectifyBean

interface RenovationRectifyListView : BaseView {
    fun getRectifyListData(data: List<RenovationRectifyBean>?)
}
