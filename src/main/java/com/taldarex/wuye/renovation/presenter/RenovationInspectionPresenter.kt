/*
 * Presenter that moves renovation inspection bills, transfer requests, rectify records and
 * abnormal events between the server, local LitePal storage and the attached view. Most public
 * methods build an RxJava chain from `model` (or from `renovationRectifyModel` for rectify data),
 * usually run it on the io scheduler, and deliver the result on the main thread to a dedicated
 * observer built with this presenter. Server responses go through `throwsError` first, so anything
 * it throws ends the chain before local writes happen. In-progress bills saved by sync, start and
 * transfer calls are later read back from local storage, after lock status has been synced against
 * the server when online.
 */
package com.taldarex.wuye.renovation.presenter

import com.blankj.utilcode.util.LogUtils
import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.HttpResult
import com.taldarex.base.util.GsonUtils
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.renovation.bean.InspectionAndRenovationInfo
import com.taldarex.wuye.renovation.bean.RenovationAbnormalEvent
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionDetailBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionPointBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionTransferBean
import com.taldarex.wuye.renovation.bean.RenovationRectifyBean
import com.taldarex.wuye.renovation.bean.RenovationStatus
import com.taldarex.wuye.renovation.bean.getPointStatus
import com.taldarex.wuye.renovation.model.RenovationInspectionModel
import com.taldarex.wuye.renovation.model.RenovationRectifyModel
import com.taldarex.wuye.renovation.view.RenovationListView
import com.taldarex.wuye.widget.CommonToast

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Ref
import org.litepal.LitePal

class RenovationInspectionPresenter : BasePresenter<RenovationInspectionModel, BaseView>(){

    /**
     * Second model, used for rectify beans and rectify type lists; it is a public `var`, so
     * callers can swap it.
     */
    var renovationRectifyModel = RenovationRectifyModel()

    /**
     * Defers `action` until subscription, so it runs on whatever scheduler `subscribeOn` picks.
     * The `!!` turns a null result into a NullPointerException thrown inside `create`, which
     * RxJava routes to `onError` rather than emitting null.
     */
    fun <T> createObservable(action: () -> T): Observable<T> {
        return Observable.create { emitter ->
            val t = action()
            emitter.onNext(t!!)
            emitter.onComplete()
        }
    }

    /**
     * The label passed to the observer is "待接单" only for `MISS_ORDER`; any other status, including
     * the empty default, gets "未开始". Example: `getRenovationList(2)` sends page "2", size "15", an
     * empty status, and labels the result "未开始".
     */
    fun getRenovationList(page: Int = 1, size: Int = 15, inspectionStatusEnum: String = "") {
        val params : MutableMap<String, String> = HashMap()
        params["page"] = page.toString()
        params["size"] = size.toString()
        params["inspectionStatusEnum"] = inspectionStatusEnum
        val msgText = if (inspectionStatusEnum == "MISS_ORDER") "待接单" else "未开始"
        model.getRenovationList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RenovationListObserver(this, msgText))
    }

    /**
     * The `map` runs on the io thread. Both lists are saved only when the response carries data.
     * The in-progress list is then reloaded from local storage in every case, so the observer
     * always receives the local state rather than the raw response.
     */
    fun synchronizationRenovation() {
        model.syncOrderIng()
            .map {
                throwsError(it)
                it.data?.apply {
                    model.saveInProgressRenovationData(this.decorateBillInspectionListVOS)
                    renovationRectifyModel.saveRectifyBeanOrUpdate(this.decorateBillDecreformVOS)
                }
                model.loadInProgressRenovationData()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SynchronizationRenovationObserver(this))
    }

    /**
     * `isNetConnected = false` skips the server lock-status sync and only reads local storage.
     */
    fun getInProgressRenovationList(isNetConnected: Boolean = true) {
        getInProgressRenovationListObservable(isNetConnected)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(InProgressRenovationListObserver(this))
    }

    /**
     * Reads finished bills from local storage on the io thread; no network call is made.
     */
    fun getFinishRenovationList() {
        Observable.create<List<RenovationInspectionBean>> { emitter ->
            emitter.onNext(model.loadFinishRenovationData())
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FinishRenovationListObserver(this))
    }

    /**
     * 获取转单后的待接单列表
     */
    fun getWaitingListFromTransfer(page: Int = 1, size: Int = 15, showLoadingDialog: Boolean = true){
        val params : MutableMap<String, String> = HashMap()
        params["page"] = page.toString()
        params["size"] = size.toString()
        // Fixed `result` filter for transfer requests; unlike `getRenovationList`, the status is
        // not a parameter here.
        params["result"] = "NO_INVOLVE"
        val msgText = "转单待接单"
        // The transfer page is converted to inspection beans inside `map`, so the observer handles
        // the same bean type as the other lists. `msgText` is handed over wrapped in a
        // `Ref.ObjectRef`.
        model.getRenovationTransferList(params)
            .map {
                throwsError(it)
                getRenovationTransferList(it.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WaitingListFromTransferObserver(this, showLoadingDialog, Ref.ObjectRef<String>().apply { element = msgText }))
    }

    /**
     * Copies the paging counters as they are. When the source page has null or empty `datas`, the
     * result's `datas` is never assigned and keeps whatever `PagingBean` starts with.
     */
    private fun getRenovationTransferList(pagingBean: PagingBean<RenovationInspectionTransferBean>): PagingBean<RenovationInspectionBean> {
        val transferBeanList = PagingBean<RenovationInspectionBean>()
        transferBeanList.total = pagingBean.total
        transferBeanList.pageNum = pagingBean.pageNum
        transferBeanList.pageSize = pagingBean.pageSize
        val datas = pagingBean.datas
        if (datas != null && datas.isNotEmpty()){
            val list : MutableList<RenovationInspectionBean> = java.util.ArrayList()
            for (renovationTransferBean in pagingBean.datas) {
                val renovationBean = RenovationInspectionBean()
                // `beanId` takes the transfer record's own id, and the inspection bill id goes to
                // `inspectionId`. Code that later looks up bills by `beanId` therefore gets the
                // transfer id for these rows.
                renovationBean.beanId = renovationTransferBean.id
                renovationBean.inspectionId = renovationTransferBean.inspectionId
                renovationBean.receiveId = renovationTransferBean.receiveId
                renovationBean.receiveName = renovationTransferBean.receiveName
                renovationBean.transferId = renovationTransferBean.transferId
                renovationBean.transferName = renovationTransferBean.transferName
                val decorateBillInspection = renovationTransferBean.decorateBillInspection
                // Bill fields are copied only when the nested inspection is present; otherwise the
                // bean keeps only the transfer fields set above.
                if (decorateBillInspection != null){
                    renovationBean.projectId = decorateBillInspection.projectId
                    renovationBean.projectName = decorateBillInspection.projectName
                    renovationBean.regionId = decorateBillInspection.regionId
                    renovationBean.regionName = decorateBillInspection.regionName
                    renovationBean.planStartDate = decorateBillInspection.planStartDate
                    renovationBean.planEndDate = decorateBillInspection.planEndDate
                    renovationBean.allPoint = decorateBillInspection.allPoint
                    renovationBean.billState = decorateBillInspection.billState
                }
                list.add(renovationBean)
            }
            transferBeanList.datas = list
        }
        return transferBeanList
    }

    /**
     * 转单取消
     */
    fun transferCancel(transferId: String, result: String, renovationBean: RenovationInspectionBean? = null){
        // The local bill is reset only for the "进行中转单取消" result. For any other result, the cancel
        // request is sent and nothing local changes.
        val observable = if (result == "进行中转单取消") {
            model.transferCancel(transferId)
                .doOnNext { t ->
                    throwsError(t)
                    renovationBean?.apply {
                        // LitePal `update` skips fields that hold their default value, so
                        // `setToDefault` is needed to write `transfer` back to false. This runs
                        // after `throwsError`, so the local reset happens only after an accepted
                        // response.
                        this.setToDefault("transfer")
                        this.update(this.id)
                    }
                }
        }else{
            model.transferCancel(transferId)
        }
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TransferCancelObserver(this, result))
    }

    /**
     * 同意（或拒绝）转单
     */
    fun transferAgreeRefuse(map: Map<String, String>, result: String){
        // Only for "进行中转单通过" does the response get stored locally: the first inspection VO and all
        // rectify VOs. Other results pass straight to the observer.
        val observable = if (result == "进行中转单通过") {
            model.transferAgreeRefuse(map)
                .doOnNext { t ->
                    throwsError(t)
                    t.data?.apply {
                        if (!this.decorateBillInspectionListVOS.isNullOrEmpty())
                            model.saveRenovationBean(this.decorateBillInspectionListVOS[0])
                        if (!this.decorateBillDecreformVOS.isNullOrEmpty())
                            renovationRectifyModel.saveRectifyBeanOrUpdate(this.decorateBillDecreformVOS)
                    }
                }
        }else{
            model.transferAgreeRefuse(map)
        }
        // This chain adds no `subscribeOn`/`observeOn`, unlike the other transfer calls, so its
        // threading depends on the observable the model returns.
        observable.subscribe(TransferAgreeRefuseObserver(this, result))
    }

    /**
     * `position` is passed through to the observer so it can tell which list row the dispatch
     * belongs to.
     */
    fun dispatchOrder(inspectionBillId: String, inspectorId: String, position: Int) {
        model.dispatchOrder(inspectionBillId, inspectorId)
            .subscribe(ReceiveDispatchOrderObserver(this, position))
    }

    fun transferOrder(map: Map<String, String>, status: String){
        // An "未开始" bill has no local copy to change. For any other status, after success, the
        // local bill is marked as transferred and stores the returned transfer id. A map without
        // `inspectionBillId` throws at `!!` inside `doOnNext`, which surfaces as `onError`.
        val observable = if (status == "未开始"){
            model.transferOrder(map)
        }else{
            model.transferOrder(map)
                .doOnNext {
                    throwsError(it)
                    val inspectionBillId = map["inspectionBillId"]
                    val lazyInspectionBean = model.loadRenovationInspectionByIdLazy(inspectionBillId!!)
                    lazyInspectionBean?.apply {
                        this.transfer = true
                        this.transferId = it.data
                        this.update(this.id)
                    }
                }
        }
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TransferOrderObserver(this))
    }

    /**
     * `position` identifies the accepted row for the observer, as in `dispatchOrder`.
     */
    fun receiveOrder(inspectionBillId: String, position: Int) {
        model.receiveOrder(inspectionBillId)
            .subscribe(ReceiveOrderObserver(this, position))
    }

    fun getRenovationDetailFromNetwork(id: String) {
        model.getRenovationDetailFromNetwork(id)
            .subscribe(RenovationDetailNetworkObserver(this))
    }

    fun getRenovationDetailFromLocal(id: String) {
        model.getRenovationDetailFromLocal(id)
            .subscribe(RenovationDetailLocalObserver(this))
    }

    /**
     * Same local lookup as `getRenovationDetailFromLocal`, but with the model's extra `true` flag
     * and a separate observer.
     */
    fun getRenovationInspectionLazy(id: String) {
        model.getRenovationDetailFromLocal(id, true)
            .subscribe(RenovationInspectionLazyObserver(this))
    }

    /**
     * After `throwsError` passes, only the first inspection VO is saved, along with every rectify
     * VO. The response data is then emitted, so the observer sees it only once it has been
     * persisted.
     */
    fun startOrder(inspectionBillId: String) {
        model.startOrder(inspectionBillId)
            .map {
                throwsError(it)
                if (!it.data.decorateBillInspectionListVOS.isNullOrEmpty())
                    model.saveRenovationBean(it.data.decorateBillInspectionListVOS!![0])
                if (!it.data.decorateBillDecreformVOS.isNullOrEmpty())
                    renovationRectifyModel.saveRectifyBeanOrUpdate(it.data.decorateBillDecreformVOS)
                it.data
            }
            .subscribe(StartOrderObserver(this))
    }

    /**
     * Runs a synchronous LitePal query on the caller's thread. LitePal stores booleans as 0/1, so
     * `uploadFinish = "0"` selects points not yet uploaded. The result is true when at least one
     * point of the bill has a result other than `UN_COMPLETE` and has not been uploaded.
     */
    fun isHasFinishPointNotUpload(billId: String): Boolean {
        val list = LitePal.where("inspectionBillId = ? and inspectionResult != ? and uploadFinish = ?", billId, "UN_COMPLETE", "0")
            .find(RenovationInspectionPointBean::class.java)
        return list.size > 0
    }

    fun loadRenovationInspectionById(id: String): RenovationInspectionPointBean? {
        return model.loadRenovationInspectionById(id)
    }

    /**
     * The model reports success as a boolean. False becomes an `ErrorResponse` error, so the
     * observer gets either the success text or an error, never both.
     */
    fun endOfMissedInspection(explain: String, data: RenovationInspectionDetailBean){
        Observable.create<String> { emitter ->
            if (model.endOfMissedInspection(explain, data)){
                emitter.onNext("漏检结束保存成功")
                emitter.onComplete()
            }else{
                emitter.onError(ErrorResponse("漏检结束保存失败"))
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MissedInspectionResultObserver(this))
    }

    /**
     * Plain local read without lock sync. A call with no arguments resolves to this overload,
     * because Kotlin prefers the function that needs no default parameters. That is why
     * `synLockStatus` can reload through it without recursing into the sync path.
     */
    internal fun getInProgressRenovationListObservable(): Observable<List<RenovationInspectionBean>> {
        return createObservable { model.loadInProgressRenovationData() }
    }

    /**
     * Loads the locked in-progress bills first. Only when online and at least one is locked does
     * it sync their lock status, which then reloads all in-progress bills. Otherwise it returns
     * all local in-progress bills directly. Example: offline with 3 locked bills, no request is
     * made and the full local list is emitted.
     */
    private fun getInProgressRenovationListObservable(isNetConnected: Boolean = true): Observable<List<RenovationInspectionBean>> {
        val loadInProgressRenovationData = createObservable { model.loadInProgressLockRenovationData() }
            .flatMap {list: List<RenovationInspectionBean> ->
                if (isNetConnected && list.isNotEmpty()) {
                    synLockStatus(list)
                }else{
                    Observable.just(model.loadInProgressRenovationData())
                }
            }
        return loadInProgressRenovationData
    }

    /**
     * 加载全部需检售后任务
     * */
    fun loadAllRenovationListData(page: Int = 1, size: Int = 15, isNetConnected: Boolean = true){
        // Fetches the four tab lists in parallel. Each stream pushes its data into the view in its
        // own `doOnNext`, tagged with a tab label; this runs after `observeOn`, so it is on the
        // main thread.
        val waitParams : MutableMap<String, String> = HashMap()
        waitParams["page"] = page.toString()
        waitParams["size"] = size.toString()
        waitParams["inspectionStatusEnum"] = "MISS_ORDER"
        val observableWait = model.getRenovationList(waitParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                it.printStackTrace()
            }
            .doOnNext {
                // If `throwsError` throws here, the "待接单" tab is simply not updated. Because of
                // `mergeDelayError`, the other three streams still run.
                throwsError(it)
                if (view is RenovationListView)
                    (view as RenovationListView).getRenovationList(it.data, "待接单")
            }
        val params : MutableMap<String, String> = HashMap()
        params["page"] = page.toString()
        params["size"] = size.toString()
        params["inspectionStatusEnum"] = RenovationStatus.UN_START.toString()
        val observableNoStart = model.getRenovationList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                it.printStackTrace()
            }
            .doOnNext {
                throwsError(it)
                if (view is RenovationListView)
                    (view as RenovationListView).getRenovationList(it.data, "未开始")
            }
        // Uses the private overload, so lock status is synced when `isNetConnected` is true.
        val observableInProgress = getInProgressRenovationListObservable(isNetConnected)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                it.printStackTrace()
            }
            .doOnNext {
                if (view is RenovationListView)
                    (view as RenovationListView).getRenovationList(it, "进行中")
            }
        val observableFinish = Observable.create<List<RenovationInspectionBean>> { emitter ->
            emitter.onNext(model.loadFinishRenovationData())
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                it.printStackTrace()
            }
            .doOnNext {
                if (view is RenovationListView)
                    (view as RenovationListView).getRenovationList(it, "已完成")
            }

        // `mergeDelayError` holds back any stream's error until all four have finished, so one
        // failed list does not cancel the others. The final observer only controls the loading
        // indicator, because data already reached the view in each `doOnNext`.
        Observable.mergeDelayError(observableWait, observableNoStart, observableInProgress, observableFinish)
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    // Loading starts at subscription and stops on either terminal event, so it is
                    // stopped once whether the lists succeed or fail.
                    mRxManage.add(d)
                    (view as? RenovationListView)?.startLoading()
                }
                override fun onNext(t: Any) {}
                override fun onError(e: Throwable) {
                    (view as? RenovationListView)?.stopLoading()
                }
                override fun onComplete() {
                    (view as? RenovationListView)?.stopLoading()
                }
            })
    }

    /**
     * 获取巡检人员
     * */
    fun getRenovationInspectionPersons(inspectionBillId: String, type: Int) {
        // `type` is forwarded unchanged to the model; the presenter does not interpret it.
        model.getRenovationInspectionPersons(inspectionBillId, type)
            .subscribe(RenovationInspectionPersonsObserver(this))
    }

    /**
     * 绑定单据
     * */
    fun bindingCode(code: String) {
        Observable.create<ArrayList<RenovationInspectionBean>>{ emitter ->
            val beanArrayList: ArrayList<RenovationInspectionBean>? = model.bindingCode(code)
            // A null or empty binding result is reported as an error carrying a localized string,
            // so the observer's success path always receives at least one bill.
            if (beanArrayList == null || beanArrayList.isEmpty()) {
                emitter.onError(
                    ErrorResponse(
                        I18Utils.getString(null,
                            com.taldarex.wuye.R.string.app_acop)
                    )
                )
            }else{
                emitter.onNext(beanArrayList)
                emitter.onComplete()
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BindingCodeObserver(this))
    }

    /**
     * 上传检查项数据
     * */
    fun submitInspectionData(uploadRectifyObservable: Observable<String>) {
        // `concat` subscribes to the inspection upload only after the rectify upload completes; if
        // the rectify upload fails, no inspection data is sent. Inside it, an empty local list
        // errors out. Otherwise the assembled JSON array is posted, and the local beans are
        // deleted only after `throwsError` passes.
        val uploadInspectionObservable = Observable.create<List<RenovationInspectionBean>> { emitter ->
            val submitRenovationList = model.getSubmitRenovationList("")
            if (submitRenovationList.size == 0){
                emitter.onError(
                    ErrorResponse(
                        I18Utils.getString(null,
                            com.taldarex.wuye.R.string.app_acor)
                    )
                )
            }else{
                emitter.onNext(submitRenovationList)
                emitter.onComplete()
            }
        }
            .flatMap { submitRenovationList ->
                val jsonArray = model.assembleSubmitData(submitRenovationList)
                model.submitInspectionData(jsonArray.toString())
                    .flatMap {
                        throwsError(it)
                        Observable.just(submitRenovationList)
                    }
            }
            .map {
                model.deleteRenovationBean(it)
                "巡检数据上传成功"
            }
        Observable.concat(uploadRectifyObservable, uploadInspectionObservable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SubmitInspectionDataObserver(this))
    }

    /**
     * 上传某几个检查项数据
     * */
    fun submitInspectionPartData(id: String, uploadRectifyObservable: Observable<String>) {
        // Same order as `submitInspectionData`, but for one id's list, and the uploaded beans are
        // kept locally instead of deleted. Only the success text is emitted after the rectify
        // results.
        val uploadInspectionObservable = Observable.create<List<RenovationInspectionBean>> { emitter ->
            val submitRenovationList = model.getSubmitRenovationList(id)
            if (submitRenovationList.size == 0){
                emitter.onError(
                    ErrorResponse(
                        I18Utils.getString(null,
                            com.taldarex.wuye.R.string.app_acoq)
                    )
                )
            }else{
                emitter.onNext(submitRenovationList)
                emitter.onComplete()
            }
        }
            .flatMap { submitRenovationList ->
                val jsonArray = model.assembleSubmitData(submitRenovationList)
                model.submitInspectionData(jsonArray.toString())
                    .flatMap {
                        throwsError(it)
                        Observable.just(submitRenovationList)
                    }
            }
            .map { "巡检数据上传成功" }
        Observable.concat(uploadRectifyObservable, uploadInspectionObservable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SubmitPartDataResultObserver(this))
    }

    /**
     * 上传指定单据的巡检数据
     * */
    fun submitInspectionPartData(id: String) {
        // Variant without a rectify upload. After an accepted response, `MarkPointsUploadFinished`
        // runs on the uploaded list before that list itself is emitted to the observer, instead of
        // a text message.
        Observable.create<List<RenovationInspectionBean>> { emitter ->
            val submitRenovationList = model.getSubmitRenovationList(id)
            if (submitRenovationList.size == 0){
                emitter.onError(
                    ErrorResponse(
                        I18Utils.getString(null,
                            com.taldarex.wuye.R.string.app_acoq)
                    )
                )
            }else{
                emitter.onNext(submitRenovationList)
                emitter.onComplete()
            }
        }
            .flatMap { submitRenovationList ->
                val jsonArray = model.assembleSubmitData(submitRenovationList)
                model.submitInspectionData(jsonArray.toString())
                    .flatMap {
                        throwsError(it)
                        MarkPointsUploadFinished(submitRenovationList)
                        Observable.just(submitRenovationList)
                    }
            }
            .doOnNext {
                LogUtils.d("submitInspectionPartData", it.size)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SubmitPartDataObserver(this))
    }

    /**
     * 保存点巡检信息
     * */
    fun savePointInspectionInfo(point: RenovationInspectionPointBean) {
        // No schedulers are applied, so the model save runs on the calling thread. A null bean
        // from the model becomes an error with a localized message.
        Observable.create<RenovationInspectionBean> { emitter ->
            val renovationBean = model.savePointInspectionInfo(point)
            if (renovationBean == null){
                emitter.onError(ErrorResponse(
                    I18Utils.getString(null,
                        com.taldarex.wuye.R.string.app_acos)
                ))
            }else{
                emitter.onNext(renovationBean)
                emitter.onComplete()
            }
        }
            .subscribe(SavePointInspectionInfoObserver(this))
    }

    /**
     * 异常点保存到本地
     * */
    fun savePointInspectionAbnormal(renovationBean: RenovationInspectionBean, point: RenovationInspectionPointBean) {
        // Also runs on the calling thread. The model's return value is emitted as `Any` without
        // inspection.
        Observable.create<Any> { emitter ->
            emitter.onNext(model.savePointInspectionAbnormal(renovationBean, point))
            emitter.onComplete()
        }
            .subscribe(SavePointInspectionAbnormalObserver(this))
    }

    /**
     * 保存本地整改单数据
     * */
    fun saveLocalRectifyData(renovationBean: RenovationRectifyBean){
        // Saving and updating rectify data both run on the io thread and report through separate
        // observers.
        Observable.create<Any> { emitter ->
            emitter.onNext(model.saveLocalRectifyData(renovationBean))
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SaveRectifyDataObserver(this))
    }

    fun updateLocalRectifyData(renovationBean: RenovationRectifyBean){
        Observable.create<Any> { emitter ->
            emitter.onNext(model.updateLocalRectifyData(renovationBean))
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UpdateRectifyDataObserver(this))
    }

    /**
     * 根据id信息获取整改单数据
     * */
    fun getRectifyDataById(sourceId: String) {
        model.getRectifyDataById(sourceId)
            .subscribe(RectifyDataObserver(this))
    }

    /**
     * 获取异常事件列表
     * */
    fun getAbnormalEventList(ifStart: Boolean = true) {
        // The server is only asked when no abnormal events are stored locally. Example: 5 local
        // events emits 5 with no request. With 0 local events and 12 returned, the 12 are saved
        // and 12 is emitted. A response with null data emits 0.
        Observable.create<Int> { emitter ->
            emitter.onNext(model.getAbnormalEventCountByLocal())
            emitter.onComplete()
        }
            .flatMap {
                if (it == 0){
                    model.getAbnormalEventList(ifStart)
                        .map {
                            throwsError(it)
                            it.data?.let { eventList ->
                                model.saveAbnormalEventList(eventList)
                            }
                            it.data?.size ?: 0
                        }
                }else{
                    Observable.just(it)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AbnormalEventCountObserver(this))
    }

    fun getAbnormalEventListByLocal() {
        Observable.create<List<RenovationAbnormalEvent>> { emitter ->
            val data = model.getAbnormalEventListByLocal() ?: emptyList()
            emitter.onNext(data)
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AbnormalEventListLocalObserver(this))
    }

    /**
     * 获取整改单组类型
     * */
    fun getRectifyTypeList() {
        // Rectify types come from `renovationRectifyModel`, not from `model`.
        renovationRectifyModel.getRectifyTypeList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RectifyTypeListObserver(this))
    }

    /**
     * 加锁点是否可修改
     * */
    fun isPointUpdateEnable(inspectionBean: RenovationInspectionBean): Boolean {
        // Checks run in a fixed order: transferred bill, then missed point, then abnormal point,
        // then already uploaded. The first match shows its own toast and returns false. Only the
        // first point of the bill is checked, so a bill with no points is editable unless it is
        // transferred.
        if (inspectionBean.transfer){
            CommonToast.getInstance(I18Utils.getString(null,
                com.taldarex.wuye.R.string.app_acot))
                .show()
            return false
        }
        val point = inspectionBean.decorateBillInspectionPoints?.firstOrNull()
        point?.apply {
            if (getPointStatus(this) == "漏检"){
                CommonToast.getInstance(I18Utils.getString(null,
                    com.taldarex.wuye.R.string.app_acou))
                    .show()
                return false
            }
            if (getPointStatus(this) == "异常"){
                CommonToast.getInstance(I18Utils.getString(null,
                    com.taldarex.wuye.R.string.app_acov))
                    .show()
                return false
            }
            if (this.uploadFinish) {
                CommonToast.getInstance(I18Utils.getString(null,
                    com.taldarex.wuye.R.string.app_acow))
                    .show()
                return false
            }
        }
        return true
    }

    /**
     * Sends the locked bills' `beanId` values as a JSON array. Local data changes only when the
     * response code is 200; any other code leaves it untouched. Example: locked A, B, C and a
     * server reply of A(transfer=true), B(transfer=false) updates A to true, resets B, and deletes
     * C.
     */
    internal fun synLockStatus(lockList: List<RenovationInspectionBean>): Observable<List<RenovationInspectionBean>> {
        return model.synLockStatus(GsonUtils.getGsson().toJson(lockList.map { it.beanId }))
            .map {
                if (it.code == 200) {
                    val list = it.data
                    // A null or empty reply to a 200 response deletes every locked bill that was
                    // sent.
                    if (list == null || list.isEmpty()) {
                        model.deleteRenovationBean(lockList)
                    } else {
                        lockList.forEach { lockBean ->
                            list.forEach { status ->
                                if (lockBean.beanId == status.id) {
                                    lockBean.transfer = status.transfer
                                    if (!lockBean.transfer) {
                                        // As in `transferCancel`, a false value has to be written
                                        // via `setToDefault`, because LitePal `update` ignores
                                        // default values.
                                        lockBean.setToDefault("transfer")
                                    }
                                    lockBean.update(lockBean.id)
                                }
                            }
                            // 服务端未返回的加锁单据从本地删除
                            list.filter { it.id == lockBean.beanId }.apply {
                                if (isEmpty())
                                    model.deleteRenovationBean(lockBean)
                            }
                        }
                    }
                }
            }
            .onErrorReturn {
                // Any error from the sync call or the local updates is logged and replaced by a
                // value. The chain continues, so the lists still load when the lock sync fails.
                LogUtils.eTag("转单加锁接口测试", "${it.message}")
            }.flatMap {
                // Resolves to the no-argument overload, so the reload reads all local in-progress
                // bills without another lock sync.
                getInProgressRenovationListObservable()
            }
    }
}
