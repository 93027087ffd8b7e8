/*
 * Delivers a PagingBean of QualityCheckData to the presenter's view through unFinishCheckData when
 * the view is a QualityHeadCheckView.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.sas.quality.bean.QualityCheckData
import com.taldarex.wuye.sas.quality.view.QualityHeadCheckView

//获取接单列表
class GetReceiveListObserver(private val presenter: QualityProjectCheckPresenter) : ResultObserver<PagingBean<QualityCheckData>>(presenter) {
    /**
     * The whole PagingBean is handed on, and nothing here reads its contents.
     */
    override fun _onNext(data: PagingBean<QualityCheckData>) {
        (presenter.view as? QualityHeadCheckView)?.unFinishCheckData(data)
    }
}
