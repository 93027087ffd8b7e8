/*
 * Forwards a ProjectData list to the presenter's view when that view is a
 * QualityCheckStandardView.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.bean.ProjectData
import com.taldarex.wuye.sas.quality.view.QualityCheckStandardView

class GetProjectsObserver(private val presenter: QualityProjectCheckPresenter) : ResultObserver<List<ProjectData>>(presenter){
    /**
     * Any other view type, or no view, leaves the result unused.
     */
    override fun _onNext(it: List<ProjectData>) {
        (presenter.view as? QualityCheckStandardView)?.getProjects(it)
    }
}
