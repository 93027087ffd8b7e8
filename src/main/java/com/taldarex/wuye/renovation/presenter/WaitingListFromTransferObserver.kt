/*
 * Works like RenovationListObserver but takes the status as a Ref.ObjectRef and the loading flag
 * as a parameter. status.element is read only when a page arrives, so a value written to the ref
 * after subscribing is the one passed to the view.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.renovation.view.RenovationListView
import kotlin.jvm.internal.Ref

/**
 * 获取待开始的列表
 */
 class WaitingListFromTransferObserver(private val presenter: RenovationInspectionPresenter, isLoading: Boolean, private val status: Ref.ObjectRef<String>) : ResultObserver<PagingBean<RenovationInspectionBean>>(presenter, isLoading) {
    override fun _onNext(data: PagingBean<RenovationInspectionBean>) {
        val view = presenter.view
        if (view is RenovationListView) {
            view.getRenovationList(data, status.element)
        }
    }
}
