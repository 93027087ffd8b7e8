/*
 * Drives the plan screens: each public method starts a request through MyPlanListModel, or through
 * the file and organization models, and subscribes a ResultObserver bound to this presenter.
 * Results are handed to the attached view only when it implements the matching view interface, so
 * one presenter can serve the list, detail, feedback-record and home screens. Two methods chain
 * requests with flatMap. progressFeedback uploads pictures and then submits the feedback with the
 * returned file ids. myTaskStatisticsAndOrg loads the organization tree, reports its first node
 * and then requests statistics for that node.
 */
package com.taldarex.wuye.V2.plan_performance.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.plan_performance.bean.FeedBackInfoBean
import com.taldarex.wuye.V2.plan_performance.bean.MyPlanCountBean
import com.taldarex.wuye.V2.plan_performance.bean.MyPlanDetailBean
import com.taldarex.wuye.V2.plan_performance.bean.MyPlanListBean
import com.taldarex.wuye.V2.plan_performance.model.MyPlanListModel
import com.taldarex.wuye.V2.plan_performance.view.FeedBackRecordView
import com.taldarex.wuye.V2.plan_performance.view.MyPlanDetailView
import com.taldarex.wuye.V2.plan_performance.view.MyPlanListView
import com.taldarex.wuye.V2.plan_performance.view.PlanPerformanceHomeView
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean
import com.taldarex.wuye.V2.works.work_order.bean.OrganizationTreeBean
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel
import com.taldarex.wuye.V2.works.work_order.model.OrganizationTreeModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Typed on plain BaseView, so the concrete view is checked with an is-test inside each callback.
 */
class MyPlanListPresenter : BasePresenter<MyPlanListModel, BaseView>() {

    /**
     * Lazy, so the file and organization models are only created by the one method that uses each
     * of them.
     */
    private val fileModel by lazy { FileDocModel() }
    private val organizationTreeModel by lazy { OrganizationTreeModel() }

    /**
     * 获取我的计划列表
     */
    fun getMyTaskList(map: Map<String, String>) {
        // No schedulers are set here, unlike progressFeedback, so the request and callback run on
        // whatever schedulers the model's Observable already carries.
        model.getMyTaskList(map).subscribe(object : ResultObserver<PagingBean<MyPlanListBean>>(this) {
            override fun _onNext(data: PagingBean<MyPlanListBean>) {
                // If the attached view is not a MyPlanListView, or is null, the is-test fails and
                // the page is silently discarded.
                view.let {
                    if (it is MyPlanListView) {
                        it.getMyPlanList(data)
                    }
                }
            }
        })
    }

    fun getMyTaskDetail(map: Map<String, String>) {
        model.getMyTaskDetail(map).subscribe(object : ResultObserver<MyPlanDetailBean>(this) {
            override fun _onNext(data: MyPlanDetailBean) {
                view.let {
                    if (it is MyPlanDetailView) {
                        it.getMyPlanDetail(data)
                    }
                }
            }
        })
    }

    /**
     * 进展反馈
     */
    fun progressFeedback(map: MutableMap<String, Any>, picList: List<FileBean>) {
        // The upload is subscribed first, and the feedback request is only issued inside flatMap
        // after the upload result arrives. subscribeOn(io) below therefore moves both network
        // calls off the main thread.
        fileModel.fileUploadPic(picList)
            // 先上传图片，再把返回的文件ID放入参数提交反馈
            .flatMap<HttpResult<String>> { fileInfo: HttpResult<List<FileInfoBean>> ->
                // 接收转换错误
                throwsError<List<FileInfoBean>>(fileInfo)
                // 获取转换结果
                val fileInfoList = fileInfo.data
                // fileIds is added only when the upload returned at least one file. For example,
                // two uploaded pictures with ids a and b give fileIds = [a, b], while an empty
                // result leaves the key out. Because the caller's map is mutated, a reused map
                // keeps fileIds.
                if (fileInfoList != null && fileInfoList.isNotEmpty()) {
                    // 将提供的映射函数应用于此序列的每个元素并返回结果列表
                    map["fileIds"] = fileInfoList.map { it.fileId }
                }
                // 提交进展反馈
                model.progressFeedback(map)
            }.subscribeOn(Schedulers.io()) // 指定网络请求线程
            .observeOn(AndroidSchedulers.mainThread()) // 事件发生和被观察者所在线程
            .subscribe(object : ResultObserver<String>(this) {
                // observeOn(mainThread) runs this on the main thread, which lets it update the
                // detail view.
                override fun _onNext(data: String) {
                    view.let {
                        if (it is MyPlanDetailView) it.progressFeedback(data)
                    }
                }
            })
    }

    /**
     * Sends the map unchanged and delivers the page only to a FeedBackRecordView.
     */
    fun getFeedbackList(map: Map<String, String>) {
        model.getFeedbackList(map).subscribe(object : ResultObserver<PagingBean<FeedBackInfoBean>>(this) {
            override fun _onNext(data: PagingBean<FeedBackInfoBean>) {
                view.let {
                    if (it is FeedBackRecordView) it.getFeedBackRecord(data)
                }
            }
        })
    }

    /**
     * 两个请求合并
     */
    fun myTaskStatisticsAndOrg(map: MutableMap<String, String>) {
        // observeOn(mainThread) sits before flatMap, so the lambda below, including the
        // getFirstOrg view call, runs on the main thread. The statistics request is also
        // subscribed from there.
        organizationTreeModel.getOrganizationTree(false, "", false).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap<HttpResult<MyPlanCountBean>> {
                throwsError<MutableList<OrganizationTreeBean>>(it)
                // A null or empty tree is passed to throwsError with a localized message before
                // the first element is indexed. If that throws, the chain goes to the observer's
                // error path and no statistics request is made.
                if (it.data.isNullOrEmpty()) {
                    throwsError(I18Utils.getString(this@MyPlanListPresenter, R.string.app_aduy))
                }
                val organizationTreeBean = it.data!![0]
                // The first organization reaches the home view before statistics are requested, so
                // the view still receives it if the statistics call fails.
                if (view is PlanPerformanceHomeView) (view as PlanPerformanceHomeView).getFirstOrg(it.data!![0])
                // Overwrites any orgId the caller already put in the shared map with the first
                // node's id.
                map["orgId"] = organizationTreeBean.id
                model.myTaskStatistics2(map)
            }.subscribe(object : ResultObserver<MyPlanCountBean>(this) {
                override fun _onNext(data: MyPlanCountBean) {
                    view.let {
                        if (it is PlanPerformanceHomeView) {
                            it.myTaskStatistics2(data)
                        }
                    }
                }
            })
    }

    /**
     * 获取权限
     */
    fun queryMyButtonAuthority() {
        // The callback takes a nullable List, which is forwarded to the view as is, null included.
        model.queryMyButtonAuthority().subscribe(object : ResultObserver<List<String>>(this, false) {
            override fun _onNext(data: List<String>?) {
                view.let {
                    if (it is PlanPerformanceHomeView) {
                        it.queryMyButtonAuthority(data)
                    }
                }
            }
        })
    }

    /**
     * Sends the caller's map unchanged, with no organization lookup and no orgId added, and
     * reports to the same home-view method as myTaskStatisticsAndOrg.
     */
    fun myTaskStatistics(map: Map<String, String>) {
        model.myTaskStatistics2(map).subscribe(object : ResultObserver<MyPlanCountBean>(this) {
            override fun _onNext(data: MyPlanCountBean) {
                view.let {
                    if (it is PlanPerformanceHomeView) {
                        it.myTaskStatistics2(data)
                    }
                }
            }
        })
    }

}
