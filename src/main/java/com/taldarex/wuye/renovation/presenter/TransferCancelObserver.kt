/*
 * On any emitted value, even null, tells a RenovationTransferView the result string given at
 * construction rather than the server's reply.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.view.RenovationTransferView

/**
 * 取消改派单结果监听
 */
internal class TransferCancelObserver(
    private val presenter: RenovationInspectionPresenter,
    private val result: String
) : ResultObserver<String?>(presenter) {
    override fun _onNext(data: String?) {
        (presenter.view as? RenovationTransferView)?.transferResult(result)
    }
}
