/*
 * Passes the received renovation items to a RenovationListView with the fixed status label "进行中".
 * This mirrors the "已完成" observer except for the label.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.renovation.view.RenovationListView

/**
 * 获取进行中的装修列表
 */
class InProgressRenovationListObserver(private val presenter: RenovationInspectionPresenter) : ResultObserver<List<RenovationInspectionBean>>(presenter) {
    override fun _onNext(data: List<RenovationInspectionBean>) {
        val view = presenter.view
        if (view is RenovationListView) {
            view.getRenovationList(data, "进行中")
        }
    }
}
