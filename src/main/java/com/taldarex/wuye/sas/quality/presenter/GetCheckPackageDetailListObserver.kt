/*
 * Delivers the list of CheckPageDetail items unchanged to getDetails on the presenter's view when
 * that view implements CheckPackageDetail; nothing happens for other views.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.quality.bean.CheckPageDetail
import com.taldarex.wuye.sas.quality.view.CheckPackageDetail

class GetCheckPackageDetailListObserver(private val presenter: QualityProjectCheckPresenter) :
    ResultObserver<MutableList<CheckPageDetail>>(presenter) {

    override fun _onNext(it: MutableList<CheckPageDetail>) {
        (presenter.view as? CheckPackageDetail)?.getDetails(it)
    }
}
