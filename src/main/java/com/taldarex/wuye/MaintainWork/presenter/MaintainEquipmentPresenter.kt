/*
 * Runs the maintenance-equipment screens: it starts calls on MaintainEquipmentModel, on the local
 * EpMaDbHelper store or on a NormalInspectionModel, and sends each result to whichever view
 * interface the attached view implements. Most methods subscribe with a ResultObserver tied to
 * this presenter, and in _onNext they check the view's type with `is`. A view that lacks the
 * expected interface silently receives nothing. Some chains set subscribeOn(io)/observeOn(main)
 * here, while others use the model's Observable as returned. The scan flow starts with
 * startMaintainByItem, which picks the start or sync path from the first equipment's bill state;
 * the complete and order calls then hand a refreshed task list back to ScanMaintainTaskView.
 */
package com.taldarex.wuye.MaintainWork.presenter

import android.text.TextUtils
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.MaintainWork.bean.EpMaDbHelper
import com.taldarex.wuye.MaintainWork.bean.EquipmentListBean
import com.taldarex.wuye.MaintainWork.bean.MaintainAbnormal
import com.taldarex.wuye.MaintainWork.bean.MaintainBaseSettingBean
import com.taldarex.wuye.MaintainWork.bean.MaintainNum
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.MaintainWork.bean.PerformanceBean
import com.taldarex.wuye.MaintainWork.bean.TransferReinforceBean
import com.taldarex.wuye.MaintainWork.bean.TransferReinforceInfoBean
import com.taldarex.wuye.MaintainWork.bean.TransferReinforcePersonBean
import com.taldarex.wuye.MaintainWork.model.MaintainEquipmentModel
import com.taldarex.wuye.MaintainWork.view.EquipAndOrderNumView
import com.taldarex.wuye.MaintainWork.view.EquipmentReinforceView
import com.taldarex.wuye.MaintainWork.view.MaintainAbnormalView
import com.taldarex.wuye.MaintainWork.view.MaintainBaseSettingView
import com.taldarex.wuye.MaintainWork.view.SatveTraView
import com.taldarex.wuye.MaintainWork.view.ScanMaintainTaskView
import com.taldarex.wuye.MaintainWork.view.ScrambleBillView
import com.taldarex.wuye.MaintainWork.view.ShowOrHideType
import com.taldarex.wuye.MaintainWork.view.ShowOrHideView
import com.taldarex.wuye.MaintainWork.view.StartBillView
import com.taldarex.wuye.MaintainWork.view.TransferReinforceInfoView
import com.taldarex.wuye.MaintainWork.view.TransferReinforcePersonView
import com.taldarex.wuye.MaintainWork.view.TransferReinforceView
import com.taldarex.wuye.MaintainWork.view.UserDetailView
import com.taldarex.wuye.V2.mine.bean.UserDetail
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel
import com.taldarex.wuye.V2.normalInspection.util.MaintainSettingUtil
import com.taldarex.wuye.V3.scan.bean.ScanEquiList
import com.taldarex.wuye.V3.scan.scancode.bean.MaintainTuple
import com.taldarex.wuye.V3.scan.view.MaintainScanCodeView
import com.taldarex.wuye.V3.scan.view.ScanEquiListWithErrowView
import com.taldarex.wuye.widget.CommonToast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MaintainEquipmentPresenter : BasePresenter<MaintainEquipmentModel, BaseView>() {
    //解析计划结束时间
    private val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)



    /**
     * 抢单
     */
    fun scrambleBill(parameter: MutableMap<String, String>,maintainEquipmentListBeans: List<EquipmentListBean>? = null,orderType: String ="") {
        // orderType is never sent to the model. It is only echoed back to ScrambleBillView after
        // success, so the view knows which kind of order was grabbed. The server's string reply t
        // is ignored.
        model.scrambleBill(parameter,maintainEquipmentListBeans)
            .subscribe(object : ResultObserver<String>(this) {
                override fun _onNext(t: String) {
                    view.let {
                        when (it) {
                            is ScrambleBillView -> {
                                it.scrambleBill(orderType)
                            }
                        }
                    }
                }
            })
    }

    fun satveTra(map: MutableMap<String, String>) {
        // The map goes to the model unchanged, and the server's string reply is passed straight to
        // SatveTraView.
        model.satveTra(map)
            .subscribe(object : ResultObserver<String>(this) {
                override fun _onNext(t: String) {
                    view.let {
                        when (it) {
                            is SatveTraView -> {
                                it.satveTraResult(t)
                            }
                        }
                    }
                }
            })
    }

    fun getPerformance(taskEquiId: String) {
        // Looks up performance data for one task-equipment id and hands the bean to
        // EquipmentReinforceView.
        model.getPerformance(taskEquiId).subscribe(object : ResultObserver<PerformanceBean>(this) {
            override fun _onNext(t: PerformanceBean) {
                view.let {
                    when (it) {
                        is EquipmentReinforceView -> {
                            it.getPerformance(t)
                        }
                    }
                }
            }
        })
    }



    fun satveRan(json: String) {
        // The json string is handed to the model as is. The string returned on success goes to the
        // same EquipmentReinforceView that getPerformance feeds.
        model.satveRan(json)
            .subscribe(object : ResultObserver<String>(this) {
                override fun _onNext(t: String) {
                    view.let {
                        when (it) {
                            is EquipmentReinforceView -> {
                                it.satveRan(t)
                            }
                        }
                    }
                }
            })
    }

    fun getRanTraList(transferType: String, type: String) {
        // transferType and type are both forwarded to the model, and the resulting list, possibly
        // empty, is shown by TransferReinforceView.
        model.getRanTraList(transferType, type).subscribe(object : ResultObserver<List<TransferReinforceBean>>(this) {
            override fun _onNext(t: List<TransferReinforceBean>) {
                view.let {
                    when (it) {
                        is TransferReinforceView -> {
                            it.getRanTraList(t)
                        }
                    }
                }
            }
        })
    }

    fun dealRanTra(ranTraId: String, state: String, transferTyp: String, result: String) {
        // Only ranTraId, state and transferTyp reach the model. The caller-supplied result string
        // is what the view receives on success, not the server reply t.
        model.dealRanTra(ranTraId, state, transferTyp).subscribe(object : ResultObserver<String>(this) {
            override fun _onNext(t: String) {
                view.let {
                    when (it) {
                        is TransferReinforceView -> {
                            it.dealRanTra(result)
                        }
                    }
                }
            }
        })
    }

    fun getPhoneByUserId(userId: String) {
        // Uses a new NormalInspectionModel instance instead of this presenter's model to fetch the
        // user detail, which then goes to UserDetailView.
        NormalInspectionModel().getPhoneByUserId(userId).subscribe(object : ResultObserver<UserDetail>(this) {
            override fun _onNext(data: UserDetail) {
                view.let {
                    if (it is UserDetailView) {
                        it.getUserDetail(data)
                    }
                }
            }
        })
    }

    fun listByModelId(billType: String, modelId: String) {
        // The list returned for the billType/modelId pair is forwarded unchanged to
        // TransferReinforceInfoView.
        model.listByModelId(billType, modelId)
            .subscribe(object : ResultObserver<List<TransferReinforceInfoBean>>(this) {
                override fun _onNext(t: List<TransferReinforceInfoBean>) {
                    view.let {
                        when (it) {
                            is TransferReinforceInfoView -> {
                                it.listByModelId(t)
                            }
                        }
                    }
                }
            })
    }

    fun queryEquipCountByStatus() {
        // The status counts are delivered only if the view implements EquipAndOrderNumView.
        model.queryEquipCountByStatus().subscribe(object : ResultObserver<MaintainNum>(this) {
            override fun _onNext(it: MaintainNum) {
                view.let { view ->
                    if (view is EquipAndOrderNumView)
                        view.queryNum(it)
                }
            }
        })
    }

    /**
     * 同步维保数据
     */
    fun synchroniseData() {
        // doOnNext sits upstream of observeOn, so throwsError and the database sync run on the io
        // thread. throwsError is called on the raw response before it.data is written, so the
        // local sync happens only if that call returns normally.
        model.synchroniseData().doOnNext {
            throwsError(it)
            EpMaDbHelper.getInstance().syncMaintainTask(it.data)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<MaintainTaskBean>>(this) {
                override fun _onNext(it: List<MaintainTaskBean>) {
                    view.let { view ->
                        if (view is ShowOrHideView) {
                            // The scan entry (MT_SCAN) is shown only when the synced task list is
                            // non-empty, and it is hidden for an empty list.
                            view.showOrHide(ShowOrHideType.MT_SCAN,it.isNotEmpty())
                        }
                    }
                }
            })
    }

    fun personListByRantralId(rantraId: String) {
        // Fetches the people attached to one transfer/reinforce record and forwards them to
        // TransferReinforcePersonView.
        model.personListByRantralId(rantraId).subscribe(object : ResultObserver<List<TransferReinforcePersonBean>>(this) {
            override fun _onNext(t: List<TransferReinforcePersonBean>) {
                view.let {
                    when (it) {
                        is TransferReinforcePersonView -> {
                            it.personListByRantralId(t)
                        }
                    }
                }
            }
        })
    }

    fun querySuspendButtonLimits() {
        model.querySuspendButtonLimits().subscribe(object : ResultObserver<String>(this) {
            override fun _onNext(it: String) {
               // The server code packs two flags: "1" shows order only, "2" shows reinforce only,
               // "3" shows both and "0" shows neither. Any other string matches no branch, and the
               // view keeps its current state.
               when(it){
                   "0" -> showOrHide(false,false)
                   "1" -> showOrHide(true,false)
                   "2" -> showOrHide(false,true)
                   "3" -> showOrHide(true,true)
               }
            }
        })
    }

    fun showOrHide(hasOrder: Boolean,hasRein: Boolean) {
        // Sets the order and reinforce entries independently, so a single call always updates both
        // of them.
        view.let {
            if (it is ShowOrHideView) {
                it.showOrHide(ShowOrHideType.MT_ORDER,hasOrder)
            }
        }
        view.let {
            if (it is ShowOrHideView) {
                it.showOrHide(ShowOrHideType.MT_REINFORCE,hasRein)
            }
        }
    }

    fun compareEquipStatus(){
        // Only equipment rows currently stored with a lock state are compared. When none exist, no
        // request is made at all.
        val list = EpMaDbHelper.getInstance().queryLockStateEquipList()
        if(list.isNotEmpty()){
            val builder = StringBuilder()
            // Builds a comma-prefixed list and then drops the first character. For example,
            // beanIds 5 and 9 give ",5,9", which becomes "5,9". The isNotEmpty check above keeps
            // substring(1) from running on an empty builder.
            list.map { it.beanId }.forEach {
                builder.append(",").append(it)
            }
            val equiIdStr = builder.substring(1)
            model.compareEquipStatus(equiIdStr).subscribe(object :ResultObserver<List<EquipmentListBean>>(this){
                override fun _onNext(beans: List<EquipmentListBean>) {
                    // For each local row, the server list is scanned for the bean whose id, as a
                    // string, equals beanId, stopping at the first match. A row is written back
                    // only when its lockState differs. Local rows with no server counterpart are
                    // left untouched.
                    list.forEach {
                        for (bean in beans){
                            if(it.beanId == bean.id.toString()){
                                if(it.lockState != bean.lockState){
                                    it.lockState = bean.lockState
                                    it.update(it.id)
                                }
                                break
                            }
                        }
                    }
                }
            })
        }
    }

    fun getAbnormalEventList(sealed: Boolean = false) {
        // Fire-and-forget: the chain is subscribed with no observer, so the view is never
        // notified. Only a response with code 200 and a non-null, non-empty data list is saved to
        // the local store.
        model.getAbnormalEventList(sealed).doOnNext {
            if (it.code == 200) {
                it.data?.let {
                    if (it.isNotEmpty())
                        EpMaDbHelper.getInstance().saveAbnormalEvent(it)
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    fun getAbnormalEventListByLocal() {
        // A null result from the local query is replaced by an empty list, so MaintainAbnormalView
        // always receives a list. The read runs on the io thread.
        Observable.create<List<MaintainAbnormal>> {
            val queryAbnormalEvent = EpMaDbHelper.getInstance().queryAbnormalEvent()
            it.onNext(queryAbnormalEvent ?: arrayListOf())
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<MaintainAbnormal>>(this) {
                override fun _onNext(data: List<MaintainAbnormal>) {
                    view.let {
                        when (it) {
                            is MaintainAbnormalView -> {
                                it.getAbnormalEventList(data)
                            }
                        }
                    }
                }
            })


    }

    fun saveAbnormalEquipment(pointBean: EquipmentListBean) {
        // The local update runs on the io thread. The view then receives the fixed "成功" string;
        // that string is not derived from the update's outcome.
        Observable.create<String> {
            pointBean.update(pointBean.id)
            it.onNext("成功")
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String>(this) {
                override fun _onNext(data: String) {
                    view.let {
                        when (it) {
                            is MaintainAbnormalView -> {
                                it.saveAbnormalEventResult(data)
                            }
                        }
                    }
                }
            })


    }

    fun isHasNFCInspection(): Boolean {
        // Answers synchronously from the local store on the caller's thread.
        return EpMaDbHelper.getInstance().isHasNFCInspection()
    }

    /**
     * 启动扫描设备，核实设备
     */
    fun startMaintainByItem(item: MaintainTaskBean, code: String, realWay:String) {
        // With no equipment in the task, a toast is shown and nothing else happens.
        val equiVOList = item.equiVOList
        if (null == equiVOList || equiVOList.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(null, R.string.app_acjs)).show()
            return
        }
        // Only the first equipment's billState decides the path: "未开始" starts the equipment and
        // "进行中" syncs data. Any other state does nothing.
        val billState = equiVOList[0].billState
        if(TextUtils.equals(billState, "未开始")){
            scanAndStartEquipment(item, code,realWay)
        }else if (TextUtils.equals(billState, "进行中")) {
            scanAndSyncData(item, code,realWay)
        }

    }

    private fun scanAndStartEquipment(item: MaintainTaskBean, code: String,realWay:String) {
        // On success, a StartBillView is first told with an empty list, and then a
        // MaintainScanCodeView gets the tuples. A view implementing both receives the two calls in
        // that order.
        model.scanAndStartEquipment(item,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResultObserver<List<MaintainTuple>>(this) {

                    override fun _onNext(data: List<MaintainTuple>) {
                        view.let {
                            when (it) {
                                is StartBillView -> it.startBill(arrayListOf())
                            }
                        }

                        view.let {
                            when (it) {
                                is MaintainScanCodeView -> it.maintainScanCode(code,data.toMutableList(),realWay)
                            }
                        }
                    }
                })
    }

    /**
     * 核实设备同时同步数据
     */
    private fun scanAndSyncData(item: MaintainTaskBean, code: String, realWay: String = "二维码") {
        // The "二维码" default applies only when realWay is omitted. startMaintainByItem always
        // passes its own value. Unlike the start path, no StartBillView notification is made here.
        model.scanAndSyncData(item,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResultObserver<List<MaintainTuple>>(this) {

                    override fun _onNext(data: List<MaintainTuple>) {
                        view.let {
                            when (it) {
                                is MaintainScanCodeView -> it.maintainScanCode(code,data.toMutableList(),realWay)
                            }
                        }
                    }
                })
    }

    /**
     * 设备完成接口
     */
    fun optEquiMaintainBillComplete(idOrCode: String, realWay:String) {
        // Sends the scanned id or code together with the inspection way under the keys idOrCode
        // and inspectionWay. The updated task list goes to ScanMaintainTaskView.
        val map = mutableMapOf<String, String>()
        map["idOrCode"] = idOrCode
        map["inspectionWay"] = realWay
        model.optEquiMaintainBillComplete(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<MaintainTaskBean>>(this) {

                    override fun _onNext(data: List<MaintainTaskBean>) {
                        view.let {
                            when (it) {
                                is ScanMaintainTaskView -> it.getMaintainTaskList(data)
                            }
                        }
                    }
                })
    }

    /**
     * 点检联动设备完成接口
     */
    fun pointLinkEquiMaintainBillComplete(idOrCode: String, realWay:String) {
        // Unlike optEquiMaintainBillComplete, only idOrCode is put into the map, and realWay is
        // not sent.
        val map = mutableMapOf<String, String>()
        map["idOrCode"] = idOrCode
        model.pointLinkEquiMaintainBillComplete(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<MaintainTaskBean>>(this) {

                    override fun _onNext(data: List<MaintainTaskBean>) {
                        view.let {
                            when (it) {
                                is ScanMaintainTaskView -> it.getMaintainTaskList(data)
                            }
                        }
                    }
                })
    }

    /**
     * 设备下单接口
     */
    fun optEquiMaintainBillOrder(idOrCode: String, realWay:String) {
        // Same request shape as the complete call, with idOrCode and inspectionWay, but it goes to
        // the order endpoint. The updated task list goes to ScanMaintainTaskView.
        val map = mutableMapOf<String, String>()
        map["idOrCode"] = idOrCode
        map["inspectionWay"] = realWay
        model.optEquiMaintainBillOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<MaintainTaskBean>>(this) {

                    override fun _onNext(data: List<MaintainTaskBean>) {
                        view.let {
                            when (it) {
                                is ScanMaintainTaskView -> it.getMaintainTaskList(data)
                            }
                        }
                    }
                })
    }

    /**
     * 点检联动设备下单接口
     */
    fun pointLinkEquiMaintainBillOrder(idOrCode: String, realWay:String) {
        // As with the other point-link call, only idOrCode is sent and realWay is not used.
        val map = mutableMapOf<String, String>()
        map["idOrCode"] = idOrCode
        model.pointLinkEquiMaintainBillOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<MaintainTaskBean>>(this) {

                    override fun _onNext(data: List<MaintainTaskBean>) {
                        view.let {
                            when (it) {
                                is ScanMaintainTaskView -> it.getMaintainTaskList(data)
                            }
                        }
                    }
                })
    }

    /**
     * 核实设备接口
     */
    fun equiVoList(map: MutableMap<String, String>) {
        // The caller's map is passed through unchanged, and matching equipment goes to
        // ScanEquiListWithErrowView.
        model.equiVoList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<ScanEquiList>>(this) {

                    override fun _onNext(data: List<ScanEquiList>) {
                        view.let {
                            when (it) {
                                is ScanEquiListWithErrowView -> it.equiVoList(data)
                            }
                        }
                    }

                    // super.onError runs first, keeping ResultObserver's usual error handling, and
                    // then the view is told so it can react to the failed lookup.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.let {
                            when (it) {
                                is ScanEquiListWithErrowView -> it.equiVoListError()
                            }
                        }
                    }

                })
    }
    /**
     * Joins the ids with commas and removes the trailing one. For example, ids 3 and 7 give "3,7,"
     * and then "3,7". It expects a non-empty list, because an empty one makes the end index -1.
     */
    private fun getTaskEquiIdStr(listId: List<EquipmentListBean>): String {
        val buffer = StringBuffer()
        listId.map { it.id}.forEach {  buffer.append(it.toString()).append(",")}

        return buffer.substring(0, buffer.length - 1)
    }

    /**
     * 获取进入页面的基础配置信息设置
     */
    fun getBaseSetting() {
        // The setting bean goes to MaintainBaseSettingView on the main thread.
        model.getBaseSetting().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<MaintainBaseSettingBean>(this) {

                    override fun _onNext(data: MaintainBaseSettingBean) {
                        view.let {
                            when (it) {
                                is MaintainBaseSettingView -> it.getBaseSetting(data)
                            }
                        }
                    }

                    // This override does not call super, so ResultObserver's default error
                    // handling is skipped. Only the loading indicator is stopped, and the view
                    // gets no settings.
                    override fun onError(e: Throwable) {
                        stopLoading()
                    }
                })
    }


    /**
     * 离线下维保任务
     */
    fun getOffLineMaintain(idOrCode: String, realWay:String, status:String) {
        // Reads local tasks synchronously on the caller's thread, with no network call. Whether
        // overdue bills stay in the list is decided by MaintainSettingUtil.isShowOverdueBill for
        // the given status.
        var allMaintainInLocal = model.getAllMaintainInLocal(idOrCode, realWay)
        if (!MaintainSettingUtil.isShowOverdueBill(status)) {
            // A single "now" is captured once, so every task is compared against the same instant.
            val date = Date()
            val list = arrayListOf<MaintainTaskBean>()
            if (allMaintainInLocal.isNotEmpty()) {
                for (bean in allMaintainInLocal) {
                    if (!isOverdueBill(date, bean)) list.add(bean)
                }
            }
            // The filtered list replaces the full one. Tasks whose planEndDate is missing or
            // unparsable are kept, because isOverdueBill returns false for them.
            allMaintainInLocal = list

        }
        view.let {
            when (it) {
                is ScanMaintainTaskView -> {
                    it.getMaintainTaskList(allMaintainInLocal)
                }
            }
        }
    }

    private fun isOverdueBill(currentDate: Date, detail: MaintainTaskBean): Boolean {

        // A task counts as overdue only when planEndDate is non-empty, parses with sf and lies
        // strictly before currentDate. A planEndDate equal to currentDate is not overdue.
        val planEndDate = detail.planEndDate
        try {
            if (planEndDate.isNotEmpty() && currentDate.after(sf.parse(planEndDate))) {
                return true
            }
        } catch (e: ParseException) {
        }

        return false
    }

}
