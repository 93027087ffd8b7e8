/*
 * Observes a string result and, on success, calls success on the presenter's view if that view
 * implements SuccessView; other views are ignored.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.view.SuccessView

class SuperviseObserver(private val presenter: QualityProjectCheckPresenter) :
    ResultObserver<String>(presenter) {

    override fun _onNext(result: String?) {
        if (presenter.view as? SuccessView != null) {
            (presenter.view as SuccessView).success()
        }
    }
}
