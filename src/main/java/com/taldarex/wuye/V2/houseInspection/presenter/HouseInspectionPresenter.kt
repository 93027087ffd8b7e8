/*
 * Drives the house-inspection screens by running HouseInspectionModel and several work-order
 * models through RxJava chains and passing each result to an observer factory built with this
 * presenter. Most methods send request parameters, run one or two calls, pass each response
 * through throwsError, and give the result to a matching observer. Some chains set the io and main
 * schedulers here, while others subscribe on whatever schedulers the model returns. Local rectify
 * records are stored with LitePal, keyed by houseId, roomTypeId and contentId, and their cached
 * FileInfoBean rows are linked by modelId and task "HouseInspection". The save paths first upload
 * pending pictures and a signature image, then post JSON built from the local records, and then
 * call model.deleteSubmitRectifyInfo on those records.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import android.graphics.Bitmap
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.ImageCacheUtils
import com.taldarex.wuye.V2.houseInspection.bean.DeliverContentBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionInfoBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionProjectBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionRectifyChildBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionSubmitData
import com.taldarex.wuye.V2.houseInspection.bean.HousePatternTreeBean
import com.taldarex.wuye.V2.houseInspection.bean.SignFileInfoBean
import com.taldarex.wuye.V2.houseInspection.model.HouseInspectionModel
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionProblemView
import com.taldarex.wuye.V2.works.work_order.bean.DictionaryTypeBean
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel
import com.taldarex.wuye.V2.works.work_order.model.HouseOwnerModel
import com.taldarex.wuye.V2.works.work_order.model.HouseTreeModel
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderOperationModel
import com.taldarex.wuye.V2.works.work_order.view.HouseTreeView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.litepal.LitePal
import java.io.File

class HouseInspectionPresenter : BasePresenter<HouseInspectionModel, BaseView>() {

    /**
     * Read once when the presenter is constructed and never reassigned here. It is the
     * uploadUserId for cached file rows and the user passed to every upload, so a later user
     * change is not seen by this instance.
     */
    private var userId = UserInfoUtil.getInstance().userId

    /**
     * Each model is built on first use only, so a presenter that never reaches these paths never
     * creates them.
     */
    private val houseThreeModel by lazy { HouseTreeModel() }
    private val houseOwnerModel by lazy { HouseOwnerModel() }
    private val workOrderModel by lazy { WorkOrderOperationModel() }
    private val fileDocModel by lazy { FileDocModel() }

    /**
     * Two-stage load. The houseThreeModel list must be non-empty, and its first entry's id becomes
     * projectId for page 1, size 10, of the building data. Nothing calls subscribeOn, so the first
     * call runs on the model's own scheduler. observeOn(io) moves the flatMap work, including the
     * local delete, off the main thread.
     */
    fun userPro(x: String, y: String) {
        houseThreeModel.userPro(x, y)
            .map {
                throwsError(it)
                // Throwing here turns into onError on userProObserver, so the building request and
                // the local delete are both skipped when the list is null or empty.
                if (it.data.isNullOrEmpty()) {
                    throw ErrorResponse(I18Utils.getString(null, R.string.app_adhd))
                } else {
                    // This callback runs inside map, before any observeOn, so it executes on the
                    // thread the first response arrives on. It receives the whole list, while only
                    // element 0 continues down the chain.
                    if (view is HouseTreeView) {
                        (view as HouseTreeView).userPro(it.data)
                    }
                    it.data[0]
                }
            }
            .observeOn(Schedulers.io())
            .flatMap {
                val map = hashMapOf<String, String>()
                map["pageNum"] = "1"
                map["pageSize"] = "10"
                map["projectId"] = it.id.toString() + ""
                // Every successful userPro call clears all local rectify records before it
                // requests the new project's building data.
                model.deleteAllSubmitRectifyInfo()
                model.getBuildHouseInspectionData(map)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(userProObserver(this))
    }

    fun getBuildHouseInspectionData(map: Map<String, String>) {
        model.getBuildHouseInspectionData(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getBuildHouseInspectionDataObserver(this))

    }

    /**
     * Unlike getBuildHouseInspectionData, this chain sets no schedulers here. Threading is
     * whatever the model's observable already carries, and the same holds for the other plain
     * pass-through calls below.
     */
    fun getHouseTypeHouseInspectionData(map: Map<String, String>) {
        model.getHouseTypeHouseInspectionData(map)
            .subscribe(getHouseTypeHouseInspectionDataObserver(this))
    }

    fun getHouseInspectionBillByStatus(map: Map<String, String>) {
        model.getHouseInspectionDataByStatus(map)
            .subscribe(getHouseInspectionBillByStatusObserver(this))
    }

    /**
     * Both requests are subscribed on io, so they run in parallel. zip emits once, after both have
     * answered. An error or a throwsError failure on either side fails the whole chain. Null data
     * becomes an empty list, so combineHouseTreeAndStatus always receives two lists.
     */
    fun requestHouseTreeByBuildId(houseTreeMap: Map<String, String>, statusMap: Map<String, String>) {
        Observable.zip(
            model.getHouseTreeByBuildId(houseTreeMap)
                .map {
                    throwsError(it)
                    it.data ?: arrayListOf()
                }
                .subscribeOn(Schedulers.io()),
            model.getHouseInspectionStatusById(statusMap)
                .map {
                    throwsError(it)
                    it.data ?: arrayListOf()
                }
                .subscribeOn(Schedulers.io()),
            { houseTree, statusList ->
                return@zip model.combineHouseTreeAndStatus(houseTree, statusList)
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(requestHouseTreeByBuildIdObserver(this))
    }


    /**
     * Synchronous pass-through with no Rx. It runs on the caller's thread.
     */
    fun filterHouseTreeByBuildId(data: List<HousePatternTreeBean>?, buildingsId: String): HousePatternTreeBean? {
        return model.filterHouseTreeByBuildId(data, buildingsId)
    }

    fun getHouseInspectionReceiverInfo(map: Map<String, String>) {
        model.getHouseInspectionBillInfo(map)
            .subscribe(getHouseInspectionReceiverInfoObserver(this))
    }

    /**
     * The owner lookup must succeed before receiveHouse is sent. If data is missing, the chain
     * fails with the app_adhe message and the receive call never happens. The caller's houseInfo
     * object is mutated with the owner's phone, id and name, and nulls become empty strings.
     */
    fun receiveHouse(houseInfo: HouseInspectionInfoBean) {
        houseOwnerModel.queryPrincipalOwner(houseInfo.houseId)
            .flatMap {
                throwsError(it)
                val principalOwnerBean = it.data ?: throw ErrorResponse(I18Utils.getString(null, R.string.app_adhe))
                houseInfo.ownerPhone = principalOwnerBean.phone.orEmpty()
                houseInfo.ownerId = principalOwnerBean.customerId.orEmpty()
                houseInfo.ownerName = principalOwnerBean.customer.orEmpty()
                model.receiveHouse(houseInfo)
            }
            .subscribe(receiveHouseObserver(this))
    }

    fun cancelReceive(billId: String) {
        model.cancelReceive(billId)
            .subscribe(cancelReceiveObserver(this))
    }

    fun startHouseInspection(billId: String) {
        model.startHouseInspection(billId)
            .subscribe(startHouseInspectionObserver(this))
    }

    /**
     * The response list is adjusted according to local state. In review mode, local records loaded
     * with the false flag go to resetIsExistRectify together with the list. Otherwise the house's
     * local records with that flag are deleted. This database work runs inside map, on the thread
     * the response is delivered on.
     */
    fun getHouseInspectionProjectList(map: Map<String, String>, houseId: String, isReview: Boolean) {
        model.getHouseInspectionProjectList(map)
            .map {
                throwsError(it)
                val responseList = it.data ?: arrayListOf()
                if (isReview) {
                    val localList = model.loadSubmitRectifyInfoList(houseId, false)
                    model.resetIsExistRectify(responseList, localList)
                } else {
                    model.deleteSubmitRectifyInfoList(houseId, false)
                }
                responseList
            }
            .subscribe(getHouseInspectionProjectListObserver(this))
    }

    /**
     * The result map is keyed by the two type strings passed in. If meterType equals deliverType,
     * mapOf keeps only one entry, and the deliver data wins because it comes last.
     */
    fun getDeliverContentList(meterType: String, deliverType: String) {
        Observable.zip(
            workOrderModel.getDictionaryList(meterType),
            workOrderModel.getDictionaryList(deliverType),
            { meterContent, deliverContent ->
                throwsError(meterContent)
                throwsError(deliverContent)
                mapOf(meterType to meterContent.data, deliverType to deliverContent.data)
            })
            .subscribe(getDeliverContentListObserver(this))
    }

    /**
     * Only id and dictValue are copied. Every other DeliverContentBean field keeps its default.
     */
    fun transferDictionaryList(data: List<DictionaryTypeBean>): List<DeliverContentBean> {
        return data.map {
            val deliverContentBean = DeliverContentBean()
            deliverContentBean.id = it.id
            deliverContentBean.dictValue = it.dictValue
            deliverContentBean
        }
    }

    fun deliverBill(
        meterData: ArrayList<DeliverContentBean>,
        deliverData: ArrayList<DeliverContentBean>,
        degreeData: HashMap<String, Int>,
        billId: String,
        ownerFilePath: String,
        creatorFilePath: String
    ) {
        // Builds the delivery body inside create, on the subscribing thread. Example: one meter
        // item plus degreeData {"q1": 5} gives meterVOS [{materId, materName, materValue}] and
        // satisfactionVOS [{"satisfactionKey":"q1","satisfactionValue":5}]. The satisfaction order
        // follows HashMap iteration, not insertion order.
        Observable.create<JsonObject> {
            val jsonObj = JsonObject().run {
                addProperty("id", billId)
                val paramMeterValue = JsonArray()
                val paramDeliverValue = JsonArray()
                val paramSatisfactionValue = JsonArray()
                meterData.forEach {
                    paramMeterValue.add(JsonObject().apply {
                        addProperty("materId", it.id)
                        addProperty("materName", it.dictValue)
                        addProperty("materValue", it.meterValue)
                    })
                }
                deliverData.forEach {
                    paramDeliverValue.add(JsonObject().apply {
                        addProperty("deliverableId", it.id)
                        addProperty("deliverableName", it.dictValue)
                    })
                }
                for (it in degreeData.entries) {
                    paramSatisfactionValue.add(JsonObject().apply {
                        addProperty("satisfactionKey", it.key)
                        addProperty("satisfactionValue", it.value)
                    })
                }
                add("meterVOS", paramMeterValue)
                add("deliverableVOS", paramDeliverValue)
                add("satisfactionVOS", paramSatisfactionValue)
                addProperty("ownerFilePath", ownerFilePath)
                addProperty("creatorFilePath", creatorFilePath)
                // run returns its last expression, so this hands the filled JsonObject out as
                // jsonObj.
                this
            }
            it.onNext(jsonObj)
            it.onComplete()
        }
            .flatMap { model.deliverBill(it) }
            .subscribe(deliverBillObserver(this))
    }

    /**
     * Rectify upload. It gathers the local records for every project content, finds pictures not
     * yet uploaded, and uploads them alongside the signature. Only then does it post the data. The
     * whole chain is subscribed on io and delivered on main, and the tag is forwarded to the
     * observer.
     */
    fun saveRectifyData(
        billId: String,
        houseId: String,
        data: ArrayList<HouseInspectionProjectBean>,
        signatureBitmap: Bitmap,
        tag: String
    ) {
        Observable.create<List<HouseInspectionSubmitData>> {
            it.onNext(getUploadRectifyData(houseId, data))
            it.onComplete()
        }
            .flatMap { submitData ->
                val uploadFileList = getUploadFileList(submitData)
                // If every picture already has a fileId or has no local path, only the signature
                // is uploaded. Otherwise zip waits for both uploads, discards the file results and
                // passes just the signature path on.
                if (uploadFileList.isEmpty()) {
                    // 没有要上传的文件
                    uploadSignFileObservable(signatureBitmap)
                        .flatMap { unloadRectifyDataObservable(billId, submitData, it) }
                } else {
                    // 先上传文件
                    Observable.zip(
                        uploadFileObservable(uploadFileList),
                        uploadSignFileObservable(signatureBitmap),
                        { _: List<FileInfoBean>, signPath: String ->
                            signPath
                        })
                        .flatMap { unloadRectifyDataObservable(billId, submitData, it) }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(saveRectifyDataObserver(this, tag))
    }

    /**
     * Observable.just evaluates getJsonByRectifyData right away, when flatMap calls this method,
     * on the upload thread. The sent records are deleted locally only after throwsError accepts
     * the server response. A failed post leaves them in place for a retry.
     */
    internal fun unloadRectifyDataObservable(
        billId: String,
        data: List<HouseInspectionSubmitData>,
        filePath: String
    ): Observable<String> {
        return Observable.just(model.getJsonByRectifyData(billId, data, filePath))
            .flatMap { model.saveRectifyData(it) }
            .map {
                throwsError(it)
                model.deleteSubmitRectifyInfo(data)
                "上传成功"
            }
    }

    /**
     * For each project and each of its content settings, this takes the last local record matching
     * houseId, the project's roomTypeId and the contentId. It then attaches the file rows whose
     * modelId is that record's id. Contents with no record give null and are filtered out.
     * Example: 2 projects with 3 contents each, of which 4 were saved, yields 4 items.
     */
    private fun getUploadRectifyData(
        houseId: String,
        data: ArrayList<HouseInspectionProjectBean>,
    ): MutableList<HouseInspectionSubmitData> {
        return data.flatMap { project ->
            project.contentSettingVOS.map { projectContent ->
                LitePal.where("houseId = ? and roomTypeId = ? and contentId = ?", houseId, project.roomTypeSettingVO?.roomTypeId, projectContent.contentId)
                    .findLast(HouseInspectionSubmitData::class.java)?.let {
                        it.picList = LitePal.where("modelId = ? and  task = ?", it.id.toString(), "HouseInspection")
                            .find(FileInfoBean::class.java) as? ArrayList<FileInfoBean>
                        it
                    }
            }
        }
            .filterNotNull()
            .toMutableList()
    }

    /**
     * Collects pictures that have a non-blank local path and a blank fileId. Records whose picList
     * is null are skipped. Example: {path "a", fileId null} and {path "b", fileId "9"} select only
     * the first one.
     */
    private fun getUploadFileList(data: List<HouseInspectionSubmitData>): ArrayList<FileInfoBean> {
        val uploadFileList = arrayListOf<FileInfoBean>()
        for (item in data) {
            item.picList ?: continue
            for (picBean in item.picList!!) {
                if (picBean.path.isNullOrBlank().not() && picBean.fileId.isNullOrBlank()) {
                    uploadFileList.add(picBean)
                }
            }
        }
        return uploadFileList
    }

    /**
     * Reads the local records through the model's default flags, inside create. With no schedulers
     * set, the read runs on the subscribing thread.
     */
    fun getUploadReviewData(houseId: String) {
        Observable.create<List<HouseInspectionSubmitData>> {
            it.onNext(model.loadSubmitRectifyInfoList(houseId))
            it.onComplete()
        }
            .subscribe(getUploadReviewDataObserver(this))
    }

    /**
     * Same upload flow as saveRectifyData, but it uses caller-supplied records and the review
     * endpoint. An empty list fails at once with the app_acom message, before any file or
     * signature upload.
     */
    fun saveReviewData(billId: String, uploadReviewData: List<HouseInspectionSubmitData>, signatureBitmap: Bitmap, tag: String) {
        Observable.create<List<HouseInspectionSubmitData>> {
            if (uploadReviewData.isEmpty()) {
                it.onError(ErrorResponse(I18Utils.getString(null, R.string.app_acom)))
            } else {
                it.onNext(uploadReviewData)
                it.onComplete()
            }
        }
            .flatMap { reviewData ->
                val uploadFileList = getUploadFileList(reviewData)
                if (uploadFileList.isEmpty()) {
                    // 没有要上传的文件
                    uploadSignFileObservable(signatureBitmap)
                        .flatMap { unloadReviewDataObservable(billId, reviewData, it) }
                } else {
                    // 先上传文件
                    Observable.zip(
                        uploadFileObservable(uploadFileList),
                        uploadSignFileObservable(signatureBitmap),
                        { _: List<FileInfoBean>, signPath: String ->
                            signPath
                        })
                        .flatMap { unloadReviewDataObservable(billId, reviewData, it) }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(saveReviewDataObserver(this, tag))
    }

    /**
     * Mirrors unloadRectifyDataObservable, using the review JSON and uploadReviewData. On success
     * it clears the same local records through deleteSubmitRectifyInfo.
     */
    internal fun unloadReviewDataObservable(
        billId: String,
        data: List<HouseInspectionSubmitData>,
        filePath: String
    ): Observable<String> {
        return Observable.just(model.getJsonByReviewData(billId, data, filePath))
            .flatMap { model.uploadReviewData(it) }
            .map {
                throwsError(it)
                model.deleteSubmitRectifyInfo(data)
                "上传成功"
            }
    }

    /**
     * With no subscribeOn, the database read in create runs synchronously on the calling thread.
     * The two observeOn calls only affect delivery, which ends on main. A missing record becomes
     * an error, and this observer reacts to it only by stopping the loading indicator.
     */
    fun loadLocalProblemCache(houseId: String, roomTypeId: String, contentId: String) {
        Observable.create<HouseInspectionSubmitData> {
            val localData = model.loadSubmitRectifyInfoById(houseId, roomTypeId, contentId, false)
            if (localData == null) {
                it.onError(ErrorResponse(I18Utils.getString(null, R.string.app_adhh)))
            } else {
                it.onNext(localData)
                it.onComplete()
            }
        }
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HouseInspectionSubmitData> {
                // Loading starts before the read. Both terminal events stop it, so the indicator
                // is cleared whether or not a cache entry was found.
                override fun onSubscribe(d: Disposable) {
                    view?.startLoading()
                }

                // The record is forwarded only when the view is a HouseInspectionProblemView. Any
                // other view type gets just the loading calls.
                override fun onNext(t: HouseInspectionSubmitData) {
                    if (view is HouseInspectionProblemView) {
                        (view as HouseInspectionProblemView).getProblemInfoBeanCache(t)
                    }
                }

                override fun onError(e: Throwable) {
                    view?.stopLoading()
                }

                override fun onComplete() {
                    view?.stopLoading()
                }
            })
    }

    /**
     * Any Exception from the local save is turned into an ErrorResponse with the app_acma message.
     * As in loadLocalProblemCache, the work runs on the calling thread, and only delivery moves to
     * main.
     */
    fun saveSubmitRectifyInfo(picList: ArrayList<FileBean>, cacheList: ArrayList<FileInfoBean>, houseInspectionSubmitData: HouseInspectionSubmitData, isNewAdd: Boolean) {
        Observable.create<String> {
            try {
                saveSubmitRectifyInfoToLocal(picList, cacheList, houseInspectionSubmitData, isNewAdd)
                it.onNext("保存成功")
                it.onComplete()
            } catch (e: Exception) {
                it.onError(ErrorResponse(I18Utils.getString(null, R.string.app_acma)))
            }
        }
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(saveSubmitRectifyInfoObserver(this))
    }

    /**
     * The record must be inserted or updated first. Each new file row stores
     * houseInspectionSubmitData.id as its modelId, and LitePal assigns that id on save.
     */
    private fun saveSubmitRectifyInfoToLocal(
        picList: ArrayList<FileBean>,
        cacheList: java.util.ArrayList<FileInfoBean>,
        houseInspectionSubmitData: HouseInspectionSubmitData,
        isNewAdd: Boolean
    ) {
        // 存数据库
        if (isNewAdd) {
            houseInspectionSubmitData.saveThrows()
        } else {
            houseInspectionSubmitData.update(houseInspectionSubmitData.id)
        }

        // 处理缓存文件
        cacheList.forEach {
            // Cached files whose name matches no FileInfoBean in picList are treated as removed,
            // so both the file and its row are deleted. Plain FileBean items never match, because
            // the safe cast gives null. Example: cache {a, b} with picList [FileInfoBean a,
            // FileBean c] removes b.
            if (picList.any { pic -> (pic as? FileInfoBean)?.name == it.name }.not()) {
                // 文件列表中不存在，表示已经被删除
                it.deleteFile()
                it.delete()
            }
        }

        // Only FileInfoBean items are stored. A new row is added only when this user has no row
        // with that name yet. The check spans all of the user's rows, not just this record's
        // modelId.
        picList.forEach {
            if (it is FileInfoBean) {
                // 再判断缓存中存不存在，不存在才新增
                if (LitePal.where("uploadUserId = ? and name = ?", userId, it.name).count(FileInfoBean::class.java) == 0) {
                    val fileInfoBean = FileInfoBean()
                    fileInfoBean.uploadUserId = userId
                    fileInfoBean.modelId = houseInspectionSubmitData.id.toString()
                    fileInfoBean.path = it.path
                    fileInfoBean.name = it.name
                    fileInfoBean.task = "HouseInspection"
                    fileInfoBean.save()
                }
            }
        }

    }

    fun getRectifyBillList(map: Map<String, String>) {
        model.getRectifyBillList(map)
            .subscribe(getRectifyBillListObserver(this))
    }

    fun completeRectify(map: Map<String, String>) {
        model.completeRectify(map)
            .subscribe(completeRectifyObserver(this))
    }


    /**
     * The two status literals read only local records, through getLocalSubmitBillList with (null,
     * true) and (true, false), and never hit the network. Any other status requests from the
     * network, and the first entry clears the house's local records beforehand.
     */
    fun getReviewBillList(map: Map<String, String>, houseId: String, isFirst: Boolean) {
        val observable = when {
            map["reformRetestStatus"] == "复验不通过" -> {
                // 复验不通过
                model.getLocalSubmitBillList(houseId, null, true)
            }
            map["reformRetestStatus"] == "复验通过" -> {
                // 复验通过
                model.getLocalSubmitBillList(houseId, true, false)
            }
            isFirst -> {
                // 第一次进来，需要先删除所有本地缓存
                Observable.create<String> {
                    model.deleteSubmitRectifyInfoList(houseId)
                    // This value only triggers the flatMap. Its text is never used downstream.
                    it.onNext(I18Utils.getString(null, R.string.app_adhi))
                    it.onComplete()
                }
                    .flatMap { model.getReviewBillList(houseId, map) }
            }
            else -> {
                // 其他状态，不需要删除本地缓存
                model.getReviewBillList(houseId, map)
            }
        }
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getReviewBillListObserver(this))
    }

    fun resetItemHeader(data: MutableList<HouseInspectionRectifyChildBean>) {
        model.resetItemHeader(data)
    }

    fun getLocalSubmitList(houseId: String, isReview: Boolean) {
        // Passes isReview through as the second flag and always true as the third.
        model.getLocalSubmitBillList(houseId, isReview, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getLocalSubmitListObserver(this))
    }

    fun requestCompanyList(map: Map<String, String>) {
        model.requestCompanyList(map)
            .subscribe(requestCompanyListObserver(this))
    }

    /**
     * Both outcomes reach the observer through onNext. A failed delete emits the app_adhj message
     * instead of an error and never completes. The list position is forwarded to the observer.
     */
    fun deleteSubmitRectifyInfoById(houseId: String, roomTypeId: String, contentId: String, position: Int) {
        Observable.create<String> {
            try {
                model.deleteSubmitRectifyInfoById(houseId, roomTypeId, contentId)
                it.onNext(I18Utils.getString(null, R.string.app_adhc))
                it.onComplete()
            } catch (e: Exception) {
                it.onNext(I18Utils.getString(null, R.string.app_adhj))
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(deleteSubmitRectifyInfoByIdObserver(this, position))
    }

    fun getRectifyDetailById(reformId: String) {
        model.getRectifyDetailById(reformId)
            .map {
                throwsError(it)
                // A new submit record is always emitted. When the detail data is null, its fields
                // keep their defaults and isRectify is not set.
                HouseInspectionSubmitData().also { submitData ->
                    it.data?.apply {
                        submitData.company = responsibilityUnitName
                        submitData.degree = degree
                        submitData.problemDesc = problemDesc
                        submitData.picList = fileDocs
                        submitData.isRectify = true
                    }
                }
            }
            .subscribe(getRectifyDetailByIdObserver(this))
    }

    fun getReviewHistoryById(reformId: String) {
        model.getReviewHistoryById(reformId)
            .subscribe(getReviewHistoryByIdObserver(this))
    }

    fun getHouseInspectionTotalCount(projectId: String) {
        model.getHouseInspectionTotalCount(projectId)
            .subscribe(getHouseInspectionTotalCountObserver(this))
    }

    /**
     * Writes the signature bitmap to a local file. A missing or zero-length file fails with the
     * app_adhf message. Otherwise the single path is uploaded for userId, and throwsError checks
     * the result before map runs. Subscribed on io.
     */
    private fun uploadSignFileObservable(signatureBitmap: Bitmap): Observable<String> {
        return Observable.create<String> {
            // 保存图片到本地
            val imgPath = ImageCacheUtils.saveImage(signatureBitmap, "")
            val file = File(imgPath)
            if (file.exists() && file.length() != 0L) {
                it.onNext(imgPath)
                it.onComplete()
            } else {
                it.onError(ErrorResponse(I18Utils.getString(null, R.string.app_adhf)))
            }
        }
            .flatMap {
                fileDocModel.uploadFileUnused(mutableListOf(it), userId)
                    .doOnNext { result ->
                        throwsError(result)
                    }
            }
            .map {
                // Exactly one file was uploaded, so the first returned entry's path is taken as
                // the signature path.
                it.data[0].path
            }
            .subscribeOn(Schedulers.io())

    }

    /**
     * 交付单签字文件上传
     * @param bitmaps Map(field,Bitmap)
     */
    fun uploadDeliverSignFile(bitmaps: MutableMap<String, Bitmap>) {
        // Saves the owner and creator signatures separately. Each file that exists and is
        // non-empty becomes an entry keyed by its field name, and the chain fails only when
        // neither file was written.
        Observable.create<List<SignFileInfoBean>> {
            val list = arrayListOf<SignFileInfoBean>()
            // 分别保存图片到本地

            val ownerBitmap = bitmaps["ownerFilePath"]
            val managerBitmap = bitmaps["creatorFilePath"]

            val ownerImg = ImageCacheUtils.saveImage(ownerBitmap, "owner")
            val creatorImg = ImageCacheUtils.saveImage(managerBitmap, "creator")

            val ownerFile = File(ownerImg)
            if (ownerFile.exists() && ownerFile.length() > 0) {
                val ownerSignature = SignFileInfoBean()
                ownerSignature.key = "ownerFilePath"
                ownerSignature.name = ownerFile.name
                ownerSignature.path = ownerImg
                list.add(ownerSignature)
            }

            val creatorFile = File(creatorImg)
            if (creatorFile.exists() && creatorFile.length() > 0) {
                val creatorSignature = SignFileInfoBean()
                creatorSignature.key = "creatorFilePath"
                creatorSignature.name = creatorFile.name
                creatorSignature.path = creatorImg
                list.add(creatorSignature)
            }

            if (list.isEmpty()) {
                it.onError(ErrorResponse(I18Utils.getString(null, R.string.app_adhf)))
            } else {
                it.onNext(list)
                it.onComplete()
            }
        }
            .flatMap {
                // All saved paths go up in one call. The results are mapped back by index, so
                // result.data[i] is assumed to match list[i]. Example: with only the creator file
                // saved, data[0] fills signPaths["creatorFilePath"]. These keys match the property
                // names deliverBill sends.
                fileDocModel.uploadFileUnused(it.map { item -> item.path }, userId)
                    .map { result ->
                        throwsError(result)
                        val signPaths = hashMapOf<String, String>()
                        it.forEachIndexed { index, item ->
                            signPaths[item.key] = result.data[index].path
                        }
                        signPaths
                    }

            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(uploadDeliverSignFileObserver(this))

    }


    private fun uploadFileObservable(sourceList: List<FileInfoBean>): Observable<List<FileInfoBean>> {
        // Splits the files into groups with getFileListGroup and uploads each group through
        // flatMap, so groups may run concurrently and finish in any order. toList gathers every
        // emitted item into one list, and any failed group fails the whole. flatMapObservable
        // turns that Single back into an Observable so it can be used in zip.
        return Observable.fromIterable(fileDocModel.getFileListGroup(sourceList))
            .flatMap {
                fileDocModel.uploadFileObservable(it)
            }
            .toList()
            .flatMapObservable {
                Observable.just(it)
            }
    }


}
