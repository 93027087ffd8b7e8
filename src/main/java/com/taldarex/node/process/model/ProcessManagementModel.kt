/*
 * Serves an acceptance-inspection screen by forwarding remote queries and JSON submissions to
 * ProcessService, and by reading and deleting inspection records that LitePal stores on the
 * device. Every local query is limited to the current user's id. Local reads load
 * AcceptanceTimeLocal rows together with their check items. findCheckItemFile then attaches each
 * item's file documents, split by the complete flag. After that, mapAcceptanceTime turns each
 * record into an AcceptanceTime with pass, fail and ignore counts, and the list overload groups
 * these by step into AcceptanceDetail entries. assembleTimesData builds the upload payload from a
 * local record that has already been loaded this way.
 */
package com.taldarex.node.process.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.base.base.PagingBean
import com.taldarex.base.serviceProvider.ServiceProvider
import com.taldarex.node.process.bean.AcceptanceCheckItem
import com.taldarex.node.process.bean.AcceptanceCondition
import com.taldarex.node.process.bean.AcceptanceDetail
import com.taldarex.node.process.bean.AcceptanceDetailItem
import com.taldarex.node.process.bean.AcceptanceTime
import com.taldarex.node.process.bean.AcceptanceTimeLocal
import com.taldarex.node.process.bean.HouseRecord
import com.taldarex.node.process.bean.HouseTree
import com.taldarex.node.process.bean.ProcessFileDoc
import com.taldarex.node.process.bean.ProcessType
import com.taldarex.node.process.bean.ResourceTree
import com.taldarex.node.process.bean.SelectProjectBean
import com.taldarex.node.process.bean.StepBean
import com.taldarex.node.process.net.ProcessService
import io.reactivex.Observable
import okhttp3.MediaType
import org.litepal.LitePal

/**
 * 验收管理
 */
class ProcessManagementModel : IBaseModel() {
    /**
     * Resolved from the user service on first access and cached for the life of this model, so a
     * model kept across a change of user would keep filtering local rows by the earlier id.
     */
    val userId by lazy {
        ServiceProvider.getUserService().getUserId()
    }
    // 1: SAS network type
    val service: ProcessService = NewNetApi.createService(ProcessService::class.java, 1)


    /**
     * 获取项目列表
     */
    fun orgAuthProjects(): Observable<HttpResult<List<SelectProjectBean>>> {
        return service.orgAuthProjects()
    }

    /**
     * 获取检查项树
     */
    fun getProcessTypeTree(projectId: String, enable: Boolean, typeName: String): Observable<HttpResult<List<ProcessType>>> {
        return service.getProcessTypeTree(projectId, enable, typeName)
    }

    /**
     * 获取检查项详细
     * @param id 检查项id
     */
    fun getProcessTypeDetail(id: String): Observable<HttpResult<ProcessType>> {
        return service.getProcessTypeDetail(id)
    }

    /**
     * 获取建筑树
     */
    fun getHouseTree(map: Map<String, String>): Observable<HttpResult<List<HouseTree>>> {
        return service.getHouseTree(map)
    }

    /**
     * 获取公区树
     */
    fun getResourceTree(map: Map<String, String>): Observable<HttpResult<List<ResourceTree>>> {
        return service.getResourceTree(map)
    }

    /**
     * 获取建筑记录数
     */
    fun getHouseRecord(map: Map<String, String>): Observable<HttpResult<List<HouseRecord>>> {
        return service.getHouseRecord(map)
    }

    /**
     * 是否分步验收
     */
    fun isStep(map: Map<String, String>): Observable<HttpResult<StepBean>> {
        return service.isStep(map)
    }

    /**
     * 获取验收节点
     */
    fun enableSteps(): Observable<HttpResult<MutableList<StepBean>>> {
        return service.enableSteps()
    }

    /**
     * 检查检查项
     * @param typeId 检查项Id
     */
    fun getCheckItems(typeId: String): Observable<HttpResult<List<AcceptanceCheckItem>>> = service.getCheckItems(typeId)


    /**
     * 单次质检提交
     */
    fun addTimes(jsonObject: JsonObject): Observable<HttpResult<String>> {
        // The Gson tree is serialized with toString and sent as an application/json body.
        // addTimesBatch and the three paged list queries below build their bodies the same way.
        val requestBody =
                okhttp3.RequestBody.create(
                        MediaType.parse("application/json"),
                        jsonObject.toString())
        return service.addTimes(requestBody)
    }

    /**
     * 批量质检提交
     */
    fun addTimesBatch(jsonArray: JsonArray): Observable<HttpResult<String>> {
        val requestBody =
                okhttp3.RequestBody.create(
                        MediaType.parse("application/json"),
                        jsonArray.toString())
        return service.addTimesBatch(requestBody)
    }

    /**
     * 客户验收详细
     */
    fun getAcceptanceDetail(map: Map<String, String>): Observable<HttpResult<List<AcceptanceDetail>>> {
        return service.getAcceptanceDetail(map)
    }

    /**
     *  已提交的信息
     */
    fun getSubmittedList(jsonObject: JsonObject): Observable<HttpResult<PagingBean<AcceptanceTime>>> {
        // The JSON object carries whatever filter and paging fields the server expects; this
        // method passes it through unchanged and does not check it.
        val requestBody =
                okhttp3.RequestBody.create(
                        MediaType.parse("application/json"),
                        jsonObject.toString())
        return service.getSubmittedList(requestBody)
    }

    /**
     * 获取历史验收记录
     */
    fun getRecordList(jsonObject: JsonObject): Observable<HttpResult<PagingBean<AcceptanceTime>>> {
        val requestBody =
                okhttp3.RequestBody.create(
                        MediaType.parse("application/json"),
                        jsonObject.toString())
        return service.getRecordList(requestBody)
    }

    /**
     * 获取跟进信息
     */
    fun getWaitingList(jsonObject: JsonObject): Observable<HttpResult<PagingBean<AcceptanceTime>>> {
        val requestBody =
                okhttp3.RequestBody.create(
                        MediaType.parse("application/json"),
                        jsonObject.toString())
        return service.getWaitingList(requestBody)
    }


    /**
     * Loads every ProcessFileDoc whose checkItemId matches this item and replaces both file lists
     * on the item: rows with complete set go to completeFileDocs, the rest go to fileDocs. When no
     * rows match, both lists become empty rather than keeping earlier contents. Anything that
     * later reads these lists, such as mapping, deleting or assembling the upload, depends on this
     * having run first.
     */
    private fun findCheckItemFile(checkItem: AcceptanceCheckItem) {
        // A null result from find is treated as no documents.
        val fileDocs = LitePal.where("checkItemId = ?", checkItem.id.toString()).find(ProcessFileDoc::class.java) ?: mutableListOf()
        val completes = mutableListOf<ProcessFileDoc>()
        val fileDocList = mutableListOf<ProcessFileDoc>()
        fileDocs.forEach {
            if (it.complete) {
                completes.add(it)
            } else {
                fileDocList.add(it)
            }
        }
        checkItem.completeFileDocs = completes
        checkItem.fileDocs = fileDocList
    }

    /**
     * 客户验收详细
     * @param houseId 建筑id
     */
    fun getAcceptanceDetail(houseId: String): Observable<HttpResult<MutableList<AcceptanceDetail>>> {
        // The database work sits inside flatMap, so it runs when the Observable is subscribed, on
        // the subscriber's thread, not when this method is called.
        return Observable.just(houseId).flatMap {
            // Passing true loads the associated check items eagerly, and the newest records come
            // first. That order decides which step the grouping below treats as current.
            val timesTimeLocals = (LitePal.where("userId = ? and houseId = ?", userId, houseId).order("timesTime desc").find(AcceptanceTimeLocal::class.java, true)) ?: mutableListOf()
            timesTimeLocals.forEach { timesTimeLocal ->
                timesTimeLocal.checkItems?.forEach { checkItem ->
                    findCheckItemFile(checkItem)
                }
            }
            // Each record is first mapped to an AcceptanceTime, then the list overload groups
            // those by step into AcceptanceDetail entries.
            val details = mapAcceptanceTime(timesTimeLocals.map { mapAcceptanceTime(it) }.toMutableList())
            val body: HttpResult<MutableList<AcceptanceDetail>> = HttpResult()
            // A success code and body are filled in by hand, so callers can handle this local
            // result the same way as a server response.
            body.code = 200
            body.data = details
            Observable.just(body)
        }

    }

    /**
     * 根据提交的时间数据，查询所有的关联数据
     */
    fun findCheckedSubmitData(data: List<AcceptanceTime>): MutableList<AcceptanceTimeLocal> {
        val timesTimeLocals = mutableListOf<AcceptanceTimeLocal>()
        data.forEach {
            // The localId written by mapAcceptanceTime is used to find the stored record again.
            // Ids with no matching row for this user are skipped without error, so the result can
            // be shorter than the input.
            val timesTimeLocal: AcceptanceTimeLocal? = LitePal.where("userId = ? and  id = ? ", userId, it.localId).findLast(AcceptanceTimeLocal::class.java, true)
            timesTimeLocal?.let { timesTimeLocal -> timesTimeLocals.add(timesTimeLocal) }
        }
        timesTimeLocals.forEach { timesTimeLocal ->
            timesTimeLocal.checkItems?.forEach { checkItem ->
                findCheckItemFile(checkItem)
            }
        }
        return timesTimeLocals
    }


    /**
     * 获取最后一次提交数据
     */
    fun findLastTimeLocal(typeId: String, houseId: String): AcceptanceTimeLocal? {
        // Returns null when the user has no record for this type and house. Otherwise the chosen
        // record's check items get their file lists filled in before it is returned.
        val timesTimeLocal: AcceptanceTimeLocal? = LitePal.where("userId = ? and  typeId = ?  and houseId = ?", userId, typeId, houseId).findLast(AcceptanceTimeLocal::class.java, true)
        timesTimeLocal?.let { time ->
            time.checkItems?.forEach {
                findCheckItemFile(it)
            }
        }
        return timesTimeLocal
    }

    /**
     * 获取所有未提交数据
     */
    fun findTimeLocal(typeId: String, houseId: String): MutableList<AcceptanceTimeLocal> {
        // Loads every record for this user, type and house eagerly, then fills the file lists of
        // each check item.
        val timeLocals = LitePal.where("userId = ? and  typeId = ?  and houseId = ?", userId, typeId, houseId).find(AcceptanceTimeLocal::class.java, true)
        timeLocals.forEach { timesTimeLocal ->
            timesTimeLocal.checkItems?.forEach { checkItem ->
                findCheckItemFile(checkItem)
            }
        }
        return timeLocals
    }

    /**
     * 删除未提交的数据
     */
    fun deleteTimeLocal(data: AcceptanceTimeLocal) {
        // Deletes the file documents first, then each check item, then the record itself. Only
        // documents already present in the item's lists are removed, so the record should come
        // from one of the find methods above.
        data.checkItems?.forEach { checkItem ->
            checkItem.fileDocs?.forEach { fileDoc ->
                fileDoc.delete()
            }
            checkItem.completeFileDocs?.forEach { fileDoc ->
                fileDoc.delete()
            }
            checkItem.delete()
        }
        data.delete()
    }


    /**
     * Converts one local record into the display shape. Completed documents become fileDocs and
     * incomplete ones become templateFileDocs. With null checkItems, the detail lists stay null
     * and all three counts are "0".
     */
    private fun mapAcceptanceTime(localTime: AcceptanceTimeLocal): AcceptanceTime {
        val details: MutableList<AcceptanceDetailItem>? = localTime.checkItems?.map {
            val detail = AcceptanceDetailItem()
            detail.fileDocs = it.completeFileDocs
            detail.templateFileDocs = it.fileDocs
            detail.timesSettingType = it.itemPass
            detail.timesRejectionItem = it.itemIgnore
            detail.timesRemark = it.remark
            // A fresh item that carries only the setting text and standards, as the detail view
            // needs nothing else from it.
            val item = AcceptanceCheckItem()
            item.settingItem = it.settingItem
            item.settingStandards = it.settingStandards
            detail.typeSetting = item
            return@map detail
        }?.toMutableList()
        // The ignore flag takes priority over the pass flag. For example, items (ignored, passed),
        // (not ignored, passed) and (not ignored, failed) give one entry in each list, so each
        // count string is "1".
        val jilts = details?.filter { detail -> detail.timesRejectionItem }?.toMutableList()
        val notQualifieds = details?.filter { detail -> detail.timesRejectionItem.not() && detail.timesSettingType.not() }?.toMutableList()
        val qualifieds = details?.filter { detail -> detail.timesRejectionItem.not() && detail.timesSettingType }?.toMutableList()
        val acceptTime = AcceptanceTime()
        acceptTime.localId = localTime.id.toString()
        acceptTime.userId = localTime.userId
        acceptTime.userName = localTime.userName
        acceptTime.projectId = localTime.projectId
        acceptTime.buildId = localTime.buildId
        acceptTime.unitId = localTime.unitId
        acceptTime.floorId = localTime.floorId
        acceptTime.houseId = localTime.houseId
        acceptTime.typeId = localTime.typeId
        acceptTime.timesTime = localTime.timesTime
        acceptTime.houseNameDetail = localTime.houseNameDetail
        acceptTime.typeNameDetail = localTime.typeNameDetail
        acceptTime.stepsName = localTime.stepsName
        acceptTime.timesSteps = localTime.steps
        acceptTime.timesQualified = (qualifieds?.size ?: 0).toString()//合格
        acceptTime.timesNotQualified = (notQualifieds?.size ?: 0).toString()//不合格
        acceptTime.timesRejectionItem = (jilts?.size ?: 0).toString()//忽略
        acceptTime.settings = details
        acceptTime.jiltSettings = jilts
        acceptTime.notQualifiedSettings = notQualifieds
        acceptTime.qualifiedSettings = qualifieds
        return acceptTime
    }

    /**
     * Groups records by timesSteps, with null allowed as a key. Because mutableMapOf keeps
     * insertion order, groups appear in the order their step first occurs.
     */
    private fun mapAcceptanceTime(items: MutableList<AcceptanceTime>): MutableList<AcceptanceDetail> {
        // This early return is required, because first() on the values of an empty map would
        // throw.
        if (items.isEmpty()) {
            return mutableListOf()
        }
        val returnList = mutableListOf<AcceptanceDetail>()
        val beanMap = mutableMapOf<String?, MutableList<AcceptanceTime>>()
        items.forEach {
            var beans: MutableList<AcceptanceTime>? = beanMap[it.timesSteps]
            if (beans == null) {
                beans = mutableListOf()
            }
            beans.add(it)
            beanMap[it.timesSteps] = beans
        }
        // The first group's first record is the newest one, given the descending order used by the
        // caller. For records with steps A, B, A, there are two details, A holding two records and
        // B holding one, and both carry A as currentSteps. This single StepBean instance is shared
        // by every detail.
        val firstAcceptanceTime = beanMap.values.first().first()
        val currentSteps = StepBean()
        currentSteps.steps = firstAcceptanceTime.timesSteps
        currentSteps.name = firstAcceptanceTime.stepsName ?: ""
        beanMap.values.forEach {
            val time = it.first()
            val detail = AcceptanceDetail()
            detail.currentSteps = currentSteps // 当前步骤
            val clickStep = StepBean()
            clickStep.steps = time.timesSteps
            clickStep.name = time.stepsName ?: ""
            detail.clickSteps = clickStep   // 该步骤验收节点
            detail.houseNameDetail = time.houseNameDetail
            detail.typeNameDetail = time.typeNameDetail
            detail.times = it // 验收数据
            returnList.add(detail)
        }
        return returnList
    }

    /**
     * Builds the LitePal condition step by step. Each filter that is not blank appends one
     * and-clause, and its value is added to params in the same order, so the placeholders stay
     * matched. The user id is always the first parameter.
     */
    private fun getNotSubmittedList(data: AcceptanceCondition, typeId: String): List<AcceptanceTime> {
        val projectId = data.projectId   //项目ID
        val buildId = data.buildId     //楼栋ID
        val unitId = data.unitId    //单元ID
        val floorId = data.floorId   //楼层ID
        val houseId = data.houseId   //房号ID
        val steps = data.step?.steps  //步骤ID
        val qualified = data.timesQualified
        // For example, typeId t1 and houseId h9 with every other filter blank give "userId = ? and
        // typeId = ? and houseId = ? order by timesTime desc", with parameters userId, t1, h9.
        val query = StringBuffer()
        val params = mutableListOf<String?>(userId)
        if (typeId.isNotBlank()) {
            query.append("  and  typeId = ?")
            params.add(typeId)
        }
        if (projectId.isNullOrBlank().not()) {
            query.append("  and  projectId = ?")
            params.add(projectId)
        }
        if (buildId.isNullOrBlank().not()) {
            query.append("  and  buildId = ?")
            params.add(buildId)
        }
        if (unitId.isNullOrBlank().not()) {
            query.append("  and  unitId = ?")
            params.add(unitId)
        }
        if (floorId.isNullOrBlank().not()) {
            query.append("  and  floorId = ?")
            params.add(floorId)
        }
        if (houseId.isNullOrBlank().not()) {
            query.append("  and  houseId = ?")
            params.add(houseId)
        }
        if (steps.isNullOrBlank().not()) {
            query.append("  and  steps = ?")
            params.add(steps)
        }
        if (qualified.isBlank().not()) {
            query.append("  and  timesQualified = ?")
            params.add(qualified)
        }
        query.append(" order by timesTime  desc")
        // The order clause is appended inside the where string, so the rows come back newest
        // first.
        val acceptanceTimeLocals: MutableList<AcceptanceTimeLocal> = LitePal.where("userId = ?  $query ", *params.toTypedArray()).find(AcceptanceTimeLocal::class.java, true)
                ?: mutableListOf()
        return acceptanceTimeLocals.map { mapAcceptanceTime(it) }
    }

    /**
     * Runs one query for each filter type id and joins the results. Rows are ordered by time
     * within each type but not across types, and a repeated type id adds its rows twice. A null or
     * empty filter runs a single query with the type condition skipped, because the empty typeId
     * counts as blank.
     */
    fun getNotSubmittedList(condition: AcceptanceCondition): Observable<MutableList<AcceptanceTime>> {
        return Observable.just(condition).flatMap {
            val timeList = mutableListOf<AcceptanceTime>()
            val filterTypeIds = condition.filterTypeIds
            if (!filterTypeIds.isNullOrEmpty()) {
                filterTypeIds.forEach { typeId -> timeList.addAll(getNotSubmittedList(condition, typeId)) }
            } else {
                timeList.addAll(getNotSubmittedList(condition, ""))
            }
            Observable.just(timeList)
        }
    }


    /**
     * 组装提交的时间数据
     */
    fun assembleTimesData(data: AcceptanceTimeLocal): JsonObject {
        // A record with no check items yields an empty object that has none of the record fields,
        // so callers get a body with no typeId or houseId.
        val jsonObject = JsonObject()
        if (data.checkItems.isNullOrEmpty()) return jsonObject
        val detailArray = JsonArray()
        data.checkItems?.forEach {
            val detail = JsonObject()
            // An ignored item sends only the ignore flag and its item id; its remark, result and
            // files are left out.
            if (it.itemIgnore) {
                detail.addProperty("timesRejectionItem", true)
                detail.addProperty("typeSettingId", it.itemId) //项Id
            } else {
                val fileIds = JsonArray()
                // Only completed documents that already have a non-blank fileId are listed. If the
                // list is null, an empty fileIds array is still sent.
                it.completeFileDocs?.forEach { doc ->
                    if (doc.fileId.isNullOrBlank().not()) {
                        fileIds.add(doc.fileId)
                    }
                }
                detail.add("fileIds", fileIds)
                detail.addProperty("timesRejectionItem", false)
                detail.addProperty("timesRemark", it.remark)
                detail.addProperty("timesSettingType", it.itemPass)
                detail.addProperty("typeSettingId", it.itemId)
            }
            detailArray.add(detail)
        }
        jsonObject.add("settings", detailArray)
        jsonObject.addProperty("typeId", data.typeId)
        jsonObject.addProperty("houseId", data.houseId)
        jsonObject.addProperty("timesSteps", data.steps)
        jsonObject.addProperty("timesTime", data.timesTime)
        jsonObject.addProperty("houseNameDetail", data.houseNameDetail)
        jsonObject.addProperty("typeNameDetail", data.typeNameDetail)
        jsonObject.addProperty("userId", data.userId)
        jsonObject.addProperty("userName", data.userName)
        return jsonObject
    }

}
