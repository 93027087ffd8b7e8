/*
 * Forwards a list of abnormal events to the presenter's view, but only when that view implements
 * AbnormalEventListView. Any other view gets nothing.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.bean.RenovationAbnormalEvent
import com.taldarex.wuye.renovation.view.AbnormalEventListView

/**
 *从本地缓存中读取异常事件列表
 */
class AbnormalEventListLocalObserver(private val presenter: RenovationInspectionPresenter) : ResultObserver<List<RenovationAbnormalEvent>>(presenter, false) {
    override fun _onNext(data: List<RenovationAbnormalEvent>) {
        val view = presenter.view
        if (view is AbnormalEventListView) {
            view.getAbnormalEventList(data)
        }
    }
}
