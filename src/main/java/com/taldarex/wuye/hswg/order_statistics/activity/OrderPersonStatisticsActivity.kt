/*
 * Shows order statistics broken down by person for one project and date range, with the filter
 * taken from the launching Intent. initData copies the extras into fields and calls requestData,
 * which packs them into a parameter map for the presenter's statisticsByPerson. The presenter
 * answers through the statisticsByPerson view callback, which replaces the adapter's rows.
 * Pull-to-refresh repeats the same request with the stored fields, and stopLoading hides the
 * refresh spinner once loading ends.
 */
package com.taldarex.wuye.hswg.order_statistics.activity

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.hswg.order_statistics.adpater.OrderPersonStatisticsAdapter
import com.taldarex.wuye.hswg.order_statistics.bean.StatisticsByPersonBean
import com.taldarex.wuye.hswg.order_statistics.model.OrderStatisticsModel
import com.taldarex.wuye.hswg.order_statistics.presenter.OrderStatisticsHSPresenter
import com.taldarex.wuye.hswg.order_statistics.view.StatisticsByPersonView

import kotlinx.android.synthetic.main.activity_order_person_statistics.*

class OrderPersonStatisticsActivity : BaseActivity<OrderStatisticsHSPresenter>(),StatisticsByPersonView {
    // The adapter is created once and reused, so every response replaces its rows instead of
    // creating a new list.
    private val adapter = OrderPersonStatisticsAdapter(R.layout.item_order_child_statistics_layout)

    // The filter fields start as empty strings, so a request made before initData, or with a
    // missing extra, sends "" rather than null.
    private var startDate :String = ""
    private var endDate:String = ""
    private var projectId:String = ""
    private var workTypeSecondId:String = ""

    override fun initView() {
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        // Relabels the name column of the shared table header for this per-person view.
        table_title_layout.findViewById<TextView>(R.id.name_title_tv).text = I18Utils.getString(this, R.string.app_acdk)
        // A refresh re-sends the stored filter unchanged, since the fields are only set in
        // initData.
        mSwipeRefreshLayout.setOnRefreshListener {
            requestData()
        }


        addEmptyView(adapter, mRecyclerView)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_person_statistics
    }

    override fun initPresenter() {
        mPresenter = OrderStatisticsHSPresenter()
        mPresenter.initPresenter(OrderStatisticsModel(), this)
    }

    override fun initData() {
        // A missing extra becomes "", which keeps the non-null String fields valid.
        startDate = intent.getStringExtra("startDate") ?: ""
        endDate = intent.getStringExtra("endDate") ?: ""
        projectId = intent.getStringExtra("projectId") ?: ""
        workTypeSecondId = intent.getStringExtra("workTypeSecondId") ?: ""
        val projectName = intent.getStringExtra("projectName") ?: ""
        titleLayout.setContentTitle(projectName)

        requestData()
    }

    fun requestData() {
        // The request keys are startDt and endDt, which differ from the Intent extra names
        // startDate and endDate, while the values pass through unchanged.
        val params = mutableMapOf<String, String>()
        params["startDt"] = startDate
        params["endDt"] = endDate
        params["projectId"] = projectId
        params["workTypeSecondId"] = workTypeSecondId
        mPresenter.statisticsByPerson(params)
    }


    override fun stopLoading() {
        super.stopLoading()
        // The spinner is cleared only if a swipe started it, so loads that were not started by
        // pull-to-refresh are unaffected.
        if (mSwipeRefreshLayout.isRefreshing) {
            mSwipeRefreshLayout.isRefreshing = false
        }
    }


    /***********************************************************实现层************************************************************************************/

    override fun statisticsByPerson(data: List<StatisticsByPersonBean>?) {
        // Replaces the whole list with the result, and the empty view added in initView covers a
        // response with no rows.
        adapter.setNewData(data)
    }

}
