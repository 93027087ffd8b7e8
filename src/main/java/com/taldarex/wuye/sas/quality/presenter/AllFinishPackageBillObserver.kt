/*
 * Ignores the received string and only signals success to the presenter's view, and only when that
 * view is a SuccessView.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.view.SuccessView

class AllFinishPackageBillObserver(private val presenter: QualityProjectCheckPresenter) :
    ResultObserver<String>(presenter) {
    override fun _onNext(it: String?) {
        (presenter.view as?SuccessView)?.success()
    }
}
