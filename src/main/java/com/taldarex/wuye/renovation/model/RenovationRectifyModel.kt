/*
 * Keeps renovation rectification bills in step between the server and the LitePal database on the
 * device, and handles the check records (situations) and photo files attached to them. Network
 * calls go through the shared service and return Observables. Local queries read bill rows for the
 * current user and then load each bill's files and situations through putRenovationRectifyData.
 * Deletion walks those loaded in-memory lists, so a bill must be loaded this way before it is
 * deleted. Writes that add or edit a situation run inside one transaction on the writable
 * database.
 */
package com.taldarex.wuye.renovation.model

import android.content.ContentValues
import android.text.TextUtils
import android.util.Log

import com.google.gson.JsonArray
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V3.check.bean.CheckRiskLevel
import com.taldarex.wuye.renovation.bean.RectifyCheckSituationBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionPointBean
import com.taldarex.wuye.renovation.bean.RenovationRectifyBean
import com.taldarex.wuye.renovation.rxservice.RenovationService
import com.taldarex.wuye.sas.bean.NormalFile
import com.taldarex.wuye.sas.bean.deleteLocal

import io.reactivex.Observable

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.litepal.LitePal
import org.litepal.tablemanager.Connector

class RenovationRectifyModel :IBaseModel(){
    /**
     * Created once per model; the second argument is passed through to the shared API factory.
     */
    private val service = NewNetApi.createService(RenovationService::class.java, 1)
    /**
     * Read once when the model is built, so every query below filters on the user who was logged
     * in at that moment.
     */
    private val userId = UserInfoUtil.getInstance().userId
    companion object {
        /**
         * 3 * 1024 * 1024 = 3,145,728 bytes: the running total at which getFileListGroup starts a
         * new batch.
         */
        const val MAX_FILE_SIZE = 3 * 1024 *1024L
    }

    /**
     * Plain pass-through to the service, as are the next two methods.
     */
    fun getRectifyTypeList(): Observable<HttpResult<List<CheckRiskLevel>>> {
        return service.getRectifyTypeList()
    }

    fun downloadRectifyData() = service.downloadRectifyData()

    fun uploadRenovationRectifyData(dataBody: JsonArray): Observable<HttpResult<List<RenovationRectifyBean>>> {
        return service.uploadRectifyData(dataBody)
    }

    /**
     * Sends all files in one multipart request: each FileBean becomes a part named "files" with
     * type image/jpeg, whatever the real format is. With an empty list, only the uploadUserId part
     * is sent.
     */
    fun fileUploadPic(filePaths: List<FileBean>): Observable<HttpResult<List<NormalFile>>> {
        return Observable.fromIterable(filePaths)
            .map { fileBean ->
                val file = File(fileBean.filePath)
                MultipartBody.Part.createFormData(
                    "files",
                    file.name,
                    RequestBody.create(MediaType.parse("image/jpeg"), file)
                )
            }
            .toList()
            .flatMapObservable {
                // The user id part is added after the file parts.
                it.add(MultipartBody.Part.createFormData("uploadUserId", userId))
                service.fileUpload(it)
            }
    }

    /**
     * Splits files into batches whose sizes add up to at least MAX_FILE_SIZE before a new batch
     * starts. The file that crosses the limit stays in the current batch. Sizes 2 MB, 2 MB, 1 MB
     * give [2, 2] (4 MB ≥ 3 MB, so the total resets) and then [1]. Input order is kept, and an
     * empty input returns an empty list.
     */
    fun getFileListGroup(uploadFileDocs: List<NormalFile>) : List<List<NormalFile>> {
        val normalFilesArray = arrayListOf<List<NormalFile>>()
        var normalFiles = arrayListOf<NormalFile>()
        var fileMaxSize = 0L
        uploadFileDocs.forEach {
            val path = it.filePath
            // Entries with an empty path are skipped and do not count toward any batch.
            if (TextUtils.isEmpty(path)) return@forEach
            val file = File(path)
            if (file.exists() && file.length() != 0L) {
                // A zero total means no batch is open (start, or just after a reset), so a fresh
                // list is made and added to the result first.
                if (fileMaxSize ==0L) {
                    normalFiles = arrayListOf()
                    normalFilesArray.add(normalFiles)
                }
                fileMaxSize += file.length()
                normalFiles.add(it)
                if (fileMaxSize >= MAX_FILE_SIZE) {
                    fileMaxSize = 0
                }
            }
        }
        return normalFilesArray
    }

    /**
     * Adds a new check situation to a bill, together with its photos. It writes raw rows so the
     * new row id can serve as the foreign key for the photo rows. If any insert throws,
     * endTransaction runs without the success mark and the inserts are rolled back.
     */
    fun addCheckSituation(item: RenovationRectifyBean, situation: String = "", isPass: Boolean = false, picList: ArrayList<FileBean>) {
        val db = Connector.getWritableDatabase()
        db.beginTransaction()
        try {
        val situationBean = RectifyCheckSituationBean()
        situationBean.decreformId = item.beanId
        situationBean.inspectSituation = situation
        situationBean.inspectResult = if (isPass) 1 else 0
        situationBean.inspectTime = Utils.getCurrentTime()
        situationBean.inspectorId = RenovationDbHelper.userId()
        situationBean.inspectorName = RenovationDbHelper.userName()
        situationBean.isLocalAdd = true
        situationBean.fileDocs = arrayListOf()
        // insertOrThrow returns the new row id, which is needed below for the photos'
        // rectifychecksituationbean_id. renovationrectifybean_id ties the row to the bill by the
        // bill's local id, not by its beanId.
        val insertRectifyId = db.insertOrThrow("rectifychecksituationbean", null, ContentValues().apply {
            put("decreformId", situationBean.decreformId)
            put("inspectSituation", situationBean.inspectSituation)
            put("inspectResult", situationBean.inspectResult)
            put("inspectTime", situationBean.inspectTime)
            put("inspectorId", situationBean.inspectorId)
            put("inspectorName", situationBean.inspectorName)
            put("isLocalAdd", situationBean.isLocalAdd)
            put("renovationrectifybean_id", item.id)
        })
        // Copies the row id onto the in-memory bean so that later calls, such as
        // updateCheckSituation, can update this row by id.
        situationBean.id = insertRectifyId

        picList.forEach {
            val file = NormalFile().apply {
                this.userId = RenovationDbHelper.userId()
                this.beanType = "装修整改"
                this.name = File(it.filePath).name
                this.localUrl = it.filePath //本地的路径
                this.parentId = item.beanId
            }
            // The in-memory list is filled alongside the rows so the bill shown on screen matches
            // the database without a reload.
            situationBean.fileDocs!!.add(file)
            db.insertOrThrow("normalfile", null, ContentValues().apply {
                put("userId", file.userId)
                put("beanType", file.beanType)
                put("name", file.name)
                put("localUrl", file.localUrl)
                put("parentId", file.parentId)
                put("rectifychecksituationbean_id", insertRectifyId)
            })
        }
        // Appends to the bill's loaded situations, or starts a new list when it has none.
        if (item.decorateBillDecreformInspectInfos.isNullOrEmpty()) {
            item.decorateBillDecreformInspectInfos = arrayListOf(situationBean)
        } else {
            item.decorateBillDecreformInspectInfos!!.add(situationBean)
        }
        // Adding any situation marks the bill as "已处理", whether or not the check passed.
        item.billState = "已处理"
        item.update(item.id)
        db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Replaces the photos and result of an existing situation. position indexes the bill's loaded
     * situations list and must be in range; a null list or a bad index throws before any change is
     * committed.
     */
    fun updateCheckSituation(item: RenovationRectifyBean, situation: String = "", isPass: Boolean = false, picList: ArrayList<FileBean>, position: Int) {
        val db = Connector.getWritableDatabase()
        db.beginTransaction()
        try {

        val checkSituationBean = item.decorateBillDecreformInspectInfos!![position]
        // Only saved files have rows to delete; unsaved ones are dropped when the list is
        // replaced.
        checkSituationBean.fileDocs?.map {
            if (it.isSaved) {
                val delete = it.delete()
                Log.d("删除文件", "addCheckSituation:$delete")
            }
        }
        checkSituationBean.fileDocs = arrayListOf()

        picList.forEach {
            val file = NormalFile().apply {
                this.userId = RenovationDbHelper.userId()
                this.beanType = "装修整改"
                this.name = File(it.filePath).name
                this.localUrl = it.filePath //本地的路径
                this.parentId = item.beanId
            }
            checkSituationBean.fileDocs!!.add(file)
            db.insertOrThrow("normalfile", null, ContentValues().apply {
                put("userId", file.userId)
                put("beanType", file.beanType)
                put("name", file.name)
                put("localUrl", file.localUrl)
                put("parentId", file.parentId)
                put("rectifychecksituationbean_id", checkSituationBean.id)
            })
        }
        checkSituationBean.inspectSituation = situation
        checkSituationBean.inspectTime = Utils.getCurrentTime()
        checkSituationBean.inspectResult = if (isPass) 1 else 0
        // In LitePal, update skips fields that hold their type's default value, so a fail result
        // of 0 would not be written. setToDefault forces the column back to 0.
        if (!isPass) checkSituationBean.setToDefault("inspectResult")
        checkSituationBean.update(checkSituationBean.id)
        db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Counts only rows that came from the server (isLocalAdd "0"), not bills created on the
     * device.
     */
    fun queryAllRectifyDataCount() : Int{
        return LitePal.where("userId =?  and  isLocalAdd = ?", userId, "0")
            .count(RenovationRectifyBean::class.java)
    }

    /**
     * content matches as a substring of code. The follow filter applies only to state "待处理": with
     * filterFollow set, only bills followed by the current user are kept. Each returned bill has
     * its files and situations loaded.
     */
    fun queryRectifyData(billState: String, filterFollow: Boolean, content: String? = null) : List<RenovationRectifyBean> {
        val list = if (content.isNullOrEmpty()) {
            LitePal.where("userId =? and billState =? and  isLocalAdd = ?", userId, billState, "0")
                .find(RenovationRectifyBean::class.java)
        } else {
            LitePal.where("userId =? and billState =? and  isLocalAdd = ? and code like ?", userId, billState, "0", "%${content}%")
                .find(RenovationRectifyBean::class.java)
        }
        if (list.isNullOrEmpty()) return emptyList()
        val resultList = if (billState == "待处理" && filterFollow) {
            list.filter { userId == it.followPeopleId }
        } else list
        resultList.forEach { putRenovationRectifyData(it) }
        return resultList
    }

    fun queryRectifyDataFromPoint(sourceId: String, status: String = "", content: String? = null) : List<RenovationRectifyBean> {
        // "已有整改" selects server bills (isLocalAdd "0"); any other status, including the default
        // empty string, selects bills created on the device.
        val isLocalAddFlag = if (status == "已有整改") "0" else "1"
        val list = if (content.isNullOrEmpty()) {
            LitePal.where("userId =? and billId = ? and  isLocalAdd = ?", userId, sourceId, isLocalAddFlag)
                .find(RenovationRectifyBean::class.java)
        } else {
            LitePal.where("userId =? and billId = ? and  isLocalAdd = ? and code like ?", userId, sourceId, isLocalAddFlag, "%${content}%")
                .find(RenovationRectifyBean::class.java)
        }
        if (list.isNullOrEmpty()) return emptyList()
        list.forEach { putRenovationRectifyData(it) }
        return list
    }

    /**
     * Gathers server bills in the given state with their locally added situations attached. For
     * "待处理", a bill is returned only if it has at least one such situation. For "已处理", every bill
     * is returned. Any other status returns an empty list.
     */
    fun queryUploadRectifyData(status : String) : List<RenovationRectifyBean> {
        val rectifyBeans = LitePal.where("userId =? and billState =? and isLocalAdd = ?", userId, status, "0").find(RenovationRectifyBean::class.java)
        if (rectifyBeans == null) return emptyList()
        val results = arrayListOf<RenovationRectifyBean>()
        rectifyBeans.forEach {
            val rectifyCheckSituationBeans = LitePal.where("renovationrectifybean_id = ? and  isLocalAdd = ?", it.id.toString(),
                "1").find(RectifyCheckSituationBean::class.java, true)
            if (status == "待处理") { //这里挂接添加的整改详情
                if (!rectifyCheckSituationBeans.isNullOrEmpty()) {
                    it.decorateBillDecreformInspectInfos = rectifyCheckSituationBeans as ArrayList<RectifyCheckSituationBean>
                    results.add(it)
                }
            } else if (status == "已处理") {
                it.decorateBillDecreformInspectInfos = rectifyCheckSituationBeans as ArrayList<RectifyCheckSituationBean>
                results.add(it)
            }
        }
        return results
    }

    /**
     * With a beanId, bills are collected from that inspection's points that are not "UN_COMPLETE"
     * and have not finished uploading. A bill is added once for each point that references its
     * billId. A blank beanId takes all of the user's bills.
     */
    fun queryUploadRectifyDataFromInspection(beanId: String = "") : List<RenovationRectifyBean> {
        val tempRectifyBeans = arrayListOf<RenovationRectifyBean>()
        val results = arrayListOf<RenovationRectifyBean>()
        if (beanId.isNotBlank()) {
            val inspectionPoints = LitePal.where("inspectionBillId = ? and inspectionresult != ? and uploadFinish = ?", beanId, "UN_COMPLETE","0")
                .find(RenovationInspectionPointBean::class.java)
            inspectionPoints?.forEach {
                val where = LitePal.where("userId = ? and billId = ?", userId, it.billId).find(RenovationRectifyBean::class.java)
                if (!where.isNullOrEmpty()) {
                    tempRectifyBeans += where
                }
            }
        } else {
            val allRectifyData = LitePal.where("userId =?", userId).find(RenovationRectifyBean::class.java)
            if (!allRectifyData.isNullOrEmpty()) {
                tempRectifyBeans += allRectifyData
            }
        }
        tempRectifyBeans.forEach {
            // Bills created on the device carry their own files and are always returned. Server
            // bills follow the same pending/processed rules as queryUploadRectifyData.
            if (it.isLocalAdd) { //新建整改
                val files = LitePal.where("renovationrectifybean_id = ?", it.id.toString()).find(NormalFile::class.java)
                it.fileDocs = arrayListOf()
                it.fileDocs.addAll(files)
                results.add(it)
            } else { //整改详情
                val rectifyCheckSituationBeans = LitePal.where("renovationrectifybean_id = ? and  isLocalAdd = ?", it.id.toString(),
                    "1").find(RectifyCheckSituationBean::class.java, true)
                if (it.billState == "待处理") { //这里挂接添加的整改详情
                    if (!rectifyCheckSituationBeans.isNullOrEmpty()) {
                        it.decorateBillDecreformInspectInfos = rectifyCheckSituationBeans as ArrayList<RectifyCheckSituationBean>
                        results.add(it)
                    }
                }
                if (it.billState == "已处理") {
                    it.decorateBillDecreformInspectInfos = rectifyCheckSituationBeans as ArrayList<RectifyCheckSituationBean>
                    results.add(it)
                }
            }
        }
        return results
    }

    fun queryRectifyDateByScanCode(code : String) : List<RenovationRectifyBean> {
        // A scanned code matches either the bill id or the decoration code, limited to server
        // bills of the current user.
        val bills = LitePal.where("userId =? and ( billId = ?  or decorateCode = ? ) and  isLocalAdd = ?",
                RenovationDbHelper.userId(), code, code, "0").find(RenovationRectifyBean::class.java)
        if (bills == null) return emptyList()
        if (bills.isNotEmpty()) {
            bills.forEach { putRenovationRectifyData(it) }
        }
        return bills
    }

    /**
     * Throws if no row has this id, because of the non-null assertion.
     */
    fun queryRectifyDateById(id : Long): RenovationRectifyBean {
        val rectifyBean = LitePal.find(RenovationRectifyBean::class.java, id)
        putRenovationRectifyData(rectifyBean!!)
        return rectifyBean
    }

    /**
     * 同步本地数据
     */
    fun synRectifyData(data : List<RenovationRectifyBean>) {
        // Removes all of this user's server bills, with their children, and writes the new data in
        // their place. Bills created on the device (isLocalAdd "1") are left alone.
        val bills = LitePal.where("userId=? and isLocalAdd = ?", userId, "0")
            .find(RenovationRectifyBean::class.java)
        if (bills != null && bills.isNotEmpty()) {
            // Children must be loaded before deletion, since deleteRectifyBeanFromLocal deletes
            // only what is in the bill's lists; without this, file and situation rows would be
            // left behind.
            bills.forEach { putRenovationRectifyData(it) }
            deleteRectifyData(bills)
        }
        saveRectifyData(data)
    }

    /**
     * Replaces each incoming bill's stored server copy, matched by beanId; if several match,
     * findLast picks the last one. A null list does nothing.
     */
    fun saveRectifyBeanOrUpdate(data : List<RenovationRectifyBean>?) {
        data?.forEach {
            val rectifyBean = LitePal.where("userId = ? and beanId = ? and isLocalAdd = ?", userId, it.beanId, "0").findLast(RenovationRectifyBean::class.java)
            if (rectifyBean != null) {
                putRenovationRectifyData(rectifyBean)
                deleteRectifyBeanFromLocal(rectifyBean)
            }
            saveRectifyBeanToLocal(it)
        }
    }

    /**
     * Loads files and situations by the bill's local id. The true argument makes LitePal load each
     * situation's own associations, such as its files, eagerly.
     */
    private fun putRenovationRectifyData(rectifyBean: RenovationRectifyBean) {
        val files = LitePal.where("renovationrectifybean_id = ?", rectifyBean.id.toString()).find(NormalFile::class.java)
        val rectifyCheckSituationBeans = LitePal.where("renovationrectifybean_id = ?", rectifyBean.id.toString()).find(RectifyCheckSituationBean::class.java, true)
        rectifyBean.fileDocs = arrayListOf()
        rectifyBean.fileDocs.addAll(files)
        rectifyBean.decorateBillDecreformInspectInfos = rectifyCheckSituationBeans as ArrayList<RectifyCheckSituationBean>
    }

    /**
     * 删除整改单数据
     */
    private fun deleteRectifyData(data: List<RenovationRectifyBean>?) {
        data?.run {
            forEach { renovationApply ->
                deleteRectifyBeanFromLocal(renovationApply)
            }
        }
    }

    /**
     * 从服务器拉取的数据写入数据库
     */
    private fun saveRectifyData(data: List<RenovationRectifyBean>?) {
        data?.run {
            forEach { renovationRectifyBean ->
                saveRectifyBeanToLocal(renovationRectifyBean)
            }
        }
    }

    /**
     * Saves children before the bill, because LitePal records a one-to-many link only for
     * associated objects that are already saved.
     */
    fun saveRectifyBeanToLocal(beanRenovation: RenovationRectifyBean) {
        //附件都要递归保存到数据库中
        beanRenovation.fileDocs?.map {
            saveNormalFileToLocal(it, beanRenovation.beanId)
        }
        beanRenovation.decorateBillDecreformInspectInfos?.map {
            it.fileDocs?.map {file ->
                saveNormalFileToLocal(file, it.beanId)
            }
            it.save()
        }
        // The bill is stamped with the current user so that the userId filters in the queries
        // above find it.
        beanRenovation.userId = userId
        beanRenovation.save()
    }

    /**
     * Tags the file with the renovation type "装修整改", its owner and its parent before saving.
     */
    fun saveNormalFileToLocal(normalFile: NormalFile, parentId : String){
        normalFile.beanType = "装修整改"
        normalFile.parentId = parentId
        normalFile.userId = userId
        normalFile.save()
    }

    /**
     * 删除单个整改单对应的子数据库数据
     */
    fun deleteRectifyBeanFromLocal(rectifyBean: RenovationRectifyBean) {
        //附件都要递归删除掉
        rectifyBean.fileDocs?.forEach {
            // Works only on the files already loaded in the list; rows that were never loaded are
            // not reached.
            it.deleteLocal()
        }
        rectifyBean.decorateBillDecreformInspectInfos?.forEach {
            it.fileDocs?.forEach { files ->
                files.deleteLocal()
            }
            it.delete()
        }
        rectifyBean.delete()
    }

    /**
     * 删除检查情况数据，必须判断一下是否是新添加的，否则不能删除
     */
    fun deleteSituationFromLocal(situation : RectifyCheckSituationBean) {
        // Situations from the server (isLocalAdd false) are kept; only situations created on the
        // device are removed, with their files.
        if (situation.isLocalAdd) {
            situation.fileDocs?.forEach {file ->
                file.deleteLocal()
            }
            situation.delete()
        }
    }
}
