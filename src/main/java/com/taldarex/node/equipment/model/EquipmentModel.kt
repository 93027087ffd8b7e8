/*
 * Wraps a network service that is created once per model instance and offers one method per
 * equipment query, each returning the service's Observable unchanged so that callers choose
 * threads and subscribe. Five methods pass a string id or a query map straight to the service. The
 * repair-bill query instead serializes its map to a JSON request body before forwarding it.
 */
package com.taldarex.node.equipment.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.base.base.PagingBean
import com.taldarex.base.util.GsonUtils
import com.taldarex.node.equipment.bean.EquipmentDetail
import com.taldarex.node.equipment.bean.EquipmentInformation
import com.taldarex.node.equipment.bean.EquipmentInspectionRecord
import com.taldarex.node.equipment.bean.EquipmentMaintainRecord
import com.taldarex.node.equipment.bean.EquipmentRepairRecord
import com.taldarex.node.equipment.bean.MaintainTaskBillEqui
import com.taldarex.node.equipment.service.EquipmentService
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

class EquipmentModel : IBaseModel() {
    /**
     * Built when the model is constructed and shared by every query below, so all calls go through
     * this one service instance.
     */
    private val service = NewNetApi.createService(EquipmentService::class.java, 1)
    fun getEquipmentInformationList(map: Map<String, String>): Observable<HttpResult<PagingBean<EquipmentInformation>>> {
        return service.getEquipmentInformationList(map)
    }

    fun equipmentDetail(id: String): Observable<HttpResult<EquipmentDetail>> {
        return service.equipmentDetail(id)
    }

    fun queryMaintainTaskBillEqui(maintainTaskBillId: String): Observable<HttpResult<List<MaintainTaskBillEqui>>> {
        return service.queryMaintainTaskBillEqui(maintainTaskBillId)
    }

    fun equiMaintainRecord(map: Map<String, String>): Observable<HttpResult<PagingBean<EquipmentMaintainRecord>>> {
        return service.equiMaintainRecord(map)
    }

    fun inspectionRecord(map: Map<String, String>): Observable<HttpResult<PagingBean<EquipmentInspectionRecord>>> {
        return service.inspectionRecord(map)
    }

    fun getEquipmentMaintainBill(map: Map<String, String>): Observable<HttpResult<PagingBean<EquipmentRepairRecord>>> {
        // Gson writes the map as a flat JSON object: mapOf("page" to "1", "size" to "10") becomes
        // {"page":"1","size":"10"}, and an empty map becomes {}.
        val json = GsonUtils.getGsson().toJson(map)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return service.getEquipmentMaintainBill(requestBody)
    }
}
