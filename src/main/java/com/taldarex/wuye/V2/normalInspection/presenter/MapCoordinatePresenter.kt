/*
 * Loads the coordinate list for one task bill through the model and passes whatever arrives,
 * possibly null, to the map view.
 */
package com.taldarex.wuye.V2.normalInspection.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionLatLng
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel
import com.taldarex.wuye.V2.normalInspection.view.MapCoordinateView

class MapCoordinatePresenter : BasePresenter<NormalInspectionModel, MapCoordinateView>() {

    fun getMapCoordinateData(taskBillId: String) {
        model.getMapData(taskBillId).subscribe(object : ResultObserver<List<NormalInspectionLatLng>>(this) {
            override fun _onNext(data: List<NormalInspectionLatLng>?) {
                // The list goes straight to the view with no filtering or null check.
                view.getMapCoordinateData(data)
            }
        })
    }
}
