/*
 * Ignores the returned InspectionAndRenovationInfo and, when the view is a
 * RenovationStartOrderView, tells it the order started using a fixed success message.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.bean.InspectionAndRenovationInfo
import com.taldarex.wuye.renovation.view.RenovationStartOrderView

/**
 * 开始工单回调
 */
internal class StartOrderObserver(
    private val presenter: RenovationInspectionPresenter
) : ResultObserver<InspectionAndRenovationInfo>(presenter) {
    override fun _onNext(data: InspectionAndRenovationInfo) {
        (presenter.view as? RenovationStartOrderView)?.startOrder("开始成功")
    }

}
