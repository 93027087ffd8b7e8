/*
 * Ignores the uploaded bean list and, when the view is a RenovationSubmitView, reports the fixed
 * success message, so reaching onNext alone counts as success.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.renovation.view.RenovationSubmitView

/**
 * 数据上传结果监听
 */
internal class SubmitPartDataObserver(
    private val presenter: RenovationInspectionPresenter
) : ResultObserver<List<RenovationInspectionBean>>(presenter) {

    override fun _onNext(data: List<RenovationInspectionBean>) {
        (presenter.view as? RenovationSubmitView)?.submitResult("巡检数据上传成功")
    }

}
