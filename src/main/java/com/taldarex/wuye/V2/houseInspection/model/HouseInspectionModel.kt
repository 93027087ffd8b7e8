/*
 * Wraps the house-inspection network calls and a local LitePal cache of unsent inspection records.
 * Network methods pass a map or a JSON body to the shared service. Most of them wrap the call with
 * ObservableUtil.ui, but some return the raw observable. Each cached HouseInspectionSubmitData row
 * is linked to FileInfoBean picture rows by modelId and task "HouseInspection". The load methods
 * fill picList from those rows, and the delete methods rely on it to remove pictures with their
 * record. The JSON builders turn cached records into request bodies, and getReviewBillList merges
 * server review items with the cache before grouping them by room type.
 */
package com.taldarex.wuye.V2.houseInspection.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.RxApi.ObservableUtil
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.base.util.GsonUtils
import com.taldarex.base.util.LitePalUtil
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionBillBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionHomeChildBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionInfoBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionProjectBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionReceiverBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionRectifyBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionRectifyChildBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionRectifyDetailBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionStatusBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionSubmitData
import com.taldarex.wuye.V2.houseInspection.presenter.HouseTreeAssembler
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionTotalCountBean
import com.taldarex.wuye.V2.houseInspection.bean.HousePatternTreeBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseReceiveResultBean
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.netservice.HouseInspectionService
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean
import com.taldarex.wuye.V2.works.work_order.bean.HouseOwnerBean
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import org.litepal.LitePal

/**
 * Holds no state other than the service instance, so every method except the cache helpers maps
 * directly to one service call or to a local LitePal query.
 */
class HouseInspectionModel : IBaseModel() {

    /**
     * One service instance is created per model and shared by every network method below.
     */
    private val service = NewNetApi.createService(HouseInspectionService::class.java, 1)

    /**
     * 请求当前社区楼宇验房数据
     */
    fun getBuildHouseInspectionData(map: Map<String, String>): Observable<HttpResult<PagingBean<HouseInspectionHomeChildBean>>> {
        // Returns the service observable as is, without ObservableUtil.ui, so the caller handles
        // scheduling. toMutableMap passes a copy, so the caller's map is not exposed to changes.
        return service.getBuildHouseInspectionData(map.toMutableMap())
    }

    /**
     * 请求当前社区户型验房数据
     */
    fun getHouseTypeHouseInspectionData(map: Map<String, String>): Observable<HttpResult<PagingBean<HouseInspectionHomeChildBean>>> {
        // Here the map is serialised by Gson into a JSON request body instead of being passed as a
        // parameter map.
        var requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getGsson().toJson(map))
        return ObservableUtil.ui(service.getHouseTypeHouseInspectionData(requestBody))
    }

    /**
     * 请求当前社区单据
     */
    fun getHouseInspectionDataByStatus(map: Map<String, String>): Observable<HttpResult<PagingBean<HouseInspectionBillBean>>> {
        return ObservableUtil.ui(service.getHouseInspectionDataByStatus(map.toMutableMap()))
    }

    /**
     * 通过楼宇id获取房屋信息
     */
    fun getHouseTreeByBuildId(map: Map<String, String>): Observable<HttpResult<List<HousePatternTreeBean>>> {
        return service.getHouseTreeByBuildId(map.toMutableMap())
    }

    /**
     * 房屋树合并房屋状态
     */
    fun combineHouseTreeAndStatus(houseTree: List<HousePatternTreeBean>, statusList: List<HouseInspectionStatusBean>): List<HousePatternTreeBean> {
        // Returns the HouseTreeAssembler instance directly as the merged list, so any merging
        // happens when that object is constructed.
        return HouseTreeAssembler(houseTree, statusList)
    }

    /**
     * 查询指定房屋的状态
     */
    fun getHouseInspectionStatusById(map: Map<String, String>): Observable<HttpResult<List<HouseInspectionStatusBean>>> {
        // Sends a JSON body like getHouseTypeHouseInspectionData, but returns the raw observable
        // without ObservableUtil.ui.
        var requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getGsson().toJson(map))
        return service.getHouseInspectionStatusByHouse(requestBody)
    }

    /**
     * 获取单据接收弹窗的单据信息
     */
    fun getHouseInspectionBillInfo(map: Map<String, String>): Observable<HttpResult<HouseInspectionReceiverBean>> {
        return ObservableUtil.ui(service.getHouseInspectionBillInfo(map.toMutableMap()))
    }

    /**
     * 房屋接收
     */
    fun receiveHouse(houseInfo: HouseInspectionInfoBean): Observable<HttpResult<HouseReceiveResultBean>> {
        // The whole HouseInspectionInfoBean is serialised with Gson, so its field names become the
        // JSON keys.
        var requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getGsson().toJson(houseInfo))
        return ObservableUtil.ui(service.receiveHouse(requestBody))
    }

    /**
     * 取消接收
     */
    fun cancelReceive(billId: String): Observable<HttpResult<String>> {
        // cancelReceive and startHouseInspection pass only the bill id and return the server's
        // string result.
        return ObservableUtil.ui(service.cancelReceive(billId))
    }

    /**
     * 开始验房
     */
    fun startHouseInspection(billId: String): Observable<HttpResult<String>> {
        return ObservableUtil.ui(service.startHouseInspection(billId))
    }

    /**
     * 获取验房项目信息
     */
    fun getHouseInspectionProjectList(map: Map<String, String>): Observable<HttpResult<List<HouseInspectionProjectBean>>> {
        return ObservableUtil.ui(service.getHouseInspectionProjectList(map.toMutableMap()))
    }

    /**
     * 提交保存单据信息
     */
    fun deliverBill(jsonObject: JsonObject): Observable<HttpResult<String>> {
        // The JsonObject is sent through its toString form, such as the output of
        // getJsonByRectifyData.
        var requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        return ObservableUtil.ui(service.deliverBill(requestBody))
    }

    /**
     * 根据整改单id获取整改单详情
     */
    fun getRectifyDetailById(reformId: String): Observable<HttpResult<HouseInspectionRectifyDetailBean>> {
        return ObservableUtil.ui(service.getRectifyDetailById(reformId))
    }

    /**
     * 根据复验id获取复验历史记录
     */
    fun getReviewHistoryById(reformId: String): Observable<HttpResult<HouseInspectionRectifyDetailBean>> {
        return ObservableUtil.ui(service.getReviewHistoryById(reformId))
    }

    /**
     * 获取项目下验房统计数量
     */
    fun getHouseInspectionTotalCount(projectId: String): Observable<HttpResult<HouseInspectionTotalCountBean>> {
        // Only the project id is sent; counting is done by the service.
        return ObservableUtil.ui(service.getHouseInspectionTotalCount(projectId))
    }

    /**
     * 查询责任单位列表
     */
    fun requestCompanyList(map: Map<String, String>): Observable<HttpResult<List<HouseOwnerBean>>> {
        return ObservableUtil.ui(service.requestCompanyList(map.toMutableMap()))
    }

    /**
     * 验房整改保存信息
     */
    fun saveRectifyData(jsonObject: JsonObject): Observable<HttpResult<String>> {
        // Sends the given JsonObject as the body, in the same way as deliverBill.
        var requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        return ObservableUtil.ui(service.saveRectifyData(requestBody))
    }

    /**
     * 获取当前户的整改单信息
     */
    fun getRectifyBillList(map: Map<String, String>): Observable<HttpResult<List<HouseInspectionRectifyBean>>> {
        return ObservableUtil.ui(service.getRectifyBillList(map.toMutableMap()))
    }

    /**
     * 提交整改确认
     * 结束整改
     */
    fun completeRectify(map: Map<String, String>): Observable<HttpResult<String>> {
        // The map is copied and forwarded unchanged, so the caller must supply every parameter the
        // service expects.
        return ObservableUtil.ui(service.completeRectify(map.toMutableMap()))
    }

    /**
     * 组合完成整改的json数据
     */
    fun getJsonByRectifyData(
        billId: String,
        data: List<HouseInspectionSubmitData>,
        filePath : String
    ): JsonObject {
        // Builds {filePath, houseExaminationBillReformSaveVOS: [...], extractBillId} with one
        // array entry per cached record, in list order.
        var jsonObject = JsonObject()
        var jsonArray = JsonArray()
        for (item in data) {
            var jsonFileIds = JsonArray()
            // map is used only for its side effect. Each picture row is reloaded by its id, and
            // only non-blank fileIds are kept. For example, three pictures where one has no fileId
            // yield a fileIds array of two ids.
            item.picList?.map {
                var fileInfoBean = LitePal.find(FileInfoBean::class.java, it.id)
                if (!fileInfoBean.fileId.isNullOrBlank()) {
                    jsonFileIds.add(fileInfoBean.fileId)
                }
            }
            var json = JsonObject()
            json.addProperty("contentId", item.contentId)
            json.addProperty("contentName", item.contentName)
            json.addProperty("degree", item.degree)
            json.add("fileIds", jsonFileIds)
            json.addProperty("houseId", item.houseId)
            json.addProperty("houseName", item.houseName)
            json.addProperty("problemDesc", item.problemDesc)
            json.addProperty("problemResource", item.problemResource)
            json.addProperty("roomTypeId", item.roomTypeId)
            // The record's rooTypeName field supplies the roomTypeName key.
            json.addProperty("roomTypeName", item.rooTypeName)
            // Both the unit id and the unit name must be non-blank. If either is blank, both
            // responsibility keys are left out of the entry.
            if (!item.companyId.isNullOrBlank() && item.company.isNullOrBlank() == false) {
                json.addProperty("responsibilityUnitId", item.companyId)
                json.addProperty("responsibilityUnitName", item.company)
            }
            jsonArray.add(json)
        }
        // Top-level keys are added after the loop. Their order in the object does not depend on
        // data, and an empty data list still produces an empty array.
        jsonObject.addProperty("filePath" , filePath)
        jsonObject.add("houseExaminationBillReformSaveVOS", jsonArray)
        jsonObject.addProperty("extractBillId", billId)
        return jsonObject
    }

    /**
     * 组合完成复验的json数据
     */
    fun getJsonByReviewData(
        billId: String,
        data: List<HouseInspectionSubmitData>,
        filePath: String
    ): JsonObject {
        // 一个请求体
        var jsonObject = JsonObject()
        // 整改复验
        var jsonRecordReforms = JsonObject()
        // Each array is attached to its parent object before it is filled. Gson keeps the
        // reference, so entries added in the loop still appear in the output.
        var jsonArrayReforms = JsonArray()
        jsonRecordReforms.addProperty("filePath", filePath)
        jsonRecordReforms.addProperty("extractBillId", billId)
        jsonRecordReforms.add("houseExaminationBillReformSaveVOS", jsonArrayReforms)
        // 新增复验
        var jsonRetests = JsonObject()
        // retests carries only filePath and the array; extractBillId appears only under
        // recordReforms.
        var jsonArrayRetests = JsonArray()
        jsonRetests.addProperty("filePath", filePath)
        jsonRetests.add("houseExaminationBillRetestSaveVOS", jsonArrayRetests)

        // Each cached record goes into exactly one of the two arrays, chosen by its
        // problemResource value.
        for (item in data) {
            var jsonFileIds = JsonArray()
            item.picList?.map {
                var fileInfoBean = LitePal.find(FileInfoBean::class.java, it.id)
                // Same picture lookup as in getJsonByRectifyData: picture rows without an uploaded
                // fileId are dropped.
                if (fileInfoBean.fileId.isNullOrBlank() == false) {
                    jsonFileIds.add(fileInfoBean.fileId)
                }
            }
            var json = JsonObject()
            // Any problemResource other than "首次验房", including null, is treated as a retest result
            // on an existing reform and uses reformId and billId. Only "首次验房" records become new
            // reform entries.
            if (item.problemResource != "首次验房") {
                json.add("fileIds", jsonFileIds)
                json.addProperty("billId", billId)
                json.addProperty("reformId", item.reformId)
                json.addProperty("retestResult", item.problemDesc)
                // isRectify true means the item still needs rectifying, so it is reported as
                // failed. For example, isRectify=true gives reformRetestStatus "复验不通过" and
                // retestStatus "不通过".
                if (item.isRectify) {
                    json.addProperty("reformRetestStatus", "复验不通过")
                    json.addProperty("retestStatus", "不通过")
                } else {
                    json.addProperty("reformRetestStatus", "复验通过")
                    json.addProperty("retestStatus", "通过")
                }
                jsonArrayRetests.add(json)
            } else {
                json.add("fileIds", jsonFileIds)
                json.addProperty("contentId", item.contentId)
                json.addProperty("contentName", item.contentName)
                json.addProperty("degree", item.degree)
                json.addProperty("houseId", item.houseId)
                json.addProperty("houseName", item.houseName)
                json.addProperty("problemDesc", item.problemDesc)
                json.addProperty("problemResource", item.problemResource)
                json.addProperty("roomTypeId", item.roomTypeId)
                // Reform entries here carry no responsibility-unit keys, unlike those built by
                // getJsonByRectifyData.
                json.addProperty("roomTypeName", item.rooTypeName)
                jsonArrayReforms.add(json)
            }
        }
        // The result is {recordReforms: {filePath, extractBillId,
        // houseExaminationBillReformSaveVOS}, retests: {filePath,
        // houseExaminationBillRetestSaveVOS}}. Both arrays may be empty.
        jsonObject.add("recordReforms", jsonRecordReforms)
        jsonObject.add("retests", jsonRetests)
        return jsonObject
    }

    /**
     * 获取复验单数据
     */
    fun getReviewBillList(houseId: String, map: Map<String, String>): Observable<MutableList<HouseInspectionRectifyChildBean>> {
        // Not wrapped in ObservableUtil.ui. Transformation runs on whatever scheduler the caller
        // sets up.
        return service.getReviewBillList(map.toMutableMap()).map {
            if (it.code != 200) {
                // Any code other than 200 throws ErrorResponse inside map, so subscribers receive
                // it through onError instead of a result.
                throw ErrorResponse(it)
            } else {
                var reviewList = mutableListOf<HouseInspectionRectifyChildBean>()
                // A null data list gives an empty result instead of an error.
                it.data?.let {
                    for (item in it) {
                        if (!item.billReformContentInfoVOS.isNullOrEmpty()) {
                            // 给每条数据设置各自的户型id和户型名称
                            item.billReformContentInfoVOS!!.map {
                                // Children receive their parent's room type, so the later grouping
                                // can use roomTypeId. A null parent name becomes "".
                                it.roomTypeId = item.roomTypeId
                                it.roomTypeName = item.roomTypeName ?: ""
                                // isReview=true looks for a cached "复验新增" record with the same
                                // house, room type and content. If one exists, the server item is
                                // dropped so the local edit is not shown twice.
                                if (loadSubmitRectifyInfoById(houseId, it.roomTypeId, it.contentId, true) == null) {
                                    // 以本地数据为准
                                    reviewList.add(it)
                                }
                            }
                        }
                    }
                }
                // Groups the filtered items by room type and marks one header per group.
                resetItemHeader(reviewList)
                return@map reviewList
            }
        }
    }

    /**
     * 重新组合 Item Header
     */
    fun resetItemHeader(data: MutableList<HouseInspectionRectifyChildBean>) {
        // An empty list is left untouched.
        if (data.isEmpty()) {
            return
        }

        // The list is reversed so that the last element is always the earliest remaining original
        // item. Walking downward also lets removeAt run without shifting indices that have not
        // been visited yet.
        var localData = mutableListOf<HouseInspectionRectifyChildBean>()
        for (i in data.size - 1 downTo 0) {
            localData.add(data[i])
        }
        data.clear()

        // Each pass takes the earliest remaining item as header and moves every item with its
        // roomTypeId into data. For example, [A1,B1,A2] (letters = roomTypeId) becomes [A1,A2,B1]
        // with A1 and B1 as headers. Groups follow first appearance, and items keep their original
        // order within a group.
        while (localData.isNotEmpty()) {
            var indexHeader = localData.size - 1
            var itemHeader = localData[indexHeader]
            for (index in localData.size - 1 downTo 0) {
                var item = localData[index]
                // Items that are not moved in this pass get isHeader=false for now. Their final
                // value is set in the pass that removes them, so it is true only for the first
                // item of each group.
                item.isHeader = index == indexHeader
                if (item.roomTypeId == itemHeader.roomTypeId) {
                    data.add(item)
                    localData.removeAt(index)
                }
            }
        }
    }

    /**
     * 获取本地存储的单据列表信息
     */
    fun getLocalSubmitBillList(
        houseId: String,
        isReview: Boolean? = null,
        isRectify: Boolean? = null
    ): Observable<MutableList<HouseInspectionRectifyChildBean>> {
        // Runs the query and conversion at call time. Observable.just then only emits the finished
        // list, so the database work is not deferred to subscription.
        var data = mutableListOf<HouseInspectionRectifyChildBean>()
        loadSubmitRectifyInfoList(houseId, isReview, isRectify).let {
            it.map {
                var rectifyInfo = HouseInspectionRectifyChildBean()
                // The cached reformId becomes the child's id, and the cached pictures become
                // fileDocs.
                rectifyInfo.id = it.reformId
                rectifyInfo.contentId = it.contentId
                rectifyInfo.contentName = it.contentName
                rectifyInfo.roomTypeId = it.roomTypeId
                rectifyInfo.roomTypeName = it.rooTypeName
                rectifyInfo.fileDocs = it.picList
                rectifyInfo.reformCount = it.reformCount
                rectifyInfo.reformDate = it.reformDate
                rectifyInfo.problemDesc = it.problemDesc
                rectifyInfo.degree = it.degree
                data.add(rectifyInfo)
            }
        }
        resetItemHeader(data)
        return Observable.just(data)
    }

    /**
     * 通过房屋、户型和验房内容获取本地存储的单据信息
     */
    fun loadSubmitRectifyInfoById(houseId: String, roomTypeId: String, contentId: String, isReview: Boolean? = null): HouseInspectionSubmitData? {
        var rectifyInfo : HouseInspectionSubmitData? = null
        // A null isReview matches any problemResource. true filters on "复验新增" and false on "首次验房".
        // findLast returns the last matching row, or null.
        if (isReview == null) {
            rectifyInfo = LitePal.where("houseId = ? and roomTypeId = ? and contentId = ?", houseId, roomTypeId, contentId)
                    .findLast(HouseInspectionSubmitData::class.java)
        } else {
            rectifyInfo = LitePal.where("houseId = ? and roomTypeId = ? and contentId = ? and  problemResource = ?", houseId, roomTypeId, contentId, if (isReview) "复验新增" else "首次验房")
                    .findLast(HouseInspectionSubmitData::class.java)
        }
        rectifyInfo?.let {
            // Pictures are attached by modelId equal to the record id and task "HouseInspection".
            // If the result is not an ArrayList, the safe cast leaves picList null.
            it.picList = LitePal.where("modelId = ? and  task = ?", it.id.toString(),"HouseInspection") .find(FileInfoBean::class.java) as? ArrayList<FileInfoBean>
        }
        return rectifyInfo
    }

    /**
     * 获取整改通知单列表
     *  @param isReview   是否是复验整改单 ，null 获取全部
     *  @param isRectify  是否是整改单 ， null获取全部
     */
    fun loadSubmitRectifyInfoList(houseId: String, isReview: Boolean? = null, isRectify: Boolean? = null): MutableList<HouseInspectionSubmitData> {
        var reformList = mutableListOf<HouseInspectionSubmitData>()
        var rectifyList : MutableList<HouseInspectionSubmitData>? = null
        // The four branches cover every combination of the two nullable filters. isRectify is
        // stored and matched as "1" or "0".
        if (isReview != null && isRectify != null) {
            rectifyList = LitePal.where("houseId = ? and problemResource = ? and  isRectify = ?", houseId, if (isReview) "复验新增" else "首次验房", if (isRectify) "1" else "0")
                    .find(HouseInspectionSubmitData::class.java)
        } else if (isReview == null && isRectify == null) {
            rectifyList = LitePal.where("houseId = ?", houseId)
                    .find(HouseInspectionSubmitData::class.java)
        } else if (isReview != null) {
            // 获取新增或者首次验房的整改通知单
            rectifyList = LitePal.where("houseId = ? and problemResource = ?", houseId, if (isReview) "复验新增" else "首次验房")
                    .find(HouseInspectionSubmitData::class.java)
        } else {
            // Reached only when isReview is null and isRectify is not, so the !! cannot fail here.
            rectifyList = LitePal.where("houseId = ?  and  isRectify = ?", houseId, if (isRectify!!) "1" else "0").
                    find(HouseInspectionSubmitData::class.java)
        }
        rectifyList?.map {
            it.picList = LitePal.where("modelId = ? and  task = ?", it.id.toString(),"HouseInspection") .find(FileInfoBean::class.java) as? ArrayList<FileInfoBean>
        }
        // A null or empty query result gives an empty list; the method never returns null.
        if (rectifyList?.isNotEmpty() == true) {
            reformList.addAll(rectifyList!!)
        }
        return reformList
    }

    /**
     * 清除缓存单据信息
     *  @param isReview   是否是复验整改单 ，null 获取全部
     *  @param isRectify  是否是整改单 ， null获取全部
     */
    fun deleteSubmitRectifyInfoList(houseId: String, isReview: Boolean? = null, isRectify: Boolean? = null) {
        // Uses the same filters as loadSubmitRectifyInfoList, which also loads picList, so
        // deleteSubmitRectifyInfo can remove the pictures.
        var deleteList = loadSubmitRectifyInfoList(houseId, isReview, isRectify)
        deleteSubmitRectifyInfo(deleteList)
    }

    /**
     * 通过房屋、户型和验房内容清除缓存整改单信息
     */
    fun deleteSubmitRectifyInfoById(houseId: String, roomTypeId: String, contentId: String, isReview: Boolean? = null) {
        // Does nothing if no cached record matches.
        var deleteList = loadSubmitRectifyInfoById(houseId, roomTypeId, contentId, isReview)
        if (deleteList != null ) {
            deleteSubmitRectifyInfo(mutableListOf(deleteList))
        }
    }

    /**
     * 清除所有缓存单据信息
     */
    fun deleteAllSubmitRectifyInfo() {
        // Deletes by table instead of per record, so no record or picture list needs to be loaded
        // first.
        LitePalUtil.deleteAll(HouseInspectionSubmitData::class.java)
        LitePal.deleteAll("fileinfobean", "task = ?", "HouseInspection")
    }

    /**
     * 清除缓存整改单信息
     */
    fun deleteSubmitRectifyInfo(deleteList: List<HouseInspectionSubmitData>) {
        // Each picture's row and file are removed before its record. A record whose picList was
        // never loaded has only its own row deleted.
        for (item in deleteList) {
            item.picList?.map {
                it.delete()
                it.deleteFile()
            }
            item.delete()
        }
    }

    /**
     * 单据上传
     */
    fun uploadReviewData(jsonObject: JsonObject): Observable<HttpResult<String>> {
        // Sends a body such as the one from getJsonByReviewData.
        var requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        return ObservableUtil.ui(service.uploadReviewData(requestBody))
    }

    /**
     * Returns the first non-null result of getHouseDataByBuildingsId, checking tree roots in list
     * order. A null list or no match gives null.
     */
    fun filterHouseTreeByBuildId(data: List<HousePatternTreeBean>?, buildingsId: String): HousePatternTreeBean? {
        data?.let {
            for (item in it) {
                val houseBean = item.getHouseDataByBuildingsId(buildingsId)
                if (houseBean != null) {
                    return houseBean
                }
            }
        }
        return null
    }

    /**
     * 重新设定是否存在整改单
     *  查询数据库中是否存在本身上传的整改单
     */
    fun resetIsExistRectify(projectList: List<HouseInspectionProjectBean>, localData: List<HouseInspectionSubmitData>) {
        // Projects lacking content settings or a room-type setting are skipped. Flags are only
        // ever set to true, never cleared.
        projectList.map {
            if (!it.contentSettingVOS.isNullOrEmpty() && it.roomTypeSettingVO != null) {
                // isRectify is set when any local record has the same roomTypeId and contentId as
                // the content. isExistRectify is set when the content already has a non-blank
                // reformId.
                it.contentSettingVOS.map { itemContent ->
                    localData.map { itemData ->
                        if (itemData.roomTypeId == it.roomTypeSettingVO!!.roomTypeId && itemData.contentId == itemContent.contentId) {
                            itemContent.isRectify = true
                        }
                    }
                    if (!itemContent.reformId.isNullOrBlank()) {
                        itemContent.isExistRectify = true
                    }
                }
            }
        }
    }


}
