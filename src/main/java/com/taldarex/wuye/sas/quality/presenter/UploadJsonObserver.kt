/*
 * Reports a successful JSON data upload by calling uploadSuccess on the presenter's view when that
 * view implements UploadFileView.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.view.UploadFileView

class UploadJsonObserver(private val presenter: QualityProjectCheckPresenter) :
    ResultObserver<String>(presenter) {

    override fun _onNext(result: String?) {
        if (presenter.view as? UploadFileView != null) {
            (presenter.view as UploadFileView).uploadSuccess()
        }
    }
}
