/*
 * Takes the downloaded QualityDownBean and passes only its checkbill field to getQualityDownBean
 * on the presenter's view, when that view is a QualityDataView; the rest of the bean is not used.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.bean.QualityDownBean
import com.taldarex.wuye.sas.quality.view.QualityDataView

class DownLoadNewTasksObserver(private val presenter: QualityProjectCheckPresenter) :
    ResultObserver<QualityDownBean>(presenter) {
    
    override fun _onNext(it: QualityDownBean) {
        (presenter.view as? QualityDataView)?.getQualityDownBean(it.checkbill)
    }
}
