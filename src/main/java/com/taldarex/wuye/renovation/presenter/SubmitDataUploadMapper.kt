/*
 * Turns a submit HTTP response into a stream that re-emits the beans being submitted, so a flatMap
 * can pass them on to the next step.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class SubmitDataUploadMapper(
    private val presenter: RenovationInspectionPresenter,
    private val submitRenovationList: List<RenovationInspectionBean>
) : (HttpResult<String?>) -> ObservableSource<out List<RenovationInspectionBean>> {
    override fun invoke(it: HttpResult<String?>): ObservableSource<out List<RenovationInspectionBean>> {
        // presenter.throwsError inspects the response before anything is emitted; the String
        // payload itself is never read.
        presenter.throwsError(it)
        // Downstream receives the list given to the constructor, emitted once.
        return Observable.just(submitRenovationList)
    }
}
