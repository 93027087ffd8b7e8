/*
 * Forwards a QualityRectifyDetailBean to a QualityUnConfirmView through queryRectifyDetail.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.bean.QualityRectifyDetailBean
import com.taldarex.wuye.sas.quality.view.QualityUnConfirmView

//查询整改单据详情
class QueryRectifyDetailObserver(private val presenter: QualityProjectCheckPresenter):ResultObserver<QualityRectifyDetailBean>(presenter) {
    /**
     * QualityConfirmObserver also targets this view type.
     */
    override fun _onNext(data: QualityRectifyDetailBean) {
        (presenter.view as? QualityUnConfirmView)?.queryRectifyDetail(data)
    }
}
