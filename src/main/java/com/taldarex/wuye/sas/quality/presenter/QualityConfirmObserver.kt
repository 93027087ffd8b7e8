/*
 * Passes a String result, possibly null, to the presenter's view through qualityConfirm when that
 * view is a QualityUnConfirmView.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.view.QualityUnConfirmView

class QualityConfirmObserver(private val presenter: QualityProjectCheckPresenter):ResultObserver<String>(presenter) {
    override fun _onNext(data: String?) {
        (presenter.view as? QualityUnConfirmView)?.qualityConfirm(data)
    }
}
