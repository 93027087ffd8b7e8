/*
 * Sends a QualityAbarbeitung result to the presenter's view if it implements QualityChangeDetail.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.bean.QualityAbarbeitung
import com.taldarex.wuye.sas.quality.view.QualityChangeDetail

class GetQualityChangeDetailObserver(private val presenter: QualityProjectCheckPresenter) :
        ResultObserver<QualityAbarbeitung>(presenter) {
    /**
     * The parameter is nullable, so a null result is passed to the view unchanged.
     */
    override fun _onNext(it: QualityAbarbeitung?) {
        (presenter.view as? QualityChangeDetail)?.getQualityChangeDetail(it)
    }
}
