/*
 * Shows one paged list of plan tasks for a single status, with pull-to-refresh, load-more and a
 * tap that opens the task's detail screen. newInstance stores the status and PlanTaskInfo as
 * arguments, and initData reads them back. initData also takes the host activity as
 * MyPlanListHomeView, whose selected date goes into every request. requestData turns these and the
 * page counter into query parameters for the presenter. getMyPlanList hands each result to the
 * adapter and keeps the page value it returns, so refresh paths reset page to 1 and load-more
 * reuses it.
 */
package com.taldarex.wuye.V2.plan_performance.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.wuye.Base.BaseFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.LogUtils
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.plan_performance.activity.MyPlanDetailActivity
import com.taldarex.wuye.V2.plan_performance.adapter.MyPlanListAdapter
import com.taldarex.wuye.V2.plan_performance.bean.MyPlanListBean
import com.taldarex.wuye.V2.plan_performance.bean.PlanTaskInfo
import com.taldarex.wuye.V2.plan_performance.model.MyPlanListModel
import com.taldarex.wuye.V2.plan_performance.presenter.MyPlanListPresenter
import com.taldarex.wuye.V2.plan_performance.util.PlanPerformanceUtil
import com.taldarex.wuye.V2.plan_performance.view.MyPlanListHomeView
import com.taldarex.wuye.V2.plan_performance.view.MyPlanListView
import kotlinx.android.synthetic.main.fragment_my_plan_list.*
import java.util.Date

private const val key_status = "status"
private const val key_info = "info"

class MyPlanListFragment : BaseFragment<MyPlanListPresenter>(), MyPlanListView {
    companion object {
        /**
         * PlanTaskInfo goes in through putSerializable, so it must be Serializable; both values
         * are read back in initData.
         */
        fun newInstance(status: String, planTaskInfo: PlanTaskInfo): MyPlanListFragment {
            val fragment = MyPlanListFragment()
            val bundle = Bundle()
            bundle.putString(key_status, status)
            bundle.putSerializable(key_info, planTaskInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var myPlanListHomeView: MyPlanListHomeView
    private var page = 1;
    private val size = 10;

    /**
     * While status keeps this default value, requestData sends no status parameter.
     */
    private var status: String = "全部"

    private lateinit var planTaskInfo: PlanTaskInfo

    private val adapter = MyPlanListAdapter(R.layout.item_my_plan_list_layout)


    override fun initView(view: View, savedInstanceState: Bundle?) {
        LogUtils.d("initView", status)
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireContext(), MyPlanDetailActivity::class.java)
            intent.putExtra("item", adapter.data[position] as MyPlanListBean)
            startActivity(intent)
        }
        swipeRefreshLayout.setOnRefreshListener {
            // Restarts from page 1 and turns load-more off, so no next-page request starts while
            // the list reloads.
            page = 1;
            adapter.setEnableLoadMore(false)
            requestData(myPlanListHomeView.getSelectTime())
        }
        adapter.setOnLoadMoreListener({
            requestData(myPlanListHomeView.getSelectTime())
        }, mRecyclerView)
        adapter.addEmptyView(mRecyclerView)
    }

    override fun initPresenter() {
        mPresenter = MyPlanListPresenter()
        mPresenter.initPresenter(MyPlanListModel(), this)
    }

    override fun initData() {
        // The host must implement MyPlanListHomeView; otherwise the lateinit field stays unset and
        // the first refresh or load-more throws when it reads it.
        if (requireActivity() is MyPlanListHomeView) {
            myPlanListHomeView = requireActivity() as MyPlanListHomeView
        }
        status = arguments!!.getString(key_status) ?: "全部"

        planTaskInfo = arguments!!.getSerializable(key_info) as PlanTaskInfo
    }

    fun refreshData() {
        page = 1
        resetToFirstLoad(true)
        requestData(myPlanListHomeView.getSelectTime())
    }

    fun requestData(date: Date) {
        val params = mutableMapOf<String, String>()
        if (status != "全部") {
            params.put("status", status)
        }
        // times[0] goes out as the year; times[1] is sent as the month only when
        // planTaskInfo.isMonth. For example, page 2 of a monthly plan sends year, month, planType,
        // orgId, page=2 and size=10.
        val times = PlanPerformanceUtil.getTimeByDate(date)
        params["year"] = times[0].toString()
        params["planType"] = planTaskInfo.planType
        params["orgId"] = planTaskInfo.orgId
        if (planTaskInfo.isMonth) {
            params["month"] = times[1].toString()
        }
        params["page"] = page.toString()
        params["size"] = size.toString()
        mPresenter.getMyTaskList(params)
    }

    override fun stopLoading() {
        super.stopLoading()
        // Hides the pull-to-refresh spinner after the base class ends its own loading state.
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("onResume", status)
        if (isFirstLoad) {
            refreshData()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_plan_list

    override fun getMyPlanList(data: PagingBean<MyPlanListBean>) {
        // putData gets the current page and size, and its return value becomes the page for the
        // next load-more request.
        page = adapter.putData(data.datas, page, size)
    }
}
