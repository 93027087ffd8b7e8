/*
 * Passes the string result of saving a checkpoint's abnormal item to the view only when it
 * implements AbnormalEventListView; otherwise the result is dropped.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.view.AbnormalEventListView

/**
 * 保存检查点异常项
 */
internal class SavePointInspectionAbnormalObserver(
    private val presenter: RenovationInspectionPresenter
) : ResultObserver<String>(presenter) {

    override fun _onNext(data: String) {
        (presenter.view as? AbnormalEventListView)?.saveAbnormalEventResult(data)
    }

}
