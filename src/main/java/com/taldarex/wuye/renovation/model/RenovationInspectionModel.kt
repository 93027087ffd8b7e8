/*
 * Connects the renovation-inspection screens to the remote RenovationService and to a LitePal
 * cache of inspection bills, their points, standards, bills and projects, all keyed by the current
 * user's id. Network methods mostly pass straight through to the service, some wrapped in
 * ObservableUtil.ui and some returned raw. Local methods rebuild a bill's object graph from its
 * foreign-key columns (renovationinspectionbean_id, renovationinspectionpointbean_id,
 * renovationbillbean_id) and write it back the same way. A typical path is: sync in-progress bills
 * from the server, save them locally, mark points complete, abnormal or missed, then assemble JSON
 * for the finished bills and submit it. Rectify records and their files are written with raw SQL
 * inside a transaction.
 */
package com.taldarex.wuye.renovation.model

import android.content.ContentValues

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.RxApi.ObservableUtil
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.LitePalUtil
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.renovation.bean.InspectionAndRenovationInfo
import com.taldarex.wuye.renovation.bean.InspectionLockStatus
import com.taldarex.wuye.renovation.bean.RenovationAbnormalEvent
import com.taldarex.wuye.renovation.bean.RenovationBillBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionDetailBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionPersonBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionPointBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionStandardBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionTransferBean
import com.taldarex.wuye.renovation.bean.RenovationProjectBean
import com.taldarex.wuye.renovation.bean.RenovationRectifyBean
import com.taldarex.wuye.renovation.bean.getPointStatus
import com.taldarex.wuye.renovation.rxservice.RenovationService
import com.taldarex.wuye.sas.bean.NormalFile

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

import org.litepal.LitePal

class RenovationInspectionModel : IBaseModel() {
    /**
     * Read once when the model is built, so a model created before a user switch keeps filtering
     * and stamping rows with the earlier user's id and name.
     */
    private val userId = UserInfoUtil.getInstance().userId
    private val userName = UserInfoUtil.getInstance().name
    private val service = NewNetApi.createService(RenovationService::class.java, 1)

    //region 远程数据交互
    fun getRenovationInspectionPersons(inspectionBillId: String, type: Int):
            Observable<HttpResult<List<RenovationInspectionPersonBean>>> {
        return ObservableUtil.ui(service.getRenovationInspectionPersons(inspectionBillId, type))
    }

    fun getRenovationList(map: Map<String, String>): Observable<HttpResult<PagingBean<RenovationInspectionBean>>> {
        return service.getRenovationList(map)
    }

    fun getRectifyDataById(sourceId: String): Observable<HttpResult<List<RenovationRectifyBean>>> {
        return ObservableUtil.ui(service.getRectifyDataById(sourceId))
    }

    //轉賬列表
    fun getRenovationTransferList(map: Map<String, String>):
            Observable<HttpResult<PagingBean<RenovationInspectionTransferBean>>> {
        return service.getRenovationTransferList(map)
    }

    //接受/拒绝转账
    fun transferAgreeRefuse(map: Map<String, String>): Observable<HttpResult<InspectionAndRenovationInfo>> {
        return ObservableUtil.ui(service.transferAgreeRefuse(map))
    }

    fun transferCancel(transferId: String): Observable<HttpResult<String>> {
        return service.transferCancel(transferId)
    }

    //待接单=>接单
    fun receiveOrder(inspectionBillId: String): Observable<HttpResult<String>> {
        return ObservableUtil.ui(service.receiveOrder(inspectionBillId))
    }

    //接单=>分配
    fun dispatchOrder(inspectionBillId: String, inspectorId: String): Observable<HttpResult<String>> {
        return ObservableUtil.ui(service.assignOrder(inspectionBillId, inspectorId))
    }

    //转赠
    fun transferOrder(map: Map<String, String>): Observable<HttpResult<String>> {
        return service.transferOrder(map)
    }

    //接单=>开始巡检
    fun startOrder(inspectionBillId: String): Observable<HttpResult<InspectionAndRenovationInfo>> {
        return ObservableUtil.ui(service.startOrder(inspectionBillId))
    }

    fun getRenovationDetailFromNetwork(inspectionBillId: String):
            Observable<HttpResult<RenovationInspectionDetailBean>> {
        return ObservableUtil.ui(service.getRenovationDetail(inspectionBillId))
    }

    //根据inspectionBillId获取当前巡检详情
    fun getRenovationDetailFromLocal(inspectionBillId: String, isLazy: Boolean = false): Observable<RenovationInspectionBean> {
        // Does the database lookup on the io scheduler and delivers on the main thread. A missing
        // bill is reported through onError with a localized ErrorResponse, not as an empty result,
        // so subscribers must handle the error path.
        return Observable.create<RenovationInspectionBean> { emitter ->
            val bean = loadRenovationInspectionById(inspectionBillId, isLazy)
            if (bean == null) {
                emitter.onError(ErrorResponse(I18Utils.getString(null, R.string.app_acoh)))
            } else {
                emitter.onNext(bean)
                emitter.onComplete()
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     *rx 同步处理中工单和处理中转赠单
     */
    fun syncOrderIng(): Observable<HttpResult<InspectionAndRenovationInfo>> {
        return ObservableUtil.ui(service.syncOrderIng())
    }

    /**
     * 巡检单或処理中装修单列表进入详情
     */
    private fun loadRenovationInspectionById(inspectionBillId: String, isLazy: Boolean = false): RenovationInspectionBean? {
        // Loads the bill row first. Unless isLazy is set, it then loads every point linked to that
        // row's local id and fills each point's standards and bill through putPointInfo. Lazy
        // callers get a bean whose point list was not touched by this method.
        return loadRenovationInspectionByIdLazy(inspectionBillId)?.also { bean ->
            if (!isLazy) {
                val points = LitePal.where("renovationinspectionbean_id= ? ", bean.id.toString())
                    .find(RenovationInspectionPointBean::class.java)
                if (!points.isNullOrEmpty()) {
                    points.forEach { putPointInfo(it) }
                }
                bean.decorateBillInspectionPoints = points as ArrayList<RenovationInspectionPointBean>?
            }
        }
    }

    fun loadRenovationInspectionByIdLazy(inspectionBillId: String): RenovationInspectionBean? {
        // Matches on the server id (beanId) for the current user only. findLast picks the newest
        // matching row if duplicates exist.
        return LitePal.where("userId = ?  and beanId = ? ", userId, inspectionBillId)
            .findLast(RenovationInspectionBean::class.java)
    }
    //endregion 远程数据交互

    //region 本地数据操作
    /**
     * 条形码搜索
     */
    fun bindingCode(code: String): ArrayList<RenovationInspectionBean>? {
        // Looks up points, not bills, whose billId or code equals the scanned value, so one scan
        // can match several points. Each match is returned as its parent bill carrying only that
        // single point. Two matching points of the same bill therefore give two separate bean
        // objects for that bill.
        return LitePal.where("userId = ? and  ( billId = ?  or  code = ?)", userId, code, code)
            .find(RenovationInspectionPointBean::class.java)?.takeUnless { it.isNullOrEmpty() }
            ?.let {
                ArrayList<RenovationInspectionBean>().apply {
                    for (point in it) {
                        // Points with no parent bill id are skipped, which also keeps the later
                        // non-null assertion from throwing.
                        if (point.inspectionBillId.isNullOrBlank()) continue
                        loadRenovationInspectionByIdLazy(point.inspectionBillId!!)?.also { bean ->
                            putPointInfo(point)
                            bean.decorateBillInspectionPoints = arrayListOf(point)
                            add(bean)
                        }
                    }
                }
            }
    }

    /**
     * Fills a point's transient children from the cache: all standards linked to the point's local
     * id, plus the newest bill linked to it together with that bill's projects. When no bill row
     * exists, decorateBill is set to null.
     */
    private fun putPointInfo(point: RenovationInspectionPointBean) {
        val standards = LitePal.where("renovationinspectionpointbean_id= ? ", point.id.toString())
            .find(RenovationInspectionStandardBean::class.java)

        val bill = LitePal.where("renovationinspectionpointbean_id= ? ", point.id.toString())
            .findLast(RenovationBillBean::class.java)
        if (bill != null) {
            bill.projects = LitePal.where("renovationbillbean_id= ? ", bill.id.toString())
                .find(RenovationProjectBean::class.java)
        }
        point.decorateBill = bill
        point.decorateBillInspectionDetailsList = standards as ArrayList<RenovationInspectionStandardBean>?
    }

    /**
     * Saves the children before the point itself. The point's code is copied from its bill,
     * falling back to an empty string when the bill has none.
     */
    private fun savePointInfo(point: RenovationInspectionPointBean) {
        point.decorateBill?.also { bill ->
            point.code = bill.code ?: ""
            bill.projects?.takeIf { it.isNotEmpty() }?.also { LitePal.saveAll(it) }
            bill.save()
        }
        point.decorateBillInspectionDetailsList?.takeIf { it.isNotEmpty() }?.also { LitePal.saveAll(it) }
        // Any point the server did not report as UN_COMPLETE is flagged as uploaded.
        // assembleRenovationData later skips such points, so results already on the server are not
        // sent again.
        if (point.inspectionResult != "UN_COMPLETE") point.uploadFinish = true
        point.userId = userId
        point.save()
    }

    /**
     * Field-by-field copy of a cached bill into the detail type used by the detail screen. Only
     * the listed fields are carried over; local ids and realEndDate are not.
     */
    fun mapRenovationInspectionDetailBean(bean: RenovationInspectionBean): RenovationInspectionDetailBean {
        return RenovationInspectionDetailBean().apply {
            beanId = bean.beanId
            billState = bean.billState
            projectId = bean.projectId
            projectName = bean.projectName
            regionId = bean.regionId
            regionName = bean.regionName
            planStartDate = bean.planStartDate
            planEndDate = bean.planEndDate
            personId = bean.personId
            personName = bean.personName
            allPoint = bean.allPoint
            assignOrderAuth = bean.assignOrderAuth
            receiveOrderAuth = bean.receiveOrderAuth
            decorateBillInspectionPoints = bean.decorateBillInspectionPoints
            transfer = bean.transfer
            transferId = bean.transferId
        }
    }

    /**
     * 获取巡检未完成单列表
     */
    fun loadInProgressRenovationData(): List<RenovationInspectionBean> {
        // Returns the user's bills in state RUNNING. A null result from LitePal becomes an empty
        // list.
        val runningList = LitePal.where("userId = ?  and billState = ? ", userId, "RUNNING")
            .find(RenovationInspectionBean::class.java) ?: ArrayList()
        return runningList
    }

    /**
     * 获取巡检点详情
     */
    fun loadRenovationInspectionById(id: String): RenovationInspectionPointBean {
        // Point lookup by server id. The second argument to findLast asks LitePal to load the
        // point's associations eagerly.
        return LitePal.where("userId = ?  and beanId = ? ", userId, id)
            .findLast(RenovationInspectionPointBean::class.java, true)
    }

    fun loadInProgressLockRenovationData(): List<RenovationInspectionBean> {
        // Same as the running list, but narrowed to rows whose transfer column is stored as "1".
        return LitePal.where("userId = ?  and billState = ?  and  transfer = ?", userId, "RUNNING", "1")
            .find(RenovationInspectionBean::class.java) ?: ArrayList()
    }

    /**
     * 获取巡检待上传单列表
     */
    fun loadFinishRenovationData(): List<RenovationInspectionBean> {
        return LitePal.where("userId = ?  and billState = ? ", userId, "COMPLETED").find(RenovationInspectionBean::class.java)
            ?: ArrayList()
    }

    fun loadFinishRenovationCount(): Int {
        // Counts in SQL rather than loading the rows, so it agrees with loadFinishRenovationData
        // without building the objects.
        return LitePal.where("userId = ?  and billState = ? ", userId, "COMPLETED").count(RenovationInspectionBean::class.java)
    }

    /**
     * 保存远程拉取的处理中巡检单信息
     * 远程为空时删除本地全部数据
     * 去除远程列表差集外本地处理中项
     * 匹配id交集更新本地转赠状态 保存新拉取的远程数据
     */
    fun saveInProgressRenovationData(remoteData: List<RenovationInspectionBean>?) {
        // Loads every row for this user, in any state. The in-place removals below depend on this
        // list being mutable.
        val localData = LitePal.where("userId = ?", userId).find(RenovationInspectionBean::class.java)
        // A null or empty server list wipes all of this user's cached bills, COMPLETED ones
        // included.
        if (remoteData.isNullOrEmpty()) {
            if (!localData.isNullOrEmpty()) deleteRenovationBean(localData)
            return
        }
        if (localData.isNullOrEmpty()) {
            for (bean in remoteData) {
                saveRenovationBean(bean)
            }
        } else {
            // Only RUNNING rows the server no longer lists are deleted; COMPLETED rows waiting for
            // upload survive. Example: local A (RUNNING) and B (COMPLETED), remote A and C gives A
            // updated, B kept, C inserted. The loop walks a filtered copy, so removing from
            // localData here does not disturb the iteration.
            localData.filter { it.billState == "RUNNING" }.run {
                for (bean in this) {
                    if (bean.beanId.isNullOrBlank()) continue
                    val diff = remoteData.filter { it.beanId == bean.beanId }
                    if (diff.isEmpty()) {
                        localData.remove(bean)
                        deleteRenovationBean(bean)
                    }
                }
            }
            // Bills not yet cached are saved in full. For bills already cached, only the transfer
            // flag is refreshed, so local inspection progress is kept.
            remoteData.forEach { remoteBean ->
                if (remoteBean.beanId.isNullOrBlank()) return@forEach
                val localBean = getRenovationBeanByBillId(remoteBean.beanId!!, localData)
                if (localBean == null) {
                    saveRenovationBean(remoteBean)
                } else {
                    localBean.transfer = remoteBean.transfer
                    // LitePal's update skips fields holding their default value, so a false flag
                    // has to be marked with setToDefault to be written at all.
                    if (!localBean.transfer) localBean.setToDefault("transfer")
                    localBean.update(localBean.id)
                }
            }
        }
    }

    private fun getRenovationBeanByBillId(beanId: String, localData: List<RenovationInspectionBean>):
            RenovationInspectionBean? {
        // A blank id never matches, so such a remote bean would be treated as new. The caller
        // already filters blank ids out before this point.
        if (beanId.isBlank()) return null
        return localData.find { it.beanId == beanId }
    }

    /**
     * Saves the points and their children first, then stamps the bill with the current user and
     * saves it.
     */
    fun saveRenovationBean(data: RenovationInspectionBean) {
        data.decorateBillInspectionPoints?.also {
            for (item in it) {
                savePointInfo(item)
            }
        }
        data.userId = userId
        data.save()
    }

    fun deleteRenovationBean(data: List<RenovationInspectionBean>) {
        data.forEach {
            deleteRenovationBean(it)
        }
    }

    /**
     * Deletes bottom-up: each point's standards, then its bill's projects, then the point, and
     * finally the bill row. It works only on the lists already attached to the bean, so a lazily
     * loaded bean with no point list deletes just its own row.
     */
    fun deleteRenovationBean(bean: RenovationInspectionBean) {
        bean.decorateBillInspectionPoints?.also { points ->
            for (point in points) {
                point.decorateBillInspectionDetailsList?.also { detail -> detail.forEach { it.delete() } }
                point.decorateBill?.also { bill ->
                    bill.projects?.forEach { project -> project.delete() }
                }
                point.delete()
            }
        }
        bean.delete()
    }

    /**
     * 装修巡检缺检点结束/超时 补全未完成点 确定按钮
     */
    fun endOfMissedInspection(explain: String, data: RenovationInspectionDetailBean): Boolean {
        // Requires data.beanId to be non-null; the assertion throws otherwise. Returns false only
        // when the bill is not cached, and true once the update runs.
        val item = loadRenovationInspectionByIdLazy(data.beanId!!) ?: return false
        // One timestamp is shared by every missed point and by the bill's realEndDate, so all of
        // them record the same moment.
        val inspectionDate = Utils.getCurrentTime()
        LitePal.where("renovationinspectionbean_id= ? ", item.id.toString())
            .find(RenovationInspectionPointBean::class.java)?.takeIf { it.isNotEmpty() }?.run {
                forEach {
                    // Only points whose getPointStatus() matches this literal are marked
                    // MISS_INSPECTION with the explanation and the current inspector. Points
                    // already completed or marked abnormal keep their results.
                    if (it.getPointStatus() == "未完成") {
                        it.apply {
                            inspectionResult = "MISS_INSPECTION"
                            inspectorExplain = explain
                            inspectorId = this@RenovationInspectionModel.userId
                            inspectorName = this@RenovationInspectionModel.userName
                            this.inspectionDate = inspectionDate
                            update(id)
                        }
                    }
                }
            }
        // The bill is closed even when it has no points, and the current user is recorded as its
        // person.
        item.apply {
            billState = "COMPLETED"
            realEndDate = inspectionDate
            personId = this@RenovationInspectionModel.userId
            personName = this@RenovationInspectionModel.userName
            update(id)
        }
        return true
    }

    /**
     * 巡检单/中转单上传
     */
    fun submitInspectionData(json: String): Observable<HttpResult<String>> {
        // Sends the assembled JSON string as an application/json body. This call is not wrapped in
        // ObservableUtil.ui, so scheduling is left to the caller.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return service.submit(requestBody)
    }

    fun getSubmitRenovationList(id: String? = ""): List<RenovationInspectionBean> {
        // With no id, every COMPLETED bill is returned. With an id, the list holds that bill or is
        // empty when it is not cached; return@apply skips the add and leaves the list empty.
        return if (id.isNullOrBlank()) loadFinishRenovationData() else {
            ArrayList<RenovationInspectionBean>().apply {
                add(loadRenovationInspectionByIdLazy(id) ?: return@apply)
            }
        }
    }

    /**
     * 拼装装修巡检单/中转巡检单本地待上传数组
     */
    fun assembleSubmitData(submitRenovationList: List<RenovationInspectionBean>): JsonArray {
        return JsonArray().apply {
            for (bean in submitRenovationList) {
                add(assembleRenovationData(bean))
            }
        }
    }

    /**
     * 拼装装修巡检单/中转巡检单本地待上传对像
     */
    private fun assembleRenovationData(bean: RenovationInspectionBean): JsonObject {
        val renovationJson = JsonObject().apply {
            addProperty("id", bean.beanId)
            addProperty("billState", bean.billState)
            if (!bean.realEndDate.isNullOrBlank()) addProperty("realEndDate", bean.realEndDate)
        }
        // Only points with a result other than UN_COMPLETE are loaded. In SQL a NULL
        // inspectionresult also fails the != test, so points that were never given a result are
        // left out too.
        val points = LitePal.where("renovationinspectionbean_id = ? and inspectionresult != ?",
            bean.id.toString(), "UN_COMPLETE").find(RenovationInspectionPointBean::class.java)
        // A bill whose remaining points are all already uploaded still gets a
        // decorateBillInspectionPoints key, but the array is empty. A bill with no qualifying
        // points gets no key at all.
        if (!points.isNullOrEmpty()) {
            renovationJson.add("decorateBillInspectionPoints", JsonArray().apply {
                for (point in points) {
                    putPointInfo(point)
                    // Checked after putPointInfo, so skipped points are still filled in for the
                    // bean's point list assigned below.
                    if (point.uploadFinish) continue //已上传过的点不再上传
                    val pointJson = JsonObject().apply {
                        addProperty("id", point.beanId)
                        addProperty("inspectorId", point.inspectorId)
                        addProperty("inspectorName", point.inspectorName)
                        addProperty("inspectionDate", point.inspectionDate)
                        addProperty("inspectionResult", point.inspectionResult)
                        // Optional text fields are sent only when non-blank. The required fields
                        // are always added, even when null.
                        if (!point.inspectorExplain.isNullOrBlank())
                            addProperty("inspectorExplain", point.inspectorExplain)
                        if (!point.abnormalReason.isNullOrBlank())
                            addProperty("abnormalReason", point.abnormalReason)
                        if (!point.abnormalSituation.isNullOrBlank())
                            addProperty("abnormalSituation", point.abnormalSituation)
                        point.decorateBillInspectionDetailsList?.also { details ->
                            if (details.isNotEmpty()) {
                                add("decorateBillInspectionDetailsList", JsonArray().apply {
                                    details.forEach { detail ->
                                        add(JsonObject().apply {
                                            addProperty("id", detail.beanId)
                                            addProperty("nopassReason", detail.nopassReason)
                                            addProperty("result", detail.result)
                                        })
                                    }
                                })
                            }
                        }
                    }
                    add(pointJson)
                }
            })
        }
        // Leaves the bean holding every point loaded above, including the skipped ones, with their
        // children filled in.
        bean.decorateBillInspectionPoints = points as ArrayList<RenovationInspectionPointBean>?

        return renovationJson
    }
    /**
     * Saves each standard's result and marks the point COMPLETE with the current user and time. It
     * then closes the bill when the count of points with a result reaches allPoint. Example:
     * allPoint 5 with 4 points done; completing the fifth gives 5 == 5, so the bill becomes
     * COMPLETED with realEndDate set. The returned bill carries only this point, or is null when
     * the bill is not cached.
     */
    fun savePointInspectionInfo(point: RenovationInspectionPointBean): RenovationInspectionBean? = point.run {
        decorateBillInspectionDetailsList?.forEach { detail ->
            if (detail.result) detail.setToDefault("result")
            detail.update(detail.id)
        }
        inspectionResult = "COMPLETE"
        inspectorId = this@RenovationInspectionModel.userId
        inspectorName = this@RenovationInspectionModel.userName
        inspectionDate = Utils.getCurrentTime()
        update(id)
        // The parent bill is found through the point's inspectionBillId, not through its local
        // foreign key.
        loadRenovationInspectionByIdLazy(inspectionBillId).also { bean ->
            if (bean != null) {
                LitePal.where("renovationinspectionbean_id = ? and inspectionresult != ?",
                    bean.id.toString(), "UN_COMPLETE")
                    .find(RenovationInspectionPointBean::class.java).also { points ->
                        if (points.size == bean.allPoint) {
                            bean.apply {
                                billState = "COMPLETED"
                                realEndDate = Utils.getCurrentTime()
                                update(id)
                            }
                        }
                    }
                bean.decorateBillInspectionPoints = arrayListOf(point)
            }
        }
    }

    /**
     * Records the point as ABNORMAL, then runs the same count-versus-allPoint check as
     * savePointInspectionInfo. It returns the bill-finished message when that check closes the
     * bill, or the point-abnormal message otherwise.
     */
    fun savePointInspectionAbnormal(renovationBean: RenovationInspectionBean,
                                    point: RenovationInspectionPointBean): String = point.run {
        inspectionResult = "ABNORMAL"
        inspectorId = this@RenovationInspectionModel.userId
        inspectorName = this@RenovationInspectionModel.userName
        inspectionDate = Utils.getCurrentTime()
        update(id)
        LitePal.where("renovationinspectionbean_id = ? and inspectionresult != ?",
            renovationBean.id.toString(), "UN_COMPLETE")
            .find(RenovationInspectionPointBean::class.java).let { points ->
                if (points.size == renovationBean.allPoint) {
                    renovationBean.apply {
                        billState = "COMPLETED"
                        realEndDate = Utils.getCurrentTime()
                        update(id)
                    }
                    "巡检单完成"
                } else "巡检点异常"
            }
    }

    //装修整改本地保存
    fun saveLocalRectifyData(rectifyBean: RenovationRectifyBean): Boolean {
        // Writes the rectify row and its file rows inside one transaction. If any insertOrThrow
        // throws, the transaction ends without being marked successful, so nothing is kept and the
        // exception reaches the caller; the method only ever returns true.
        val db = LitePal.getDatabase()
        db.beginTransaction()
        try {
        val values = ContentValues()
        values.put("userId", userId)
        values.put("billId", rectifyBean.billId)
        values.put("billState", rectifyBean.billState)
        values.put("createDate", rectifyBean.createDate)
        values.put("businessDate", rectifyBean.businessDate)
        values.put("houseCode", rectifyBean.houseCode)
        values.put("constructionName", rectifyBean.constructionName)
        values.put("builderresponser", rectifyBean.builderresponser)
        values.put("builderresponserPhone", rectifyBean.builderresponserPhone)
        values.put("limitedDate", rectifyBean.limitedDate)
        values.put("concent", rectifyBean.concent)
        values.put("sourceId", rectifyBean.sourceId)
        values.put("sourceType", rectifyBean.sourceType)
        values.put("isLocalAdd", rectifyBean.isLocalAdd)
        values.put("orgId", rectifyBean.orgId)
        values.put("orgName", rectifyBean.orgName)
        values.put("followPeopleId", rectifyBean.followPeopleId)
        values.put("followPeopleName", rectifyBean.followPeopleName)
        values.put("decreformTypeId", rectifyBean.decreformTypeId)
        values.put("decreformType", rectifyBean.decreformType)

        // The row id returned by the insert becomes the foreign key of each file row, which is why
        // the rectify row is inserted first.
        val rectifyId = db.insertOrThrow("renovationrectifybean", null, values)
        rectifyBean.fileDocs?.run {
            for (file in this) {
                val fileValues = ContentValues()
                fileValues.put("userId", userId)
                fileValues.put("beanType", "装修整改")
                // The stored name is the last path segment of localUrl.
                fileValues.put("name", File(file.localUrl).name)
                fileValues.put("localUrl", file.localUrl)
                fileValues.put("renovationrectifybean_id", rectifyId)
                db.insertOrThrow("normalfile", null, fileValues)
            }
        }
        db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return true
    }

    /**
     * Updates the rectify row, then replaces its attachments: every file row linked to its id is
     * deleted, and one row is inserted per entry in fileDocs. Files removed from fileDocs
     * therefore disappear from the cache.
     */
    fun updateLocalRectifyData(rectifyBean: RenovationRectifyBean): Boolean {
        val db = LitePal.getDatabase()
        db.beginTransaction()
        try {
        rectifyBean.update(rectifyBean.id)
        val sourceNormalFiles = LitePal.where("renovationrectifybean_id = ?",
            rectifyBean.id.toString())
            .find(NormalFile::class.java)

        sourceNormalFiles?.forEach { it.delete() }

        for (file in rectifyBean.fileDocs) {
            val fileValues = ContentValues()
            fileValues.put("userId", userId)
            fileValues.put("beanType", "装修整改")
            fileValues.put("name", File(file.localUrl).name)
            fileValues.put("localUrl", file.localUrl)
            fileValues.put("renovationrectifybean_id", rectifyBean.id)
            db.insertOrThrow("normalfile", null, fileValues)
        }
        db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return true
    }
    //endregion 本地数据操作

    /**
     * 获取整改单数量
     */
    fun getRectificationCount(sourceId: String): Observable<HttpResult<String>> {
        // Asks the server for the rectify count of the given source id, wrapped in
        // ObservableUtil.ui like most of the network calls.
        return ObservableUtil.ui(service.getRectificationCount(sourceId))
    }

    /**
     * 获取异常事件类型列表
     */
    fun getAbnormalEventList(ifStart: Boolean): Observable<HttpResult<List<RenovationAbnormalEvent>>> {
        return service.getAbnormalEventList(ifStart)
    }

    /**
     * 缓存异常事件类型列表
     */
    fun saveAbnormalEventList(data: List<RenovationAbnormalEvent>) {
        // An empty list leaves the existing cache untouched. Otherwise the table is cleared
        // through LitePalUtil.deleteAll and each item is re-saved under the current user.
        // saveThrows makes a failed save throw instead of being ignored.
        if (data.isNotEmpty()) {
            LitePalUtil.deleteAll(RenovationAbnormalEvent::class.java)
            for (item in data) {
                item.userId = userId
                item.saveThrows()
            }
        }
    }

    /**
     * 获取本地异常事件类型列表
     */
    fun getAbnormalEventListByLocal(): List<RenovationAbnormalEvent> {
        return LitePal.where("userId = ?", userId).find(RenovationAbnormalEvent::class.java)
    }

    fun getAbnormalEventCountByLocal(): Int {
        // Loads all of the user's cached events and takes the list size, so the result matches
        // getAbnormalEventListByLocal.
        return LitePal.where("userId = ?", userId).find(RenovationAbnormalEvent::class.java).size
    }

    fun synLockStatus(json: String): Observable<HttpResult<List<InspectionLockStatus>>> {
        // Posts the caller's JSON as an application/json body and returns the raw service
        // observable.
        return service.synLockStatus(RequestBody.create(MediaType.parse("application/json"), json))
    }


}
