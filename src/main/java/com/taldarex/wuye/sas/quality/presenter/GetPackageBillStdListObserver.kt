/*
 * Passes a list of QualityCheckListData results to the presenter's view if it is a
 * QualityCheckListView.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.bean.QualityCheckListData
import com.taldarex.wuye.sas.quality.view.QualityCheckListView

class GetPackageBillStdListObserver(private val presenter: QualityProjectCheckPresenter) : ResultObserver<List<QualityCheckListData>>(presenter){
    /**
     * The safe cast skips the call for any other view type or a null view.
     */
    override fun _onNext(it: List<QualityCheckListData>) {
        (presenter.view as?QualityCheckListView)?.getQualityCheckList(it)
    }
}
