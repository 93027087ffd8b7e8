/*
 * Acts as the presenter for quality checks, bridging the view, the local QualityDbHelper store,
 * QualityProjectModel requests and file uploads. Local queries read the database, while most
 * remote calls run on the IO scheduler and hand results to a per-call observer constructed with
 * this presenter; where a method builds its own chain, the view is cast to a narrower interface
 * and called directly. Finished local work is sent in two stages: files first, through OkUpload
 * tasks or model uploads whose returned ids are written back to the stored records, then the JSON
 * data through updateJsonData, which deletes the uploaded rows. Rectification, supervision,
 * confirmation and dispatch requests are assembled here before being passed to the model.
 */
package com.taldarex.wuye.sas.quality.presenter

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.base.BaseApplication
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.HttpResult
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.NetWorkUtils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.ImageCacheUtils
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel
import com.taldarex.wuye.net.ApiContant
import com.taldarex.wuye.sas.plan.bean.UserInfoBean
import com.taldarex.wuye.sas.quality.bean.QualityChange
import com.taldarex.wuye.sas.quality.bean.QualityCheckLocalData
import com.taldarex.wuye.sas.quality.bean.QualityCheckpoint
import com.taldarex.wuye.sas.quality.bean.QualityFile
import com.taldarex.wuye.sas.quality.bean.QualityPageNum
import com.taldarex.wuye.sas.quality.bean.QualityProjectData
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.util.QualityDbHelper
import com.taldarex.wuye.sas.quality.util.QualityRequestHelper
import com.taldarex.wuye.sas.quality.util.QualitySettingUtil
import com.taldarex.wuye.sas.quality.view.QualityDataView
import com.taldarex.wuye.sas.quality.view.QualityPageNumView
import com.taldarex.wuye.sas.quality.view.QualityPointView
import com.taldarex.wuye.sas.quality.view.QualityProjectView
import com.taldarex.wuye.sas.quality.view.UploadFileView
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog
import com.lzy.okgo.OkGo
import com.lzy.okgo.convert.StringConvert
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkUpload
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.Serializable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QualityProjectCheckPresenter : BasePresenter<QualityProjectModel, BaseView>() {

    /**
     * Created on first use and shared by the file-grouping step in updateFinishProjectData and the
     * picture upload in uploadFileInfoObservable.
     */
    protected val fileDocModel: FileDocModel by lazy { FileDocModel() }

    /**
     * 查询质检本地待办数据个数
     * @param finishData 是否是已办事项
     */
    fun queryQualityLocalData(finishData: Boolean) {
        // Holds one query when finishData is true and two otherwise; both run on the IO scheduler
        // and deliver on the main thread.
        val requestList = ArrayList<Observable<*>>()
        // Delivers the stored projects for the requested status to a QualityDataView from
        // doOnNext; the merged subscribe below has no consumer of its own.
        val queryLocalDataRequest = Observable.create<List<QualityProjectData>> {
            it.onNext(QualityDbHelper.getInstance().queryProjectDatasByStatus(finishData))
            it.onComplete()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    (view as? QualityDataView)?.getQualityDownBean(it)
                }
        requestList.add(queryLocalDataRequest)
        // Counts are only needed for the to-do tab, so the finished tab skips this second query.
        if (!finishData) {
            val delayDataRequest = Observable.create<Array<Int>> {
                val db = QualityDbHelper.getInstance()
                val unFinishDataCount = db.filterUnFinishProjectDataCount(0)
                val delayCount = db.filterUnFinishProjectDataCount(1)
                val todayCount = db.filterUnFinishProjectDataCount(2)
                val monthCount = db.filterUnFinishProjectDataCount(3)
                // Array order follows the filter codes 0 to 3, so index 1 holds the count for
                // filter 1; the receiver must read it in that order.
                it.onNext(arrayOf(unFinishDataCount, delayCount,todayCount,monthCount))
                it.onComplete()
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        (view as? QualityProjectView)?.queryDataCountByStatus(it)
                    }
            requestList.add(delayDataRequest)
        }

        // merge subscribes to both sources at once, so the view may get the count array before or
        // after the list.
        Observable.merge(requestList)
                .subscribe()
    }

    /**
     * 查询符合条件的质检本地待办
     * @param check 为true时按时间查询，否则查询全部未完成待办
     */
    fun queryUnFinishData(passTime: Boolean,check:Boolean) {
        // Captured once so the query compares every record against the same instant.
        val currentTimeMillis =System.currentTimeMillis()
        // With check false, passTime is ignored and all unfinished projects are returned.
        val unFinishDatas = if (check){
            QualityDbHelper.getInstance().queryUnFinishProjectDatasByTime(currentTimeMillis,passTime)
        }else{
            QualityDbHelper.getInstance().queryProjectDatasByStatus(false)
        }
        (view as? QualityDataView)?.getQualityDownBean(unFinishDatas)
    }

    /**
     * 查询符合条件的质检本地待办
     * @param filterType 筛选类型，小于0时查询全部未完成待办
     */
    fun queryUnFinishData(filterType:Int) {
        val db = QualityDbHelper.getInstance()
        // Non-negative codes go to the database filter, the same codes 0 to 3 that
        // queryQualityLocalData counts; any negative value means no filter.
        val unFinishDatas = if (filterType >= 0){
            db.filterUnFinishProjectData(filterType)
        }else{
            db.queryProjectDatasByStatus(false)
        }

        (view as? QualityDataView)?.getQualityDownBean(unFinishDatas)
    }

    /**
     * 批量下载质检待办
     */

    fun downLoadNewTasks(notExpire: Boolean) {

        // Saving happens in doOnNext above observeOn, so the database write runs on the IO thread
        // and completes before the observer is called on the main thread.
        model.downloadBill(notExpire)
            .doOnNext {
                // Called before the payload is saved, so the data is stored only if this returns
                // without throwing.
                throwsError(it)
                QualityDbHelper.getInstance().saveDownLoadData(it.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DownLoadNewTasksObserver(this))

    }

    /**
     * 查询符合条件的质检任务
     * @param map   筛选条件
     */
    fun queryQualityDtaByRightChoice(map: Map<String, List<String>>) {
        // The map of field names to allowed values is handed whole to queryProjectDataBySql, off
        // the main thread.
        Observable.create<List<QualityProjectData>> {
            it.onNext(QualityDbHelper.getInstance().queryProjectDataBySql(map))
            it.onComplete()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(QueryQualityDtaByRightChoiceObserver(this))

    }

    /**
     * 查询质检任务下质量数据点
     */
    fun queryQualityPointsByProject(
        proCheckstdId: String,
        covercycleUnit: String,
        belongdate: String
    ) {
        // Runs synchronously on the caller's thread; both queries take the same three keys and
        // differ only in the finished flag.
        val finishPoints = QualityDbHelper.getInstance()
            .queryQualityPointsByProject(proCheckstdId, covercycleUnit, belongdate, true)
        val unFinishPoints = QualityDbHelper.getInstance()
            .queryQualityPointsByProject(proCheckstdId, covercycleUnit, belongdate, false)
        // Key 0 holds unfinished points and key 1 finished ones; the view reads the lists by these
        // keys.
        val map = mutableMapOf<Int, MutableList<QualityCheckpoint>>().apply {
            put(0, unFinishPoints.toMutableList())
            put(1, finishPoints.toMutableList())
        }
        (view as? QualityPointView)?.setMap(map)
    }

    /**
     * 获取字典列表
     * @param type 字典数据类型
     */
    fun getDictionaryList(type :String){
        // No schedulers are applied here, so delivery follows whatever threading the model's
        // observable uses; several other model calls below are subscribed the same way.
        model.getDictionaryList(type)
                .subscribe(GetDictionaryListObserver(this))
    }

    /**
     * 查询有角色权限的人员列表
     * @param roleId 角色id
     * @param orgId 机构id
     */
    fun getUsers(roleId: String,orgId :String,showLoadingDialog :Boolean = true){
        model.getUsers(roleId,orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetUsersObserver(this,showLoadingDialog))
    }

    /**
     * 获取机构人员列表
     * @param  orgId 机构id
     * @param  name 搜索用户名字
     */
    fun getOrgUsers(orgId :String,name :String = ""){
        // Sealed users are always excluded; LinkedHashMap keeps the keys in insertion order in the
        // request.
        val requestData = LinkedHashMap<String, Any>()
        requestData["includeSealed"] = false
        requestData["orgId"] =orgId
        // A blank name leaves the key out entirely rather than sending an empty filter.
        if (name.isNotBlank()) {
            requestData["name"] =name
        }
        model.getOrgUsers(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetOrgUsersObserver(this))
    }

    /**
     * 批量获取关注人员列表
     * @param  orgId 机构id
     * @param  roleId 角色id
     */
    fun getFollowUserList(roleId: String,orgId :String){
        val requestData = LinkedHashMap<String, Any>()
        requestData["includeSealed"] = false
        requestData["orgId"] =orgId
        // Both requests go to the server together, and zip waits until each has emitted once
        // before combining.
        val followRequest =model.getUsers(roleId,orgId)
        val orgUserRequest =model.getOrgUsers(requestData)
        Observable.zip(followRequest,orgUserRequest,
                BiFunction<HttpResult<List<UserInfoBean>>,HttpResult<List<UserInfoBean>>,
                        MutableList<UserInfoBean>> { followResult, orgResult ->
                    throwsError(followResult)
                    // Either result failing throwsError ends the whole zip, so no partial list
                    // reaches the observer.
                    throwsError(orgResult)
                    val followList = followResult.data ?: ArrayList()
                    val orgList = orgResult.data ?: ArrayList()
                    // Role users come first; organisation users are appended only if their id is
                    // not already in the growing list. For example follow [u1, u2] and org [u2,
                    // u3, u3] gives [u1, u2, u3], since duplicates inside the org list are dropped
                    // too.
                    val resultList= mutableListOf<UserInfoBean>().apply {
                        addAll(followList)
                        orgList.forEach {
                            if (!isContainUserInfoBean(it,this)){
                                add(it)
                            }
                        }
                    }
                    resultList
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(GetFollowUserListObserver(this))
    }

    /**
     * 查询机构下所有人员权限
     * @param roleId 接收单位角色id
     * showLoadingDialog 是否显示缓冲条
     */
    fun queryCompanyUsers(roleId: String,showLoadingDialog :Boolean = true) {
        // The single roleId is sent as a one-element array under the companyIds key.
        val jsonObject = JsonObject()
        val jsonArray = JsonArray()
        jsonArray.add(roleId)
        jsonObject.add("companyIds", jsonArray)
        // Each server record becomes a UserInfoBean whose id is the companyUserId; toList gathers
        // them into one list and flatMapObservable turns that Single back into an Observable for
        // the observer.
        model.queryCompanyUsers(jsonObject)
            .flatMap {
                throwsError(it)
                Observable.fromIterable(it.data)
            }.map {
                val user = UserInfoBean()
                user.id = it.companyUserId
                user.realName = it.realName
                user
            }.toList().flatMapObservable {
                Observable.just(it)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(QueryCompanyUsersObserver(this,showLoadingDialog))
    }

    /**
     * 查询整个机构下有其中某个角色的人员
     * @param ids 角色id集合
     * @param orgId 机构id
     * showLoadingDialog 是否显示缓冲条
     */
    fun roleUsersMore(ids :java.util.ArrayList<String>,orgId: String,showLoadingDialog :Boolean = true){
        // Same conversion as queryCompanyUsers: records are mapped to UserInfoBean by
        // companyUserId and realName, then emitted as a single list.
        model.roleUsersMore(ids,orgId)
                .flatMap {
                    throwsError(it)
                    Observable.fromIterable(it.data)
                }.map {
                    val user = UserInfoBean()
                    user.id = it.companyUserId
                    user.realName = it.realName
                    user
                }.toList().flatMapObservable {
                    Observable.just(it)
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RoleUsersMoreObserver(this,showLoadingDialog))
    }

    /**
     *  根据搜索返回关注人员list
     */
    fun getFollowUserBySearch(source: List<UserInfoBean>, searchName :String):List<UserInfoBean>{
        // A blank query returns the source list object itself, not a copy.
        if (searchName.isBlank()){
            return source
        }else{
            val  users= mutableListOf<UserInfoBean>()
            source.forEach {
                // Substring match on realName, case-sensitive as String.contains is; order of the
                // source list is kept.
                if (it.realName.contains(searchName)){
                    users.add(it)
                }
            }
            return users
        }
    }

    /**
     * Linear scan comparing ids only, so two beans with the same id and different names count as
     * the same person.
     */
    private fun isContainUserInfoBean(item: UserInfoBean, result: List<UserInfoBean>): Boolean{
        result.forEach {
            if (item.id == it.id){
                return true
            }
        }
        return false
    }

    /**
     * 提交已办事项文件数据到服务器
     */
    fun updateFinishProjectDataFile() {
        // Throws NullPointerException when there is no logged-in user id, before any database
        // access.
        val uploadUserId = UserInfoUtil.getInstance().userId ?: throw NullPointerException("用户id不能为空")
        val queryFinishFile  =QualityDbHelper.getInstance().getFinishFile()
        // With no finished files stored, the upload stage is skipped and the JSON data is sent
        // straight away.
        if (queryFinishFile != null && queryFinishFile.isNotEmpty()){

            // A fresh scope is created per call; uploadFiles runs on Dispatchers.IO so image
            // compression stays off the caller's thread.
            val scopeJob = CoroutineScope(EmptyCoroutineContext)
            scopeJob.launch(Dispatchers.IO) {
                uploadFiles(queryFinishFile.toMutableList(), uploadUserId)
            }
        }else {
            updateJsonData()
        }
    }

    /**
     * 提交已办事项数据到服务器
     */
    fun updateFinishProjectData() {

        val queryFinishFile  =QualityDbHelper.getInstance().getFinishFile()
        if (queryFinishFile != null && queryFinishFile.isNotEmpty()){

            // Files are filtered, grouped by fileDocModel, and each group is uploaded as its own
            // request; toList waits until every group has answered.
            Observable.create<List<List<File>>> {
                val finishFiles = filterFile(queryFinishFile)
                val fileList = fileDocModel.getFileGroup(finishFiles)
                it.onNext(fileList)
                it.onComplete()
                }.flatMap {
                    Observable.fromIterable(it)
                }.flatMap {
                    model.uploadQualityFile(it)
                }.toList()
                .flatMapObservable {
                    // Flattens the per-group server replies into one list of uploaded QualityFile
                    // entries.
                    val fileList = ArrayList<QualityFile>()
                    it.forEach {item ->
                        fileList.addAll(item)/*将所有上传成功的文件添加进了数组*/
                    }
                    // Server ids are matched back to local records by file name; if two uploaded
                    // entries share a name, the later one's id wins, and every local record with
                    // that name gets it.
                    queryFinishFile.forEach {item ->
                        fileList.forEach {
                            if (item.name == it.name){/*对比服务器返回的数组再将文件路径放回给本地数据*/
                                item.uploadSuccessId = "${it.id}"
                            }
                        }
                    }
                    // Records are saved with their new uploadSuccessId before the JSON string is
                    // produced, so the stored ids match what the observer receives.
                    QualityDbHelper.getInstance().saveDataList(queryFinishFile)
                    Observable.just(queryFinishFile)
                }.map {
                   // The observer receives the updated records serialized as a JSON string rather
                   // than as objects.
                   Gson().toJson(it)
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateFinishProjectDataObserver(this))
        }else  {
            updateJsonData()
        }

    }

    /**
     * 过滤出存在的本地文件、剔除不符合规则名字的文件及重复文件
     */
    private fun filterFile(finishFiles: List<QualityFile>): MutableList<File>{
        // Keeps a file only if its path is non-blank, it exists, it is non-empty and its name has
        // at most 49 characters.
        val newFileList = mutableListOf<File>()
        finishFiles.forEach {item ->
            val isBlankPath = item.filePath.isNullOrBlank()

            //校验文件是否存在及文件的名字长度，名字不能超过50
            if (!isBlankPath){
                File(item.filePath!!).let {
                    if (it.exists() && it.length()>0L && it.name.length < 50){
                        newFileList.add(it)
                    }
                }
            }
        }
        //剔除重复文件
        var i = 0
        // Removes later files whose name equals an earlier one, keeping the first. For names [a,
        // b, a, c, b]: at i 0 the second a is removed giving [a, b, c, b], at i 1 the last b is
        // removed giving [a, b, c], and the loop stops at i 2.
        while (i<newFileList.size-1){
            // Scanning j downward lets removeAt shift only entries already checked, so no index is
            // skipped.
            var j = newFileList.size-1
            while (j >= i+1){
                if (newFileList[j].name == newFileList[i].name){
                    newFileList.removeAt(j)
                }
                j--
            }
            i++
        }
        return newFileList
    }


    /**
     * 上传文件
     * @param fileDocs 需要上传的文件
     */
    internal fun uploadFiles(fileDocs: MutableList<QualityFile>,uploadUserId:String) {
        //method	POST
        //headers
        //  authorization	token信息
        //  token	会话ID
        //params
        //  files	多附件
        //  uploadUserId	上传用户id

        val request =
            OkGo.post<String>(ApiContant.getStaffmngAddress() + "filedoc/file/doc/uploadUnused")
                .headers("authorization", UserInfoUtil.getInstance().authorization)
                .headers("token", UserInfoUtil.getInstance().token).
                params("uploadUserId",uploadUserId)

        //压缩本地图片作为上传文件
        var taskName = ""
        // Only records with a non-empty localUrl are compressed and named; a compressed result
        // that is not a regular file is left out of the request.
        val filesArray = ArrayList<File>()
        fileDocs.forEach {
            if (!TextUtils.isEmpty(it.localUrl)) {
                // The task key is the concatenated names, so files a.jpg and b.jpg give the key
                // a.jpgb.jpg; the same set of names produces the same key on a later call.
                taskName+= it.name
                val file = ImageCacheUtils.imageCompressorNoSave(it.localUrl)
                if (file.isFile) {
                    filesArray.add(file)
                }
            }
        }
        // With nothing to attach, the request is still queued, carrying only uploadUserId.
        if (filesArray.size > 0) {//文件拼接
            request.addFileParams("files", filesArray)
        }
        request.converter(StringConvert())
        // The original record list rides along as extra1 so the listener can reach it when the
        // upload reports back; save stores the task in OkUpload before it starts.
        val uploadTask =
            OkUpload.request(taskName, request)
                .extra1(fileDocs as Serializable).save()
        uploadTask.register(UploadFilesListener(taskName, this@QualityProjectCheckPresenter))
            .start()
    }


    /**
     * 查询上传任务状态，全部完成且没有失败时返回true
     */
    internal fun queryTasksStatus():Boolean{
        // Considers every task OkUpload holds, not only those queued by uploadFiles.
        val allTasks = OkUpload.getInstance().taskMap.values
        var isError = false
        var finishTime = 0
        allTasks.iterator().forEach {
            // Only FINISH and ERROR count as done; waiting, running or paused tasks keep
            // finishTime below the total.
            when (it.progress.status) {
                Progress.FINISH -> {
                    finishTime++
                }
                Progress.ERROR -> {
                    finishTime++
                    isError = true
                }
            }

        }
        // Example: three tasks, two FINISH and one ERROR give finishTime 3, so loading stops,
        // loadError is shown and false is returned. With no tasks at all, 0 equals 0, loading
        // stops and true is returned.
        if (finishTime == allTasks.size){
            view?.stopLoading()
        }
        if (finishTime == allTasks.size && isError){
            (view as? UploadFileView)?.loadError("上传失败")
        }
        return finishTime == allTasks.size && !isError

    }

    /**
     * 上传本地已完成数据的Json数据，成功后删除本地已上传数据
     */
    internal fun updateJsonData(){
        // Reads all finished local data already shaped as a JSON array for the request body.
        val finishData = QualityDbHelper.getInstance().getFinishDatasByJsonArray()
        model.updateFinishProjectData(finishData)
                .map {
                    throwsError(it)
                    // Deletion runs inside map after throwsError on the IO thread, so local rows
                    // are removed only once the server result passed that check.
                    QualityDbHelper.getInstance().deleteUploadFinishData()
                    "成功"
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UploadJsonObserver(this))
    }


                                                        /*质量现场复查*/

    /**
     * 获取成品和半成品数据列表
     * @param dealState
     * @param page
     * @param pageSize
     */
    fun getCheckUnFinishData(dealState: Int, page :Int ,pageSize: Int){
        // Page and pageSize are passed through unchanged; paging state is kept by the caller.
        model.getCheckUnFinishData(dealState,page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetCheckUnFinishDataObserver(this))
    }

    /**
     * 平台获取发过来的质检任务
     * @param map
     */
    fun getReceiveList(map :Map<String,String>){
        model.getReceiveList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetReceiveListObserver(this))
    }

    /**
     *平台获取发过来的质检任务接单
     * @param map
     */
    fun jieDan(map :Map<String,String>){
        model.jieDan(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(JieDanObserver(this))
    }
    /**
     * 获取成品和半成品数据详情
     * @param packageBillId
     * @param keyword
     * @param page
     */
    fun getCheckUnFinishDataDetails(packageBillId: String,keyword :String, page :Int){
        // Page size is fixed at 200 for the detail list.
        model.getCheckUnFinishDataDetails(packageBillId,keyword,page,200)
                .subscribe(GetCheckUnFinishDataDetailsObserver(this))
    }

    /**
     * 上传质检数据
     * @param checkData 质检数据
     * @param isFinish true是已整改状态，false是待整改状态
     */
    fun uploadCheckData(checkData: QualityCheckLocalData,isFinish :Boolean){
        // The finished flag chooses between the two request builders; the same model call sends
        // either body.
        val request =if (isFinish){
            QualityRequestHelper.getFinishRequest(checkData)
        }else{
            QualityRequestHelper.getRectifyRequest(checkData)
        }
        // checkData is handed to the observer as well, so the result can be tied back to the local
        // record.
        model.uploadCheckData(request)
                .subscribe(UploadCheckObserver(this,checkData))
    }

    /**
     * 点击巡查整改记录跳转到二维码界面
     * @param packageBillId
     * @param context
     */
    fun allFinishPackageBill(packageBillId:String,context :Context){
        // Confirming calls the single-argument overload; cancelling does nothing.
        val warmTips = I18Utils.getString(null,R.string.app_acts)
        TwoButtonDialog(context,warmTips,false,object :TwoButtonDialog.DialogClickListener{
            override fun sureBtnClick() {
                allFinishPackageBill(packageBillId)
            }

            override fun negativeClick() {

            }

        }).showDialog()
    }
    /**
     * 点击巡查整改记录跳转到二维码界面 判断楼栋是否还有待整改未复查数据
     * @param packageBillId
     */
    fun allFinishPackageBill(packageBillId:String){
        model.allFinishPackageBill(packageBillId)
                .subscribe(AllFinishPackageBillObserver(this))
    }

    /**
     * 请求检查包数据
     * @param packageBillId
     * @param packageStdId
     */
    fun getPackageBillStdList(packageBillId: String,packageStdId :String){
        model.getPackageBillStdList(packageBillId,packageStdId)
                .subscribe(GetPackageBillStdListObserver(this))
    }

    /**
     * 清除检查包数据
     * @param packageBillStdId
     */
    fun deleteCheckResult(packageBillStdId:String){
        model.deleteCheckResult(packageBillStdId)
                .subscribe(DeleteCheckResultObserver(this))
    }

    /**
     * 工程获取质检任务
     * @param keyword
     * @param page
     */
    fun getCheckPagesList(keyword:String,page: Int){
        // Page size is fixed at 15, as for the standard and supervision lists below.
        model.getCheckPagesList(keyword,page,15)
                .subscribe(GetCheckPagesListObserver(this))
    }

    /**
     * 创建质检任务
     * @param projectId
     * @param projectName
     * @param startTime
     * @param endTime
     * @param description
     * @param packageId
     */
    fun createQualityTask(projectId: String?,projectName:String?,startTime :String?,endTime: String?,description:String,packageId:String?){
        model.createQualityTask(projectId,projectName,startTime,endTime,description,packageId)
                .subscribe(CreateQualityTaskObserver(this))
    }

    /**
     * 查询质检标准包详情列表
     * @param packageId,
     */
    fun getCheckPackageDetailList(packageId:String){
        model.getCheckPackageDetailList(packageId)
                .subscribe(GetCheckPackageDetailListObserver(this))
    }

    /**
     * 查询质检标准列表
     * @param keyword
     * @param page
     * @param projectId
     */
    fun getCheckStandardList(keyword: String,page: Int,projectId:String){
        model.getCheckStandardList(keyword,page,15,projectId)
                .subscribe(GetCheckStandardListObserver(this))
    }

    /**
     * 查询工程项目列表
     */
    fun getProjects(){
        model.getProjects()
                .subscribe(GetProjectsObserver(this))
    }

    /**
     * 查看检查标准文件
     * @param id
     */
    fun getCheckStandardFile(id:String){
        model.getCheckStandardFile(id)
                .subscribe(GetCheckStandardFileObserver(this))
    }

    /**
     * 质量现场复查
     */
    fun uploadQPIRectifyData(checkData: QualityCheckLocalData){
        // Uses the rectify request builder with its extra flag set to true; the two-argument call
        // in uploadCheckData leaves it unset.
        val request =QualityRequestHelper.getRectifyRequest(checkData,true)
        model.uploadQPIRectifyData(request)
                .subscribe(UploadQpiRectifyObserver(this,checkData))
    }

    /**
     * 查询质量变更详情
     */
    fun getQualityChangeDetail(billId: String){
        model.getQualityChangeDetail(billId)
                .subscribe(GetQualityChangeDetailObserver(this))
    }

    /**
     * 合并数据库线下数据和服务器详情相关数据
     */
    fun zipTimeAndChangeDetail(billId: String){
        model.zipTimeAndChangeDetail(billId)
                .subscribe(ZipTimeAndChangeDetailObserver(this))
    }


    /**
     * 整改完成
     * @param itemId
     * @param description
     * @param paths 整改照片路径集合
     */
    fun abarbeitungFinish(itemId: String,description:String?,paths:List<String>){
        val request = QualityRequestHelper.abarbeitungFinish(itemId,description,paths)
        // The photo paths go both into the request and to the observer.
        model.abarbeitungFinish(request)
                .subscribe(AbarbeitungFinishObserver(this,paths))
    }

    /**
     * 整改审核
     * @param itemId
     * @param description
     * @param paths 整改照片路径集合
     * @param auditResult 审核结果
     * @param auditType
     */
    fun abarbeitungAudit(itemId: String,description:String?,paths:List<String>,auditResult: String,auditType:String){
        val request = QualityRequestHelper.abarbeitungAudit(itemId,description,paths,auditResult,auditType)
        // auditResult and auditType are only forwarded to the request builder; they are not
        // checked here.
        model.abarbeitungAudit(request)
                .subscribe(AbarbeitungAuditObserver(this,paths))
    }
    /**
     * 督办
     * @param itemId
     * @param description
     * @param superviseType
     * @param followId
     * @param followName
     */
    fun supervise(itemId:String,description :String,superviseType: String,followId:String,followName :String){
        model.supervise(itemId,description,superviseType,followId,followName)
                .subscribe(SuperviseObserver(this))
    }

    /**
     * 督办列表
     * @param abarbeiungId
     * @param page
     */
    fun getSuperviseList(abarbeiungId:String,page:Int){
        model.getSuperviseList(abarbeiungId,page,15)
                .subscribe(GetSuperviseListObserver(this))
    }

    /**
     *查询质检基础配置
     */
    fun queryQualityBaseSetting(){
        model.queryQualityBaseSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(QueryQualityBaseSettingObserver(this))
    }

    /**
     *本地基础配置为空时查询基础配置
     */
    fun queryBaseSettingIfEmpty(){
       // Avoids a network call when a setting is already cached; a later change on the server is
       // not fetched here.
       if (QualitySettingUtil.setting == null){
           queryQualityBaseSetting()
       }
    }


    /**
     * 质量整改待办列表
     * @param page  页码
     * @param pageSize
     * @param billState 整改类型
     * @param projectId 项目id
     * @param startTime 开始日期
     * @param endTime 到期日期
     */
    fun getAbarbeitungList(page :Int,pageSize:Int,billState: String,projectId:String?,startTime :String?,endTime: String?){
        // Argument order differs from this method's signature: billState is passed before
        // pageSize.
        model.getAbarbeitungList(page,billState,pageSize,projectId,startTime,endTime)
                .subscribe(GetAbarbeitungListObserver(this))
    }

    /**
     * 待确认列表
     *
     */
    fun unconfirmedList(map :MutableMap<String, Any>){
        model.unconfirmedList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UnconfirmedListObserver(this))
    }

    /**
     * 确认
     *
     */
    fun qualityConfirm(data :List<QualityChange>){
        // Blank or null ids are skipped, so the request may carry fewer ids than data has entries,
        // or none.
        val idArr =JsonArray()
        data.forEach {
            if (it.id.isNullOrBlank()){
            }else{
                idArr.add(it.id)
            }
        }
        model.qualityConfirm(idArr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(QualityConfirmObserver(this))
    }

    /**
     * 删除待整改
     * @param  id 质量整改id
     */
    fun deleteQualityBill(id :String){
        model.deleteQualityBill(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteQualityBillObserver(this))
    }

    /**
     * 质量整改本地查询整改详情
     * @param  id 质量整改id
     */
    fun queryRectifyDetail(id :String){
        model.queryRectifyDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(QueryRectifyDetailObserver(this))
    }

    /**
     * 完成整改
     * @param  jsonObject 请求参数
     * @param  files 整改图片
     */
    fun updateFinishRectifyData(jsonObject :JsonObject,files: List<FileInfoBean>){
        // Files with a fileId are already on the server; files with only a local path are uploaded
        // first; entries with neither, or whose path contains http without a fileId, are dropped.
        // Example: entries with fileId f1, with path /sdcard/x.jpg, and with an http path give
        // remote [f1] and local [x.jpg].
        val localFiles = ArrayList<FileInfoBean>()
        val remoteFiles = ArrayList<FileInfoBean>()
        files.forEach {
            if (it.fileId.isNotBlank()) {
                remoteFiles.add(it)
            }else if (it.path.isNotBlank() && !it.path.contains("http")) {
                localFiles.add(it)
            }
        }
        // When photos are required by the quality setting and none remain, a toast is shown and no
        // request is made.
        if (localFiles.size == 0 && remoteFiles.size == 0 && QualitySettingUtil.forcePhoto()){
            CommonToast.getInstance(I18Utils.getString(null,R.string.app_acly)).show()
            return
        }

        val observable = if (localFiles.size > 0) {
            uploadFileInfoObservable(jsonObject,localFiles,remoteFiles)
        }else {
            //没有新增本地图片
            Observable.just(assembleFileId(jsonObject,remoteFiles))
        }

        // Both branches yield the same JsonObject with fileIds filled in, which is then sent as
        // the completion request.
        observable.flatMap {
            model.updateFinishRectifyData(it)
        }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(UpdateRectifyObserver(this))
    }

    /**
     * 上传文件数据转换成JsonArray链
     * @param remoteFiles 已有服务器文件数据
     */
    private fun uploadFileInfoObservable(jsonObject :JsonObject, list: List<FileInfoBean>, remoteFiles: MutableList<FileInfoBean>):
            Observable<JsonObject> {
        // After throwsError, any returned file infos are appended to the caller's remoteFiles
        // list, which this call mutates, so old and new ids are sent together.
        return  fileDocModel.fileUploadPic(list).map {
            throwsError(it)

            val uploadSuccess = it.data
            if (uploadSuccess != null && uploadSuccess.isNotEmpty()) {
                remoteFiles.addAll(uploadSuccess)
            }
            assembleFileId(jsonObject,remoteFiles)
        }

    }


    /**
     * Mutates and returns the passed object; adding fileIds replaces any earlier value under that
     * key.
     */
    private fun assembleFileId(jsonObject :JsonObject, files: List<FileInfoBean>): JsonObject {
        val fileArr =JsonArray()
        files.forEach {
            fileArr.add(it.fileId)
        }
        jsonObject.add("fileIds",fileArr)
        return jsonObject
    }


    /**
     * 质量问题转派
     * @param  id 质量整改id
     * @param  followId 转派人的id
     * @param  followName 转派人名字
     */
    fun dispatchRectify(followId: String, followName: String, id: String){
        // Keys go in insertion order as followId, followName, id.
        val requestBody = LinkedHashMap<String,Any>()
        requestBody["followId"] = followId
        requestBody["followName"] = followName
        requestBody["id"] = id

        model.dispatchRectify(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DispatchRectifyObserver(this))
    }

    /**
     * 首页待办标题数量
     */
    fun qualityPageNum(){
        // Online, the server counts are used but qualityCheckNum is overwritten with the local
        // project count; offline only that local figure is built.
        if (NetWorkUtils.isNetConnected(BaseApplication.getApplication().applicationContext)) {
            model.qualityPageNum().map {
                throwsError(it)
                val pageNum = it.data
                val uploadDataCount = QualityDbHelper.getInstance().queryProjectDataCount()
                pageNum.qualityCheckNum = uploadDataCount.toString()
                pageNum
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(QualityPageNumObserver(this))
        }else{
           val projectDatas = QualityDbHelper.getInstance().queryAllProjectDatas()
            var realItems = 0
            // A null or empty result leaves the count at 0, so the view gets "0".
            projectDatas?.let {
                if (it.isNotEmpty()) {
                    realItems += it.size
                }
            }
            val pagerNum = QualityPageNum().apply {
                qualityCheckNum = realItems.toString()
            }
            (view as? QualityPageNumView)?.qualityPageNum(pagerNum)
        }

    }

}
