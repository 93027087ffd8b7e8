/*
 * Passes the QualityStandardBean result to getBean on the presenter's view if it is a
 * QualityCheckStandardView; the file list arrives at that same view through getFiles.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.bean.QualityStandardBean
import com.taldarex.wuye.sas.quality.view.QualityCheckStandardView

class GetCheckStandardListObserver(private val presenter: QualityProjectCheckPresenter) :
    ResultObserver<QualityStandardBean>(presenter) {
    override fun _onNext(it: QualityStandardBean) {
        (presenter.view as? QualityCheckStandardView)?.getBean(it)
    }
}
