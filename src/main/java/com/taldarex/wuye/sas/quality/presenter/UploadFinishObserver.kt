/*
 * Reports a successful finished-data upload to the presenter's view when it is an UploadFileView;
 * errors go straight to the base ResultObserver handling.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.view.UploadFileView

class UploadFinishObserver(private val presenter: QualityProjectCheckPresenter) :
    ResultObserver<String>(presenter) {

    override fun _onNext(result: String?) {
        if (presenter.view as? UploadFileView != null) {
            (presenter.view as UploadFileView).uploadSuccess()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }
}
