/*
 * Runs the meter-reading screens by pairing server calls with a local LitePal copy of meters and
 * projects. synchronizeData downloads meters and the user's projects, stores both locally and
 * reports per-project counts; the other read methods query only the local store. saveMeterData
 * records a reading and its attachments locally. The two submit paths then read the unsubmitted
 * rows, upload local files, write the returned file ids back onto the rows, post one batch and
 * clear the local rows. Each pipeline delivers to the main thread through a safe cast of view to
 * EnergyMeterView, EnergyMeterListView or EnergyMeterDetailView, so a view of another type gets
 * nothing.
 */
package com.taldarex.wuye.V3.energymeterreading.presenter

import android.util.Log

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.app.App
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel
import com.taldarex.wuye.V2.works.work_order.model.HouseTreeModel
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterProject
import com.taldarex.wuye.V3.energymeterreading.bean.IdAndPathBean
import com.taldarex.wuye.V3.energymeterreading.mdoel.EnergyMeterModel
import com.taldarex.wuye.V3.energymeterreading.view.EnergyMeterDetailView
import com.taldarex.wuye.V3.energymeterreading.view.EnergyMeterListView
import com.taldarex.wuye.V3.energymeterreading.view.EnergyMeterView
import com.taldarex.wuye.config.FilePathConfig

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

import org.litepal.LitePal

/**
 * Each result is sent to view only when view implements the interface the method casts to;
 * otherwise the result is dropped without error.
 */
class EnergyMeterPresenter : BasePresenter<EnergyMeterModel, BaseView>() {
    /**
     * Handles picture compression and the grouped upload that submitMeterFile relies on.
     */
    private val fileModel = FileDocModel()
    private val houseModel by lazy { HouseTreeModel() }
    /**
     * Read once when the presenter is built; every project row this presenter saves or deletes is
     * keyed by this value.
     */
    private val userId: String = UserInfoUtil.getInstance().userId

    /**
     * counts holds, in order, the total meters, the unread meters and the read meters for one
     * project, and starts as [0, 0, 0].
     */
    class MeterInfoTemp(
            var counts: Array<Int> = arrayOf(0, 0, 0),
            var projects: List<EnergyMeterProject> = mutableListOf())

    /**
     * Fetches meters and projects in parallel and stores both locally, then reports the project
     * list and the counts for the first project.
     */
    fun synchronizeData(meterType: String) {
        /**
         * Any value other than "单元表" is sent to the server as "公用表/总表", but the local save below
         * still uses the caller's meterType.
         */
        val type = if (meterType == "单元表") meterType else "公用表/总表"
        val meterList = model.listByApp(type)
                .map {
                    // Each response goes through throwsError before its data is stored or used.
                    throwsError(it)

                    model.saveEnergyMeterList(it.data, meterType)

                    // A null data list becomes empty, so the zip below always receives a list.
                    it.data ?: mutableListOf()
                }
        val houseList = getProjectListObservable()

        /**
         * zip emits only once, after both the meter request and the project request have produced
         * a value.
         */
        Observable.zip(meterList, houseList, BiFunction<List<EnergyMeterBean>, List<EnergyMeterProject>, MeterInfoTemp> { meters, projects ->
            val meterInfo = MeterInfoTemp()

            // Only meters of the first project are counted; if either list is empty, all three
            // counts stay zero.
            val list =
                    if (meters.isNotEmpty() && projects.isNotEmpty()) {
                        val projectId = projects[0].projectId
                        meters.filter { it.projectId == projectId }
                    } else {
                        mutableListOf()
                    }

            // A meter counts as read when curEndDate is non-blank. For example, 5 meters with 2
            // dates set give counts [5, 3, 2].
            val hasReadNum = list.count { it.curEndDate.isNullOrBlank().not() }
            val unReadNum = list.size - hasReadNum

            meterInfo.counts[0] = list.size
            meterInfo.counts[1] = unReadNum
            meterInfo.counts[2] = hasReadNum

            meterInfo.projects = projects
            meterInfo

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<MeterInfoTemp>(this) {
                    override fun _onNext(meterInfo: MeterInfoTemp) {
                        (view as? EnergyMeterView)?.resetProject(meterInfo.projects)
                        (view as? EnergyMeterView)?.getMeterNumByLocal(meterInfo.counts)
                    }
                })
    }

    /**
     * Rebuilds the local project table for userId from the server list, so the saved rows match
     * the last response exactly.
     */
    private fun getProjectListObservable(): Observable<List<EnergyMeterProject>> {
        return houseModel.userProject("", "")
                .map { it ->
                    throwsError(it)

                    val list = it.data ?: mutableListOf()

                    // The old rows are deleted before the new ones are saved, so repeated syncs
                    // never duplicate projects; an empty response leaves the user with no local
                    // projects.
                    LitePal.deleteAll(EnergyMeterProject::class.java, "userId = ?", userId)

                    val proList = mutableListOf<EnergyMeterProject>()
                    list.forEach {
                        val project = EnergyMeterProject().also { bean ->
                            bean.projectId = it.id
                            bean.projectName = it.name
                            bean.userId = userId
                        }
                        project.save()

                        proList.add(project)
                    }

                    proList
                }
    }

    /**
     * Uses locally stored projects when there are any and goes to the server only when none exist.
     * The view gets the project list first and the counts second.
     */
    fun initMeterData(meterType: String) {
        Observable.just(model.getProjectListByLocal())
                .flatMap {
                    // getProjectListObservable saves what it fetches, so later calls take the
                    // local branch.
                    if (it.isEmpty()) {
                        getProjectListObservable()
                    } else Observable.just(it)
                }

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { (view as? EnergyMeterView)?.resetProject(it) }

                .observeOn(Schedulers.io())
                .flatMap {
                    // With no projects, counts are requested for an empty projectId.
                    val projectId = if (it.isEmpty()) "" else it[0].projectId
                    Observable.just(model.getMeterNumByLocal(meterType, projectId))
                }

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<Array<Int>>(this) {
                    override fun _onNext(counts: Array<Int>) {
                        (view as? EnergyMeterView)?.initMeterNumByLocal(counts)
                    }
                })


    }

    /**
     * Recounts meters for one chosen project from local data only.
     */
    fun getMeterNumByLocal(meterType: String, projectId: String) {
        Observable.just(model.getMeterNumByLocal(meterType, projectId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<Array<Int>>(this, false) {
                    override fun _onNext(counts: Array<Int>) {
                        (view as? EnergyMeterView)?.getMeterNumByLocal(counts)
                    }
                })
    }

    /**
     * Reads one page of local meters that match the given filters. The default order is location,
     * descending.
     */
    fun getMeterListByLocal(meterType: String,
                            pageNum: Int, pageSize: Int,
                            meterCategoryType: String = "",
                            meterCategory: String = "",
                            stateType: String = "",
                            searchName: String = "",
                            searchResource: String = "",
                            energyMeterCode: String = "",
                            energyMeterName: String = "",
                            projectId: String,
                            orderByColumn: String = "location",
                            order: String = "desc") {
        // create() lets the database read run when the stream is subscribed on the io scheduler,
        // rather than when the chain is built.
        Observable.create(ObservableOnSubscribe<PagingBean<EnergyMeterBean>> {
            val list = model.readEnergyMeterList(meterType, pageNum, pageSize, meterCategoryType, meterCategory, stateType, searchName, searchResource, energyMeterCode, energyMeterName, projectId, orderByColumn, order)
            // Only datas, pageNum and pageSize are filled in; other PagingBean fields stay at
            // their defaults.
            PagingBean<EnergyMeterBean>().also { bean ->
                bean.datas = list
                bean.pageNum = pageNum
                bean.pageSize = pageSize

                it.onNext(bean)
                it.onComplete()
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<PagingBean<EnergyMeterBean>>(this) {
                    override fun _onNext(page: PagingBean<EnergyMeterBean>) {
                        (view as? EnergyMeterListView)?.getMeterListByLocal(page)
                    }
                })
    }


    /**
     * 保存当前填报的信息到本地
     */
    fun saveMeterData(energyMeterBean: EnergyMeterBean, signPicturePath: String) {
        Observable.create(ObservableOnSubscribe<EnergyMeterBean> {
            energyMeterBean.also { bean ->
                bean.curEndDate = Utils.getCurrentDate()
                bean.meterReading = true

                val fileList = bean.srcFileList
                // A null or empty list is normalised to an empty list with an empty JSON string,
                // so filterFile later finds nothing to parse.
                if (fileList.isNullOrEmpty()) {
                    bean.srcFileList = mutableListOf()
                    bean.srcFileListJson = ""
                } else {
                    fileList.forEach {
                        val path = it.filePath
                        // Only local paths are copied. fileName takes the copy's name while
                        // filePath keeps the original path; the copy has the same name, so
                        // saveFileId can still match uploads by name.
                        if (path.isNotBlank() && !path.startsWith("http")) {
                            val name = copyFile(File(path)).name
                            it.fileName = name
                        }
                    }
                    bean.srcFileListJson = GsonUtils.toJson(fileList)
                }
                // A blank or "http" signature clears sign and signFileName, which drops any
                // signature stored earlier on this bean.
                if (signPicturePath.isNotBlank() && !signPicturePath.startsWith("http")) {
                    val simFile = copyFile(File(signPicturePath))
                    bean.sign = simFile.absolutePath
                    bean.signFileName = simFile.name
                } else {
                    bean.sign = ""
                    bean.signFileName = ""
                }

                // Writes the bean back to its existing LitePal row by id instead of inserting a
                // new row.
                bean.update(bean.id)
            }

            it.onNext(energyMeterBean)
            it.onComplete()
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<EnergyMeterBean>(this) {
                    override fun _onNext(meter: EnergyMeterBean) {
                        (view as? EnergyMeterDetailView)?.saveMeterData(meter)
                    }
                })
    }

    /**
     * 不在图片目录或压缩目录下的文件复制到图片目录，复制失败时返回原文件
     */
    private fun copyFile(resource: File): File {

        // Files already inside either managed directory are returned as they are, so a file is
        // never copied onto itself.
        if (resource.absolutePath.contains(FilePathConfig.imageFileDirPath) || resource.absolutePath.contains(FilePathConfig.compressFileDirPath))
            return resource

        if (FilePathConfig.isExternalStorage) {
            // The target keeps the source name, so an existing file with that name in the image
            // directory is overwritten.
            val fileB = File(FilePathConfig.getImageFileDir(App.getMyApplication()), resource.name)
            if (!fileB.exists()) {
                fileB.createNewFile()
            }

            if (copy(resource, fileB)) {
                return fileB
            }
        }

        return resource
    }

    /**
     * Streams the bytes in 1 KB chunks. It returns false instead of throwing on any exception,
     * which tells copyFile to fall back to the source file.
     */
    private fun copy(source: File, target: File): Boolean {
        var reader: FileInputStream? = null
        var writer: FileOutputStream? = null

        try {
            reader = FileInputStream(source)
            writer = FileOutputStream(target)

            val buffer = ByteArray(1024)
            var len = reader.read(buffer)
            // The loop ends when read returns -1 at end of stream.
            while (len > 0) {
                writer.write(buffer, 0, len)
                len = reader.read(buffer)
            }

            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            try {
                reader?.close()
                writer?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread and returns the path the file model gives back.
     */
    fun compressPicture(sourceFilePath: String, deleteSourceFile: Boolean): String {
        return fileModel.compressPicture(sourceFilePath, deleteSourceFile)
    }


    /**
     * 上传本地文件并保存返回的文件id，之后逐条发出抄表数据
     */
    private fun submitMeterFile(data: List<EnergyMeterBean>): Observable<EnergyMeterBean> {

        // Also loads srcFileList from its JSON for every bean, which submitMeterData needs later.
        val fileList = this.filterFile(data)
        // When nothing needs uploading, the beans are emitted directly.
        return if (fileList.isEmpty()) {
            Observable.fromIterable(data)
        } else {
            Observable.just(fileList)
                    .flatMap { fileModel.uploadFileObservableByGroup(it) }
                    .map {
                        // Each uploaded file is matched against every bean as it arrives.
                        saveFileId(it, data)
                        it
                    }
                    .toList()
                    .flatMapObservable {
                        Observable.fromIterable(data)
                    }
        }
    }

    /**
     * Collects the attachment and signature files that are local, meaning not "http", and still
     * exist on disk; missing files are skipped silently and are never uploaded.
     */
    private fun filterFile(data: List<EnergyMeterBean>): MutableList<FileInfoBean> {
        val list = mutableListOf<FileInfoBean>()
        data.forEach { bean ->

            val listJson = bean.srcFileListJson

            // srcFileList is replaced from the stored JSON whenever that JSON is non-empty, so the
            // in-memory list always matches what saveMeterData persisted.
            if (listJson.isNullOrEmpty().not()) {
                val type = object : TypeToken<MutableList<IdAndPathBean>>() {}.type
                bean.srcFileList = GsonUtils.fromJson(listJson, type)
            }


            val fileList = bean.srcFileList
            if (!fileList.isNullOrEmpty()) {
                fileList.forEach {
                    val path = it.filePath
                    if (path.isNotEmpty() && !path.startsWith("http")) {
                        val file = File(path)
                        if (file.exists()) {
                            list.add(FileInfoBean().also { file ->
                                file.path = path
                            })
                        }
                    }
                }
            }

            val picPath = bean.sign
            if (!picPath.isNullOrBlank()) {
                if (picPath.contains("http").not()) {
                    val file = File(picPath)
                    if (file.exists()) {
                        list.add(FileInfoBean().also { file ->
                            file.path = picPath
                        })
                    }
                }
            }
        }

        return list
    }

    /**
     * Matches by file name across all beans, so two attachments with the same name, even on
     * different meters, both receive the same fileId. Every bean is re-saved on each call.
     */
    private fun saveFileId(file: FileInfoBean, data: List<EnergyMeterBean>) {
        data.forEach { bean ->
            val fileList = bean.srcFileList
            if (!fileList.isNullOrEmpty()) {

                fileList.forEach {
                    // file.name must equal the name that saveMeterData stored in fileName; an
                    // attachment with no match keeps an empty fileId and is left out of srcFiles.
                    if (file.name == it.fileName) {
                        it.fileId = file.fileId
                    }
                }
                bean.srcFileListJson = GsonUtils.toJson(fileList)
            }
            // The signature is matched the same way, through signFileName.
            if (file.name == bean.signFileName) {
                bean.signFileId = file.fileId
            }

            bean.update(bean.id)
        }
    }

    /**
     * 检查本地数据的上传和提交
     */
    fun checkAndSubmitMeterData(meterType: String) {
        // An exception thrown inside create reaches the observer's error path, so an empty list
        // ends the chain before any network call is made.
        Observable.create(ObservableOnSubscribe<MutableList<EnergyMeterBean>> {
            val list = model.readEnergyMeterByNotSubmit(meterType)
            if (list.isEmpty()) {
                throw ErrorResponse(I18Utils.getString(null, R.string.app_acom))
            }

            it.onNext(list)
            it.onComplete()
        })
                .flatMap { data ->
                    val ids = JsonArray()
                    data.forEach {
                        ids.add(it.meterId)
                    }
                    // The ids of all pending meters are checked in one request.
                    model.endBillByIds(ids)
                            .flatMap {
                                throwsError(it)
                                // Any non-empty data in this response stops the submission with an
                                // error, and nothing is uploaded.
                                if (it.data.isNullOrEmpty().not()) {
                                    throw ErrorResponse(I18Utils.getString(this, R.string.app_aejt))
                                } else {
                                    submitMeterData(data, meterType)
                                }

                            }
                }

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<String>(this) {
                    override fun _onNext(result: String) {
                        (view as? EnergyMeterView)?.submitMeterData(result)
                    }
                })
    }

    /**
     * Builds one JSON object per meter, sends them all in a single updateByApp call and deletes
     * the local rows only after that response passes throwsError.
     */
    private fun submitMeterData(data: List<EnergyMeterBean>, meterType: String): Observable<HttpResult<String>> {
        return submitMeterFile(data)
                .map {
                    val meter = JsonObject().also { bean ->
                        bean.addProperty("id", it.meterId)
                        // "智能表" meters send curDosage and curBalance; every other category sends
                        // curDegree only.
                        if (it.meterCategory == "智能表") {
                            bean.addProperty("curDosage", it.curDosage)
                            bean.addProperty("curBalance", it.curBalance)
                        } else {
                            bean.addProperty("curDegree", it.curDegree)
                        }
                        bean.addProperty("curEndDate", it.curEndDate)
                        // The signature is sent only when its upload produced an id.
                        if (it.signFileId.isNotBlank())
                            bean.addProperty("sign", it.signFileId)

                        // srcFiles carries only the ids that were actually obtained, so it can be
                        // an empty array when no upload matched.
                        it.srcFileList?.takeIf { it.isNotEmpty() }?.let {
                            val listJson = JsonArray()
                            it.forEach {
                                if (it.fileId.isNotEmpty()) {
                                    listJson.add(it.fileId)
                                }
                            }
                            bean.add("srcFiles", listJson)
                        }

                        Log.i("meterlog", "AAA--- " + bean)
                    }

                    meter
                }
                .collect({ JsonArray() }, { t1, t2 -> t1.add(t2) })
                .flatMapObservable { model.updateByApp(it) }
                .map { it ->
                    throwsError(it)

                    // The local data for meterType is cleared only on this path; a failed upload
                    // or update keeps the rows so they can be submitted again.
                    model.deleteLocalMeterData(meterType)
                    it
                }
    }

    /**
     * 只提交抄表
     */
    fun submitMeterData(meterType: String) {
        Observable.create(ObservableOnSubscribe<MutableList<EnergyMeterBean>> {
            val list = model.readEnergyMeterByNotSubmit(meterType)
            if (list.isEmpty()) {
                throw ErrorResponse(I18Utils.getString(null, R.string.app_acom))
            }

            it.onNext(list)
            it.onComplete()
        })
                .flatMap { data ->
                    submitMeterData(data, meterType)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<String>(this) {
                    override fun _onNext(result: String) {
                        (view as? EnergyMeterView)?.submitMeterData(result)
                    }
                })
    }

    /**
     * Looks up meters by code within one project in local data only, and passes the possibly empty
     * list to the view.
     */
    fun getEnergyMeterByCode(meterType: String, code: String, projectId: String) {
        Observable.just(model.readEnergyMeterByCode(meterType, code, projectId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<EnergyMeterBean>>(this) {
                    override fun _onNext(meters: List<EnergyMeterBean>) {
                        (view as? EnergyMeterView)?.getMeterByCode(meters)
                    }
                })
    }


}
