/*
 * Hands the synchronized bean list to a RenovationListView, always with the same fixed status
 * label as the second argument whatever the beans hold; other view types get nothing.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.renovation.view.RenovationListView

/**
 * 装修单同步结果监听
 */
internal class SynchronizationRenovationObserver(
    private val presenter: RenovationInspectionPresenter
) : ResultObserver<List<RenovationInspectionBean>>(presenter) {

    override fun _onNext(data: List<RenovationInspectionBean>) {
        (presenter.view as? RenovationListView)?.getRenovationList(data, "进行中")
    }

}
