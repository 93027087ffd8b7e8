/*
 * Discards the result string and calls success on the presenter's view if it implements
 * SuccessView; other view types get nothing.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.view.SuccessView

class CreateQualityTaskObserver(private val presenter: QualityProjectCheckPresenter) :
    ResultObserver<String>(presenter) {
    override fun _onNext(it: String?) {
        (presenter.view as?SuccessView)?.success()
    }
}
