/*
 * Acts as the maintenance module's data layer: each network method forwards its parameters to a
 * MaintainEquipmentService obtained from NewNetApi. Most calls are passed through
 * ObservableUtil.dataOrErrorOnUi; the calls that return a raw HttpResult leave status checking to
 * the caller, which can use throwsError. The scan flows chain these calls with the local
 * EpMaDbHelper store: they ensure the task's data is saved locally, through a sync or a start
 * call, before ScanCodeHelper builds tuples from the scanned code. getAllMaintainInLocal works
 * offline, searching stored orders and equipment for a code and returning one task copy per
 * matching equipment item.
 */
package com.taldarex.wuye.MaintainWork.model

import android.util.Log

import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.RxApi.ObservableUtil
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.base.codehandler.CodeHandlerUtil
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.MaintainWork.bean.EpMaDbHelper
import com.taldarex.wuye.MaintainWork.bean.EquipmentListBean
import com.taldarex.wuye.MaintainWork.bean.MaintainAbnormal
import com.taldarex.wuye.MaintainWork.bean.MaintainBaseSettingBean
import com.taldarex.wuye.MaintainWork.bean.MaintainNum
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.MaintainWork.bean.PerformanceBean
import com.taldarex.wuye.MaintainWork.bean.TransferReinforceBean
import com.taldarex.wuye.MaintainWork.bean.TransferReinforceInfoBean
import com.taldarex.wuye.MaintainWork.bean.TransferReinforcePersonBean
import com.taldarex.wuye.MaintainWork.view.MaintainEquipmentService
import com.taldarex.wuye.V3.scan.bean.ScanBillNumber
import com.taldarex.wuye.V3.scan.bean.ScanEquiList
import com.taldarex.wuye.V3.scan.scancode.ScanCodeHelper
import com.taldarex.wuye.V3.scan.scancode.bean.MaintainTuple

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.RequestBody

class MaintainEquipmentModel : IBaseModel() {
    // 1: SAS network type
    private val service: MaintainEquipmentService
        get() = NewNetApi.createService(MaintainEquipmentService::class.java, 1)

    /**
     * Mutates the caller's map: when the list is non-empty, the ids are joined as taskEquiId
     * before the request, and a null or empty list leaves the map unchanged.
     */
    fun scrambleBill(map: MutableMap<String, String>, taskEquiId: List<EquipmentListBean>?): Observable<String> {
        taskEquiId?.let {
            if (it.isNotEmpty()) {
                val ids = StringBuffer()
                for (bean in it) {
                    ids.append(bean.id.toString()).append(",")
                }
                // Drops the trailing comma, so beans with ids 3 and 7 give "3,7"; this runs only
                // for a non-empty list, so length is at least 2 here.
                val idsStr = ids.substring(0, ids.length - 1)
                map["taskEquiId"] = idsStr
            }

        }
        return ObservableUtil.dataOrErrorOnUi(service.scrambleBill(map))
    }

    fun satveTra(map: MutableMap<String, String>): Observable<String> {
        return ObservableUtil.dataOrErrorOnUi(service.satveTra(map))
    }

    fun getPerformance(taskEquiId: String): Observable<PerformanceBean> {
        return ObservableUtil.dataOrErrorOnUi(service.getPerformance(taskEquiId))
    }

    fun satveRan(json: String): Observable<String> {
        // Sends the JSON text unchanged as the request body, with a UTF-8 JSON content type.
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        return ObservableUtil.dataOrErrorOnUi(service.satveRan(requestBody))
    }

    fun getRanTraList(transferType: String, type: String): Observable<List<TransferReinforceBean>> {
        val params = mutableMapOf("transferType" to transferType, "type" to type)
        return ObservableUtil.dataOrErrorOnUi(service.getRanTraList(params))
    }

    fun dealRanTra(ranTraId: String, state: String, transferTyp: String): Observable<String> {
        // The key is spelled transferTyp, and the map passes that key as it stands.
        val param = mutableMapOf("ranTraId" to ranTraId, "state" to state, "transferTyp" to transferTyp)
        return ObservableUtil.dataOrErrorOnUi(service.dealRanTra(param))
    }

    fun listByModelId(billType: String, modelId: String): Observable<List<TransferReinforceInfoBean>> {
        val params = mutableMapOf("billType" to billType, "modelId" to modelId)
        return ObservableUtil.dataOrErrorOnUi(service.listByModelId(params))
    }


    fun queryEquipCountByStatus(): Observable<MaintainNum> {
        return ObservableUtil.dataOrErrorOnUi(service.queryEquipCountByStatus())
    }

    /**
     * Returns the raw HttpResult unwrapped, so scanAndSyncData checks its code itself through
     * throwsError before saving the data.
     */
    fun synchroniseData(): Observable<HttpResult<List<MaintainTaskBean>>> {
        return service.synchroniseData()
    }

    fun querySuspendButtonLimits(): Observable<String> {
        return ObservableUtil.dataOrErrorOnUi(service.querySuspendButtonLimits())
    }

    fun compareEquipStatus(ids: String): Observable<List<EquipmentListBean>?> {
        return ObservableUtil.dataOrErrorOnUi(service.compareEquipStatus(ids))
    }

    fun personListByRantralId(rantraId: String): Observable<List<TransferReinforcePersonBean>?> {
        return ObservableUtil.dataOrErrorOnUi(service.personListByRantralId(rantraId))
    }

    fun getAbnormalEventList(isCurrentProject: Boolean): Observable<HttpResult<MutableList<MaintainAbnormal>?>> {
        return service.getAbnormalEventList(isCurrentProject)
    }

    fun optEquiMaintainBillComplete(map: MutableMap<String, String>): Observable<HttpResult<MutableList<MaintainTaskBean>>> {
        return service.optEquiMaintainBillComplete(map)
    }

    fun pointLinkEquiMaintainBillComplete(map: MutableMap<String, String>): Observable<HttpResult<MutableList<MaintainTaskBean>>> {
        return service.pointLinkEquiMaintainBillComplete(map)
    }

    fun optEquiMaintainBillOrder(map: MutableMap<String, String>): Observable<HttpResult<MutableList<MaintainTaskBean>>> {
        return service.optEquiMaintainBillOrder(map)
    }

    fun pointLinkEquiMaintainBillOrder(map: MutableMap<String, String>): Observable<HttpResult<MutableList<MaintainTaskBean>>> {
        return service.pointLinkEquiMaintainBillOrder(map)
    }

    fun startBill(taskEquiId: String): Observable<HttpResult<List<MaintainTaskBean>>> {
        return service.startBill(taskEquiId)
    }

    /**
     * Scans against local data, syncing from the server first only when the store has no row for
     * this code and task.
     */
    fun scanAndSyncData(item: MaintainTaskBean, code: String): Observable<List<MaintainTuple>> {
        val taskId = item.id.toString()
        return Observable.just(code).map {
            // A count above zero means the code is already stored for this task id, so the network
            // is skipped.
            EpMaDbHelper.getInstance().queryCountByCodeAndBillId(code, taskId) > 0
        }.flatMap {
            if (it) {
                Observable.just(ScanCodeHelper.maintainScanCode(code, taskId))
            } else {
                // doOnNext runs before the next flatMap, so a non-200 result ends the chain with
                // ErrorResponse and nothing is saved or scanned.
                synchroniseData().doOnNext {
                    throwsError(it)
                    EpMaDbHelper.getInstance().syncMaintainTask(it.data)
                }.flatMap {
                    Observable.just(ScanCodeHelper.maintainScanCode(code, taskId))
                }
            }
        }
    }

    /**
     * Requires a non-null, non-empty equiVOList; only its first item is checked and started, and a
     * null list or empty list throws before any request.
     */
    fun scanAndStartEquipment(item: MaintainTaskBean, code: String): Observable<List<MaintainTuple>> {
        val taskId = item.id.toString()
        val bean = item.equiVOList!![0]
        return Observable.just(bean).flatMap {
            // A lock state containing the lock marker text fails the stream with a localized
            // ErrorResponse, so startBill is not called.
            if (it.lockState.contains("锁单")) {
                throw ErrorResponse(I18Utils.getString(null, R.string.app_acjr))
            } else {
                startBill(bean.id.toString())
            }
        }.doOnNext {
            // The start result must have code 200 and is saved locally before the scan, so
            // ScanCodeHelper reads the freshly started task.
            throwsError(it)
            EpMaDbHelper.getInstance().syncMaintainTask(it.data)
        }.flatMap {
            Observable.just(ScanCodeHelper.maintainScanCode(code, taskId))
        }
    }

    fun optEquiMaintainBillNum(map: MutableMap<String, String>): Observable<HttpResult<ScanBillNumber>> {
        return service.optEquiMaintainBillNum(map)
    }

    fun pointLinkEquiMaintainBillNum(map: MutableMap<String, String>): Observable<HttpResult<ScanBillNumber>> {
        return service.pointLinkEquiMaintainBillNum(map)
    }

    /**
     * Any code other than exactly 200 throws, carrying the whole result in the ErrorResponse.
     */
    @Throws(ErrorResponse::class)
    fun <T> throwsError(result: HttpResult<T>) {
        if (result.code != 200) {
            throw ErrorResponse(result)
        }
    }

    /**
     * Matches either the raw code or the source code from CodeHandlerUtil against four equipment
     * identifiers, over all local equipment.
     */
    private fun isEqCode(eqCode: String): Boolean {
        val manager = EpMaDbHelper.getInstance();
        val sourceCode = CodeHandlerUtil.getSourceCode(eqCode);
        var animal = false
        // The loop keeps going after a match, so every item is checked; the result is true if any
        // item matched.
        manager.allLocalEquipment.forEach {
            if (eqCode == it.equiCode || eqCode == it.equiId || eqCode == it.extId || eqCode== it.nfcCode || sourceCode == it.equiCode || sourceCode == it.equiId ||
                sourceCode == it.extId||sourceCode== it.nfcCode) {
                animal = true
            }
        }
        Log.i("zoomself", "isEqCode: "+animal)
        return animal
    }

    /**
     * Builds one single-equipment task copy for each matching equipment item, so an order with two
     * matching items appears twice in the result.
     */
    fun getAllMaintainInLocal(code: String, realWay: String): MutableList<MaintainTaskBean> {
        val manager = EpMaDbHelper.getInstance();
        val sourceCode = CodeHandlerUtil.getSourceCode(code);
        // Codes with the "02:" prefix are treated as inspection-point scans: orders whose
        // scanInspectionPoint is not true, including null, are skipped.
        val isPoint = code.startsWith("02:")
        val taskBeans = mutableListOf<MaintainTaskBean>()
        val allMaintainOrders = manager.allMaintainOrders()
        allMaintainOrders.forEach { parentMaintainBean ->
            if (isPoint){
                if (parentMaintainBean.scanInspectionPoint != true)return@forEach
            }
            // Copies a non-empty beanId into the numeric id; a beanId that is not numeric makes
            // toLong throw.
            parentMaintainBean.beanId?.let {
                if (it.isNotEmpty()) {
                    parentMaintainBean.id = it.toLong()
                }
            }
            // Requires beanId to be non-null here, even though the lines above allow null.
            val equiVOList = manager.equipListByMaintainOrderId(parentMaintainBean.beanId!!)
            if (equiVOList.isNotEmpty()) {
                equiVOList.forEach {
                    // Appending "" turns a null state into the text "null", so items with no state
                    // never match the three accepted states.
                    val billState = it.billState.toString() + ""
                    if ("已完成" == billState || "未开始" == billState || "进行中" == billState) {
                        // Unlike isEqCode, this also matches the inspection-point code and id, for
                        // both the raw and the source code.
                        if (code == it.equiCode || code == it.equiId || code == it.extId || code == it.nfcCode|| code == it.inspectionPointCode ||code == it.inspectionPointId||
                            sourceCode == it.equiCode || sourceCode == it.equiId || sourceCode == it.extId ||  sourceCode == it.nfcCode||
                            sourceCode == it.inspectionPointCode||  sourceCode == it.inspectionPointId
                        ) {
                            // Each match gets its own copy, so clearing and filling the list does
                            // not touch the parent order or the other matches.
                            val bean = copyMaintainBean(parentMaintainBean)
                            // If the copy carries an equipment list, it is emptied and then given
                            // only the matched item.
                            bean.equiVOList?.clear()
                            // Changes the matched item in place to the in-progress state, so a
                            // completed item is returned as in progress.
                            it.billState = "进行中"
                            bean.equiVOList?.add(it)
                            taskBeans.add(bean)
                        }
                    }

                }
            }
        }
        return taskBeans
    }

    /**
     * Makes a field-by-field copy of the listed fields only; equiVOList is not among them.
     */
    private fun copyMaintainBean(parentMaintainBean: MaintainTaskBean): MaintainTaskBean {
        val maintainTaskBean = MaintainTaskBean()
        maintainTaskBean.dealType = parentMaintainBean.dealType
        //设备数量
        maintainTaskBean.equiNum = parentMaintainBean.equiNum
        //完成数量
        maintainTaskBean.finishNum = parentMaintainBean.finishNum
        //未完成数量
        maintainTaskBean.waitNum = parentMaintainBean.waitNum
        //对象id
        maintainTaskBean.id = parentMaintainBean.id
        //对象beanId
        maintainTaskBean.beanId = parentMaintainBean.beanId
        //备注
        maintainTaskBean.memo = parentMaintainBean.memo
        //计划名称
        maintainTaskBean.name = parentMaintainBean.name
        //计划结束时间
        maintainTaskBean.planEndDate = parentMaintainBean.planEndDate
        //计划开始时间
        maintainTaskBean.planStartDate = parentMaintainBean.planStartDate
        //项目id
        maintainTaskBean.projectId = parentMaintainBean.projectId
        //负责人id
        maintainTaskBean.principalId = parentMaintainBean.principalId
        //项目名称
        maintainTaskBean.projectName = parentMaintainBean.projectName
        // standardList is assigned by reference, so the copy and the parent share one list object.
        maintainTaskBean.standardList = parentMaintainBean.standardList
        //实际开始时间
        maintainTaskBean.startDate = parentMaintainBean.startDate
        //工单设备个数
        maintainTaskBean.sumEquiNum = parentMaintainBean.sumEquiNum
        //任务id
        maintainTaskBean.taskId = parentMaintainBean.taskId
        // Carried over so that copies keep the inspection-point flag that getAllMaintainInLocal
        // filters on.
        maintainTaskBean.scanInspectionPoint = parentMaintainBean.scanInspectionPoint
        return maintainTaskBean
    }

    /**
     * Returns the raw HttpResult, so checking its code is up to the caller.
     */
    fun equiVoList(map: MutableMap<String, String>): Observable<HttpResult<MutableList<ScanEquiList>>> {
        return service.equiVoList(map)
    }

    /**
     * Passes the service's baseSetFind call through ObservableUtil.dataOrErrorOnUi as a
     * MaintainBaseSettingBean stream.
     */
    fun getBaseSetting(): Observable<MaintainBaseSettingBean> {
        return ObservableUtil.dataOrErrorOnUi(service.baseSetFind())
    }
}
