/*
 * Reports the result string fixed at construction to a RenovationTransferView whenever the call
 * emits; the returned InspectionAndRenovationInfo, which may be null, is ignored.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.bean.InspectionAndRenovationInfo
import com.taldarex.wuye.renovation.view.RenovationTransferView

/**
 * 改派同意/拒绝结果监听
 */
internal class TransferAgreeRefuseObserver(
    private val presenter: RenovationInspectionPresenter,
    private val result: String
) : ResultObserver<InspectionAndRenovationInfo?>(presenter) {
    override fun _onNext(data: InspectionAndRenovationInfo?) {
        (presenter.view as? RenovationTransferView)?.transferResult(result)
    }
}
