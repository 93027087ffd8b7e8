/*
 * Shows a RenovationInspectionDetailBean directly on a RenovationDetailView.
 * RenovationDetailLocalObserver, by contrast, first maps a RenovationInspectionBean through the
 * model.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.bean.RenovationInspectionDetailBean
import com.taldarex.wuye.renovation.view.RenovationDetailView

/**
 *  直接读取网络返回数据展示装修详情
 */
class RenovationDetailNetworkObserver(private val presenter: RenovationInspectionPresenter) : ResultObserver<RenovationInspectionDetailBean>(presenter) {
    override fun _onNext(data: RenovationInspectionDetailBean) {
        val view = presenter.view
        if (view is RenovationDetailView) {
            view.getRenovationDetail(data)
        }
    }
}
