/*
 * Sends the QualityCheckDetailBean result, unmodified, to getCheckDetails on the presenter's view
 * whenever that view implements QualityCheckDetailView; otherwise the result is dropped.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.bean.QualityCheckDetailBean
import com.taldarex.wuye.sas.quality.view.QualityCheckDetailView

class GetCheckUnFinishDataDetailsObserver(private val presenter: QualityProjectCheckPresenter) :
ResultObserver<QualityCheckDetailBean>(presenter) {

override fun _onNext(it: QualityCheckDetailBean) {
    (presenter.view as? QualityCheckDetailView)?.getCheckDetails(it)
}
}
