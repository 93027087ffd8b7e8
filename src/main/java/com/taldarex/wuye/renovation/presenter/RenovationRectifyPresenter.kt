/*
 * Presenter that connects the renovation rectification screens to RenovationRectifyModel and the
 * local LitePal database, running work on the io scheduler and delivering results on the Android
 * main thread. Each result goes to the attached view only if that view implements the matching
 * interface; for any other view the safe cast yields null and the result is dropped. Uploading
 * pending rectifications follows one chain: query the local beans, collect their not-yet-uploaded
 * files, upload those in groups and record the server ids, build the JSON from the refreshed file
 * rows, post it, then reconcile the local records. The files must be uploaded first, because the
 * JSON reads each file's uploadSuccessId back from the database.
 */
package com.taldarex.wuye.renovation.presenter

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.ImageCacheUtils
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V2.works.work_order.bean.OrgUserBean
import com.taldarex.wuye.renovation.bean.RectifyCheckSituationBean
import com.taldarex.wuye.renovation.bean.RenovationRectifyBean
import com.taldarex.wuye.renovation.model.RenovationRectifyModel
import com.taldarex.wuye.renovation.view.AddCheckSituationView
import com.taldarex.wuye.renovation.view.RenovationRectifyDeleteView
import com.taldarex.wuye.renovation.view.RenovationRectifyListView
import com.taldarex.wuye.renovation.view.RenovationSubmitRectifyView
import com.taldarex.wuye.renovation.view.RenovationTransferView
import com.taldarex.wuye.renovation.view.RenovationUploadView
import com.taldarex.wuye.sas.bean.NormalFile
import com.taldarex.wuye.sas.bean.deleteLocal

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.litepal.LitePal

class RenovationRectifyPresenter : BasePresenter<RenovationRectifyModel, BaseView>() {
    private val TAG = "RenovationManage"
    /**
     * Read once when the presenter is built; uploadFileObservable uses it to match local
     * NormalFile rows to the current user.
     */
    var userId = UserInfoUtil.getInstance().userId

    /**
     * RxJava 2.x Observable 创建操作符封装（适用于本地数据库查询操作  耗时较短）
     */
    fun <T  : Any> createObservable(action: () -> T): Observable<T> = Observable.create<T>{
        // The action runs on whatever scheduler the caller subscribes on, emits exactly one value,
        // then completes. RxJava 2 rejects null items, hence the T : Any bound. An exception
        // thrown by the action is caught by Observable.create and delivered as onError.
        val result = action.invoke()
        it.onNext(result)
        it.onComplete()
    }

    /**
     * 判断是否需要进行 装修整改列表数据下载
     *
     */
    fun isAutoLoad(): Boolean{
        // Auto-download is wanted only when no rectification rows exist locally; with one or more
        // rows the local data is shown instead.
        return model.queryAllRectifyDataCount() == 0
    }

    /**
     * 装修整改列表数据下载
     */
    fun downloadRectifyData(){
        // Because of subscribeOn(io), the doOnNext step runs off the main thread, so the local
        // sync finishes before the view is given the list.
        model.downloadRectifyData()
            .doOnNext {
                throwsError(it)
                val data = it.data
                // This runs only if throwsError returned without throwing, so a response that
                // fails that check is never written locally.
                model.synRectifyData(data)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<RenovationRectifyBean>>(this){
                override fun _onNext(data: List<RenovationRectifyBean>) {
                    (view as? RenovationRectifyListView)?.getRectifyListData(data)
                }
            })
    }

    // 添加检查情况
    fun addCheckSituation(item: RenovationRectifyBean,situation: String = "",isPass: Boolean = false,picList: ArrayList<FileBean>,position: Int){
        // Both branches hit the local database inside create, so a failure in either ends up in
        // ResultObserver's error path rather than crashing.
        Observable.create<String> {
            when {
                // A non-negative position means an existing check entry at that index is edited;
                // any negative value, for example -1, appends a new entry.
                position >= 0 -> model.updateCheckSituation(item,situation,isPass,picList,position)
                else -> model.addCheckSituation(item,situation,isPass,picList)
            }

            // The message is emitted only after the model call returns normally.
            it.onNext("保存成功")
            it.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String>(this){
                override fun _onNext(data: String) {
                    (view as? AddCheckSituationView)?.addCheckSituation(data)
                }
            })
    }

    /**
     * Local-only query: status, the follow filter and the optional search content all go to the
     * model. showLoadingDialog is forwarded to ResultObserver.
     */
    fun queryRectifyData(status: String,filterFollow: Boolean = false,content: String? = null,showLoadingDialog: Boolean = false){
        createObservable {
            model.queryRectifyData(status,filterFollow,content)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object  : ResultObserver<List<RenovationRectifyBean>>(this,showLoadingDialog) {
                override fun _onNext(data: List<RenovationRectifyBean>) {
                    (view as? RenovationRectifyListView)?.getRectifyListData(data)
                }
            })
    }

    /**
     * Same flow as queryRectifyData, but scoped by billId; status defaults to an empty string and
     * is passed to the model as given.
     */
    fun queryRectifyDataFromPoint(billId: String,status: String = "",content: String? = null,showLoadingDialog: Boolean = false){
        createObservable {
            model.queryRectifyDataFromPoint(billId,status,content)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object  : ResultObserver<List<RenovationRectifyBean>>(this,showLoadingDialog) {
                override fun _onNext(data: List<RenovationRectifyBean>) {
                    (view as? RenovationRectifyListView)?.getRectifyListData(data)
                }
            })
    }

    // 扫码查询整改信息
    fun queryRectifyDateByScanCode(code: String): List<RenovationRectifyBean>{
        // Synchronous, so it runs on the caller's thread; calling it from the main thread blocks
        // that thread for the database query.
        return model.queryRectifyDateByScanCode(code)
    }

    /**
     * 提交巡检时生成的装修整改
     * @param beanId String
     * @return Observable<String>
     */
    fun uploadRenovationRectifyDataFromInspection(beanId: String = ""): Observable<String>{
        // Returns an unsubscribed chain so callers pick the schedulers.
        // uploadRenovationRectifyData() subscribes it on io.
        return  Observable.create<List<RenovationRectifyBean>>{
            val queryUpload = model.queryUploadRectifyDataFromInspection(beanId)
            it.onNext(queryUpload)
            it.onComplete()
        }.flatMap {
            // With nothing to upload, the chain still succeeds and emits a resource string, and no
            // network request is made.
            if (it.isEmpty()) {
                return@flatMap Observable.just(I18Utils.getString(null, R.string.app_acox))
            } else {
                // The choice of branch depends only on whether any attached file still lacks a
                // server id.
                val uploadRectifyFile = getUploadRectifyFile(it)
                if (uploadRectifyFile.isEmpty()) {
                    return@flatMap uploadRenovationRectifyObservable(it)
                } else {
                    return@flatMap uploadFileAndRenovationRectifyObservable(uploadRectifyFile, it)
                }
            }
        }
    }

    /**
     * 提交所有未提交的巡检后装修整改数据
     */
    fun uploadRenovationRectifyData(){
        // Uses the default beanId and reports the outcome through RenovationSubmitRectifyView.
        uploadRenovationRectifyDataFromInspection()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String>(this){
                override fun _onNext(data: String) {
                    (view as? RenovationSubmitRectifyView)?.submitRectify(data)
                }
            })
    }

    /**
     * 提交指定状态的装修整改数据
     * @param status
     */
    fun uploadRenovationRectifyData(status: String){
        Observable.create<List<RenovationRectifyBean>> {
            val queryUpload = model.queryUploadRectifyData(status)
            // Unlike the inspection variant, an empty result is an error here. The message puts
            // the status between two resource strings.
            if (queryUpload.isEmpty()) {
                it.onError(ErrorResponse(I18Utils.getString(null, R.string.app_aahu) + " " + status + " " + I18Utils.getString(null, R.string.app_acoy)))
            } else {
                it.onNext(queryUpload)
                it.onComplete()
            }
        }.flatMap {
            // Same branching as uploadRenovationRectifyDataFromInspection. The view receives no
            // payload, only uploadSuccess().
            val uploadRectifyFile = getUploadRectifyFile(it)
            if (uploadRectifyFile.isEmpty()) {
                return@flatMap uploadRenovationRectifyObservable(it)
            } else {
                return@flatMap uploadFileAndRenovationRectifyObservable(uploadRectifyFile, it)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String>(this){
                override fun _onNext(data: String) {
                    (view as? RenovationUploadView)?.uploadSuccess()
                }
            })
    }

    /**
     * 筛选未上传成功的文件
     * @param data List<RenovationRectifyBean>
     * @return List<NormalFile>
     */
    private fun getUploadRectifyFile(data: List<RenovationRectifyBean>): List<NormalFile>{
        val uploadFileList = mutableListOf<NormalFile>()
        // Collects files from two levels: the bean's own fileDocs and the fileDocs of each of its
        // inspection entries. A file counts as pending when its uploadSuccessId is null or blank.
        // Null lists at either level are skipped.
        data.forEach { normalInspection ->
            normalInspection.fileDocs?.let {
                it.forEach {
                    if (it.uploadSuccessId.isNullOrBlank()) {
                        uploadFileList.add(it)
                    }
                }
            }
            normalInspection.decorateBillDecreformInspectInfos?.let {
                it.forEach {
                    it.fileDocs?.let { itemNormalFile ->
                        itemNormalFile.forEach {
                            if (it.uploadSuccessId.isNullOrBlank()) {
                                uploadFileList.add(it)
                            }
                        }
                    }
                }
            }
        }
        return uploadFileList
    }

    /**
     * 上传文件
     * @param files List<NormalFile>
     * @return Observable<NormalFile>
     */
    private fun uploadFileObservable(files: List<List<NormalFile>>): Observable<NormalFile>{
        // Each inner list is uploaded as one request. With flatMap the groups may run
        // concurrently, so results can arrive in any order.
        return Observable.fromIterable(files).flatMap {
            model.fileUploadPic(it)
        }.flatMap {
            // A response code other than 200 goes to throwsError before any returned item is
            // processed. Otherwise the returned items are flattened into single emissions.
            if (it.code != 200) {
                throwsError(I18Utils.getString(null, R.string.app_acjt))
            }
            Observable.fromIterable(it.data)
        }.map {

            val name = it.name
            // The server item is matched to the local row by user id and file name. findLast picks
            // the most recent row when several share the same name.
            val normalFile = LitePal.where("userid = ? and name= ?", userId, name).findLast(NormalFile::class.java)

            // The server id and path are stored and localUrl is cleared before the update. The
            // cached image is deleted only after the row no longer points to it.
            normalFile.uploadSuccessId = it.id.toString()
            normalFile.path = it.path
            val localUrl = normalFile.localUrl
            normalFile.localUrl = ""
            normalFile.update(normalFile.id)
            if (!localUrl.isNullOrBlank()) {
                ImageCacheUtils.deleteFile(localUrl)
            }
            // The server item passes through unchanged; the caller only waits for completion.
            it
        }.subscribeOn(Schedulers.io())
    }

    /**
     * 转单
     * @param data RenovationRectifyBean
     * @param orgUserBean OrgUserBean
     */
    fun transferOrder(data: RenovationRectifyBean,orgUserBean: OrgUserBean){
        Observable.create<JsonArray> {
            // A blank beanId stops the transfer before any request is made. Otherwise a
            // one-element array carries only the id and the new follower's id and name.
            if (!data.beanId.isBlank()) {
                val jsonArray = JsonArray()
                val jsonObject = JsonObject()
                jsonObject.addProperty("id", data.beanId)
                jsonObject.addProperty("followPeopleId", orgUserBean.id)
                jsonObject.addProperty("followPeopleName", orgUserBean.realName)
                jsonArray.add(jsonObject)
                it.onNext(jsonArray)
                it.onComplete()
            } else {
                it.onError(ErrorResponse(I18Utils.getString(null, R.string.app_acoz)))
            }
        }.flatMap {
            // Uses the same upload endpoint as full rectification uploads, with the reduced
            // payload.
            model.uploadRenovationRectifyData(it)
        }.map {
            throwsError(it)

            // The local bean is changed only after the response passes throwsError, so a failed
            // transfer leaves the local follower unchanged.
            data.followPeopleId = orgUserBean.id
            data.followPeopleName = orgUserBean.realName
            data.update(data.id)
            "转单成功"
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String>(this){
                override fun _onNext(data: String) {
                    (view as? RenovationTransferView)?.transferResult(data)
                }
            })
    }

    /**
     * 提交装修整改数据
     * @param data List<RenovationRectifyBean>
     * @return Observable<String>
     */
    private fun uploadRenovationRectifyObservable(data: List<RenovationRectifyBean>): Observable<String>{
        return Observable.create<JsonArray> {
            val jsonByRectifyData = getJsonByRectifyData(data)
            // getJsonByRectifyData adds one object per bean, so the array is empty only when data
            // is empty.
            if (jsonByRectifyData.size() == 0) {
                it.onError(ErrorResponse(I18Utils.getString(null, R.string.app_acom)))
            } else {
                it.onNext(jsonByRectifyData)
                it.onComplete()
            }
        }.flatMap {
            model.uploadRenovationRectifyData(it)
        }.flatMap {
            throwsError(it)

            // Runs after the server accepted the batch. Locally created beans are removed. Beans
            // in state "已处理" lose their attached files through deleteLocal and are then removed.
            // Beans in state "待处理" are kept, and their inspection entries are marked as no longer
            // local.
            data.forEach {
                if (it.isLocalAdd) {
                    model.deleteRectifyBeanFromLocal(it)
                }
                if (it.billState == "已处理") {
                    LitePal.where("renovationrectifybean_id = ?", it.id.toString()).find(NormalFile::class.java)?.let {
                        it.forEach {
                            it.deleteLocal()
                        }
                    }
                    model.deleteRectifyBeanFromLocal(it)
                }
                if (it.billState == "待处理") {
                    it.decorateBillDecreformInspectInfos?.forEach {
                        it.isLocalAdd = false
                        // LitePal's update skips fields holding their default value, so
                        // setToDefault is what actually writes false to isLocalAdd.
                        it.setToDefault("isLocalAdd")
                        it.update(it.id)
                    }
                }
            }

            // Beans returned by the server are stored locally only when their started flag is
            // true.
            it.data?.let {
                it.forEach {
                    if (it.started) {
                        model.saveRectifyBeanToLocal(it)
                    }
                }
            }
            Observable.just(I18Utils.getString(null, R.string.app_acpa))
        }
    }

    /**
     * 先上传文件，后上传装修整改
     * @param list List<NormalFile>
     * @param data List<RenovationRectifyBean>
     * @return Observable<String>
     */
    private fun uploadFileAndRenovationRectifyObservable(list: List<NormalFile>,data: List<RenovationRectifyBean>): Observable<String>{
        // toList waits until every file group has uploaded and been recorded locally; only then is
        // the rectification JSON built. Any upload error stops the chain before the rectification
        // data is sent.
        return uploadFileObservable(model.getFileListGroup(list)).toList().flatMapObservable {
            return@flatMapObservable uploadRenovationRectifyObservable(data)
        }
    }

    /**
     * 生成装修整改数据 JsonArray
     */
    private fun getJsonByRectifyData(uploadData: List<RenovationRectifyBean>): JsonArray {
        // Builds one object per bean. id is sent only for beans that already exist on the server.
        // Fields guarded by isNullOrBlank are left out when empty. The other fields are always
        // added, and a null value becomes a JsonNull entry.
        val jsonArray = JsonArray()
        uploadData.forEach { post ->
            val jsonObject = JsonObject()
            // 整改Id有效且非本地新增整改
            if (!post.beanId.isNullOrBlank()&&!post.isLocalAdd) {
                jsonObject.addProperty("id", post.beanId)
            }
            if (!post.billId.isNullOrBlank()) {
                jsonObject.addProperty("billId", post.billId)
            }
            if (!post.createDate.isNullOrBlank()) {
                jsonObject.addProperty("createDate", post.createDate)
            }
            if (!post.orgId.isNullOrBlank()) {
                jsonObject.addProperty("orgId", post.orgId)
            }
            if (!post.orgName.isNullOrBlank()) {
                jsonObject.addProperty("orgName", post.orgName)
            }
            jsonObject.addProperty("alreadyCharge", post.alreadyCharge)
            jsonObject.addProperty("billState", post.billState)
            jsonObject.addProperty("builderresponser", post.builderresponser)
            jsonObject.addProperty("builderresponserPhone", post.builderresponserPhone)
            if (!post.businessDate.isNullOrBlank()) {
                jsonObject.addProperty("businessDate", post.businessDate)
            }
            if (!post.code.isNullOrBlank()) {
                jsonObject.addProperty("code", post.code)
            }
            jsonObject.addProperty("concent", post.concent)
            jsonObject.addProperty("houseCode", post.houseCode)
            jsonObject.addProperty("limitedDate", post.limitedDate)
            jsonObject.addProperty("constructionName", post.constructionName)
            jsonObject.addProperty("sourceId", post.sourceId)
            jsonObject.addProperty("sourceType", post.sourceType)
            jsonObject.addProperty("followPeopleId", post.followPeopleId)
            jsonObject.addProperty("followPeopleName", post.followPeopleName)
            jsonObject.addProperty("decreformTypeId", post.decreformTypeId)

            if (!post.fileDocs.isNullOrEmpty()) {
                val fileIds = JsonArray()
                post.fileDocs?.forEach {
                    // Each file is reread from the database by id, so the uploadSuccessId written
                    // by uploadFileObservable is used instead of the in-memory copy. Files still
                    // without an id are skipped, so fileIds can be sent as an empty array.
                    val file = LitePal.find(NormalFile::class.java, it.id)
                    if (file != null && !file.uploadSuccessId.isNullOrBlank()) {
                        fileIds.add(file.uploadSuccessId)
                    }
                }
                jsonObject.add("fileIds", fileIds)
            }
            if (!post.decorateBillDecreformInspectInfos.isNullOrEmpty()) {
                val itemRectifyDetail = JsonArray()
                post.decorateBillDecreformInspectInfos?.forEach {
                    val itemJsonObject = JsonObject()
                    if (!it.decreformId.isNullOrBlank()) {
                        itemJsonObject.addProperty("decreformId", it.decreformId)
                    }
                    if (!it.fileDocs.isNullOrEmpty()) {
                        val fileIds = JsonArray()
                        it.fileDocs?.forEach {
                            // Same rereading as for the bean-level files, applied to each
                            // inspection entry's attachments.
                            val file = LitePal.find(NormalFile::class.java, it.id)
                            if (file != null && !file.uploadSuccessId.isNullOrBlank()) {
                                fileIds.add(file.uploadSuccessId)
                            }
                        }
                        itemJsonObject.add("fileIds", fileIds)
                    }
                    // The inspection fields are always written, with null values becoming
                    // JsonNull, while decreformId and fileIds are omitted when empty.
                    itemJsonObject.addProperty("inspectResult", it.inspectResult)
                    itemJsonObject.addProperty("inspectSituation", it.inspectSituation)
                    itemJsonObject.addProperty("inspectTime", it.inspectTime)
                    itemJsonObject.addProperty("inspectorId", it.inspectorId)
                    itemJsonObject.addProperty("inspectorName", it.inspectorName)
                    itemRectifyDetail.add(itemJsonObject)
                }
                jsonObject.add("decorateBillDecreformInspectInfos", itemRectifyDetail)
            }

            jsonArray.add(jsonObject)
        }
        return jsonArray
    }

    fun deleteRectifyBeanFromLocal(rectifyBean: RenovationRectifyBean){
        // Deletion runs on io without a loading dialog. The confirmation string comes from
        // resources.
        Observable.create<String> {
            model.deleteRectifyBeanFromLocal(rectifyBean)
            it.onNext(I18Utils.getString(null, R.string.app_acpb))
            it.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String>(this,false){
                override fun _onNext(data: String) {
                    (view as? RenovationRectifyDeleteView)?.deleteResult(data)
                }
            })
    }

    fun deleteSituationFromLocal(situation: RectifyCheckSituationBean){
        // Synchronous database call on the caller's thread, with no view callback.
        model.deleteSituationFromLocal(situation)
    }

}
