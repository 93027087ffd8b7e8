/*
 * Passes a rectify-update result string to the presenter's view, which must be an
 * UpdateQualityRectifyView or the cast throws.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.view.UpdateQualityRectifyView

class UpdateRectifyObserver(private val presenter: QualityProjectCheckPresenter) :
    ResultObserver<String>(presenter) {

    override fun _onNext(data: String?) {
        (presenter.view as UpdateQualityRectifyView).updateFinishRectifyData(data)
    }
}
