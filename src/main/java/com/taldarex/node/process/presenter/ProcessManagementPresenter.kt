/*
 * Runs the model's process and acceptance requests on the io scheduler and hands each result, on
 * the main thread, to the matching view interface. The attached view is reached through safe
 * casts, so a view that lacks that interface gets nothing. Choosing a location chains project,
 * building and house queries, picks the first entry at each level and writes the chosen ids into
 * the caller's QueryHouse. Acceptance drafts are kept in the model's local store and can be
 * submitted one at a time or in a batch. Before either submit, completed photos with no
 * uploadUserId are uploaded through FileDocModel, and local rows and deletable cache files are
 * removed only after the server response passes throwsError.
 */
package com.taldarex.node.process.presenter

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.PagingBean
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.config.FilePathConfig
import com.taldarex.base.doc.bean.FileDoc
import com.taldarex.base.doc.model.FileDocModel
import com.taldarex.base.serviceProvider.ServiceProvider
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.ImageCacheUtils
import com.taldarex.node.R
import com.taldarex.node.process.bean.AcceptanceCheckItem
import com.taldarex.node.process.bean.AcceptanceCondition
import com.taldarex.node.process.bean.AcceptanceDetail
import com.taldarex.node.process.bean.AcceptanceTime
import com.taldarex.node.process.bean.AcceptanceTimeLocal
import com.taldarex.node.process.bean.HouseRecord
import com.taldarex.node.process.bean.HouseTree
import com.taldarex.node.process.bean.ProcessFileDoc
import com.taldarex.node.process.bean.ProcessType
import com.taldarex.node.process.bean.QueryHouse
import com.taldarex.node.process.bean.ResourceTree
import com.taldarex.node.process.bean.SelectProjectBean
import com.taldarex.node.process.bean.StepBean
import com.taldarex.node.process.model.ProcessManagementModel
import com.taldarex.node.process.view.AcceptanceCreateView
import com.taldarex.node.process.view.AcceptanceDetailView
import com.taldarex.node.process.view.AcceptanceLocationView
import com.taldarex.node.process.view.AcceptanceRecordView
import com.taldarex.node.process.view.CurrentStepView
import com.taldarex.node.process.view.HouseTreeView
import com.taldarex.node.process.view.MyAcceptanceView
import com.taldarex.node.process.view.ProcessDetailView
import com.taldarex.node.process.view.ResourceTreeView
import com.taldarex.node.process.view.SelectProcessView
import com.taldarex.node.process.view.SelectProjectView
import com.taldarex.node.process.view.StepListView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Each public method starts its own subscription, and the view is looked up again at delivery time
 * rather than stored.
 */
class ProcessManagementPresenter : BasePresenter<ProcessManagementModel, BaseView>() {

    val userId by lazy { ServiceProvider.getUserService().getUserId() }

    /**
     * Created on first use; only addTimes and the two-argument submitAllData upload files through
     * it.
     */
    private val fileDocModel by lazy {
        FileDocModel()
    }

    fun orgAuthProjects() {
        model.orgAuthProjects()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<SelectProjectBean>>(this) {
                override fun _onNext(data: List<SelectProjectBean>) {
                    (getView() as? SelectProjectView)?.getProjectList(data)
                }
            })
    }

    /**
     * The defaults (enabled types, empty name filter) are passed to the model unchanged, so
     * filtering by name is left to the model.
     */
    fun getProcessTypeTree(projectId: String, enable: Boolean = true, typeName: String = "") {
        model.getProcessTypeTree(projectId, enable, typeName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<ProcessType>?>(this) {
                override fun _onNext(data: List<ProcessType>?) {
                    (getView() as? SelectProcessView)?.getProcessTypeTree(data)
                }
            })
    }

    fun getProcessTypeDetail(id: String) {
        model.getProcessTypeDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<ProcessType>(this) {
                override fun _onNext(data: ProcessType) {
                    (getView() as? ProcessDetailView)?.getProcessTypeDetail(data)
                }
            })
    }

    /**
     * Sends an empty query, which asks for the top (project) level. Empty or null data is turned
     * into an ErrorResponse here, so the requestProjectData steps that take element [0] never see
     * an empty list.
     */
    private fun getProjectObservable(): Observable<HttpResult<List<HouseTree>>> {
        return model.getHouseTree(mutableMapOf())
            .map {
                throwsError(it)
                if (it.getData().isNullOrEmpty()) {
                    throw ErrorResponse(I18Utils.getString(this, R.string.module_node_aakk))
                }
                it
            }
    }

    /**
     * A projectId of "p1" becomes the query {id=p1, type=project}. An empty result is rejected
     * with its own message, which keeps the [0] access in the callers valid.
     */
    internal fun getBuildObservable(queryHouse: QueryHouse): Observable<HttpResult<List<HouseTree>>> {
        val query = mutableMapOf<String, String>()
        query["id"] = queryHouse.projectId
        query["type"] = "project"
        return model.getHouseTree(query)
            .map {
                throwsError(it)
                if (it.getData().isNullOrEmpty()) {
                    throw ErrorResponse(I18Utils.getString(this, R.string.module_node_aakl))
                }
                it
            }
    }

    /**
     * steps is sent only when it is not blank. There is no emptiness check on the result, so an
     * empty house list reaches the view.
     */
    internal fun getHouseObservable(queryHouse: QueryHouse): Observable<HttpResult<List<HouseRecord>>> {
        val query = mutableMapOf<String, String>()
        query["projectId"] = queryHouse.projectId
        query["buildId"] = queryHouse.buildId
        query["typeId"] = queryHouse.typeId
        if (queryHouse.steps.isNotBlank()) {
            query["steps"] = queryHouse.steps
        }
        return model.getHouseRecord(query)
    }

    /**
     * id and type are sent only as a pair. If either one is blank the query is empty, which is the
     * same request as the project level in getProjectObservable.
     */
    fun getHouseTree(id: String = "", type: String = "") {
        val query = mutableMapOf<String, String>()
        if (id.isNotBlank() && type.isNotBlank()) {
            query["id"] = id
            query["type"] = type
        }
        model.getHouseTree(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<HouseTree>?>(this) {
                override fun _onNext(data: List<HouseTree>?) {
                    (getView() as? HouseTreeView)?.getHouseData(data)
                }

            })
    }

    /**
     * The observeOn switches alternate between the two threads: view callbacks inside map run on
     * the main thread, and the next request runs on io. The same queryHouse is changed along the
     * way (projectId, then buildId), so the caller's object ends up holding the automatically
     * chosen ids.
     */
    fun requestProjectData(queryHouse: QueryHouse) {
        getProjectObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Safe to index because getProjectObservable has already rejected an empty list;
                // the first project is marked checked before the view draws the list.
                val projectTree = it.getData()!![0]
                projectTree.checked = true
                (getView() as? AcceptanceLocationView)?.getProjectData(it.getData())
                return@map projectTree
            }
            .observeOn(Schedulers.io())
            .flatMap { getBuildObservable(queryHouse.apply { this.projectId = it.id }) }
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val buildTree = it.getData()!![0]
                buildTree.checked = true
                (getView() as? AcceptanceLocationView)?.getBuildData(it.getData())
                return@map buildTree
            }
            .observeOn(Schedulers.io())
            .flatMap {
                // buildId is set here so that getHouseObservable queries the building that was
                // just chosen.
                queryHouse.buildId = it.id
                getHouseObservable(queryHouse)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<HouseRecord>?>(this) {
                override fun _onNext(data: List<HouseRecord>?) {
                    (getView() as? AcceptanceLocationView)?.getHouseData(data)
                }
            })
    }

    /**
     * Same as the tail of requestProjectData, starting from the projectId already in queryHouse;
     * only the building level is picked automatically.
     */
    fun requestBuildData(queryHouse: QueryHouse) {
        getBuildObservable(queryHouse)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val buildTree = it.getData()!![0]
                buildTree.checked = true
                (getView() as? AcceptanceLocationView)?.getBuildData(it.getData())
                return@map buildTree
            }
            .observeOn(Schedulers.io())
            .flatMap {
                queryHouse.buildId = it.id
                getHouseObservable(queryHouse)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<HouseRecord>?>(this) {
                override fun _onNext(data: List<HouseRecord>?) {
                    (getView() as? AcceptanceLocationView)?.getHouseData(data)
                }
            })
    }

    /**
     * Uses the project, building and type ids already set in queryHouse, with no automatic
     * selection.
     */
    fun requestHouseData(queryHouse: QueryHouse) {
        getHouseObservable(queryHouse)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<HouseRecord>?>(this) {
                override fun _onNext(data: List<HouseRecord>?) {
                    (getView() as? AcceptanceLocationView)?.getHouseData(data)
                }

            })
    }

    fun isStep(map: Map<String, String>) {
        model.isStep(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<StepBean?>(this) {
                override fun _onNext(data: StepBean?) {
                    (getView() as? CurrentStepView)?.isStep(data)
                }
            })
    }

    /**
     * Unlike the other requests, this one passes false as the observer's second argument.
     */
    fun enableSteps() {
        model.enableSteps()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<StepBean>?>(this, false) {
                override fun _onNext(data: List<StepBean>?) {
                    (getView() as? StepListView)?.enableSteps(data)
                }
            })
    }

    /**
     * The doOnNext block sits before subscribeOn, so it still runs on the io thread, and the local
     * lookup happens off the main thread.
     */
    fun getCheckItems(typeId: String, houseId: String) {
        model.getCheckItems(typeId)
            .doOnNext { result ->
                //本地找到本地存储，重新赋值
                throwsError(result)
                if (result.getData().isNullOrEmpty()) {
                    // An empty or null list of check items is reported through throwsError with
                    // its own message.
                    throwsError(I18Utils.getString(this, R.string.module_node_aakm))
                }
                // Only the most recent local draft for this type and house is merged in. Server
                // items are matched to local ones by itemId, and any server item with no local
                // match keeps its server values.
                model.findLastTimeLocal(typeId, houseId)?.let {
                    result.getData()?.forEach { item ->
                        it.checkItems?.forEach { localItem ->
                            if (item.itemId == localItem.itemId) {
                                item.itemIgnore = localItem.itemIgnore
                                item.remark = localItem.remark
                                item.itemPass = localItem.itemPass

                                // Only the completed photos are restored, and each copy carries
                                // just the path. fileDocs are not merged, and an empty local list
                                // leaves the server's completeFileDocs as they are.
                                localItem.completeFileDocs?.let { localDocs ->
                                    if (localDocs.isNotEmpty()) {
                                        val docs = arrayListOf<ProcessFileDoc>()
                                        localDocs.forEach { processFileDoc ->
                                            val doc = ProcessFileDoc()
                                            doc.path = processFileDoc.path
                                            docs.add(doc)
                                        }

                                        item.completeFileDocs = docs
                                    }
                                }
                            }
                        }
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<AcceptanceCheckItem>?>(this) {
                override fun _onNext(data: List<AcceptanceCheckItem>?) {
                    (getView() as? AcceptanceCreateView)?.getCheckItems(data)
                }
            })
    }

    /**
     * The map body runs on io. Every existing draft for the same typeId and houseId is deleted
     * first, so at most one draft per type and house survives a save.
     */
    fun savaLocal(newData: AcceptanceTimeLocal) {
        Observable.just(newData)
            .map {
                val localData =
                    model.findTimeLocal(newData.typeId, newData.houseId)
                localData.forEach {
                    model.deleteTimeLocal(it)
                }

                // A check item's documents are saved only when item.save() returns true. Each
                // document then gets that item's id as checkItemId.
                newData.checkItems?.forEach { item ->
                    if (item.save()) {
                        item.fileDocs?.let { docs ->
                            docs.forEach { doc ->
                                doc.complete = false
                                doc.checkItemId = item.id.toString()
                                doc.save()
                            }
                        }
                        item.completeFileDocs?.let { docs ->
                            docs.forEach { doc ->
                                doc.complete = true
                                doc.checkItemId = item.id.toString()
                                doc.save()
                            }
                        }
                    }
                }
                // The parent record is saved last, after its items and documents. The fixed
                // success text is what the view receives.
                newData.save()
                "保存成功"
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String>(this) {
                override fun _onNext(data: String) {
                    (getView() as? AcceptanceCreateView)?.saveLocal(data)
                }
            })
    }

    /**
     * Submits one acceptance record. With no check items it only shows a toast and sends nothing.
     */
    fun addTimes(acceptanceTimeLocal: AcceptanceTimeLocal) {
        if (acceptanceTimeLocal.checkItems.isNullOrEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aako)).show()
            return
        }
        val files = mutableListOf<ProcessFileDoc>()
        filterFile(acceptanceTimeLocal, files)

        (if (files.isEmpty()) {
            val list: List<FileDoc> = mutableListOf()
            Observable.just(list)
        } else {
            fileDocModel.uploadFileObservable(files)
        }).flatMap {
            val data = model.assembleTimesData(acceptanceTimeLocal)
            model.addTimes(data)
                .doOnNext {
                    throwsError(it)
                    val localData = model.findTimeLocal(
                        acceptanceTimeLocal.typeId,
                        acceptanceTimeLocal.houseId
                    )
                    localData.forEach {
                        model.deleteTimeLocal(it)
                    }
                    files.forEach {
                        if (FilePathConfig.isDeleteEnable(it.path)) {
                            ImageCacheUtils.deleteFile(it.path)
                        }
                    }
                }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String?>(this) {
                override fun _onNext(data: String?) {
                    (getView() as? AcceptanceCreateView)?.addTimes(data)
                }
            })
    }

    /**
     * Both getAcceptanceDetail overloads report to the same view callback; one takes a query map
     * and the other a houseId.
     */
    fun getAcceptanceDetail(map: MutableMap<String, String>) {
        model.getAcceptanceDetail(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<AcceptanceDetail>?>(this) {
                override fun _onNext(data: List<AcceptanceDetail>?) {
                    (getView() as? AcceptanceDetailView)?.queryAcceptanceDetail(data)
                }
            })
    }

    fun getAcceptanceDetail(houseId: String) {
        model.getAcceptanceDetail(houseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<AcceptanceDetail>?>(this) {
                override fun _onNext(data: List<AcceptanceDetail>?) {
                    (getView() as? AcceptanceDetailView)?.queryAcceptanceDetail(data)
                }
            })
    }

    /**
     * getSubmittedList, getRecordList and getWaitingList all deliver to
     * AcceptanceRecordView.getRecordList, so the view cannot tell from the callback which list it
     * received.
     */
    fun getSubmittedList(jsonObject: JsonObject) {
        model.getSubmittedList(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<PagingBean<AcceptanceTime>>(this) {
                override fun _onNext(data: PagingBean<AcceptanceTime>) {
                    (getView() as? AcceptanceRecordView)?.getRecordList(data)
                }
            })
    }

    fun getRecordList(jsonObject: JsonObject) {
        model.getRecordList(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<PagingBean<AcceptanceTime>>(this) {
                override fun _onNext(data: PagingBean<AcceptanceTime>) {
                    (getView() as? AcceptanceRecordView)?.getRecordList(data)
                }
            })
    }

    fun getWaitingList(jsonObject: JsonObject) {
        model.getWaitingList(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<PagingBean<AcceptanceTime>>(this) {
                override fun _onNext(data: PagingBean<AcceptanceTime>) {
                    (getView() as? AcceptanceRecordView)?.getRecordList(data)
                }
            })
    }

    fun getNotSubmittedList(condition: AcceptanceCondition) {
        model.getNotSubmittedList(condition)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<AcceptanceTime>>(this) {
                override fun _onNext(data: List<AcceptanceTime>) {
                    (getView() as? MyAcceptanceView)?.getNotSubmittedList(data)
                }
            })
    }

    /**
     * Observable.create runs the local lookup on io because of the subscribeOn below.
     */
    fun submitCheckedData(submitData: List<AcceptanceTime>) {
        Observable.create<List<AcceptanceTimeLocal>> {
            val localList = model.findCheckedSubmitData(submitData)
            it.onNext(localList)
            it.onComplete()
        }
            .flatMap { localList ->
                if (localList.isEmpty()) {
                    // An empty selection is reported through throwsError with its own message.
                    throwsError(I18Utils.getString(this, R.string.module_node_aakh))
                }
                // One files list is shared by all records, so every pending upload goes into a
                // single upload call before the batch request.
                val files = mutableListOf<ProcessFileDoc>()
                localList.forEach {
                    filterFile(it, files)
                }
                submitAllData(localList, files)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String?>(this) {
                override fun _onNext(data: String?) {
                    (getView() as? MyAcceptanceView)?.addTimesBatch(data, submitData)
                }
            })
    }

    /**
     * Adds only the completed photos whose uploadUserId is blank (not yet uploaded); fileDocs are
     * never queued. It appends to the caller's list and never clears it.
     */
    private fun filterFile(item: AcceptanceTimeLocal, files: MutableList<ProcessFileDoc>) {
        item.checkItems?.forEach { acceptanceCheckItem ->
            acceptanceCheckItem.completeFileDocs?.forEach {
                if (it.uploadUserId.isBlank()) {
                    files.add(it)
                }
            }
        }
    }

    /**
     * Uploads first when there are files and only then sends the batch. With no files it goes
     * straight to the one-argument overload. A List<ProcessFileDoc> is passed here, which compiles
     * because ProcessFileDoc is a FileDoc.
     */
    private fun submitAllData(
        data: List<AcceptanceTimeLocal>,
        files: List<FileDoc>
    ): Observable<HttpResult<String>> {
        if (files.isEmpty()) {
            return submitAllData(data)
        }
        return fileDocModel
            .uploadFileObservable(files)
            .flatMap {
                submitAllData(data)
            }
    }

    /**
     * Builds a JsonArray with one assembleTimesData object per record, in list order, and posts it
     * as one batch.
     */
    private fun submitAllData(data: List<AcceptanceTimeLocal>): Observable<HttpResult<String>> {
        return Observable.just(data)
            .map {
                val array = JsonArray()
                data.forEach {
                    val json = model.assembleTimesData(it)
                    array.add(json)
                }
                array
            }
            .flatMap {
                model.addTimesBatch(it)
            }
            .doOnNext {
                throwsError(it)
                data.forEach { acceptanceTimeLocal ->
                    acceptanceTimeLocal.checkItems?.forEach {
                        it.completeFileDocs?.forEach { fileDoc ->
                            if (FilePathConfig.isDeleteEnable(fileDoc.path)) {
                                ImageCacheUtils.deleteFile(fileDoc.path)
                            }
                            // Only rows that were actually stored are deleted; documents held only
                            // in memory are skipped.
                            if (fileDoc.isSaved) {
                                fileDoc.delete()
                            }
                        }

                        it.fileDocs?.forEach { fileDoc ->
                            if (fileDoc.isSaved) {
                                fileDoc.delete()
                            }
                        }
                        it.delete()
                    }
                    acceptanceTimeLocal.delete()
                }
            }
    }

    /**
     * Each argument is sent only if it is neither null nor empty. With the default empty strings
     * the query is empty, and a call like (projectId="p1") sends only projectId.
     */
    fun getResourceTree(projectId: String? = "",id: String? = "", type: String? = "") {
        val query = mutableMapOf<String, String>()
        if (!id.isNullOrEmpty()) {
            query["id"] = id
        }
        if(!projectId.isNullOrEmpty()){
            query["projectId"] = projectId
        }
        if (!type.isNullOrEmpty()) {
            query["type"] = type
        }
        model.getResourceTree(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<ResourceTree>?>(this) {
                override fun _onNext(data: List<ResourceTree>?) {
                    (getView() as? ResourceTreeView)?.getResourceData(data)
                }
            })
    }
}
