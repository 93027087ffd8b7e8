/*
 * Presenter behind the home screen and its menu and page editors, backed by HomeModel and several
 * local databases. It syncs the user's commonly used menus between the server and locally stored
 * menu beans, and fetches badge counts for work pools and task nodes. When there is no network,
 * some counts come from local stores instead. Each count source is an Observable of NodeCount;
 * nodeQuantity(typeList) merges all of them and pushes each result to the view as it arrives.
 * Plain fetches hand their data to whichever view interface the attached view implements.
 */
package com.taldarex.wuye.V2.main.presenter

import android.content.Context
import android.text.TextUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.base.BaseApplication
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.util.NetWorkUtils
import com.taldarex.login.bean.MenusBean
import com.taldarex.login.bean.ModulesBean
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.Base.LogoutUtil
import com.taldarex.wuye.Base.ResultObserver
import com.taldarex.wuye.MaintainWork.bean.EpMaDbHelper
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.V2.main.bean.ExpireRemind
import com.taldarex.wuye.V2.main.bean.FindReminderLogBean
import com.taldarex.wuye.V2.main.bean.NodeCount
import com.taldarex.wuye.V2.main.bean.UserPageBean
import com.taldarex.wuye.V2.main.bean.UserPageListBean
import com.taldarex.wuye.V2.main.model.HomeModel
import com.taldarex.wuye.V2.main.view.EditMenuView
import com.taldarex.wuye.V2.main.view.EditUserPageView
import com.taldarex.wuye.V2.main.view.ExpireRemindView
import com.taldarex.wuye.V2.main.view.FindReminderLogView
import com.taldarex.wuye.V2.main.view.HomeView
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper
import com.taldarex.wuye.V2.normalInspection.util.InspectionSettingUtil
import com.taldarex.wuye.V2.normalInspection.util.MaintainSettingUtil
import com.taldarex.wuye.V2.notify.bean.NotifyListBean
import com.taldarex.wuye.sas.quality.util.QualityDbHelper
import com.taldarex.wuye.widget.TwoButtonDialog
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Typed against BaseView, so each callback casts view to a specific interface (HomeView,
 * EditMenuView, ExpireRemindView and others); if the attached view does not implement it, the
 * result is dropped. That lets one presenter serve several screens.
 */
class HomePresenter : BasePresenter<HomeModel, BaseView>() {

    /**
     * Shared by both isOverdueBill overloads; planned end dates in any other format throw
     * ParseException and are treated as not overdue.
     */
    private val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    /**
     * Concatenates menu paths, work pool menus first and then my task menus, keeping duplicates;
     * the result is the type list that nodeQuantity(typeList) switches on.
     */
    fun putNodeTypeList(
        workPoolMenus: MutableList<MenusBean>,
        myTaskMenus: MutableList<MenusBean>
    ): MutableList<String> {
        val nodeTypeList = mutableListOf<String>()
        workPoolMenus.forEach {nodeTypeList.add(it.path) }
        myTaskMenus.forEach { nodeTypeList.add(it.path) }

        return nodeTypeList
    }

    /**
     * Writes count into every menu in either list whose path equals nodeType, then returns the sum
     * of counts over myTaskMenus only. For example, task counts 2 and 5 with the second updated to
     * "7" return 9. A non-numeric count throws NumberFormatException from toInt().
     */
    fun putMenuButtonNum(
        count: String,
        nodeType: String,
        workPoolMenus: MutableList<MenusBean>,
        myTaskMenus: MutableList<MenusBean>
    ): Int {
        var quantity = 0
        workPoolMenus.forEach {
            if (nodeType == it.path) {
                it.count = count.toInt()
            }
        }

        myTaskMenus.forEach {
            if (nodeType == it.path) {
                it.count = count.toInt()
            }
            // The sum runs after the possible update in the same pass, so the new value is
            // included; work pool counts never enter the total.
            quantity += it.count
        }

        return quantity
    }

    /**
     * Keeps every cached module except the five listed by exact name; the remaining modules are
     * the ones whose menus can be marked as commonly used.
     */
    fun getNodeModules(): MutableList<ModulesBean> {
        val modules = UserInfoUtil.getInstance().modules
        val nodeModules: MutableList<ModulesBean> = arrayListOf()
        modules.forEach {
            if (
                it.name != "工单池"
                && it.name != "我的任务"
                && it.name != "管委会APP"
                && it.name != "统计报表"
                && it.name != "功能块"
            ) {
                nodeModules.add(it)
            }
        }
        return nodeModules
    }

    /**
     * Reads the isUsed flags already stored on the node module menus, without any network call,
     * and returns the used ones sorted ascending by menusOrder. The list is empty when no node
     * modules exist.
     */
    fun getMyUsedMenusByLocal(): MutableList<MenusBean> {
        val myUsedMenus = mutableListOf<MenusBean>()
        val nodeModules = getNodeModules()
        if (nodeModules.isNotEmpty()) {
            nodeModules.forEach {
                val menus = it.menus
                menus.forEach { bean ->
                    if (bean.isUsed) {
                        myUsedMenus.add(bean)
                    }
                }
            }
        }

        myUsedMenus.sortBy { it.menusOrder }

        return myUsedMenus
    }

    /**
     * A local node menu is marked used exactly when some remote menu has the same path, and it
     * takes that remote menu's order; every local menu is then persisted by id. If either side is
     * empty, nothing is changed and an empty list is returned. Two remote menus sharing a path add
     * the same local menu twice.
     */
    private fun saveMyUsedMenusToLocal(remoteModules: List<ModulesBean>?): MutableList<MenusBean> {
        val myUsedMenus = mutableListOf<MenusBean>()
        val nodeModules = getNodeModules()
        if (nodeModules.isNotEmpty() && !remoteModules.isNullOrEmpty()) {
            val allLocalNodeMenus = mutableListOf<MenusBean>()
            nodeModules.forEach {
                allLocalNodeMenus.addAll(it.menus)
            }

            val allRemoteNodeMenus = mutableListOf<MenusBean>()
            remoteModules.forEach {
                allRemoteNodeMenus.addAll(it.menus)
            }

            allLocalNodeMenus.forEach {
                // Reset first so a menu the server no longer lists ends up unused instead of
                // keeping an earlier true.
                it.isUsed = false
                allRemoteNodeMenus.forEach { menusBean ->
                    if (it.path == menusBean.path) {
                        it.isUsed = true
                        it.menusOrder = menusBean.menusOrder
                        myUsedMenus.add(it)
                    }
                }
                // Unused menus are flagged with setToDefault("isUsed") before update(it.id), so
                // the stored flag is reset as well as the other fields.
                if (!it.isUsed) {
                    it.setToDefault("isUsed")
                }
                it.update(it.id)
            }
        }

        myUsedMenus.sortBy { it.menusOrder }

        return myUsedMenus
    }

    /**
     * Runs saveMyUsedMenusToLocal inside map, so the database writes happen on the io thread
     * before the list reaches the main thread. throwsError raises for a failed response, which
     * routes it to the observer's error path and skips the save.
     */
    fun getCommonlyUsedModules() {
        model.getCommonlyUsedModules("APP")
            .map {
                throwsError(it)
                saveMyUsedMenusToLocal(it.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<MutableList<MenusBean>>(this, false) {
                override fun _onNext(data: MutableList<MenusBean>) {
                    (view as? HomeView)?.getCommonlyUsedModules(data)
                }
            })
    }

    /**
     * Builds the request body on the io thread, posts it, and persists allList's flags only after
     * throwsError lets the response through. A rejected save therefore leaves local flags
     * untouched. The EditMenuView is told only on success.
     */
    fun saveCommonlyUsedModules(
        usedList: MutableList<MenusBean>,
        allList: MutableList<MenusBean>
    ) {
        Observable.create<JsonArray> {
            it.onNext(assembleMenusJsonArray(usedList))
            it.onComplete()
        }
            .flatMap {
                model.saveCommonlyUsedModules(it.toString())
            }
            .doOnNext {
                throwsError(it)
                saveUsedMenusToLocal(allList)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String>(this) {
                override fun _onNext(data: String) {
                    (view as? EditMenuView)?.saveCommonlyUsedModules(data)
                }
            })
    }

    /**
     * Renumbers usedList from 1 in list order, so [a, b, c] get orders 1, 2, 3. It then walks
     * every cached module, not just node modules, and emits one JSON object per module with at
     * least one isUsed menu, with those menus nested under "menus". Modules with no used menu are
     * omitted.
     */
    private fun assembleMenusJsonArray(usedList: MutableList<MenusBean>): JsonArray {
        usedList.forEachIndexed { index, menusBean ->
            menusBean.menusOrder = index + 1
        }

        val allRemoteModules = UserInfoUtil.getInstance().modules
        val mArray = JsonArray()
        allRemoteModules.forEach { module ->
            val childMenusJsonArray = JsonArray()
            val commonlyUsedChildList =
                module.menus?.filter { it.isUsed }?.toMutableList()
            if (!commonlyUsedChildList.isNullOrEmpty()) {
                val moduleJson = JsonObject()
                moduleJson.addProperty("id", module.modulesId)
                moduleJson.addProperty("client", module.client)
                moduleJson.addProperty("tenantId", module.tenantId)
                moduleJson.addProperty("icon", module.icon)
                moduleJson.addProperty("name", module.name)
                moduleJson.addProperty("order", module.modulesOrder)
                moduleJson.addProperty("external", module.external)
                moduleJson.addProperty("extUrl", module.extUrl)
                moduleJson.addProperty("system", module.system)
                mArray.add(moduleJson)
                commonlyUsedChildList.forEach {
                    val child = JsonObject()
                    child.addProperty("id", it.menusId)
                    child.addProperty("icon", it.icon)
                    child.addProperty("name", it.name)
                    child.addProperty("order", it.menusOrder)
                    child.addProperty("leaf", it.isLeaf)
                    child.addProperty("path", it.path)
                    childMenusJsonArray.add(child)
                }

                // moduleJson was already added to mArray, but the array holds the same object, so
                // attaching the child array here still shows up in the result.
                moduleJson.add("menus", childMenusJsonArray)
            }
        }

        return mArray
    }

    /**
     * Persists the current isUsed state of every bean in allList by its id, resetting the column
     * for unused ones first.
     */
    private fun saveUsedMenusToLocal(allList: MutableList<MenusBean>) {
        allList.forEach {
            if (!it.isUsed) {
                it.setToDefault("isUsed")
            }
            it.update(it.id)
        }
    }

    /**
     * Each count source maps its response to a NodeCount keyed by a fixed node type that matches a
     * case in nodeQuantity(typeList). A null body becomes "0", and the result is observed on the
     * main thread.
     */
    private fun customerWorkOrderPool(): Observable<NodeCount> {
        return model.customerWorkOrderPool()
            .map {
                throwsError(it)
                NodeCount("kf", it.data ?: "0")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same pattern as the customer pool, keyed "xj".
     */
    private fun inspectionWorkOrderPool(): Observable<NodeCount> {
        return model.inspectionWorkOrderPool()
            .map {
                throwsError(it)
                NodeCount("xj", it.data ?: "0")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same pattern, keyed "wb".
     */
    private fun maintenanceWorkOrderPool(): Observable<NodeCount> {
        return model.maintenanceWorkOrderPool()
            .map {
                throwsError(it)
                NodeCount("wb", it.data ?: "0")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same pattern, keyed "task_001".
     */
    private fun customerWorkOrder(): Observable<NodeCount> {
        return model.customerWorkOrder()
            .map {
                throwsError(it)
                NodeCount("task_001", it.data ?: "0")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Online it asks the server. Offline it counts local inspection records: a record counts when
     * InspectionSettingUtil.isShowOverdueBill is true for its status, otherwise only when it is
     * not past its planned end time. For example, three records, one shown-overdue status and two
     * others with one already past its end, give 2.
     */
    private fun inspectionTask(): Observable<NodeCount> {
        val context = BaseApplication.application.applicationContext
        return if (NetWorkUtils.isNetConnected(context)) {
            model.inspectionTask()
                .map {
                    throwsError(it)
                    NodeCount("task_002", it.data ?: "0")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            val allLocalData = NormalInspectionDbHelper.getInstance().allLocalData
            var quantity = 0
            if (!allLocalData.isNullOrEmpty()) {
                allLocalData.forEach {
                    val status = it.billstatus
                    val isShowOverdueBill = InspectionSettingUtil.isShowOverdueBill(status)
                    if (isShowOverdueBill) {
                        quantity++
                    } else {
                        val currentDate = Date()
                        if (!isOverdueBill(currentDate, it)) {
                            quantity++
                        }
                    }
                }
            }

            Observable.just(NodeCount("task_002", quantity.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * The offline count is per equipment item, not per order. Each item counts when
     * MaintainSettingUtil.isShowOverdueBill accepts its billState, otherwise only when the parent
     * order's planEndDate has not passed. A null beanId throws NullPointerException at the !!
     * operator.
     */
    private fun equipmentMaintenance(): Observable<NodeCount> {
        val context = BaseApplication.application.applicationContext
        return if (NetWorkUtils.isNetConnected(context)) {
            model.equipmentMaintenance()
                .map {
                    throwsError(it)
                    NodeCount("task_003", it.data ?: "0")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            val allMaintainOrders = EpMaDbHelper.getInstance().allMaintainOrders()
            var quantity = 0
            if (!allMaintainOrders.isNullOrEmpty()) {
                allMaintainOrders.forEach {
                    val equipList =
                        EpMaDbHelper.getInstance().equipListByMaintainOrderId(it.beanId!!)

                    if (!equipList.isNullOrEmpty()) {
                        equipList.forEach { equip ->
                            val billState = equip.billState
                            if (MaintainSettingUtil.isShowOverdueBill(billState)) {
                                quantity++
                            } else {
                                val currentDate = Date()
                                if (!isOverdueBill(currentDate, it)) {
                                    quantity++
                                }
                            }
                        }
                    }
                }
            }

            Observable.just(NodeCount("task_003", quantity.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Offline, the count is simply the number of stored project records, or 0 when the query gives
     * null or empty.
     */
    private fun qualityInspection(): Observable<NodeCount> {
        val context = BaseApplication.application.applicationContext
        return if (NetWorkUtils.isNetConnected(context)) {
            model.qualityInspection()
                .map {
                    throwsError(it)
                    NodeCount("task_004", it.data ?: "0")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            val records = QualityDbHelper.getInstance().queryAllProjectDatas()
            val quantity = if (!records.isNullOrEmpty()) {
                records.size
            } else {
                0
            }

            Observable.just(NodeCount("task_004", quantity.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Server-only count keyed "task_005", with no offline fallback.
     */
    private fun processApproval(): Observable<NodeCount> {
        return model.processApproval()
            .map {
                throwsError(it)
                NodeCount("task_005", it.data ?: "0")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Requests page 1 of size 10 only to read the total field, so the badge shows the server's
     * total rather than the number of items returned.
     */
    private fun gxTask(): Observable<NodeCount> {
        val array = JsonObject()
        array.addProperty("page", 1)
        array.addProperty("size", 10)
        return model.gxTask(array)
            .map {
                throwsError(it)
                NodeCount("task_007", "${it.data.total}")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Reads only businessAudit from the response; the caller passes the JSON array
     * ["businessAudit"] as the request.
     */
    private fun nodeQuantity(json: String): Observable<NodeCount> {
        return model.nodeQuantity(json)
            .map {
                throwsError(it)
                NodeCount("task_006", it.data?.businessAudit?.toString() ?: "0")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Separate from the merged counts: the appCode itself is used as the node type reported to
     * HomeView.
     */
    fun getBacklogCount(appCode: String) {
        val map = mutableMapOf<String, String>()
        map["appCode"] = appCode
        model.getBacklogCount(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<Int>(this, false) {
                override fun _onNext(data: Int) {
                    val nodeCount = NodeCount(appCode, data.toString())
                    (view as? HomeView)?.nodeCounts(nodeCount.count, nodeCount.nodeType)
                }
            })
    }

    /**
     * Builds one observable per recognized type; unknown types are skipped, and repeated types
     * cause repeated requests. If nothing matches, the empty merge completes at once, so loading
     * starts and stops immediately and nodeQuantityEnd still fires.
     */
    fun nodeQuantity(typeList: List<String>) {
        val nodeObservables = mutableListOf<Observable<NodeCount>>()
        typeList.forEach {
            when (it) {
                "kf" -> {
                    nodeObservables.add(customerWorkOrderPool())
                }

                "xj" -> {
                    nodeObservables.add(inspectionWorkOrderPool())
                }

                "wb" -> {
                    nodeObservables.add(maintenanceWorkOrderPool())
                }

                "task_001" -> {
                    nodeObservables.add(customerWorkOrder())
                }

                "task_002" -> {
                    nodeObservables.add(inspectionTask())
                }

                "task_003" -> {
                    nodeObservables.add(equipmentMaintenance())
                }

                "task_004" -> {
                    nodeObservables.add(qualityInspection())
                }

                "task_005" -> {
                    nodeObservables.add(processApproval())
                }

                "task_006" -> {
                    val array = JsonArray()
                    array.add("businessAudit")
                    nodeObservables.add(nodeQuantity(array.toString()))
                }

                "task_007" -> {
                    nodeObservables.add(gxTask())
                }
            }
        }

        // mergeDelayError subscribes to all sources together and forwards counts as each arrives.
        // It holds back any error until every source has finished, so one failing request does not
        // cancel the others.
        Observable.mergeDelayError(nodeObservables)
            .subscribe(object : Observer<NodeCount> {
                override fun onSubscribe(d: Disposable) {
                    view?.startLoading()
                }

                override fun onNext(t: NodeCount) {
                    (view as? HomeView)?.nodeCounts(t.count, t.nodeType)
                }

                // Both terminal paths stop loading and signal nodeQuantityEnd, so the view is
                // released whether or not any source failed.
                override fun onError(e: Throwable) {
                    view?.stopLoading()
                    (view as? HomeView)?.nodeQuantityEnd()

                    // When several sources fail, the errors arrive as a CompositeException and
                    // only the last wrapped one is examined; code 4011 on it triggers a fresh
                    // login.
                    var error = e
                    if (error is CompositeException) {
                        val list = error.exceptions
                        if (list.isNotEmpty()) {
                            error = list.last()
                        }
                    }

                    if (error is ErrorResponse && error.code == 4011) {
                        LogoutUtil.newInstance().againLogin()
                    }
                }

                override fun onComplete() {
                    view?.stopLoading()
                    (view as? HomeView)?.nodeQuantityEnd()
                }
            })
    }

    /**
     * 合同到期首页提醒
     */
    fun sendMessage() {
        // showMessage is overridden empty so failures of this reminder call show nothing to the
        // user.
        model.sendMessage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<ExpireRemind>(this, false) {
                override fun _onNext(data: ExpireRemind) {
                    (view as? ExpireRemindView)?.sendMessage(data)
                }

                override fun showMessage(msg: String) {

                }
            })
    }

    /**
     * 合同到期首页提醒
     * @param context
     * @param expireRemind 数据对象
     */
    fun showExpireRemindMessage(context: Context, expireRemind: ExpireRemind?) {
        // A null object or a needReminder that is null or false shows nothing. Past this check the
        // compiler treats expireRemind as non-null. Both dialog buttons just close without further
        // action.
        if (expireRemind?.needReminder != true) {
            return
        }
        val content = expireRemind.content
        TwoButtonDialog(context, content, object : TwoButtonDialog.DialogClickListener {
            override fun sureBtnClick() {}
            override fun negativeClick() {}
        }).showDialog()
    }

    fun getMessCountByUserId() {
        // Passes the returned count straight to HomeView.
        model.getMessCountByUserId()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<Int>(this, false) {
                override fun _onNext(data: Int) {
                    (view as? HomeView)?.setMessCountByUserId(data)
                }
            })
    }

    /**
     * True only when planEndDate is non-empty, parses with sf, and the current time is strictly
     * after it. An empty or unparseable date returns false, so the offline counts treat such
     * records as still due.
     */
    private fun isOverdueBill(currentDate: Date, detail: MaintainTaskBean): Boolean {
        val planEndDate = detail.planEndDate
        try {
            if (planEndDate.isNotEmpty()) {
                return currentDate.after(sf.parse(planEndDate))
            }
        } catch (e: ParseException) {
        }

        return false
    }

    /**
     * Same rule for inspection records; TextUtils.isEmpty also treats a null planendtime as empty.
     */
    private fun isOverdueBill(currentDate: Date, detail: NormalInspectionDetail): Boolean {
        val planendtime = detail.planendtime
        try {
            if (!TextUtils.isEmpty(planendtime)) {
                return currentDate.after(sf.parse(planendtime))
            }
        } catch (e: ParseException) {
        }

        return false
    }

    fun findReminderLog() {
        // The log list goes to FindReminderLogView; errors are not shown because showMessage is
        // empty.
        model.findReminderLog()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<MutableList<FindReminderLogBean>>(this, false) {
                override fun _onNext(data: MutableList<FindReminderLogBean>) {
                    (view as? FindReminderLogView)?.showUpdateTip(data)
                }

                override fun showMessage(msg: String) {}
            })
    }

    /**
     * 获取通知信息列表
     */
    fun getNotifyList() {
        // The list is handed to HomeView unchanged.
        model.getNotifyList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<MutableList<NotifyListBean>>(this, false) {
                override fun _onNext(data: MutableList<NotifyListBean>) {
                    (view as? HomeView)?.setNotifyListView(data)
                }
            })
    }

    /**
     * 获取用户添加的页面列表信息
     */
    fun getUserPageList() {
        // The pages the user has added go to HomeView.
        model.getUserPageList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<MutableList<UserPageBean>>(this, false) {
                override fun _onNext(data: MutableList<UserPageBean>) {
                    (view as? HomeView)?.setUserPageList(data)
                }
            })
    }

    /**
     * 获取所有可操作的页面列表信息
     */
    fun getAllUserPageList() {
        // Every selectable page goes to EditUserPageView for editing.
        model.getAllUserPageList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<MutableList<UserPageListBean>>(this, false) {
                override fun _onNext(data: MutableList<UserPageListBean>) {
                    (view as? EditUserPageView)?.setAllUserPageList(data)
                }
            })
    }

    /**
     * 保存用户页面
     */
    fun saveUserPageList(json: String) {
        // The JSON is sent as given. On success EditUserPageView is told only that the save
        // finished; the returned string is not used.
        model.saveUserPageList(json)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String>(this, false) {
                override fun _onNext(data: String) {
                    (view as? EditUserPageView)?.saveUserPage()
                }
            })
    }
}
