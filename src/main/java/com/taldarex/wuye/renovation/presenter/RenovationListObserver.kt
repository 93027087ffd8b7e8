/*
 * Forwards one page of renovation items, still wrapped in PagingBean, to a RenovationListView. The
 * status string given at construction goes with it, so one class can serve different status lists.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.renovation.view.RenovationListView

/**
 * 装修列表的订阅返回
 *
 */
 class RenovationListObserver(private val presenter: RenovationInspectionPresenter, private val status: String) : ResultObserver<PagingBean<RenovationInspectionBean>>(presenter) {
    override fun _onNext(data: PagingBean<RenovationInspectionBean>) {
        val view = presenter.view
        if (view is RenovationListView) {
            view.getRenovationList(data, status)
        }
    }
}
