/*
 * Passes a possibly null rectification list straight to a RenovationRectifyListView. Null is not
 * replaced by an empty list, so the view must handle it.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.bean.RenovationRectifyBean
import com.taldarex.wuye.renovation.view.RenovationRectifyListView

/**
 * 获取整改的网络请求结果
 */
 class RectifyDataObserver(private val presenter: RenovationInspectionPresenter) : ResultObserver<List<RenovationRectifyBean>?>(presenter) {
    override fun _onNext(data: List<RenovationRectifyBean>?) {
        val view = presenter.view
        if (view is RenovationRectifyListView) {
            view.getRectifyListData(data)
        }
    }
}
