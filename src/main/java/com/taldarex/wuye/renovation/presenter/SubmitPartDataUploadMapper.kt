/*
 * Maps a partial-submit HTTP response to a single-item stream carrying the list handed in at
 * construction, letting a flatMap continue with the submitted beans.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class SubmitPartDataUploadMapper(
    private val presenter: RenovationInspectionPresenter,
    private val submitRenovationList: List<RenovationInspectionBean>
) : (HttpResult<String?>) -> ObservableSource<out List<RenovationInspectionBean>> {
    override fun invoke(it: HttpResult<String?>): ObservableSource<out List<RenovationInspectionBean>> {
        // The response goes only to presenter.throwsError; its String payload is never read.
        presenter.throwsError(it)
        return Observable.just(submitRenovationList)
    }

}
