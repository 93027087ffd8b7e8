/*
 * Receives a page of unconfirmed QualityChange items and passes it to the presenter's view, but
 * only when that view is a QualityUnConfirmView.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.sas.quality.bean.QualityChange
import com.taldarex.wuye.sas.quality.view.QualityUnConfirmView

class UnconfirmedListObserver(private val presenter: QualityProjectCheckPresenter) :
    ResultObserver<PagingBean<QualityChange>>(presenter) {

    override fun _onNext(data: PagingBean<QualityChange>) {
        // If the view is any other type, the page is dropped.
        if (presenter.view as? QualityUnConfirmView != null) {
            (presenter.view as QualityUnConfirmView).getUnConfirmList(data)
        }
    }
}
