/*
 * Hands the Boolean outcome of saving local rectification data to a RenovationReportRectifyView;
 * UpdateRectifyDataObserver reports through the same saveRectifyBill method.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.view.RenovationReportRectifyView

/**
 * 保存本地整改数据结果监听
 */
internal class SaveRectifyDataObserver(
    private val presenter: RenovationInspectionPresenter
) : ResultObserver<Boolean>(presenter) {

    override fun _onNext(data: Boolean) {
        (presenter.view as? RenovationReportRectifyView)?.saveRectifyBill(data)
    }

}
