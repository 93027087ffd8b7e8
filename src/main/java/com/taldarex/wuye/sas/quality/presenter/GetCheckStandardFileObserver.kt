/*
 * Hands the list of FileDocs to getFiles on the presenter's view when it is a
 * QualityCheckStandardView, the same view type that receives the standard list.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.normalInspection.bean.FileDocs
import com.taldarex.wuye.sas.quality.view.QualityCheckStandardView

class GetCheckStandardFileObserver(private val presenter: QualityProjectCheckPresenter) :
    ResultObserver<List<FileDocs>>(presenter) {
    override fun _onNext(it: List<FileDocs>) {
        (presenter.view as?QualityCheckStandardView)?.getFiles(it)
    }
}
