/*
 * Repeats SubmitInspectionDataObserver's check: a RenovationSubmitView hears the result only if it
 * equals the success text, and other strings vanish.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.view.RenovationSubmitView

/**
 * 上传提交结果监听
 */
internal class SubmitPartDataResultObserver(
    private val presenter: RenovationInspectionPresenter
) : ResultObserver<String>(presenter) {

    override fun _onNext(data: String) {
        if (data == "巡检数据上传成功") {
            (presenter.view as? RenovationSubmitView)?.submitResult(data)
        }
    }

}
