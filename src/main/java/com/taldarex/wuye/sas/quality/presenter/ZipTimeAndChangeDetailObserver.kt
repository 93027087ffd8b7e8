/*
 * Receives an AbarbeitungAndTime result through the presenter's ResultObserver and passes it to
 * getZipBean only when the presenter's view is a QualityChangeDetail; otherwise the result is
 * dropped.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.bean.AbarbeitungAndTime
import com.taldarex.wuye.sas.quality.view.QualityChangeDetail

class ZipTimeAndChangeDetailObserver(private val presenter: QualityProjectCheckPresenter) :
    ResultObserver<AbarbeitungAndTime>(presenter) {
    override fun _onNext(it: AbarbeitungAndTime) {
        (presenter.view as? QualityChangeDetail)?.getZipBean(it)
    }
}
