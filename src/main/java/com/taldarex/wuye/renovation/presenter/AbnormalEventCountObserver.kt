/*
 * Receives an Int count through ResultObserver and discards it, so only the subscription itself
 * has any effect.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver

/**
 * 只订阅，不处理返回的数量
 */
class AbnormalEventCountObserver(presenter: RenovationInspectionPresenter) : ResultObserver<Int>(presenter, false) {
    override fun _onNext(data: Int) {

    }
}
