/*
 * Forwards the received QualityPageBean as is to getPageData on the presenter's view, but only
 * when the view is a QualityPageBeanView.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.bean.QualityPageBean
import com.taldarex.wuye.sas.quality.view.QualityPageBeanView

class GetCheckPagesListObserver(private val presenter: QualityProjectCheckPresenter) :
    ResultObserver<QualityPageBean>(presenter) {

    override fun _onNext(it: QualityPageBean) {
        (presenter.view as?QualityPageBeanView)?.getPageData(it)
    }
}
