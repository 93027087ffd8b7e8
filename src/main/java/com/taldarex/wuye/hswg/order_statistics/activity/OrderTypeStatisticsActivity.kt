/*
 * Shows order statistics grouped by work type for one project and date range, both taken from the
 * launching Intent. initData reads the extras, sets the title to the project name and calls
 * requestData, which sends the filters through the presenter. The presenter answers through
 * statisticsByType, which replaces the adapter's rows. Pull-to-refresh repeats the same request.
 * Tapping a row opens OrderPersonStatisticsActivity with the same filters plus that row's
 * workTypeSecondId.
 */
package com.taldarex.wuye.hswg.order_statistics.activity

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.hswg.order_statistics.adpater.OrderTypeStatisticsAdapter
import com.taldarex.wuye.hswg.order_statistics.bean.StatisticsByTypeBean
import com.taldarex.wuye.hswg.order_statistics.model.OrderStatisticsModel
import com.taldarex.wuye.hswg.order_statistics.presenter.OrderStatisticsHSPresenter
import com.taldarex.wuye.hswg.order_statistics.view.StatisticsByTypeView
import kotlinx.android.synthetic.main.activity_order_type_statistics.*

/**
 * description: 订单统计(按工种)
 */
class OrderTypeStatisticsActivity : BaseActivity<OrderStatisticsHSPresenter>(), StatisticsByTypeView, BaseQuickAdapter.OnItemClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_order_type_statistics
    }

    private val statisticsAdapter = OrderTypeStatisticsAdapter(R.layout.item_order_child_statistics_layout)
    // These filters start as empty strings and are set only in initData, so refreshes and item
    // clicks reuse whatever the Intent supplied.
    private var startDate = ""
    private var endDate = ""
    private var projectId = ""
    private var projectName = ""

    override fun initView() {
        mRecyclerView.layoutManager = LinearLayoutManager(this@OrderTypeStatisticsActivity)
        mRecyclerView.adapter = statisticsAdapter
        mSwipeRefreshLayout.setOnRefreshListener {
            requestData()
        }
        statisticsAdapter.onItemClickListener = this

        // Sets the first header column's caption from a string resource through I18Utils.
        table_title_layout.findViewById<TextView>(R.id.name_title_tv).text = I18Utils.getString(this,R.string.app_ablq)
        statisticsAdapter.addEmptyView(mRecyclerView)
    }

    override fun initPresenter() {
        mPresenter = OrderStatisticsHSPresenter()
        mPresenter.initPresenter(OrderStatisticsModel(), this)
    }

    override fun initData() {
        // A missing extra becomes an empty string rather than null, so requestData always sends
        // all three keys.
        startDate = intent.getStringExtra("startDate") ?: ""
        endDate = intent.getStringExtra("endDate") ?: ""
        projectId = intent.getStringExtra("projectId") ?: ""
        projectName = intent.getStringExtra("projectName") ?: ""

        titleLayout.setContentTitle(projectName)

        requestData()
    }

    override fun stopLoading() {
        super.stopLoading()
        // Also stops the pull-to-refresh spinner when loading ends, so it does not keep spinning
        // after a refresh request finishes.
        if (mSwipeRefreshLayout.isRefreshing) {
            mSwipeRefreshLayout.isRefreshing = false
        }
    }

    fun requestData() {
        val params = mutableMapOf<String, String>()
        // The request keys are startDt and endDt, while the Intent extras are named startDate and
        // endDate.
        params["startDt"] = startDate
        params["endDt"] = endDate
        params["projectId"] = projectId
        // This needs mPresenter, which is only assigned in initPresenter.
        mPresenter.statisticsByWorkType(params)
    }

    override fun statisticsByType(data: List<StatisticsByTypeBean>?) {
        // Replaces the whole list instead of appending, so a refresh does not duplicate rows.
        statisticsAdapter.setNewData(data)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Uses position directly as the index into the adapter's current data.
        val data = statisticsAdapter.data[position]
        val intent = Intent(this, OrderPersonStatisticsActivity::class.java)
        intent.putExtra("startDate", startDate)
        intent.putExtra("endDate", endDate)
        intent.putExtra("projectId", projectId)
        intent.putExtra("workTypeSecondId", data.workTypeSecondId)
        intent.putExtra("projectName", projectName)
        startActivity(intent)
    }

}
