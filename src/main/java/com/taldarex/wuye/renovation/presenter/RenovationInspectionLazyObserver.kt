/*
 * Forwards an inspection bean to a RenovationInspectionView. It passes false to ResultObserver,
 * unlike sibling observers such as RenovationDetailLocalObserver that use the one-argument
 * constructor.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.renovation.view.RenovationInspectionView

/**
 * 装修巡查数据的订阅返回
 *
 */
class RenovationInspectionLazyObserver(private val presenter: RenovationInspectionPresenter) : ResultObserver<RenovationInspectionBean>(presenter, false) {
    override fun _onNext(data: RenovationInspectionBean) {
        val view = presenter.view
        if (view is RenovationInspectionView) {
            view.getRenovationInspection(data)
        }
    }
}
