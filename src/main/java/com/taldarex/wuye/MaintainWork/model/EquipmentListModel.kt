/*
 * Turns equipment-maintenance requests into calls on MaintainEquipmentService and hands back
 * Observables. Each method builds its arguments (a paging query map, a two-key map or a single
 * id), calls the matching service method and wraps the result in ObservableUtil.dataOrErrorOnUi.
 * The service property has a getter instead of a stored value, so every access asks
 * NewNetApi.createService for the service again with network type 1. The class keeps no other
 * state and needs no call order.
 */
package com.taldarex.wuye.MaintainWork.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.RxApi.ObservableUtil
import com.taldarex.base.base.IBaseModel
import com.taldarex.wuye.MaintainWork.bean.EquipStandard
import com.taldarex.wuye.MaintainWork.bean.EquipmentListBean
import com.taldarex.wuye.MaintainWork.bean.MaintainBaseSettingBean
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.MaintainWork.view.MaintainEquipmentService
import com.taldarex.wuye.V2.learn.bean.PagingBean

import io.reactivex.Observable

class EquipmentListModel : IBaseModel() {

    // 1 = SAS network type
    private val service: MaintainEquipmentService
        get() = NewNetApi.createService(MaintainEquipmentService::class.java, 1)

    fun getNoStartEquiList(page: Int, size: Int, name: String): Observable<PagingBean<EquipmentListBean>> {
        val map = hashMapOf("page" to page.toString(),
                "size" to size.toString())
        // A blank name, spaces only included, is left out of the query; page 2, size 10 and name "
        // " send just page="2" and size="10".
        if (name.isNotBlank()) {
            map["name"] = name
        }
        return ObservableUtil.dataOrErrorOnUi(service.getNoStartEquiList(map))
    }

    fun startBill(taskEquiId: String): Observable<List<MaintainTaskBean>> {
        return ObservableUtil.dataOrErrorOnUi(service.startBill(taskEquiId))
    }

    /**
     ** 根据细单ID查询设备列表
     **
     **/
    fun getEquipmentListByTaskId(source: String, taskBillId: String): Observable<List<EquipmentListBean>> {
        // Both keys are sent as given, with no blank check, unlike the paged list query above.
        val query = hashMapOf("source" to source, "taskBillId" to taskBillId)
        return ObservableUtil.dataOrErrorOnUi(service.getEquiListByTaskId(query))
    }

    /**
     ** 根据巡检路线ID查询设备列表
     **
     **/
    fun getEquiListByRantralId(rantraId: String): Observable<List<EquipmentListBean>> {
        return ObservableUtil.dataOrErrorOnUi(service.getEquiListByRantralId(rantraId))
    }


    /*** 根据设备计划维护标准ID查询设备计划维护标准内容
     *
     **/
    fun getStandardContent(standardId: String): Observable<EquipStandard> {
        return ObservableUtil.dataOrErrorOnUi(service.getStandardContent(standardId))
    }

    /**
     * 获取项目（基础）配置
     */
    fun getBaseSetting(): Observable<MaintainBaseSettingBean> {
        return ObservableUtil.dataOrErrorOnUi(service.baseSetFind())
    }
}
