/*
 * Loads maintenance task lists from the server and the local database and hands each result to
 * whichever view interface the attached view implements. Each view call uses a safe cast, so a
 * view without that interface gets nothing. Submitting finished work runs in a fixed order. First,
 * pending standard files for finished equipment are uploaded. Next, local pictures are uploaded in
 * groups and each returned file id is saved on its record. Last, the finished data is sent as
 * JSON, and local data is deleted only after that succeeds. The overdue-bill methods sit in front
 * of this chain, and all overdue checks share one date formatter.
 */
package com.taldarex.wuye.MaintainWork.presenter

import android.text.TextUtils
import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.MaintainWork.bean.EpMaDbHelper
import com.taldarex.wuye.MaintainWork.bean.EquiFileDoc
import com.taldarex.wuye.MaintainWork.bean.MaintainNum
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.MaintainWork.model.MaintainTasksModel
import com.taldarex.wuye.MaintainWork.view.EquipAndOrderNumView
import com.taldarex.wuye.MaintainWork.view.MaintainTasksView
import com.taldarex.wuye.MaintainWork.view.ShowOrHideType
import com.taldarex.wuye.MaintainWork.view.ShowOrHideView
import com.taldarex.wuye.Utils.ImageCacheUtils
import com.taldarex.wuye.Utils.LogUtils
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.normalInspection.bean.UploadFileDocs
import com.taldarex.wuye.V2.normalInspection.util.MaintainSettingUtil
import com.taldarex.wuye.V2.normalInspection.view.UploadMaintainView
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel
import com.taldarex.wuye.config.FilePathConfig
import com.taldarex.wuye.sas.quality.view.UploadFileView
import com.taldarex.wuye.widget.CommonToast
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.litepal.LitePal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

class MaintainTasksPresenter : BasePresenter<MaintainTasksModel, BaseView>() {
    //文件文档操作
    private val fileDocModel: FileDocModel by lazy {
        FileDocModel()
    }
    /**
     * Parses planEndDate strings written as year-month-day hour:minute:second.
     */
    private val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    /**
     *获取待办任务
     */
    fun getWaitList(page: Int, size: Int, name: String = "") {
        // The page is passed to the view only if the view implements MaintainTasksView; otherwise
        // the result is dropped.
        model.getWaitList(page, size, name)
                .subscribe(object : ResultObserver<PagingBean<MaintainTaskBean>>(this) {
                    override fun _onNext(t: PagingBean<MaintainTaskBean>) {
                        (getView() as? MaintainTasksView)?.getMaintainTasksNetWork(t)
                    }
                })
    }

    /**
     *获取未开始任务
     */
    fun getNoStartList(page: Int, size: Int, name: String = "") {
        model.getNoStartList(page, size, name)
                .subscribe(object : ResultObserver<PagingBean<MaintainTaskBean>>(this) {
                    override fun _onNext(t: PagingBean<MaintainTaskBean>) {
                        (getView() as? MaintainTasksView)?.getMaintainTasksNetWork(t)
                    }

                })
    }

    /**
     * 扫描数据，查看是否有需要同步进本地的内容
     */
    fun synchroniseData() {
        model.synchroniseData().subscribe(object : ResultObserver<List<MaintainTaskBean>>(this) {
            override fun _onNext(it: List<MaintainTaskBean>) {
                // The local comparison and the scan-button toggle run on the main dispatcher.
                // MT_SCAN is shown only when the server returned at least one task.
                CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.Main) {
                    EpMaDbHelper.getInstance().doCompareData(it)
                    (getView() as? ShowOrHideView)?.showOrHide(ShowOrHideType.MT_SCAN, it.isNotEmpty())
                }
            }
        })
    }

    /**
     * 查询本地保养订单数量（都有点位和设备，但不同状态的）
     */
    fun queryEquipCountByStatus() {
        model.queryEquipCountByStatus().subscribe(object : ResultObserver<MaintainNum>(this) {
            override fun _onNext(it: MaintainNum) {
                (getView() as? EquipAndOrderNumView)?.queryNum(it)
            }
        })
    }

    /**
     * 判断保养单是否过期
     * @param currentDate
     * @param detail
     * @return 过期返回值true
     */
    internal fun isOverdueBill(currentDate: Date, detail: MaintainTaskBean): Boolean {
        // A bill is overdue only if planEndDate is non-empty, parses, and lies strictly before
        // currentDate. An unparseable value is caught and counts as not overdue. If the end time
        // equals currentDate exactly, the result is false because after() is strict.
        val planEndDate = detail.planEndDate
        try {
            if (planEndDate.isNotEmpty() && currentDate.after(sf.parse(planEndDate))) {
                return true
            }
        } catch (ignored: ParseException) {
        }

        return false
    }

    /**
     * 根据状态查询保养单，按设置决定是否过滤掉过期的保养单
     */
    fun queryTasksByStatus(status: String) {
        //数据库是异步线程，所以用rx写法去获取，最后刷新界面
        Observable.just(status)
                .flatMap {
                    //先根据状态取工单
                    var list = EpMaDbHelper.getInstance().queryTasksByStatus(it)
                    // Overdue bills are removed only when the setting for this status hides them.
                    // Otherwise the database list passes through unchanged.
                    if (!MaintainSettingUtil.isShowOverdueBill(status)) {
                        // One timestamp is taken for the whole pass, so every bill is compared
                        // against the same instant.
                        val currentDate = Date()
                        val newList = ArrayList<MaintainTaskBean>()
                        if (list.isNotEmpty()) {
                            for (detail in list) {
                                //判断是否过期，获取不过期的
                                if (!isOverdueBill(currentDate, detail)) {
                                    newList.add(detail)
                                }
                            }
                        }
                        list = newList
                    }
                    // Equipment counts are reset on the filtered list, so removed overdue bills
                    // are not counted.
                    Observable.just(EpMaDbHelper.getInstance().resetTaskEquipmentNum(list))
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<MaintainTaskBean>>(this, false) {
                    // Runs on the main thread. The filter button (MT_FINISH) is enabled only when
                    // at least one bill remains.
                    override fun _onNext(data: List<MaintainTaskBean>) {
                        (getView() as? MaintainTasksView)?.queryMaintainTasks(data)
                        //右上角如果没数据不让点击筛选
                        (getView() as? ShowOrHideView)?.showOrHide(ShowOrHideType.MT_FINISH, data.isNotEmpty())
                    }
                })
    }

    /**
     * 检查过期保养单，没有则直接提交，有则交给界面处理
     */
    fun queryOverdueAndSubmit() {
        // The database query runs synchronously on the calling thread.
        val overdueBillList = getOverdueBill()
        if (overdueBillList.isEmpty()) {
            // With no overdue bills, the upload starts at once. Otherwise the view gets the list,
            // and deleteOverdueAndSubmit can later remove those bills and start the upload.
            uploadEquipments()
        } else {
            (getView() as? UploadMaintainView)?.loadOverdueBill(overdueBillList)
        }
    }

    /**
     * Scans every local maintenance order, whatever its status, and returns only the overdue ones.
     */
    fun getOverdueBill(): List<MaintainTaskBean> {
        //查询出所有保养单
        val waitList = EpMaDbHelper.getInstance().allMaintainOrders()
        val currentDate = Date()
        val newList = ArrayList<MaintainTaskBean>()
        if (waitList.isNotEmpty()) {
            for (detail in waitList) {
                //获取过期的保养单
                if (isOverdueBill(currentDate, detail)) {
                    newList.add(detail)
                }
            }
        }
        return newList
    }

    /**
     * A null or empty list skips deletion but still starts the upload.
     */
    fun deleteOverdueAndSubmit(overdueBillList: List<MaintainTaskBean>?) {
        if (!overdueBillList.isNullOrEmpty()) {
            for (bean in overdueBillList) {
                EpMaDbHelper.getInstance().deleteOverdue(bean)
            }
        }
        uploadEquipments()
    }

    /**
     * 提交作业
     */
    fun uploadEquipments() {
        //有图片的话先上传图片，再上传保养内容，否则直接上传保养内容
        uploadLocalFile()
    }


    /**
     * Keeps docs whose localUrl is non-blank and does not start with "http", then removes
     * duplicate paths. Example: docs with paths a.jpg, an http URL and a.jpg again reduce to one
     * a.jpg doc. That doc is the later one, placed where the first a.jpg was inserted.
     */
    private fun filterFile(files: List<EquiFileDoc>): List<EquiFileDoc> {
        val newList = ArrayList<EquiFileDoc>()
        for (doc in files) {
            val localUrl = doc.localUrl
            if (localUrl != null && !localUrl.isBlank() && !localUrl.startsWith("http")) {
                newList.add(doc)
            }
        }
        //根据路径过滤重复的图片，只上传不同路径的图片
        val map = LinkedHashMap<String, EquiFileDoc>()
        for (doc in newList) {
            // Cannot be null, because the first loop admitted only non-null paths.
            val localUrl = doc.localUrl!!
            map.put(localUrl, doc)
        }
        val values = map.values
        val resultList = ArrayList<EquiFileDoc>()
        resultList.addAll(values)
        return resultList
    }

    /**
     * Read fresh on each access, so every LitePal query below is scoped to the user who is
     * currently signed in.
     */
    private val principal: String
        get() = UserInfoUtil.getInstance().authorization

    /**
     * 通过pointId查询所有未上传标准文件的信息
     *
     * @param beanId
     * @return
     */
    private fun getAllUnUploadStandFileByPointId(beanId: String): List<UploadFileDocs> {
        // Rows with a null beanId are the standard files not yet uploaded. The beanId argument is
        // matched against the pointId column.
        return LitePal.where("principalId =? and  pointId =?  and beanId is null", principal, beanId).find(UploadFileDocs::class.java)
    }

    /**
     * The counterpart query: rows whose beanId is set, meaning they were already uploaded.
     */
    private fun getAllUploadStandFileByPointId(beanId: String): List<UploadFileDocs> {
        return LitePal.where("principalId =? and  pointId =?  and beanId is not null", principal, beanId).find(UploadFileDocs::class.java)
    }


    /**
     * Called after the JSON upload succeeds. For each finished equipment item, it deletes the
     * uploaded standard-file rows, and it deletes the local files only when isDeleteEnable allows
     * that path.
     */
    private fun deleteUploadStandFinishData() {
        val finishStatusEquipment = EpMaDbHelper.getInstance().queryFinishStatusEquipment()
        if (finishStatusEquipment.isNotEmpty()) {
            for (bean in finishStatusEquipment) {
                // An equipment item without a beanId is queried with an empty string.
                val allUnUploadStandFile = getAllUploadStandFileByPointId(bean.beanId ?: "")
                if (allUnUploadStandFile.isNotEmpty()) {
                    for (docs in allUnUploadStandFile) {
                        docs.delete()
                        //是否可以删除，判断删除的路径不能是网络路径
                        if (FilePathConfig.isDeleteEnable(docs.path)) {
                            ImageCacheUtils.deleteFile(docs.path)
                        }
                    }

                }
            }
        }
    }

    /**
     * 上传标准内容
     */
    fun uploadLocalFile() {
        val helper = MaintainTaskStandContentHelper()
        val finishStatusEquipment = EpMaDbHelper.getInstance().queryFinishStatusEquipment()
        // Gathers pending standard files from all finished equipment into one list, so a single
        // uploadStandFiles call covers them all.
        if (finishStatusEquipment.isNotEmpty()) {
            val list = ArrayList<UploadFileDocs>()
            for (bean in finishStatusEquipment) {
                val allUnUploadStandFile = getAllUnUploadStandFileByPointId(bean.beanId ?: "")
                if (allUnUploadStandFile.isNotEmpty()) {
                    list.addAll(allUnUploadStandFile)
                }
            }
            if (list.isNotEmpty()) {
                LogUtils.i("zoomself", "有标准文件，先上传标准文件")
                //上传标准文件
                helper.uploadStandFiles(list, object : MaintainTaskStandContentHelper.UploadListener {
                    override fun uploadOk() {
                        LogUtils.i("zoomself", "有标准文件，先上传标准文件成功")
                        preUploadLocalFile()
                    }

                    // On failure, preUploadLocalFile is not called, so no pictures or JSON are
                    // sent; only a toast reports the error.
                    override fun uploadError(e: Throwable?) {
                        LogUtils.i("zoomself", "有标准文件，先上传标准文件失败：" + e?.message)
                        CommonToast.getInstance(e?.message).show()
                    }
                })
            } else {
                LogUtils.i("zoomself", "没有标准文件，直接上传")
                preUploadLocalFile()
            }
        } else {
            LogUtils.i("zoomself", "没有标准文件，直接上传")
            // With no finished equipment, the picture and JSON stage still runs.
            preUploadLocalFile()
        }
    }

    fun preUploadLocalFile() {
        LogUtils.i("zoomself", "原来的上传逻辑")
        //获取要上传的所有图片
        val files = EpMaDbHelper.getInstance().queryFinishAndUnUploadFiles()
        // With no pictures to send, only the JSON upload runs.
        if (files.isNullOrEmpty()) {
            updateJsonData()
            return
        }
        //1,将文件分组
        val group = Observable.create<List<List<FileBean>>> {
            //图片上传前,先过滤出本地未上传的图片,再分组
            val list = filterFile(files)
            it.onNext(fileDocModel.getFileListGroup(list))
            it.onComplete()
        }

        //2,根据第一个的集合返回,枚举分组
        //3,因为分组请求回来的还是分组,平铺集合
        val enumerate = group.flatMap { Observable.fromIterable(it) }

        //4,逐组上传文件,成功后记录上传后的文件id
        val uploadPicture = enumerate.flatMap { enumerateList ->
            fileDocModel
                    .fileUploadPic(enumerateList)
                    .flatMap {
                        // A non-200 response throws, which fails the whole chain. The JSON upload
                        // and all local deletions are then skipped.
                        if (it.code != 200) {
                            throw ErrorResponse("图片上传失败,请稍后重试")
                        }
                        // Returned ids are matched to records by file name. Every match is
                        // written, so if a name repeats, the last match wins.
                        val resultList = it.data
                        for (bean in enumerateList) {
                            // Only EquiFileDoc records are updated and saved; other FileBean types
                            // in the group are skipped.
                            if (bean is EquiFileDoc) {
                                for (id in resultList) {
                                    if (TextUtils.equals(bean.name, id.name)) {
                                        bean.uploadSuccessId = id.fileId
                                        bean.update(bean.id!!)
                                    }
                                }
                            }
                        }
                        //5,返回集合信息,
                        Observable.fromIterable(resultList)
                    }
                    .subscribeOn(Schedulers.io())
        }

        //6,全部list转换成集合
        val finish = uploadPicture.toList()

        //7.全部上传成功之后,进行json上传
        val jsonArray = finish.flatMapObservable {
            //拿到要更新的json
            val finishDatasByJsonArray = EpMaDbHelper.getInstance().getFinishDatasByJsonArray()
            // Runs once, after toList has collected every group's result, so the JSON is sent only
            // after all picture groups have succeeded.
            model.updateMaintainTaskData(finishDatasByJsonArray)
        }

        jsonArray.map {
            // If throwsError throws, the deletions below do not run and the observer's onError
            // receives the error.
            throwsError(it)
            //上传成功之后,删除本地数据  删除记录 ,删除文件
            deleteUploadStandFinishData()//删除图片之前先删除标准内容，防止 找不到地址
            EpMaDbHelper.getInstance().deleteUploadFinishData()
            "成功"
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<String>(this) {
                    override fun _onNext(it: String) {
                        (getView() as? UploadFileView)?.uploadSuccess()
                    }

                    // Keeps the base error handling and also logs the stack trace.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Logger.e(e, "上传设备保养数据异常")
                    }
                })


    }

    /**
     * The path used when there are no pictures. Unlike preUploadLocalFile, it does not call
     * deleteUploadStandFinishData.
     */
    private fun updateJsonData() {
        val finishDatasByJsonArray = EpMaDbHelper.getInstance().getFinishDatasByJsonArray()
        val flow = model.updateMaintainTaskData(finishDatasByJsonArray)
        flow.map {
            throwsError(it)
            // Local finished data is deleted only after throwsError has returned without throwing.
            EpMaDbHelper.getInstance().deleteUploadFinishData()
            "成功"
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResultObserver<String>(this) {
                    override fun _onNext(it: String) {
                        (getView() as? UploadFileView)?.uploadSuccess()
                    }
                })
    }
}
