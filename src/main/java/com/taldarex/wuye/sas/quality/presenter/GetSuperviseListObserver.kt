/*
 * Forwards a SuperviseBean result to the presenter's view when that view is a SuperviseView.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.bean.SuperviseBean
import com.taldarex.wuye.sas.quality.view.SuperviseView

class GetSuperviseListObserver(private val presenter: QualityProjectCheckPresenter) : ResultObserver<SuperviseBean>(presenter) {
    /**
     * Other view types, or no view, leave the bean unused.
     */
    override fun _onNext(it: SuperviseBean) {
        (presenter.view as? SuperviseView)?.getSuperviseBean(it)
    }
}
