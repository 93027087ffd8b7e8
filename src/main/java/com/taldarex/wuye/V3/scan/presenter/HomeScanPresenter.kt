/*
 * Routes a scanned QR code to the screen or lookup it belongs to, limited to the modules the
 * signed-in user holds. scanCode is the entry point: it handles login codes, then builds a list of
 * candidate path keys from the network state and either the code's two-digit prefix (when
 * CodeHandlerUtil reports a transformed code) or a fixed list. filterNodeList keeps only the paths
 * found in the user's menus. A single survivor is dispatched by the public codeMatch; several go
 * to a chooser activity, and the list screens later call back into the *CodeMath methods. Network
 * and local lookups run on the RxJava io scheduler and report on the main thread to the attached
 * view, but only when that view implements the matching interface.
 */
package com.taldarex.wuye.V3.scan.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.codehandler.CodeHandlerUtil
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.NetWorkUtils
import com.taldarex.login.bean.MenusBean
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.node.equipment.activity.EquipmentDetailActivity
import com.taldarex.wuye.MaintainWork.model.MaintainEquipmentModel
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel
import com.taldarex.wuye.V2.works.work_order.activity.QueryHouseOwnerActivity
import com.taldarex.wuye.V2.works.work_order.activity.ScanEquiRecordOrderActivity
import com.taldarex.wuye.V2.works.work_order.activity.ScanHouseRecordOrderActivity
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.V2.works.work_order.bean.RecordOrderInfo
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean
import com.taldarex.wuye.V3.fixedAssets.activity.FixedAssetsLedgerDetailActivity
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsLedger
import com.taldarex.wuye.V3.qrcodeLogin.activity.QRCodeLoginConfirmActivity
import com.taldarex.wuye.V3.scan.activity.ScanEquiListActivity
import com.taldarex.wuye.V3.scan.activity.ScanFixedAssetsActivity
import com.taldarex.wuye.V3.scan.activity.ScanHouseListActivity
import com.taldarex.wuye.V3.scan.activity.ScanNodeListActivity
import com.taldarex.wuye.V3.scan.bean.ScanBillNumber
import com.taldarex.wuye.V3.scan.bean.ScanEquiList
import com.taldarex.wuye.V3.scan.bean.ScanHouseList
import com.taldarex.wuye.V3.scan.model.HomeScanModel
import com.taldarex.wuye.V3.scan.scancode.ScanCodeHelper
import com.taldarex.wuye.V3.scan.scancode.bean.MaintainTuple
import com.taldarex.wuye.V3.scan.scancode.bean.NormalInspectionTuple
import com.taldarex.wuye.V3.scan.view.EnergyMeterScanCodeView
import com.taldarex.wuye.V3.scan.view.JumpToTasksPageView
import com.taldarex.wuye.V3.scan.view.MaintainScanCodeView
import com.taldarex.wuye.V3.scan.view.NormalInspectionScanCodeView
import com.taldarex.wuye.V3.scan.view.RenovationInspectionScanCodeView
import com.taldarex.wuye.V3.scan.view.ScanEquiListView
import com.taldarex.wuye.V3.scan.view.ScanFixedAssetsView
import com.taldarex.wuye.V3.scan.view.ScanHouseListView
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeScanPresenter : BasePresenter<HomeScanModel, BaseView>() {
    /**
     * Both models are created lazily on first use, so a scan that never reaches a maintenance or
     * inspection path never constructs them.
     */
    private val maintainModel: MaintainEquipmentModel by lazy { MaintainEquipmentModel() }
    private val normalInspectionModel: NormalInspectionModel by lazy { NormalInspectionModel() }

    /**
     * 解析二维码是否是地址转码
     */
    private fun isCodeTransform(code: String): Boolean {
        // Delegates unchanged; scanCode uses the answer to choose between the prefix table in the
        // two-argument codeMatch and a fixed candidate list.
        return CodeHandlerUtil.isCodeTransform(code)
    }

    /**
     * 判断code是不是转码过的，解码后返回code原值
     */
    private fun getSourceCode(code: String): String {
        // Applied before codes go into intent extras and list queries. The task-scan chains
        // instead send the raw code as idOrCode and decode it only for the sync call and the view
        // callback.
        return CodeHandlerUtil.getSourceCode(code)
    }

    /**
     * Entry point for a scanned string. Blank input does nothing. A code containing LOGIN_QR
     * anywhere goes straight to login confirmation, with the whole string as loginId and no module
     * filtering. For every other code, the order of the candidate list becomes the order shown in
     * the chooser when more than one path survives filtering.
     */
    fun scanCode(code: String, context: Context) {
        if (code.isBlank()) {
            return
        }
        if (code.contains("LOGIN_QR")) {
            val intent = Intent(context, QRCodeLoginConfirmActivity::class.java)
            intent.putExtra("loginId", code)
            context.startActivity(intent)
            return
        }
        // Example: a transformed code starting with 05: online yields only app_0008. An
        // untransformed code offline offers four paths, and filterNodeList keeps those the user
        // holds.
        if (isCodeTransform(code)) {
            codeMatch(code, context)
        } else {
            if (NetWorkUtils.isNetConnected(context)) {
                codeMatch(code, mutableListOf("task_003", "app_0008", "app_0009", "app_0037", "app_0082", "app_0083", "app_0084", "app_0001"), context)
            } else {
                // Offline, the fixed list drops app_0083, app_0084, app_0037 and app_0001, and it
                // puts app_0082 ahead of app_0008 and app_0009.
                codeMatch(code, mutableListOf("task_003", "app_0082", "app_0008", "app_0009"), context)
            }
        }
    }

    /**
     * Maps the prefix of a transformed code to candidate paths. An unknown prefix yields an empty
     * list, which the three-argument overload ends silently. Offline, prefixes 01 and 03 lose the
     * paths that open list activities (app_0083, app_0084, app_0001), and 03 lists app_0082 before
     * task_003, so the chooser order differs from online.
     */
    private fun codeMatch(code: String, context: Context) {
        if (NetWorkUtils.isNetConnected(context)) {
            codeMatch(code, when {
                code.startsWith("01:") -> mutableListOf("app_0082", "app_0083", "app_0084")
                code.startsWith("02:") -> mutableListOf("app_0082", "task_003")
                code.startsWith("03:") -> mutableListOf("task_003", "app_0001", "app_0082", "app_0083")
                code.startsWith("04:") -> mutableListOf("app_0037")
                code.startsWith("05:") -> mutableListOf("app_0008")
                code.startsWith("06:") -> mutableListOf("app_0009")
                else -> arrayListOf()
            }, context)
        } else {
            codeMatch(code, when {
                code.startsWith("01:") -> mutableListOf("app_0082")
                code.startsWith("02:") -> mutableListOf("app_0082", "task_003")
                code.startsWith("03:") -> mutableListOf("app_0082", "task_003")
                code.startsWith("04:") -> mutableListOf("app_0037")
                code.startsWith("05:") -> mutableListOf("app_0008")
                code.startsWith("06:") -> mutableListOf("app_0009")
                else -> arrayListOf()
            }, context)
        }
    }

    /**
     * Filters the candidates against the user's menus and returns without effect when nothing
     * survives. Exactly one survivor is dispatched directly by its path. Two or more open
     * ScanNodeListActivity with the raw code and the MenusBean list so the user can pick one.
     * Example: candidates [app_0082, task_003] for a user who only holds task_003 go straight to
     * maintainByCode.
     */
    private fun codeMatch(code: String, sourceList: List<String>, context: Context) {
        if (sourceList.isEmpty()) {
            return
        }
        val list = filterNodeList(sourceList)
        if (list.isEmpty()) {
            return
        }
        if (list.size == 1) {
            codeMatch(code, list[0].path, context)
        } else {
            val intent = Intent(context, ScanNodeListActivity::class.java)
            intent.putExtra("code", code)
            intent.putExtra("menus", list)
            context.startActivity(intent)
        }
    }

    /**
     * Dispatches a single path key. It is public so the chooser screen can call it after a pick.
     * Unknown keys fall through the when and do nothing. task_003 and app_0082 receive the raw
     * code together with the fixed scan-way label 二维码. All other branches get the decoded
     * sourceCode.
     */
    fun codeMatch(code: String, path: String, context: Context) {
        val sourceCode = getSourceCode(code)
        when (path) {
            "task_003" -> maintainByCode(code, "二维码", context)
            "app_0001" -> {
                val intent = Intent(context, ScanEquiListActivity::class.java)
                intent.putExtra("code", sourceCode)
                intent.putExtra("path", path)
                context.startActivity(intent)
            }
            "app_0008" -> renovationInspectionScanCode(sourceCode)
            "app_0009" -> energyMeterScanCode(sourceCode)
            "app_0037" -> {
                val intent = Intent(context, ScanFixedAssetsActivity::class.java)
                intent.putExtra("code", sourceCode)
                intent.putExtra("path", path)
                context.startActivity(intent)
            }
            "app_0082" -> normalInspectionByCode(code, "二维码", context)
            "app_0083" -> {
                // The raw code's 03: prefix selects the equipment list. Any other code, including
                // untransformed ones, opens the house list for the same path.
                if (code.startsWith("03:")) {
                    val intent = Intent(context, ScanEquiListActivity::class.java)
                    intent.putExtra("code", sourceCode)
                    intent.putExtra("path", path)
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, ScanHouseListActivity::class.java)
                    intent.putExtra("code", sourceCode)
                    intent.putExtra("path", path)
                    context.startActivity(intent)
                }
            }
            "app_0084" -> {
                val intent = Intent(context, ScanHouseListActivity::class.java)
                intent.putExtra("code", sourceCode)
                intent.putExtra("path", path)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Called after an equipment item is picked from a list screen, using the path carried over
     * from codeMatch. app_0001 opens the equipment detail by id. app_0083 opens a record order
     * prefilled with the signed-in user's name and phone, and with the user id as customerId. Any
     * other path is ignored.
     */
    fun equiCodeMath(path: String, equi: ScanEquiList, context: Context) {
        if (path == "app_0001") {
            val intent = Intent(context, EquipmentDetailActivity::class.java)
            intent.putExtra("id", equi.id)
            context.startActivity(intent)
        } else if (path == "app_0083") {
            val intent = Intent(context, ScanEquiRecordOrderActivity::class.java)
            val info = RecordOrderInfo()
            info.name = UserInfoUtil.getInstance().name
            info.phone = UserInfoUtil.getInstance().phone
            info.customerId = UserInfoUtil.getInstance().userId
            intent.putExtra("RecordOrderInfo", info)
            intent.putExtra("equipment", equi)
            context.startActivity(intent)
        }
    }

    /**
     * House counterpart of equiCodeMath. app_0083 builds a record order that carries the user's
     * identity plus the house's project, build, unit and floor ids and names, and the house id and
     * name. app_0084 opens the owner query with a house-tree map. Other paths do nothing.
     */
    fun houseCodeMath(path: String, scanHouseList: ScanHouseList, context: Context) {
        if (path == "app_0083") {
            val intent = Intent(context, ScanHouseRecordOrderActivity::class.java)
            val info = RecordOrderInfo()
            info.name = UserInfoUtil.getInstance().name
            info.phone = UserInfoUtil.getInstance().phone
            info.customerId = UserInfoUtil.getInstance().userId
            info.projectId = scanHouseList.projectId
            info.projectName = scanHouseList.projectName
            info.buildId = scanHouseList.buildId
            info.buildName = scanHouseList.buildName
            info.unitId = scanHouseList.unitId
            info.unitName = scanHouseList.unitName
            info.floorId = scanHouseList.floorId
            info.floorName = scanHouseList.floorName
            info.houseId = scanHouseList.id
            info.house = scanHouseList.name
            intent.putExtra("RecordOrderInfo", info)
            context.startActivity(intent)
        } else if (path == "app_0084") {
            val intent = Intent(context, QueryHouseOwnerActivity::class.java)
            // One HouseTreeBean per level, keyed project, build, unit, floor and house. Build,
            // unit and floor fall back to an empty string when the house has null values. Project
            // and house fields are copied without a fallback.
            val map = hashMapOf<String, HouseTreeBean>()
            val projectBean = HouseTreeBean()
            projectBean.id = scanHouseList.projectId
            projectBean.name = scanHouseList.projectName
            map["project"] = projectBean
            val buildBean = HouseTreeBean()
            buildBean.id = scanHouseList.buildId ?: ""
            buildBean.name = scanHouseList.buildName ?: ""
            map["build"] = buildBean
            val unitBean = HouseTreeBean()
            unitBean.id = scanHouseList.unitId ?: ""
            unitBean.name = scanHouseList.unitName ?: ""
            map["unit"] = unitBean
            val floorBean = HouseTreeBean()
            floorBean.id = scanHouseList.floorId ?: ""
            floorBean.name = scanHouseList.floorName ?: ""
            map["floor"] = floorBean
            val houseBean = HouseTreeBean()
            houseBean.id = scanHouseList.id
            houseBean.name = scanHouseList.name
            map["house"] = houseBean
            intent.putExtra("cacheData", map)
            intent.putExtra("type", 1)
            context.startActivity(intent)
        }
    }

    /**
     * Only app_0037 opens the ledger detail by id; any other path is ignored.
     */
    fun fixedAssetsCodeMath(path: String, fixedAssetsLedger: FixedAssetsLedger, context: Context) {
        if (path == "app_0037") {
            val intent = Intent(context, FixedAssetsLedgerDetailActivity::class.java)
            intent.putExtra("id", fixedAssetsLedger.id)
            context.startActivity(intent)
        }
    }

    /**
     * 获取相机中过滤的模块列表
     */
    fun filterCameraNodeList(): List<MenusBean> {
        // The camera shortcut offers app_0083 and task_004, in that order, but only those the user
        // holds.
        val list = filterNodeList(mutableListOf("app_0083", "task_004"))
        list.forEach { bean ->
            if (bean.path == "task_004") {
                // Overwrites the display name on the returned task_004 bean with a fixed label;
                // other entries keep their menu names.
                bean.name = "品质核查标准"
            }
        }
        return list
    }

    /**
     * Returns the user's menus whose path equals an entry of sourceList, or whose name does when
     * comparatorPath is false. When modules is null or empty the result is an empty list, which
     * callers treat as nothing to offer. Paths the user lacks are simply absent from the result.
     */
    private fun filterNodeList(sourceList: List<String>, comparatorPath: Boolean = true): ArrayList<MenusBean> {
        val list = ArrayList<MenusBean>()
        val modules = UserInfoUtil.getInstance().modules
        if (modules.isNullOrEmpty()) {
            return list
        }
        // Keyed by the sourceList entry, so each key yields at most one menu. When several modules
        // match, the later match replaces the earlier one. A LinkedHashMap keeps first-insertion
        // order even on reassignment, so the result follows sourceList order.
        val map = linkedMapOf<String, MenusBean>()
        sourceList.forEach { s ->
            modules.forEach { bean ->
                bean.menus.forEach { menu ->
                    if (comparatorPath) {
                        if (s == menu.path) {
                            map[s] = menu
                        }
                    } else {
                        if (s == menu.name) {
                            map[s] = menu
                        }
                    }
                }
            }
        }
        list.addAll(map.values)
        return list
    }

    /**
     * Queries houses matching the decoded code within the user's tenant. The list reaches the view
     * only if it implements ScanHouseListView; otherwise the result is dropped.
     */
    fun houseListVoList(code: String) {
        val map = linkedMapOf<String, String>()
        map["houseIdOrCode"] = getSourceCode(code)
        map["tenantId"] = UserInfoUtil.getInstance().tenantId
        model.houseListVoList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<ScanHouseList>>(this) {
                    override fun _onNext(data: List<ScanHouseList>) {
                        val v = view
                        if (v is ScanHouseListView) {
                            v.scanHouseList(data)
                        }
                    }
                })
    }

    /**
     * Same pattern for equipment: decoded code plus tenantId, with results delivered only to a
     * ScanEquiListView.
     */
    fun equiVoList(code: String) {
        val map = linkedMapOf<String, String>()
        map["equiIdOrCode"] = getSourceCode(code)
        map["tenantId"] = UserInfoUtil.getInstance().tenantId
        model.equiVoList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<ScanEquiList>>(this) {
                    override fun _onNext(data: List<ScanEquiList>) {
                        val v = view
                        if (v is ScanEquiListView) {
                            v.equiVoList(data)
                        }
                    }
                })
    }

    /**
     * Same pattern for fixed assets, with results delivered only to a ScanFixedAssetsView.
     */
    fun fixedAssetVoList(code: String) {
        val map = linkedMapOf<String, String>()
        map["fixedAssetIdOrCode"] = getSourceCode(code)
        map["tenantId"] = UserInfoUtil.getInstance().tenantId
        model.fixedAssetVoList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<FixedAssetsLedger>>(this) {
                    override fun _onNext(data: List<FixedAssetsLedger>) {
                        val v = view
                        if (v is ScanFixedAssetsView) {
                            v.fixedAssetVoList(data)
                        }
                    }
                })
    }

    private fun normalInspectionScanCode(code: String, realWay: String) {
        // Observable.create emits the local ScanCodeHelper result once and then completes. The
        // lookup runs on the io scheduler, and anything it throws is routed by RxJava to the
        // observer's error path.
        Observable.create<List<NormalInspectionTuple>> {
            it.onNext(ScanCodeHelper.normalInspectionScanCode(code))
            it.onComplete()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<NormalInspectionTuple>>(this) {
                    override fun _onNext(data: List<NormalInspectionTuple>) {
                        val v = view
                        // The view receives the same code this method was given, together with the
                        // caller's scan-way label.
                        if (v is NormalInspectionScanCodeView) {
                            v.normalInspectionScanCode(code, data, realWay)
                        }
                    }
                })
    }

    /**
     * Local lookup for app_0008, fed the decoded code by codeMatch. Its list goes only to a
     * RenovationInspectionScanCodeView.
     */
    private fun renovationInspectionScanCode(code: String) {
        Observable.create<List<RenovationInspectionBean>> {
            it.onNext(ScanCodeHelper.renovationInspectionScanCode(code))
            it.onComplete()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<RenovationInspectionBean>>(this) {
                    override fun _onNext(data: List<RenovationInspectionBean>) {
                        val v = view
                        if (v is RenovationInspectionScanCodeView) {
                            v.renovationScanCode(code, data)
                        }
                    }
                })
    }

    /**
     * Local lookup for app_0009, built the same way. Its list goes only to an
     * EnergyMeterScanCodeView.
     */
    private fun energyMeterScanCode(code: String) {
        Observable.create<List<EnergyMeterBean>> {
            it.onNext(ScanCodeHelper.energyMeterScanCode(code))
            it.onComplete()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<EnergyMeterBean>>(this) {
                    override fun _onNext(data: List<EnergyMeterBean>) {
                        val v = view
                        if (v is EnergyMeterScanCodeView) {
                            v.energyMeterScanCode(code, data)
                        }
                    }
                })
    }

    /**
     * Local maintenance lookup with the same shape. The list is converted to a mutable copy
     * because the view callback takes one.
     */
    private fun maintainScanCode(code: String, realWay: String) {
        Observable.create<List<MaintainTuple>> {
            it.onNext(ScanCodeHelper.maintainScanCode(code))
            it.onComplete()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<MaintainTuple>>(this) {
                    override fun _onNext(data: List<MaintainTuple>) {
                        val v = view
                        if (v is MaintainScanCodeView) {
                            v.maintainScanCode(code, data.toMutableList(), realWay)
                        }
                    }
                })
    }

    /**
     * Online, this starts the server-backed inspection chain under path app_0082. Offline, it
     * sends the view straight to the task page with an empty ScanBillNumber and the last flag
     * false.
     */
    fun normalInspectionByCode(code: String, realWay: String, context: Context) {
        if (NetWorkUtils.isNetConnected(context)) {
            normalInspectionTaskScanCode(code, "app_0082", realWay)
        } else {
            val v = view
            if (v is JumpToTasksPageView) {
                v.jumpToTasksPage(code, "app_0082", realWay, ScanBillNumber(), false)
            }
        }
    }

    /**
     * Maintenance counterpart under path task_003. Online, it starts maintainTaskScanCode.
     * Offline, it jumps to the task page in the same way as normalInspectionByCode.
     */
    fun maintainByCode(code: String, realWay: String, context: Context) {
        if (NetWorkUtils.isNetConnected(context)) {
            maintainTaskScanCode(code, "task_003", realWay)
        } else {
            val v = view
            if (v is JumpToTasksPageView) {
                v.jumpToTasksPage(code, "task_003", realWay, ScanBillNumber(), false)
            }
        }
    }

    /**
     * Decides whether the scan must open the task list instead of going straight to one task. Only
     * completeNum 1 with orderNum 0 continues. A null response counts as 0 and 0 and therefore
     * jumps, because 0 is not 1. Example: completeNum 1 with orderNum 2 also jumps.
     */
    private fun isJumpToTasksPage(data: ScanBillNumber?): Boolean {
        val completeNum = data?.completeNum ?: 0
        val orderNum = data?.orderNum ?: 0
        return (completeNum != 1 || orderNum != 0) //完成数不为1或单据数不为0时跳转任务列表
    }

    /**
     * Online inspection chain in three stages: ask for counts, then fetch the bill, then sync. Any
     * stage may end in a jump-to-task-list result instead. The request map carries the raw code
     * and the scan way; the decoded code is kept for the sync call and the view.
     */
    @SuppressLint("CheckResult")
    private fun normalInspectionTaskScanCode(idOrCode: String, path: String, realWay: String) {
        val map = linkedMapOf<String, String>()
        map["idOrCode"] = idOrCode
        map["inspectionWay"] = realWay
        val sourceCode = getSourceCode(idOrCode)
        val observable = normalInspectionModel.optInspectionPointNum(map)
        observable.flatMap {
            // Each response envelope is passed to throwsError before its data is read.
            throwsError(it)
            val data = it.data
            if (isJumpToTasksPage(data)) { //true就要跳转任务列表
                Observable.just(ScanCodeResult<NormalInspectionTuple>(true, number = data))
            } else {
                normalInspectionModel.optInspectionPointComplete(map).flatMap { completeResult ->
                    throwsError(completeResult)
                    // Only the first bill is examined. If that list is empty, the index throws
                    // inside flatMap, and RxJava sends it to the observer's onError instead of
                    // _onNext.
                    val inspection = completeResult.data[0]
                    // A bill in the 未开始 state also sends the user to the task list, carrying the
                    // counts from the first call. Any other state proceeds to scanAndSyncData,
                    // whose list becomes points.
                    if (inspection.billstatus == "未开始") {
                        Observable.just(ScanCodeResult<NormalInspectionTuple>(true, number = data))
                    } else {
                        normalInspectionModel.scanAndSyncData(inspection, sourceCode).map { ScanCodeResult<NormalInspectionTuple>(points = it) }
                    }
                }
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<ScanCodeResult<NormalInspectionTuple>>(this) {
                    override fun _onNext(data: ScanCodeResult<NormalInspectionTuple>) {
                        // Jump results pass the raw idOrCode to the task page. The point list is
                        // shown under the decoded sourceCode.
                        if (data.isJumpToTasksPage) {
                            val v = view
                            if (v is JumpToTasksPageView) {
                                v.jumpToTasksPage(idOrCode, path, realWay, data.number, false)
                            }
                        } else {
                            val v = view
                            if (v is NormalInspectionScanCodeView) {
                                v.normalInspectionScanCode(sourceCode, data.points, realWay)
                            }
                        }
                    }
                })
    }

    /**
     * Chooses between the two maintenance chains. A code starting with 02 skips the equipment
     * check and goes straight to the pointLinkEqui chain; the test has no colon, so a 02: code
     * matches. For any other code, an equipment lookup by the decoded code decides which chain
     * runs.
     */
    @SuppressLint("CheckResult")
    private fun maintainTaskScanCode(idOrCode: String, path: String, realWay: String) {
        if (idOrCode.startsWith("02")) {
            scanInspectCodeClickMaintain(idOrCode, path, realWay)
            return
        }
        val map = linkedMapOf<String, String>()
        map["equiIdOrCode"] = getSourceCode(idOrCode)
        map["tenantId"] = UserInfoUtil.getInstance().tenantId
        model.equiVoList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<ScanEquiList>>(this) {
                    override fun _onNext(data: List<ScanEquiList>) {
                        // isNullOrEmpty treats a null list and zero results the same way, sending
                        // the scan to the point-linked chain. Any match uses
                        // realMaintainTaskScanCode.
                        if (data.isNullOrEmpty()) {
                            scanInspectCodeClickMaintain(idOrCode, path, realWay)
                        } else {
                            realMaintainTaskScanCode(idOrCode, path, realWay)
                        }
                    }
                })
    }

    /**
     * Has the same three-stage shape as the inspection chain, but uses the pointLinkEqui requests
     * with only idOrCode in the map. Unlike realMaintainTaskScanCode, it syncs with the decoded
     * code of the first linked equipment rather than the scanned code. It reports jumps with the
     * last flag true.
     */
    @SuppressLint("CheckResult")
    private fun scanInspectCodeClickMaintain(idOrCode: String, path: String, realWay: String) {
        val map = linkedMapOf<String, String>()
        map["idOrCode"] = idOrCode
        val sourceCode = getSourceCode(idOrCode)
        val observable = maintainModel.pointLinkEquiMaintainBillNum(map)
        observable.flatMap {
            throwsError(it)
            val data = it.data
            if (isJumpToTasksPage(data)) { //true就要跳转任务列表
                Observable.just(ScanCodeResult<MaintainTuple>(true, number = data))
            } else {
                maintainModel.pointLinkEquiMaintainBillComplete(map).flatMap { completeResult ->
                    throwsError(completeResult)
                    // throwsError is called with a localized message when the bill list is empty,
                    // ahead of the [0] access below. The equipment list is checked the same way.
                    if (completeResult.data.isNullOrEmpty()) {
                        throwsError(I18Utils.getString(null, R.string.client_app_id))
                    }
                    val bean = completeResult.data[0]
                    val equiVOList = bean.equiVOList
                    if (equiVOList.isNullOrEmpty()) {
                        throwsError(I18Utils.getString(null, R.string.client_app_id))
                    }
                    val equiSourceCode = getSourceCode(equiVOList!![0].equiCode)
                    // Only the first equipment's billState is checked. 未开始 ends in a jump that
                    // carries the counts from the first call.
                    if (equiVOList[0].billState == "未开始") {
                        Observable.just(ScanCodeResult<MaintainTuple>(true, number = data))
                    } else {
                        maintainModel.scanAndSyncData(bean, equiSourceCode).map { ScanCodeResult<MaintainTuple>(points = it) }
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<ScanCodeResult<MaintainTuple>>(this) {
                    override fun _onNext(data: ScanCodeResult<MaintainTuple>) {
                        if (data.isJumpToTasksPage) {
                            val v = view
                            if (v is JumpToTasksPageView) {
                                v.jumpToTasksPage(idOrCode, path, realWay, data.number, true)
                            }
                        } else {
                            val v = view
                            if (v is MaintainScanCodeView) {
                                // The view receives the decoded scanned code, even though the sync
                                // used the equipment's own code.
                                v.maintainScanCode(sourceCode, data.points.toMutableList(), realWay)
                            }
                        }
                    }
                })
    }

    /**
     * Direct equipment chain. It sends the optEquiMaintainBill requests with the raw code and scan
     * way, syncs using the decoded scanned code, and reports jumps with the last flag false.
     */
    @SuppressLint("CheckResult")
    private fun realMaintainTaskScanCode(idOrCode: String, path: String, realWay: String) {
        val map = linkedMapOf<String, String>()
        map["idOrCode"] = idOrCode
        map["inspectionWay"] = realWay
        val sourceCode = getSourceCode(idOrCode)
        val observable = maintainModel.optEquiMaintainBillNum(map)
        observable.flatMap {
            throwsError(it)
            val data = it.data
            if (isJumpToTasksPage(data)) { //true就要跳转任务列表
                Observable.just(ScanCodeResult<MaintainTuple>(true, number = data))
            } else {
                maintainModel.optEquiMaintainBillComplete(map).flatMap { completeResult ->
                    throwsError(completeResult)
                    if (completeResult.data.isNullOrEmpty()) {
                        throwsError(I18Utils.getString(null, R.string.client_app_id))
                    }
                    val bean = completeResult.data[0]
                    val equiVOList = bean.equiVOList
                    if (equiVOList.isNullOrEmpty()) {
                        throwsError(I18Utils.getString(null, R.string.client_app_id))
                    }
                    // The !! relies on the emptiness check above having left the chain. Only the
                    // first equipment's state decides between a jump and a sync.
                    if (equiVOList!![0].billState == "未开始") {
                        Observable.just(ScanCodeResult<MaintainTuple>(true, number = data))
                    } else {
                        maintainModel.scanAndSyncData(bean, sourceCode).map { ScanCodeResult<MaintainTuple>(points = it) }
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<ScanCodeResult<MaintainTuple>>(this) {
                    override fun _onNext(data: ScanCodeResult<MaintainTuple>) {
                        if (data.isJumpToTasksPage) {
                            val v = view
                            if (v is JumpToTasksPageView) {
                                v.jumpToTasksPage(idOrCode, path, realWay, data.number, false)
                            }
                        } else {
                            val v = view
                            if (v is MaintainScanCodeView) {
                                v.maintainScanCode(sourceCode, data.points.toMutableList(), realWay)
                            }
                        }
                    }
                })
    }

    /**
     * Carries one of two outcomes through an Rx chain: a jump with the ScanBillNumber that
     * triggered it, or the synced points list. The defaults let each branch set only its own
     * field. Jump results keep an empty points list, and sync results keep a fresh ScanBillNumber.
     */
    private data class ScanCodeResult<T>(var isJumpToTasksPage: Boolean = false, var points: List<T> = arrayListOf(), var number: ScanBillNumber = ScanBillNumber())
}
