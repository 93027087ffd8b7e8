/*
 * Passes a mutable QualityProjectData list to the presenter's view through getQualityDownBean when
 * the view is a QualityDataView.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.bean.QualityProjectData
import com.taldarex.wuye.sas.quality.view.QualityDataView

class QueryQualityDtaByRightChoiceObserver(private val presenter: QualityProjectCheckPresenter) : ResultObserver<MutableList<QualityProjectData>>(presenter) {
    /**
     * No other view type receives the list.
     */
    override fun _onNext(data: MutableList<QualityProjectData>) {
        (presenter.view as? QualityDataView)?.getQualityDownBean(data)
    }
}
