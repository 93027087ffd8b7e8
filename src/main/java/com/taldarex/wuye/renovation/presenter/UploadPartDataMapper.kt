/*
 * Checks an upload response through presenter.throwsError, then emits the point-data list given at
 * construction as a one-item stream for the next flatMap stage.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * 上传巡检点数据
 */
internal class UploadPartDataMapper(
    private val presenter: RenovationInspectionPresenter,
    private val submitRenovationList: List<RenovationInspectionBean>
) : (HttpResult<String?>) -> ObservableSource<out List<RenovationInspectionBean>> {
    override fun invoke(it: HttpResult<String?>): ObservableSource<out List<RenovationInspectionBean>> {
        presenter.throwsError(it)
        // Observable.just emits this list once and then completes; the response payload is not
        // read.
        return Observable.just(submitRenovationList)
    }
}
