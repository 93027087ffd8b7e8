/*
 * Shows a paged, pull-to-refresh list of work orders for one statistics status and opens an
 * order's detail page on tap. newInstance stores the query in the fragment arguments, and initData
 * copies them into the public fields, resets page to 1 and calls requestData. requestData hands
 * the load to one of two decorators built with this fragment. Results come back through
 * getPoolBillList, which appends them and advances page for the next load-more call.
 */
package com.taldarex.wuye.V3.orderstatistics.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.wuye.Base.NetFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderDetailActivity
import com.taldarex.wuye.V2.works.work_order.adapter.WorkOrderPoolAdapter
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPoolBean
import com.taldarex.wuye.V2.works.work_order.view.WorkOrderPoolView
import com.taldarex.wuye.V3.orderstatistics.decorator.orderlisttype.StatisticsListDecorator
import com.taldarex.wuye.V3.orderstatistics.decorator.orderlisttype.WorkOrderOtherListDecorator
import com.taldarex.wuye.V3.orderstatistics.decorator.orderlisttype.WorkOrderProgressListDecorator
import com.taldarex.wuye.V3.orderstatistics.model.OrderStatisticsModel
import com.taldarex.wuye.V3.orderstatistics.presenter.OrderStatisticsPresenter
import kotlinx.android.synthetic.main.fragment_order_statistics_list.*

class WorkOrderStatisticsListFragment : NetFragment<OrderStatisticsPresenter>(), WorkOrderPoolView,
    BaseQuickAdapter.OnItemClickListener, StatisticsListDecorator {

    private var workOrderPoolAdapter: WorkOrderPoolAdapter? = null

    // Public so the decorators, which receive this fragment, can reach the query values. Empty
    // until initData fills them.
    var status = ""
    var childStatus = ""
    var projectId = ""
    var startTime = ""
    var endTime = ""
    var workTypeParentId = ""
    // One-based page number. A refresh sets it back to 1, and getPoolBillList replaces it with
    // putData's result.
    var page = 1
    var pageSize = 10
    var onlyEngineering: Boolean = false

    // Lazy, so a decorator is built only when a status first needs it.
    private val progressListDecorator by lazy {
        WorkOrderProgressListDecorator(this)
    }
    private val otherListDecorator by lazy {
        WorkOrderOtherListDecorator(this)
    }

    companion object {

        fun newInstance(
            status: String,
            childStatus: String,
            projectId: String,
            workTypeParentId: String = "",
            startTime: String,
            endTime: String,
            onlyEngineering: Boolean = false
        ) = WorkOrderStatisticsListFragment().apply {
            arguments = Bundle().apply {
                putString("status", status)
                putString("childStatus", childStatus)
                putString("projectId", projectId)
                putString("startTime", startTime)
                putString("endTime", endTime)
                putString("workTypeParentId", workTypeParentId)
                putBoolean("onlyEngineering", onlyEngineering)
            }
        }
    }

    override fun initView() {
        workOrderPoolAdapter =
            WorkOrderPoolAdapter(R.layout.item_work_order_pool_layout)
        mRecyclerView.adapter = workOrderPoolAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        workOrderPoolAdapter!!.setOnItemClickListener(this)
        // Load-more reuses requestData with the current page, which getPoolBillList has already
        // advanced.
        workOrderPoolAdapter!!.setOnLoadMoreListener({ requestData() }, mRecyclerView)
        mSwipeRefreshLayout.setOnRefreshListener {
            page = 1
            // Load-more is switched off so that a load-more request using the old page does not
            // run alongside the page-1 reload.
            workOrderPoolAdapter!!.setEnableLoadMore(false)
            requestData()
        }
        workOrderPoolAdapter!!.addEmptyView(mRecyclerView)
    }

    override fun initPresenter() {
        mPresenter = OrderStatisticsPresenter()
        mPresenter.initPresenter(OrderStatisticsModel(), this)

    }

    override fun initData() {
        arguments?.run {
            // These !! calls throw if a key is absent. newInstance always writes every key, with
            // workTypeParentId defaulting to "", so fragments built through it pass.
            status = getString("status")!!
            childStatus = getString("childStatus")!!
            projectId = getString("projectId")!!
            startTime = getString("startTime")!!
            endTime = getString("endTime")!!
            workTypeParentId = getString("workTypeParentId")!!
            onlyEngineering = getBoolean("onlyEngineering", false)
            page = 1
            requestData()
        }
    }

    // Three status labels go to otherListDecorator and one goes to progressListDecorator. Any
    // other status returns Unit and sends no request.
    override fun requestData() = when (status) {
        "接单及时率", "完成及时率", "满意度统计" -> {
            otherListDecorator.requestData()
        }
        "工单完成率" -> {
            progressListDecorator.requestData()
        }
        else -> {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_statistics_list
    }

    override fun getPoolBillList(pagingBean: PagingBean<WorkOrderPoolBean>) {
        // A null datas becomes an empty list, so putData always gets a list.
        val data = pagingBean.datas ?: ArrayList()
        // putData receives the adapter, rows, page and pageSize, and its return value becomes the
        // page used by the next request.
        page = putData(
            workOrderPoolAdapter!!,
            data,
            page,
            pageSize
        )
    }

    override fun stopLoading() {
        super.stopLoading()
        // Clears the pull-to-refresh spinner once a load ends.
        if (mSwipeRefreshLayout.isRefreshing) mSwipeRefreshLayout.isRefreshing = false
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's own data list, so the row tapped is the bean sent.
        val bean = workOrderPoolAdapter!!.data.get(position)
        // 跳转到工单详情页面
        val intent = Intent(context, WorkOrderDetailActivity::class.java)
        intent.putExtra("WorkOrderId", bean.id)
        //不显示任何action button
        intent.putExtra("NoActionButton", true)
        startActivity(intent)
    }

}
