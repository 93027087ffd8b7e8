/*
 * Coordinates renovation acceptance work between the server model, the local database and the
 * screens. Network calls are RxJava chains built on the model: most run on the io scheduler,
 * deliver on the main thread, and hand results to whichever view interface the current view
 * implements. Local reads and writes go through RenovationDbHelper, either wrapped in Observables
 * or as suspend functions on Dispatchers.IO. Offline work flows through uploadFileAndJson: pending
 * files are uploaded first, and their server ids are stored locally. Then the finished bills are
 * sent as JSON, and the local finished data is deleted only after that upload passes throwsError.
 */
package com.taldarex.wuye.renovation.presenter

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.FileNameUtil
import com.taldarex.base.util.GsonUtils
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.FileUtil
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.config.FilePathConfig
import com.taldarex.wuye.renovation.bean.AcceptanceCreateBean
import com.taldarex.wuye.renovation.bean.AcceptanceItemBean
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceBean
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceDetailBean
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceRectify
import com.taldarex.wuye.renovation.bean.RenovationBillByCode
import com.taldarex.wuye.renovation.model.RenovationAcceptanceModel
import com.taldarex.wuye.renovation.model.RenovationDbHelper
import com.taldarex.wuye.renovation.view.AcceptanceCreateView
import com.taldarex.wuye.renovation.view.DeleteAcceptanceRectifyView
import com.taldarex.wuye.renovation.view.QueryAcceptanceBillByCodeView
import com.taldarex.wuye.renovation.view.RenovationAcceptanceListView
import com.taldarex.wuye.renovation.view.RenovationAcceptanceRectifyView
import com.taldarex.wuye.renovation.view.RenovationUploadView
import com.taldarex.wuye.sas.bean.NormalFile
import com.taldarex.wuye.widget.CommonToast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal

/**
 * Each result is delivered with a safe cast to one view interface, so a view that does not
 * implement the matching interface silently receives nothing.
 */
class RenovationAcceptancePresenter : BasePresenter<RenovationAcceptanceModel, BaseView>() {
    private val TAG = "RenovationManage"
    /**
     * Read once when the presenter is constructed, so a later change of user is not reflected
     * here.
     */
    var userId: String? = UserInfoUtil.getInstance().userId


    fun downloadAcceptanceData() {
        // Unlike the other network methods, no subscribeOn/observeOn is applied here, so threading
        // depends on the Observable the model returns.
        model.downloadAcceptanceData().subscribe(object :
            ResultObserver<List<RenovationAcceptanceBean>>(this) {
            override fun _onNext(data: List<RenovationAcceptanceBean>) {
                (view as? RenovationAcceptanceListView)?.let {
                    it.downloadAcceptanceData(data)
                }
            }
        })
    }


    fun getAcceptanceListByType(checkTypeEnum: String, decorateBillId: String) {
        model.getAcceptanceListByType(checkTypeEnum, decorateBillId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<AcceptanceItemBean>>(this) {
                override fun _onNext(data: List<AcceptanceItemBean>) {
                    (view as? AcceptanceCreateView)?.let {
                        it.getAcceptanceListByType(data)
                    }
                }
            })
    }


    fun queryAcceptanceBillByCode(code: String) {
        model.queryAcceptanceBillByCode(code)
            .flatMap {
                // Each server response goes through throwsError before its data is used, so a
                // rejected response ends the chain before any local write.
                throwsError(it)
                val resultMap = mutableMapOf<String, Any?>()
                // Fallback: when no acceptance bill exists for the code, the renovation bill is
                // queried with the same code instead; the result map then holds only the
                // "RenovationBill" key.
                if (it.data.isNullOrEmpty()) {
                    model.queryRenovationBillByCode(code)
                        .map { renovationBillByCode ->
                            throwsError(renovationBillByCode)
                            resultMap["RenovationBill"] = renovationBillByCode.data
                            return@map resultMap
                        }
                } else {
                    // Found acceptance bills are written to the local database before the view
                    // sees them, so later offline reads by code can find them.
                    RenovationDbHelper.insertRenovationAcceptanceData(it.data)
                    resultMap["AcceptanceBill"] = it.data
                    return@flatMap Observable.just(resultMap)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<Map<String, Any?>>(this) {
                override fun _onNext(data: Map<String, Any?>) {

                    // The cast is unchecked, and the "AcceptanceBill" key is tested first; only
                    // when it is absent or null is the map read as a renovation bill, which may
                    // itself be null.
                    val renovationAcceptanceBeanList =
                        data["AcceptanceBill"] as? List<RenovationAcceptanceBean>
                    if (renovationAcceptanceBeanList != null) {
                        (view as? QueryAcceptanceBillByCodeView)?.run {
                            queryAcceptanceBillByCode(renovationAcceptanceBeanList)
                        }
                    } else {

                        val renovationBillByCode =
                            data["RenovationBill"] as? RenovationBillByCode

                        (view as? QueryAcceptanceBillByCodeView)?.run {
                            queryRenovationBillByCode(renovationBillByCode)
                        }

                    }
                }
            })
    }


    fun saveAcceptanceBill(
        bean: AcceptanceCreateBean,
        files: List<FileBean>,
    ) {
        // The whole bean is serialized with the shared Gson instance and sent as one JSON string
        // together with the attached files.
        val json = GsonUtils.getGsson().toJson(bean)


        // The save and a follow-up query by bean.code run in order, so the local copy is refreshed
        // from what the server now holds, not from the submitted bean.
        model.saveAcceptanceBill(json, files).flatMap {
            throwsError(it)
            model.queryAcceptanceBillByCode(bean.code)
        }.map {
            throwsError(it)
            RenovationDbHelper.insertRenovationAcceptanceData(it.data)
            // Local photo files are removed only after both calls pass throwsError, and only where
            // FilePathConfig allows deletion of that path; a failed save leaves them in place.
            files.forEach { fileBean ->
                if (FilePathConfig.isDeleteEnable(fileBean.filePath)) {
                    FileUtil.deleteFile(fileBean.filePath)
                }
            }
            "成功"
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String>(this) {
                override fun _onNext(data: String) {
                    (view as? AcceptanceCreateView)?.let {
                        it.acceptanceCreate(data)
                    }
                }
            })
    }


    /**
     * Suspend wrappers: callers must be in a coroutine, and the database work is moved to
     * Dispatchers.IO so it does not block the calling dispatcher.
     */
    suspend fun saveRenovationAcceptanceData(list: List<RenovationAcceptanceBean>) {
        withContext(Dispatchers.IO) {
            RenovationDbHelper.saveRenovationAcceptanceData(list)
        }
    }

    suspend fun readAcceptanceDataByScanCode(code: String) =
        withContext(Dispatchers.IO) {
            RenovationDbHelper.readAcceptanceDataByScanCode(code)
        }

    suspend fun readRenovationAcceptanceData(
        status: String,
        content: String? = null,
    ): List<RenovationAcceptanceBean> =
        withContext(Dispatchers.IO) {
            RenovationDbHelper.readRenovationAcceptanceData(status, content)
        }


    /**
     * Not suspended and not wrapped in an Observable, so this database read runs on the caller's
     * thread.
     */
    fun readRenovationAcceptanceById(id: String): RenovationAcceptanceBean? {
        return RenovationDbHelper.readRenovationAcceptanceById(id)
    }


    fun readRenovationAcceptanceRectifyData(content: String = "") {
        // Wrapping the read in just/flatMap defers it until subscription, so the database query
        // runs on the io scheduler rather than on the calling thread.
        Observable.just(content)
            .flatMap {
                Observable.just(RenovationDbHelper.readRenovationAcceptanceRectifyData(content))
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<RenovationAcceptanceRectify>>(this) {
                override fun _onNext(data: List<RenovationAcceptanceRectify>) {
                    (view as? RenovationAcceptanceRectifyView)?.let {
                        it.getRectifyListData(data)
                    }
                }
            })
    }

    fun readRenovationAcceptanceRectifyById(acceptanceId: String) {
        Observable.just(acceptanceId)
            .flatMap {
                Observable.just(RenovationDbHelper.readRenovationAcceptanceRectifyById(it))
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<RenovationAcceptanceRectify>>(this) {
                override fun _onNext(data: List<RenovationAcceptanceRectify>) {
                    (view as? RenovationAcceptanceRectifyView)?.let {
                        it.getRectifyListData(data)
                    }
                }
            })
    }


    fun deleteRenovationAcceptanceRectify(rectify: RenovationAcceptanceRectify) {
        Observable.just(rectify)
            .flatMap {
                // Photos are matched by the rectify id as parentId, the same link
                // getJsonByAcceptanceData uses for rectify photos. They are deleted before the
                // row, so no file records are left pointing at a removed rectify.
                RenovationDbHelper.deleteRenovationFile(
                    rectify.id.toString(),
                    "装修验收",
                    "整改图片"
                )
                rectify.delete()
                Observable.just("删除成功")
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String>(this) {
                override fun _onNext(data: String) {
                    (view as? DeleteAcceptanceRectifyView)?.let {
                        it.deleteRenovationAcceptanceRectify(data)
                    }
                }
            })
    }


    /**
     * Steps a ViewPager through detailList one page at a time, showing a toast instead of moving
     * past either end. For example, with 3 items and currentItem 2, "next" shows the last-page
     * toast; with currentItem 0, "previous" shows the first-page toast.
     */
    fun setAcceptanceDetail(
        isNext: Boolean,
        detailList: List<RenovationAcceptanceDetailBean>?,
        viewPager: ViewPager
    ) {
        // A null or empty list shows a toast and leaves the pager unchanged.
        if (detailList.isNullOrEmpty()) {
            CommonToast.getInstance(I18Utils.getString(null, R.string.app_acoj)).show()
            return
        }
        var nextPosition = viewPager.currentItem
        if (isNext) {
            if (nextPosition < detailList.size - 1) {
                nextPosition += 1
                viewPager.currentItem = nextPosition
            } else {
                CommonToast.getInstance(I18Utils.getString(null, R.string.app_acok)).show()
            }
        } else {
            if (nextPosition > 0) {
                nextPosition -= 1
                viewPager.currentItem = nextPosition
            } else {
                CommonToast.getInstance(I18Utils.getString(null, R.string.app_acol)).show()
            }
        }
    }

    /**
     * Same bounds logic as setAcceptanceDetail, but for ViewPager2 with any item type; only the
     * toast for an empty list differs.
     */
    fun <T> setAcceptanceItem(
        isNext: Boolean,
        detailList: List<T>?,
        viewPager: ViewPager2
    ) {
        if (detailList.isNullOrEmpty()) {
            CommonToast.getInstance(I18Utils.getString(null, R.string.app_aamu)).show()
            return
        }
        var nextPosition = viewPager.currentItem
        if (isNext) {
            if (nextPosition < detailList.size - 1) {
                nextPosition += 1
                viewPager.currentItem = nextPosition
            } else {
                CommonToast.getInstance(I18Utils.getString(null, R.string.app_acok)).show()
            }
        } else {
            if (nextPosition > 0) {
                nextPosition -= 1
                viewPager.currentItem = nextPosition
            } else {
                CommonToast.getInstance(I18Utils.getString(null, R.string.app_acol)).show()
            }
        }
    }


    fun uploadFileAndJson(beanType: String) {
        // Pending files for beanType decide the path: with none, the bills are sent without photo
        // ids; otherwise every file is uploaded first so its server id can be placed in the bill
        // JSON.
        val unUploadFiles = RenovationDbHelper.getFinishFile(beanType)
        if (unUploadFiles.isNullOrEmpty()) {
            val finishDataByJsonArray = getFinishDataByJsonArray()
            // An empty array means no finished bills are waiting, so a toast is shown and no
            // request is made.
            if (finishDataByJsonArray.size() == 0) {
                CommonToast.getInstance(I18Utils.getString(null, R.string.app_acom)).show()
                return
            }
            // The local finished data is deleted in doOnNext after throwsError, so it is kept for
            // a retry when the upload is rejected.
            model.uploadRenovationData(finishDataByJsonArray).doOnNext {
                throwsError(it)
                RenovationDbHelper.deleteFinishData("装修验收")
            }.subscribe(object :
                ResultObserver<String>(this) {
                override fun _onNext(data: String?) {
                    (view as? RenovationUploadView)?.let {
                        it.uploadSuccess()
                    }
                }
            })
        } else {
            // Files are uploaded in batches of just over 3 MB each
            val allUpload = mutableListOf<Observable<List<NormalFile>>>()
            var fileList = mutableListOf<NormalFile>()
            var totalSize: Long = 0
            // A batch closes as soon as its running total exceeds MAX_FILE_SIZE, so it includes
            // the file that crossed the limit. With a limit of 3 and sizes 2, 2, 1: after 2
            // nothing is sent; at 4 the first two files go out and the total resets; the last
            // file, total 1, goes out alone because it is the final index.
            unUploadFiles.forEachIndexed { index, file ->
                totalSize += file.fileSize
                fileList.add(file)
                if (totalSize > RenovationAcceptanceModel.MAX_FILE_SIZE) {
                    allUpload.add(model.fileUpload(fileList))
                    fileList = mutableListOf()
                    totalSize = 0
                } else {
                    // Only the final file can flush a batch still under the limit. If that file
                    // itself crossed the limit, the branch above already sent it, so no empty
                    // batch is added.
                    if (index == unUploadFiles.size - 1) {
                        allUpload.add(model.fileUpload(fileList))
                    }
                }
            }


            // mergeDelayError lets every batch finish before any error is passed on. One failed
            // batch still ends the chain, so toList never emits and no bill JSON is sent.
            Observable.mergeDelayError(allUpload)
                .flatMap {
                    Observable.fromIterable(it)
                }
                .map { normalFile ->
                    val findLast = LitePal.where("name=?", FileNameUtil.getFileName(normalFile.name))
                        .findLast(NormalFile::class.java)
                    findLast.uploadSuccessId = normalFile.id.toString()
                    findLast.update(findLast.id)
                    findLast
                }
                .toList()
                .flatMapObservable {
                    val jsonArray = getFinishDataByJsonArray(it)
                    model.uploadRenovationData(jsonArray)
                }

                .doOnNext {
                    throwsError(it)
                    RenovationDbHelper.deleteFinishData("装修验收")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<String>(this) {
                    override fun _onNext(data: String) {
                        (view as? RenovationUploadView)?.let {
                            it.uploadSuccess()
                        }
                    }
                })
        }
    }

    private fun getFinishDataByJsonArray(files: List<NormalFile>? = null): JsonArray {
        return getJsonByAcceptanceData(files)
    }


    /**
     * Builds one JSON object per finished bill from the database. files is null on the path
     * without pending uploads, in which case no photo id fields are written at all.
     */
    private fun getJsonByAcceptanceData(files: List<NormalFile>?): JsonArray {
        val submitRenovationAcceptanceData =
            RenovationDbHelper.getSubmitRenovationAcceptanceData()

        val jsonArray = JsonArray()

        submitRenovationAcceptanceData.forEach { bean ->
            val jsonObject = JsonObject()
            val rectifyJsonArray = JsonArray()

            // Each rectify becomes an entry whose decorateBillDecreform object merges bill-level
            // fields with that rectify's own fields. The entry is tied back to the bill through
            // sourceId = bean.beanId.
            bean.rectifys?.forEach { rectify ->
                val rectifyJson = JsonObject()
                val decreformJson = JsonObject()

                decreformJson.addProperty("billId", bean.billId)
                decreformJson.addProperty("billState", "待处理")
                decreformJson.addProperty("builderresponser", bean.builderresponser)
                decreformJson.addProperty("builderresponserPhone", bean.builderresponserPhone)
                decreformJson.addProperty("businessDate", bean.businessDate)
                decreformJson.addProperty("code", bean.code)
                decreformJson.addProperty("houseCode", bean.houseCode)
                decreformJson.addProperty("concent", rectify.concent)
                decreformJson.addProperty("limitedDate", rectify.limitedDate)
                decreformJson.addProperty("decreformTypeId", rectify.decreformTypeId)
                decreformJson.addProperty("followPeopleId", rectify.followPeopleId)
                decreformJson.addProperty("followPeopleName", rectify.followPeopleName)
                decreformJson.addProperty("orgId", bean.orgId)
                decreformJson.addProperty("orgName", bean.orgName)
                decreformJson.addProperty("constructionName", bean.constructionName)
                decreformJson.addProperty("runbrand", bean.runbrand)
                decreformJson.addProperty("sourceId", bean.beanId)
                decreformJson.addProperty("sourceType", "验收单")



                rectifyJson.add("decorateBillDecreform", decreformJson)

                // Rectify photos are those with fileType "整改图片" whose parentId equals this
                // rectify's id, as stored by the rectify file methods.
                val safeFiles =
                    files?.filter { it.fileType == "整改图片" && it.parentId == rectify.id.toString() }
                if (!safeFiles.isNullOrEmpty()) {
                    val sb = StringBuilder()
                    safeFiles.forEach { file ->
                        sb.append(file.uploadSuccessId).append(",")

                    }

                    // The ids are joined with commas and the trailing comma is cut off; for
                    // uploaded ids 11 and 12 this gives "11,12". The list is non-empty here, so
                    // the substring end is never negative.
                    rectifyJson.addProperty(
                        "decreFormPhotoIds",
                        sb.substring(0, sb.length - 1)
                    )
                }

                rectifyJsonArray.add(rectifyJson)
            }

            // This key is written for every bill, as an empty array when the bill has no
            // rectifies.
            jsonObject.add("decorateBillDecreformUpLoadingVOS", rectifyJsonArray)

            // Only bills in state "已验收" carry bill photos, detail rows and checkresult; for other
            // states these keys are absent.
            if (bean.billState == "已验收") {
                // Bill photos are linked by parentId equal to bean.beanId with fileType "单据图片",
                // and are sent as a JSON array rather than a joined string.
                val safeFiles = files?.filter {
                    it.fileType == "单据图片" && it.parentId == bean.beanId
                }
                if (!safeFiles.isNullOrEmpty()) {
                    val fileJsonArray = JsonArray()
                    safeFiles.forEach { file ->
                        fileJsonArray.add(file.uploadSuccessId)
                    }
                    jsonObject.add("ids", fileJsonArray)
                }


                var checkResult = false
                bean.details?.let { detailList ->
                    if (detailList.isNotEmpty()) {
                        val checkJsonArray = JsonArray()
                        detailList.forEach { item ->
                            val detailJson = JsonObject()
                            detailJson.addProperty("acceptId", item.acceptId)
                            detailJson.addProperty("acceptName", item.acceptName)
                            detailJson.addProperty("checkId", item.checkId)
                            detailJson.addProperty("id", item.beanId)
                            detailJson.addProperty("generateZg", item.generateZg)
                            detailJson.addProperty("personId", item.personId)
                            detailJson.addProperty("personName", item.personName)
                            detailJson.addProperty("result", item.result)
                            detailJson.addProperty("sequencenum", item.sequencenum)
                            detailJson.addProperty("unpassreason", item.unpassreason)
                            checkJsonArray.add(detailJson)
                        }
                        // checkresult is true only when every detail has result "通过". For example,
                        // 3 details with 2 passing give false. A null or empty details list also
                        // leaves it false.
                        checkResult =
                            detailList.filter { it.result == "通过" }.size == detailList.size
                        jsonObject.add("details", checkJsonArray)
                    }
                }
                jsonObject.addProperty("checkresult", checkResult)
            }
            // billId and id are added to every object, whatever the bill state.
            jsonObject.addProperty("billId", bean.billId)
            jsonObject.addProperty("id", bean.beanId)
            jsonArray.add(jsonObject)
        }

        return jsonArray
    }


    /**
     * Creates local file records for the given picture paths under beanId; fileType defaults to
     * bill pictures, and rectify pictures must pass their own type.
     */
    suspend fun createRenovationFile(
        beanId: String,
        progressPics: List<String>,
        beanType: String,
        fileType: String = "单据图片"
    ): ArrayList<NormalFile> = withContext(Dispatchers.IO) {
        RenovationDbHelper.createRenovationFile(beanId, progressPics, beanType, fileType)
    }


    suspend fun deleteRenovationFile(
        parentId: String,
        beanType: String,
        fileType: String = "单据图片"
    ): Unit = withContext(Dispatchers.IO) {
        RenovationDbHelper.deleteRenovationFile(parentId, beanType, fileType)
    }

    /**
     * Removes local finished data for beanType on Dispatchers.IO, the same cleanup
     * uploadFileAndJson performs after a successful upload.
     */
    suspend fun deleteFinishData(beanType: String): Unit = withContext(Dispatchers.IO) {
        RenovationDbHelper.deleteFinishData(beanType)
    }

    /**
     * Runs synchronously on the caller's thread; isLocalUrl is passed through to
     * RenovationDbHelper unchanged.
     */
    fun getRenovationFileByBeanId(
        parentId: String,
        beanType: String,
        isLocalUrl: Boolean = false,
        fileType: String = "单据图片"
    ): List<NormalFile> {
        return RenovationDbHelper.getRenovationFileByBeanId(parentId, beanType, isLocalUrl, fileType)
    }
}
