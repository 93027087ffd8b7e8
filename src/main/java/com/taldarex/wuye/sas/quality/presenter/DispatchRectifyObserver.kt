/*
 * Hands the received string, which may be null, to dispatchRectify on the presenter's view if that
 * view is a DispatchRectifyView; any other view drops it.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.view.DispatchRectifyView

class DispatchRectifyObserver(private val presenter: QualityProjectCheckPresenter) :
    ResultObserver<String>(presenter) {

    override fun _onNext(data: String?) {
        (presenter.view as? DispatchRectifyView)?.dispatchRectify(data)
    }
}
