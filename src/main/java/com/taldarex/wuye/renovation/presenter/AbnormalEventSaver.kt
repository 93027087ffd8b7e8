/*
 * Turns a network result into a count, saving any returned abnormal events through the presenter's
 * model before returning how many there were.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.renovation.bean.RenovationAbnormalEvent

/**
 * 缓存异常事件
 */
internal class AbnormalEventSaver(private val presenter: RenovationInspectionPresenter) : Function1<HttpResult<List<RenovationAbnormalEvent>>, Int> {
    override fun invoke(p1: HttpResult<List<RenovationAbnormalEvent>>): Int {
        // Runs before any saving, so the presenter checks the result for an error before the model
        // is touched.
        presenter.throwsError(p1)
        p1.data?.let {
            presenter.model.saveAbnormalEventList(it)
        }
        // Null data yields 0; a result holding three events returns 3.
        return p1.data?.size ?: 0
    }
}
