/*
 * On a result, the string itself is ignored; success is reported only when the presenter's view is
 * a SuccessView.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.view.SuccessView

class DeleteCheckResultObserver(private val presenter: QualityProjectCheckPresenter) :
    ResultObserver<String>(presenter) {
    override fun _onNext(it: String?) {
        (presenter.view as?SuccessView)?.success()
    }
}
