/*
 * Delivers an inspection bean to each view interface the presenter's view implements. The two
 * checks are independent, so a view implementing both gets the raw bean and also a detail bean
 * mapped by the model.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.renovation.view.RenovationDetailView
import com.taldarex.wuye.renovation.view.RenovationInspectionView

class RenovationDetailLocalObserver(private val presenter: RenovationInspectionPresenter) : ResultObserver<RenovationInspectionBean>(presenter) {
    override fun _onNext(data: RenovationInspectionBean) {
        val view = presenter.view
        if (view is RenovationInspectionView) {
            view.getRenovationInspection(data)
        }

        // The model mapping runs only for detail views, so other views skip the conversion.
        if (view is RenovationDetailView) {
            val detailData = presenter.model.mapRenovationInspectionDetailBean(data)
            view.getRenovationDetail(detailData)
        }
    }
}
