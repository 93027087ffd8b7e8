/*
 * Forwards a nullable list of inspection persons to a RenovationInspectionPersonView without
 * replacing null. Views of any other type receive nothing.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.bean.RenovationInspectionPersonBean
import com.taldarex.wuye.renovation.view.RenovationInspectionPersonView

class RenovationInspectionPersonsObserver(private val presenter: RenovationInspectionPresenter) : ResultObserver<List<RenovationInspectionPersonBean>?>(presenter) {
    override fun _onNext(data: List<RenovationInspectionPersonBean>?) {
        val view = presenter.view
        if (view is RenovationInspectionPersonView) {
            view.getRenovationInspectionPersons(data)
        }
    }
}
