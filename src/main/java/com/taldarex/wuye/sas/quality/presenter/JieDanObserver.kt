/*
 * Passes a String result, possibly null, to the presenter's view through jieDan when that view is
 * a QualityHeadCheckView.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.view.QualityHeadCheckView

//接单
class JieDanObserver(private val presenter: QualityProjectCheckPresenter):ResultObserver<String>(presenter) {
    override fun _onNext(data: String?) {
        (presenter.view as? QualityHeadCheckView)?.jieDan(data)
    }
}
