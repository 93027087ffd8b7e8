/*
 * Passes a string-keyed map of DictionaryTypeBean lists to getDictionaryList on the presenter's
 * view, but only when that view is a HouseInspectionDeliverView.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionDeliverView
import com.taldarex.wuye.V2.works.work_order.bean.DictionaryTypeBean

class DeliverContentListObserver(private val presenter: HouseInspectionPresenter):ResultObserver<Map<String,List<DictionaryTypeBean>>>(presenter){
    /**
     * The map is declared non-null and is handed on as received, with no filtering.
     */
    override fun _onNext(data: Map<String, List<DictionaryTypeBean>>) {
        val view = presenter.view
        if (view is HouseInspectionDeliverView){
            view.getDictionaryList(data)
        }
    }

}
