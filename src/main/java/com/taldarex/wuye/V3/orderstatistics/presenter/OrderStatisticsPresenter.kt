/*
 * Fetches work-order and inspection statistics and passes each result to whichever view interface
 * the attached view implements. Each public method builds its request parameters (a JSON string, a
 * query map or nothing) and calls one endpoint on the statistics model or on one of two lazily
 * created helper models. It then subscribes with a ResultObserver whose _onNext checks the view's
 * type and forwards the data. A result whose view does not implement the matching interface is
 * dropped without error. The two inspection summary calls read their filters from the shared
 * OrderStatisticsInfo object, so that object must be filled in before they run.
 */
package com.taldarex.wuye.V3.orderstatistics.presenter

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.base.BaseView
import com.taldarex.wuye.LocationService.LocationClientManager
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspection
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.V2.works.work_order.bean.OrderStatisticsBean
import com.taldarex.wuye.V2.works.work_order.bean.OrderStatisticsStatus
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPoolBean
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeParentBean
import com.taldarex.wuye.V2.works.work_order.model.HouseTreeModel
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderPoolModel
import com.taldarex.wuye.V2.works.work_order.view.HouseTreeView
import com.taldarex.wuye.V2.works.work_order.view.WorkOrderCategoryView
import com.taldarex.wuye.V2.works.work_order.view.WorkOrderPoolView
import com.taldarex.wuye.V3.orderstatistics.bean.InspectionTypeByUser
import com.taldarex.wuye.V3.orderstatistics.bean.StatisticsInspectionBean
import com.taldarex.wuye.V3.orderstatistics.bean.StatisticsSatisfactionBean
import com.taldarex.wuye.V3.orderstatistics.bean.TimelyRateBean
import com.taldarex.wuye.V3.orderstatistics.model.OrderStatisticsModel
import com.taldarex.wuye.V3.orderstatistics.util.OrderStatisticsInfo
import com.taldarex.wuye.V3.orderstatistics.view.InspectionStatisticsListView
import com.taldarex.wuye.V3.orderstatistics.view.InspectionStatisticsView
import com.taldarex.wuye.V3.orderstatistics.view.InspectionTypeView
import com.taldarex.wuye.V3.orderstatistics.view.OrderStatisticsView
import com.taldarex.wuye.V3.orderstatistics.view.WorkOrderProgressView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The view type is only BaseView, so every result handler below has to check the view's type at
 * runtime before it can call a screen-specific method.
 */
class OrderStatisticsPresenter : BasePresenter<OrderStatisticsModel, BaseView>() {

    /**
     * Created on first use, so a screen that only calls statistics endpoints never builds it; only
     * getProjectList uses it.
     */
    private val houseModel by lazy { HouseTreeModel() }
    /**
     * Created on first use; only getCategoryList uses it.
     */
    private val workOrderPoolModel by lazy { WorkOrderPoolModel() }
    fun getProjectList() {
        // The coordinates are read from the location singleton each time this is called, not
        // cached in the presenter.
        val location = LocationClientManager.getInstance().currentLocation
        houseModel.userPro(location.longitude, location.latitude)
            .subscribe(object : ResultObserver<List<HouseTreeBean>>(this) {
                // The project list, null included, is passed to a HouseTreeView without filtering.
                override fun _onNext(t: List<HouseTreeBean>?) {
                    val proList = t
                    if (view is HouseTreeView) {
                        (view as HouseTreeView).userPro(proList)
                    }
                }
            })
    }

    fun getCategoryList() {
        // The category list for the filter goes to a WorkOrderCategoryView.
        workOrderPoolModel.queryWorkTypeSetListByProject()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ResultObserver<List<WorkTypeParentBean>>(this,false){
                override fun _onNext(data: List<WorkTypeParentBean>?) {
                    if (view is WorkOrderCategoryView){
                        (view as WorkOrderCategoryView).queryWorkTypeParentForQuery(data)
                    }
                }

            })
    }

    fun statusCountStatistics(
        beginDate: String,
        endDate: String,
        projectId: String = "",
        workTypeParentId: String? = "",
        onlyEngineering : Boolean = false
    ) {
        // The body is sent as a JSON string. Given beginDate "b", endDate "e" and workTypeParentId
        // "7", with the other parameters left at their defaults, it becomes
        // {"beginDate":"b","endDate":"e","projectId":"","onlyEngineering":false,"workTypeParentIds":["7"]}.
        // The default projectId is still sent as an empty string rather than left out.
        val jsonObject = JsonObject()
        jsonObject.addProperty("beginDate", beginDate)
        jsonObject.addProperty("endDate", endDate)
        jsonObject.addProperty("projectId", projectId)
        jsonObject.addProperty("onlyEngineering", onlyEngineering)
        // A null or empty workTypeParentId leaves out the workTypeParentIds key entirely; any
        // other value is wrapped in a one-element array.
        if(!workTypeParentId.isNullOrEmpty()){
            val ids = JsonArray()
            ids.add(workTypeParentId)
            jsonObject.add("workTypeParentIds",ids)
        }

        val params = jsonObject.toString()
        model.statusCountStatistics(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<OrderStatisticsBean>(this) {
                override fun _onNext(t: OrderStatisticsBean?) {
                    // The per-status counts go to a WorkOrderProgressView.
                    if (view is WorkOrderProgressView) {
                        (view as WorkOrderProgressView).orderProgressStatistics(t)
                    }
                }
            })

    }

    fun statusListStatistics(
        status: String,
        projectId: String,
        workTypeParentId: String?,
        beginDate: String,
        endDate: String,
        page: Int,
        pageSize: Int,
        onlyEngineering: Boolean = false
    ) {
        // Builds a JSON body that uses the same date, project and category rules as
        // statusCountStatistics, with paging and a status filter added.
        val json = JsonObject()
        json.addProperty("status", status)
        json.addProperty("projectId", projectId)
        json.addProperty("beginDate", beginDate)
        json.addProperty("endDate", endDate)
        json.addProperty("page", page)
        // The request key is "size", not "pageSize".
        json.addProperty("size", pageSize)
        // Always requests descending order; callers have no parameter to change this.
        json.addProperty("orderByAsc", false)
        json.addProperty("onlyEngineering", onlyEngineering)
        if(!workTypeParentId.isNullOrEmpty()){
            val ids = JsonArray()
            ids.add(workTypeParentId)
            json.add("workTypeParentIds",ids)
        }

        val params = json.toString()
        model.statusListStatistics(params)
            .subscribe(object : ResultObserver<PagingBean<WorkOrderPoolBean>>(this) {
                override fun _onNext(t: PagingBean<WorkOrderPoolBean>) {
                    // This list, and the lists from satisfactionList, receiveTimelyList and
                    // completeTimelyList, all reach the view through the single getPoolBillList
                    // method, so the view cannot tell which request a page came from.
                    if (view is WorkOrderPoolView) {
                        (view as WorkOrderPoolView).getPoolBillList(t)
                    }

                }
            })
    }

    fun statisticsSatisfaction(json: String) {
        // The JSON string is passed to the model unchanged; the caller builds it.
        model.statisticsSatisfaction(json)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<StatisticsSatisfactionBean>(this) {
                override fun _onNext(t: StatisticsSatisfactionBean?) {
                    // Each of oneNum to fiveNum becomes one chart entry, in that order, with a
                    // third argument of 0. The label is the string literal next to each count, not
                    // the local variable name: threeNum is shown as 满意 and fiveNum as 非常满意. A null
                    // bean or null count gives 0.
                    val verySatisfied = OrderStatisticsStatus("非常不满意", t?.oneNum ?: 0, 0)
                    val satisfied = OrderStatisticsStatus("不满意", t?.twoNum ?: 0, 0)
                    val unsatisfied = OrderStatisticsStatus("满意", t?.threeNum ?: 0, 0)
                    val normal = OrderStatisticsStatus("一般满意", t?.fourNum ?: 0, 0)
                    val veryUnSatisfied = OrderStatisticsStatus("非常满意", t?.fiveNum ?: 0, 0)

                    // The list order here is the order passed to putData.
                    val data =
                        mutableListOf(verySatisfied, satisfied, unsatisfied, normal, veryUnSatisfied)

                    if(view is OrderStatisticsView){
                        (view as OrderStatisticsView).putData(data)
                    }
                }

            })
    }

    /**
     * 工单及时受理率。
     */
    fun receiveTimelyRate(json: String) {
        // The caller's JSON is passed through unchanged.
        model.receiveTimelyRate(json)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<TimelyRateBean>(this) {
                override fun _onNext(t: TimelyRateBean?) {
                    // Produces exactly two entries, timely first and untimely second. A null bean
                    // or a null count becomes 0, so a failed parse shows as 0 and 0 rather than as
                    // an error.
                    val timely = OrderStatisticsStatus("及时", t?.timelyNum ?: 0, 0)
                    val unTimely = OrderStatisticsStatus("不及时", t?.unTimelyNum ?: 0, 0)

                    val data =
                        mutableListOf(timely, unTimely)

                    if(view is OrderStatisticsView){
                        (view as OrderStatisticsView).putData(data)
                    }
                }
            })
    }

    /**
     * 工单及时完成率。
     */
    fun completeTimelyRate(json: String) {
        // Builds the same two-entry shape as receiveTimelyRate, so the same
        // OrderStatisticsView.putData can render either rate.
        model.completeTimelyRate(json)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<TimelyRateBean>(this) {
                override fun _onNext(t: TimelyRateBean?) {
                    val timely = OrderStatisticsStatus("及时", t?.timelyNum ?: 0, 0)
                    val unTimely = OrderStatisticsStatus("不及时", t?.unTimelyNum ?: 0, 0)

                    val data =
                        mutableListOf(timely, unTimely)
                    if(view is OrderStatisticsView){
                        (view as OrderStatisticsView).putData(data)
                    }
                }

            })
    }

    fun satisfactionList(json: String) {
        // Paged satisfaction list; the caller's JSON is sent as is.
        model.satisfactionList(json)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<PagingBean<WorkOrderPoolBean>>(this) {
                override fun _onNext(t: PagingBean<WorkOrderPoolBean>) {
                    if (view is WorkOrderPoolView) {
                        (view as WorkOrderPoolView).getPoolBillList(t)
                    }
                }
            })

    }

    fun receiveTimelyList(json: String) {
        // Paged list of orders for the receive-timeliness chart; the caller's JSON is sent as is.
        model.receiveTimelyList(json)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<PagingBean<WorkOrderPoolBean>>(this) {
                override fun _onNext(t: PagingBean<WorkOrderPoolBean>) {
                    if (view is WorkOrderPoolView) {
                        (view as WorkOrderPoolView).getPoolBillList(t)
                    }
                }
            })

    }

    fun completeTimelyList(json: String) {
        // Paged list of orders for the completion-timeliness chart; the caller's JSON is sent as
        // is.
        model.completeTimelyList(json)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<PagingBean<WorkOrderPoolBean>>(this) {
                override fun _onNext(t: PagingBean<WorkOrderPoolBean>) {
                    if (view is WorkOrderPoolView) {
                        (view as WorkOrderPoolView).getPoolBillList(t)
                    }
                }
            })

    }

    /**
     * 巡检统计单据。
     */
    fun getTaskBillStatic() {
        // The query map is rebuilt from the shared OrderStatisticsInfo on every call, so it uses
        // whatever filters are stored there at that moment.
        model.getTaskBillStatic(assembleInspectionData(OrderStatisticsInfo)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<StatisticsInspectionBean>(this) {
                override fun _onNext(t: StatisticsInspectionBean?) {
                    if(view is InspectionStatisticsView){
                        (view as InspectionStatisticsView).getTaskBillStatic(t)
                    }
                }
            })
    }

    /**
     * LinkedHashMap keeps the keys in insertion order. For example, startTime "s", endTime "e", no
     * currentProject and a blank currentTypeId give {startDate=s, endDate=e, dayWay=2,
     * projectId=}. A currentTypeId of "t" adds typeIds=t at the end.
     */
    fun assembleInspectionData(info: OrderStatisticsInfo) : MutableMap<String,String>{
        val queryMap = LinkedHashMap<String, String>()
        queryMap["startDate"] = info.startTime
        queryMap["endDate"] = info.endTime
        // dayWay is always "2" here; no caller can change it.
        queryMap["dayWay"] = "2"
        // A missing project is sent as an empty projectId instead of leaving the key out.
        queryMap["projectId"] = info.currentProject?.id ?: ""
        // A blank type filter, including one made only of spaces, is left out rather than sent.
        if (info.currentTypeId.isNotBlank()) queryMap["typeIds"] = info.currentTypeId
        return queryMap
    }


    fun getFinishTaskBillStatic() {
        // Sends the same query map as getTaskBillStatic but to the finished-task endpoint.
        model.getFinishTaskBillStatic(assembleInspectionData(OrderStatisticsInfo)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<StatisticsInspectionBean>(this, false) {
                override fun _onNext(t: StatisticsInspectionBean?) {
                    // The result goes to the same getTaskBillStatic view method, so the view
                    // cannot tell a finished-task summary from the general one.
                    if(view is InspectionStatisticsView){
                        (view as InspectionStatisticsView).getTaskBillStatic(t)
                    }
                }
            })
    }

    fun getInspectionTaskBillList(mutableMap: MutableMap<String, String>) {
        // The caller supplies the whole query map, for example one built by
        // assembleInspectionData, and it goes to the unfinished-task list endpoint unchanged.
        model.getUnFinishTaskBillList(mutableMap).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<PagingBean<NormalInspection>>(this) {
                // The safe cast makes this a no-op when the view is not an
                // InspectionStatisticsListView.
                override fun _onNext(t: PagingBean<NormalInspection>) {
                    (view as? InspectionStatisticsListView)?.getInspectionTaskBillList(t)
                }
            })
    }

    /**
     * 巡检类型列表。
     */
    fun getInspectionTypeList() {
        // Takes no filters; the endpoint is called with no parameters.
        model.inspectionTypeListByUser().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<InspectionTypeByUser>>(this) {
                // The list, possibly null, reaches an InspectionTypeView unchanged; any other view
                // type ignores it.
                override fun _onNext(t: List<InspectionTypeByUser>?) {

                    (view as? InspectionTypeView)?.getInspectionTypeList(t)
                }
            })
    }


}
