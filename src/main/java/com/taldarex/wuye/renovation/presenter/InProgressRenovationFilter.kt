/*
 * Picks the next ObservableSource for a stream. With a non-empty list and a connection, the
 * presenter syncs lock status for that list; otherwise the presenter's in-progress renovation list
 * observable is returned.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import io.reactivex.ObservableSource

/**
 * 如果锁具列表不为空且网络正常，就同步锁具状态，否则直接获取进行中的装修列表
 */
internal class InProgressRenovationFilter(private val isNetConnected: Boolean, private val presenter: RenovationInspectionPresenter) : Function1<List<RenovationInspectionBean>, ObservableSource<out List<RenovationInspectionBean>>> {
    override fun invoke(p1: List<RenovationInspectionBean>): ObservableSource<out List<RenovationInspectionBean>> {
        // isNetConnected is fixed when the filter is built, so it reflects connectivity at
        // construction, not when invoke runs.
        return if (p1.isNotEmpty() && isNetConnected) {
            presenter.synLockStatus(p1)
        } else {
            presenter.getInProgressRenovationListObservable()
        }
    }
}
