/*
 * Forwards the received string, which may be null, to deleteQualityBill on the presenter's view
 * when that view is a QualityUnConfirmView; otherwise it does nothing.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.view.QualityUnConfirmView

class DeleteQualityBillObserver(private val presenter: QualityProjectCheckPresenter) :
    ResultObserver<String>(presenter) {
    override fun _onNext(data: String?) {
        (presenter.view as?QualityUnConfirmView)?.deleteQualityBill(data)
    }
}
