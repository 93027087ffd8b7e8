/*
 * Unlike the other transfer observers, passes the server's own string, possibly null, straight to
 * a RenovationTransferView's transferResult.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.view.RenovationTransferView

/**
 * 改派结果监听
 */
internal class TransferOrderObserver(
    private val presenter: RenovationInspectionPresenter
) : ResultObserver<String?>(presenter) {

    override fun _onNext(data: String?) {
        (presenter.view as? RenovationTransferView)?.transferResult(data)
    }

}
