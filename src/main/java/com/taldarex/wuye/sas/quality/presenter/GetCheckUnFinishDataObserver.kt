/*
 * Receives one PagingBean of QualityCheckData and passes the whole page, including its paging
 * wrapper, to unFinishCheckData on the presenter's view, but only if that view is a
 * QualityHeadCheckView.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.sas.quality.bean.QualityCheckData
import com.taldarex.wuye.sas.quality.view.QualityHeadCheckView

class GetCheckUnFinishDataObserver(private val presenter: QualityProjectCheckPresenter) :
    ResultObserver<PagingBean<QualityCheckData>>(presenter) {

    override fun _onNext(it: PagingBean<QualityCheckData>) {
        (presenter.view as? QualityHeadCheckView)?.unFinishCheckData(it)
    }
}
