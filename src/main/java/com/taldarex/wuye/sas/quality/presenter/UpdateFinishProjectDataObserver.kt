package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver

/**
 * The finish files are uploaded and their server paths saved locally: now the finish data itself is sent.
 */
class UpdateFinishProjectDataObserver(private val presenter: QualityProjectCheckPresenter) :
    ResultObserver<String>(presenter) {
    /**
     * The result string is ignored; any successful result goes straight on to sending the data.
     */
    override fun _onNext(json: String?) {
        presenter.updateJsonData()
    }
}
