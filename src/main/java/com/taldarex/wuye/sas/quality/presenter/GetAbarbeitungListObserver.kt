/*
 * Passes the whole QualityChangeBean result to getBean on the presenter's view if that view is a
 * QualityChangeView; any other view type ignores it.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.bean.QualityChangeBean
import com.taldarex.wuye.sas.quality.view.QualityChangeView

class GetAbarbeitungListObserver(private val presenter: QualityProjectCheckPresenter)
    : ResultObserver<QualityChangeBean>(presenter){

    override fun _onNext(it: QualityChangeBean) {
        (presenter.view as? QualityChangeView)?.getBean(it)
    }
}
