/*
 * Forwards a QualityPageNum result to the presenter's view when it is a QualityPageNumView.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.bean.QualityPageNum
import com.taldarex.wuye.sas.quality.view.QualityPageNumView

/**
 * The fixed false fills ResultObserver's second argument, the slot that the observers taking
 * showLoading fill.
 */
class QualityPageNumObserver(private val presenter: QualityProjectCheckPresenter):ResultObserver<QualityPageNum>(presenter,false) {
    override fun _onNext(data: QualityPageNum) {
        (presenter.view as? QualityPageNumView)?.qualityPageNum(data)
    }
}
