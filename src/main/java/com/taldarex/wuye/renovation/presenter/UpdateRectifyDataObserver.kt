/*
 * Reports the Boolean result of updating local rectification data through the same saveRectifyBill
 * callback SaveRectifyDataObserver uses, so the view cannot tell the two apart.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.view.RenovationReportRectifyView

/**
 * 更新本地整改数据结果监听
 */
internal class UpdateRectifyDataObserver(
    private val presenter: RenovationInspectionPresenter
) : ResultObserver<Boolean>(presenter) {

    override fun _onNext(data: Boolean) {
        (presenter.view as? RenovationReportRectifyView)?.saveRectifyBill(data)
    }

}
