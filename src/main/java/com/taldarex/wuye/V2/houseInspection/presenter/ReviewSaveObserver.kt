/*
 * On a received string, calls saveRectifyData on a HouseInspectionUploadProblemView with the tag
 * given at construction, not the received data.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionUploadProblemView

internal class ReviewSaveObserver(private val presenter: HouseInspectionPresenter, private val tag: String) : ResultObserver<String>(presenter) {
    override fun _onNext(data: String?) {
        (presenter.view as? HouseInspectionUploadProblemView)?.saveRectifyData(tag)
    }
}
