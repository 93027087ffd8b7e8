/*
 * Shows a paged list of the user's evaluations for one organisation, in one of two modes chosen
 * from the status argument: a summary list, or an evaluation list filtered by status. newInstance
 * stores the status and PlanTaskInfo in the arguments Bundle, and status then decides which
 * adapter is built, which presenter request requestData makes and which view callback fills the
 * list. Pull-to-refresh, load-more and filterData all lead into requestData; refresh and
 * filterData reset page to 1 first. Tapping a row opens a detail activity for a result, and a
 * RESULT_OK reply changes or removes that row in place.
 */
package com.taldarex.wuye.V2.plan_performance.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.Utils.LogUtils
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.plan_performance.activity.ConfirmEvaluationDetailActivity
import com.taldarex.wuye.V2.plan_performance.activity.MyEvaluationDetailActivity
import com.taldarex.wuye.V2.plan_performance.adapter.MyEvaluationAdapter
import com.taldarex.wuye.V2.plan_performance.adapter.MyEvaluationSummaryAdapter
import com.taldarex.wuye.V2.plan_performance.bean.MyEvaluationListBean
import com.taldarex.wuye.V2.plan_performance.bean.MyEvaluationSummaryListBean
import com.taldarex.wuye.V2.plan_performance.bean.PlanTaskInfo
import com.taldarex.wuye.V2.plan_performance.model.EvaluationListModel
import com.taldarex.wuye.V2.plan_performance.presenter.EvaluationListPresenter
import com.taldarex.wuye.V2.plan_performance.util.PlanPerformanceUtil
import com.taldarex.wuye.V2.plan_performance.view.MyEvaluationListView
import com.taldarex.wuye.widget.CommonToast
import kotlinx.android.synthetic.main.fragment_my_evaluation.*
import java.io.Serializable
import java.util.Date

/**
 * Bundle keys shared by newInstance, which writes them, and initData/initView, which read them
 * back.
 */
private const val key_status = "status"
private const val key_info = "info"

/**
 *@description 我的考评
 */
class MyEvaluationListFragment : BaseFragment<EvaluationListPresenter>(), BaseQuickAdapter.OnItemClickListener, MyEvaluationListView {
    /**
     * Only one of the two adapters is ever initialised, depending on status, so any code touching
     * the other one throws UninitializedPropertyAccessException.
     */
    private lateinit var evaluationAdapter: MyEvaluationAdapter
    private lateinit var evaluationSummaryAdapter: MyEvaluationSummaryAdapter
    private lateinit var selectDate: Date
    private lateinit var planTaskInfo: PlanTaskInfo
    /**
     * Built with a null context as a default; initView replaces it with the value from the
     * arguments before any request is made.
     */
    var status: String = I18Utils.getString(null, R.string.app_aahs)
    /**
     * Filled by queryPointSystem; while it stays blank, rows in the app_adto status cannot be
     * opened.
     */
    private var pointSystem: String = ""
    /**
     * Next page to request; after each response it is replaced by whatever putData returns for
     * this page and size.
     */
    private var page = 1
    private var size = 10
    /**
     * "全部" is a sentinel meaning no filter: requestData leaves out the matching query parameters
     * while a field holds it.
     */
    private var evaluationMode = "全部"
    private var evaluationType = "全部"
    /**
     * Remembered at tap time so onActivityResult knows which row the returned result belongs to.
     */
    private var submitEvaluationPosition = 0
    private var confirmEvaluationPosition = 0

    companion object {
        /**
         * Status and plan info go through the arguments so they are kept when the fragment is
         * recreated; initData casts the info back to PlanTaskInfo, so it must be put here.
         */
        fun newInstance(status: String, planTaskInfo: PlanTaskInfo): MyEvaluationListFragment {
            val arg = Bundle()
            arg.putString(key_status, status)
            arg.putSerializable(key_info, planTaskInfo)
            val fragment = MyEvaluationListFragment()
            fragment.arguments = arg
            return fragment
        }
    }

    override fun getLayoutId(): Int =  R.layout.fragment_my_evaluation

    override fun initPresenter() {
        mPresenter = EvaluationListPresenter()
        mPresenter.initPresenter(EvaluationListModel(), this)
    }

    override fun initData() {
        selectDate = Date()
        // Throws if the fragment was created without newInstance, because the arguments are then
        // null.
        planTaskInfo = arguments!!.getSerializable(key_info) as PlanTaskInfo
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Status equal to app_aahs selects summary mode; any other status gets the per-status
        // adapter, which is also given the status.
        status = arguments?.getString(key_status) ?: I18Utils.getString(context, R.string.app_aahs)
        if (status == I18Utils.getString(context, R.string.app_aahs)){
            evaluationSummaryAdapter = MyEvaluationSummaryAdapter(R.layout.item_my_evaluation_summary_layout)
            initRecyclerView(evaluationSummaryAdapter)
        }else{
            evaluationAdapter = MyEvaluationAdapter(R.layout.item_my_evaluation_layout)
            evaluationAdapter.status = status
            initRecyclerView(evaluationAdapter)
        }
    }

    /**
     * Wires the one adapter in use to the list, the click handler, refresh, load-more and the
     * empty view.
     */
    private fun initRecyclerView(adapter: BaseQuickAdapter<*, BaseViewHolder>) {
        mRecyclerView.setAdapter(adapter)
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.onItemClickListener = this
        // Load-more is turned off during a refresh so the two cannot both request data while page
        // is being reset to 1.
        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            adapter.setEnableLoadMore(false)
            requestData()
        }
        // Load-more keeps the current page, which the previous putData call has already set.
        adapter.setOnLoadMoreListener({
            requestData()
        }, mRecyclerView)
        adapter.addEmptyView(mRecyclerView)
    }

    /**
     * Clears the refresh spinner after the base class has stopped loading, whatever the outcome of
     * the request.
     */
    override fun stopLoading() {
        super.stopLoading()
        if (swipeRefreshLayout.isRefreshing){
            swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * A new filter starts again from page 1, so earlier rows are not mixed with the new results.
     */
    fun filterData(methodName: String, typeName: String, time: Date){
        evaluationMode = methodName
        evaluationType = typeName
        selectDate = time
        page = 1
        requestData()
    }

    /**
     * Needs planTaskInfo from initData and status from initView. Builds the query in insertion
     * order: orgId, page, size, then the filters.
     */
    fun requestData() {
        val timeByDate = PlanPerformanceUtil.getTimeByDate(selectDate)
        val mMap = linkedMapOf<String,String>()

        mMap["orgId"] = planTaskInfo.orgId
        mMap["page"] = page.toString()
        mMap["size"] = size.toString()
        // Example: type "月度" adds year from timeByDate[0] and month from timeByDate[1]; any other
        // type except "全部" adds only year; "全部" adds neither.
        if (evaluationType != "全部"){
            mMap["evaluationType"] = evaluationType
            mMap["year"]  = timeByDate[0].toString()
            if (evaluationType == "月度"){
                mMap["month"] = timeByDate[1].toString()
            }
        }
        if (status == I18Utils.getString(context, R.string.app_aahs)) {
            mPresenter.getMyEvaluationSummaryList(mMap)
        }else{
            // The mode filter and the status parameter are only sent for the evaluation list; the
            // summary request ignores both.
            if (evaluationMode != "全部"){
                mMap["evaluationMode"] = evaluationMode
            }
            mMap["status"] = status
            mPresenter.getMyEvaluationList(mMap)
        }
    }

    /**
     * Only reached after a getMyEvaluationList request, which is made only in non-summary mode, so
     * evaluationAdapter is initialised here.
     */
    override fun getMyEvaluationList(data: PagingBean<MyEvaluationListBean>) {
        page = putData(evaluationAdapter, data.datas, page, size)
    }

    override fun getMyEvaluationSummaryList(data: PagingBean<MyEvaluationSummaryListBean>) {
        page = putData(evaluationSummaryAdapter, data.datas, page, size)
    }

    /**
     * Stored for later use, both to block taps while it is blank and to be passed to the detail
     * screen.
     */
    override fun queryPointSystem(data: String) {
        pointSystem = data
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("onResume", status)
        // Loads the list only while isFirstLoad is true, so later resumes, such as returning from
        // a detail screen, do not reload it.
        if (isFirstLoad){
            requestData()
            //只有待打分才需要分值体系的数据
            if (status == I18Utils.getString(context, R.string.app_adto)){
                mPresenter.queryPointSystem()
            }
        }
    }

    /**
     * The adapter type tells the two modes apart; request codes 1131 and 1132 let onActivityResult
     * tell which detail screen replied.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        if (adapter is MyEvaluationSummaryAdapter) {
            confirmEvaluationPosition = position
            val intent = Intent(requireContext(), ConfirmEvaluationDetailActivity::class.java)
            // Each row object is cast to Serializable so it can travel as the "item" extra.
            intent.putExtra("item", evaluationSummaryAdapter.data[position] as Serializable)
            startActivityForResult(intent, 1131)
        } else {
            //如果分值体系是空的就不能跳转界面，只在待打分状态才进行判断
            if (pointSystem.isBlank() && status == I18Utils.getString(context, R.string.app_adto)){
                CommonToast.getInstance(I18Utils.getString(context, R.string.app_adux)).show()
                return
            }

            submitEvaluationPosition = position
            val intent = Intent(requireContext(), MyEvaluationDetailActivity::class.java)
            intent.putExtra("item", evaluationAdapter.data[position] as Serializable)
            intent.putExtra("pointSystem", pointSystem)
            startActivityForResult(intent, 1132)
        }
    }

    /**
     * Any result other than RESULT_OK, such as backing out, leaves the list unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Updates the stored row in place and redraws only that position, without asking the
        // server again.
        if (requestCode == 1131) {
            //标记为已确认
            val info = evaluationSummaryAdapter.data[confirmEvaluationPosition]
            info.resultStatus = "已确认"
            evaluationSummaryAdapter.notifyItemChanged(confirmEvaluationPosition)
        }
        // The submitted row is dropped from the list locally, and notifyItemRemoved animates its
        // removal without reloading the page.
        if (requestCode == 1132 && status == I18Utils.getString(context, R.string.app_adto)) {
            //只有待打分界面提交后才需要删除
            evaluationAdapter.data.removeAt(submitEvaluationPosition)
            evaluationAdapter.notifyItemRemoved(submitEvaluationPosition)
        }
    }
}
