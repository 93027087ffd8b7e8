/*
 * Forwards the result to a RenovationSubmitView only when it equals the success text
 * PartUploadFinishMapper returns; any other string is dropped.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.view.RenovationSubmitView

/**
 * 提交检查数据结果监听
 */
internal class SubmitInspectionDataObserver(
    private val presenter: RenovationInspectionPresenter
) : ResultObserver<String>(presenter) {

    override fun _onNext(data: String) {
        if (data == "巡检数据上传成功") {
            (presenter.view as? RenovationSubmitView)?.submitResult(data)
        }
    }

}
