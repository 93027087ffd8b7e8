/*
 * Delivers the inspection bean returned after saving a checkpoint to the presenter's view if it is
 * a RenovationInspectionPointView, and leaves every other kind of view untouched.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.renovation.view.RenovationInspectionPointView

/**
 * 保存检点数据
 */
internal class SavePointInspectionInfoObserver(
    private val presenter: RenovationInspectionPresenter
) : ResultObserver<RenovationInspectionBean>(presenter) {

    override fun _onNext(data: RenovationInspectionBean) {
        (presenter.view as? RenovationInspectionPointView)?.savePointInspectionInfo(data)
    }

}
