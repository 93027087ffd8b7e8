/*
 * Lists order statistics per project for a selected period and opens a detail screen for the
 * tapped project. A tab bar picks the period type (day, week, month or year), and timeTypeChecked
 * sets startDate and endDate to the current period of that type. showTimePicker lets the user
 * choose another period of the same type. Both paths pass through resetTimeStr, which normalises
 * and displays the range, and then call requestData. The presenter returns rows through
 * statisticsByProject, and a row tap forwards the current range with the row's project to
 * OrderTypeStatisticsActivity.
 */
package com.taldarex.wuye.hswg.order_statistics.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.TimePickerUtil
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.hswg.order_statistics.adpater.OrderProjectStatisticsAdapter
import com.taldarex.wuye.hswg.order_statistics.bean.StatisticsByProjectBean
import com.taldarex.wuye.hswg.order_statistics.model.OrderStatisticsModel
import com.taldarex.wuye.hswg.order_statistics.presenter.OrderStatisticsHSPresenter
import com.taldarex.wuye.hswg.order_statistics.view.StatisticsByProjectView

import java.util.Date

import kotlinx.android.synthetic.main.activity_order_project_statistics_layout.*

class OrderProjectStatisticsActivity : BaseActivity<OrderStatisticsHSPresenter>(),StatisticsByProjectView,BaseQuickAdapter.OnItemClickListener{
    // The tab order matches the index branches 0 to 3 in timeTypeChecked and showTimePicker.
    private val titles = mutableListOf("日", "周", "月", "年")
    // The selected tab decides which picker showTimePicker opens, and it starts at 0, so the first
    // load covers today.
    private var timeTypeIndex = 0

    private val statisticsAdapter = OrderProjectStatisticsAdapter(R.layout.item_order_project_statistics_layout)

    // Every path that sets startDate and endDate also calls resetTimeStr, so both values hold
    // dashes instead of dots when they are sent or forwarded.
    private var startDate = ""
    private var endDate = ""
    // The picker helper is created lazily on first use, whether that is timeTypeChecked in
    // initData or a tab change.
    private val timePickerUtil by lazy { TimePickerUtil() }

    override fun initView() {
        // A tab change stores the index, resets the range to the current period of the new type,
        // and then reloads.
        TabPagerUtil.initTabByViewPager1(this, titles, magic_indicator, true, true, 16f, arrayOf("#E8FEFF", "#FFFFFF"), null) { index ->
            timeTypeIndex = index
            timeTypeChecked(index)
            resetToFirstLoad()
            requestData()
        }

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = statisticsAdapter
        statisticsAdapter.setOnItemClickListener(this)

        // A refresh reuses the stored range without recomputing it, so a day view left open keeps
        // its original date.
        mSwipeRefreshLayout.setOnRefreshListener {
            mPresenter.statisticsByProject(startDate, endDate )
        }

        btn_select_time.setOnClickListener { showTimePicker() }

        addEmptyView(statisticsAdapter, mRecyclerView);
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_project_statistics_layout
    }

    override fun initPresenter() {
        mPresenter = OrderStatisticsHSPresenter()
        mPresenter.initPresenter(OrderStatisticsModel(), this)
    }

    override fun initData() {
        timeTypeChecked(timeTypeIndex)
        requestData()
    }


    fun requestData() {
        mPresenter.statisticsByProject(startDate, endDate)
    }

    private fun resetTimeStr() {
        // Replaces any dot in both dates with a dash before they are displayed or sent.
        startDate = startDate.replace(".", "-")
        endDate = endDate.replace(".", "-")
        // A single-day range shows one date, and any other range shows "start - end".
        time_tv.text = if (startDate == endDate) startDate else "$startDate - $endDate"
    }

    override fun stopLoading() {
        super.stopLoading()
        if (mSwipeRefreshLayout.isRefreshing) {
            mSwipeRefreshLayout.isRefreshing = false
        }
    }

    // Tab index: 0 day, 1 week, 2 month, 3 year
    private fun timeTypeChecked(index:Int) {
        // Each branch computes from the current Date(), so switching tabs discards any range
        // chosen with the picker. An index outside 0 to 3 leaves the dates unchanged but still
        // redraws the label.
        when(index) {
            0 -> {
                val today = timePickerUtil.timeSdf.format(Date())
                startDate = today
                endDate = today
            }
            1 -> {
                // The range helpers return the start at index 0 and the end at index 1.
                val weekRang = timePickerUtil.getRangeByWeek(Date())
                startDate = weekRang[0]
                endDate = weekRang[1]
            }
            2 -> {
                val monthRang = timePickerUtil.getRangeByMonth(Date())
                startDate = monthRang[0]
                endDate = monthRang[1]
            }
            3 -> {
                val yearRang = timePickerUtil.getRangeByYear(Date())
                startDate = yearRang[0]
                endDate = yearRang[1]
            }

        }
        resetTimeStr()
    }

    private fun showTimePicker() {
        // The picker is chosen by the current tab, and each callback overwrites the range, redraws
        // the label and reloads.
        when(timeTypeIndex) {
            0 -> timePickerUtil.showTimePicker(this, time_tv, {
                val date = timePickerUtil.timeSdf.format(it)
                startDate = date
                endDate = date
                resetTimeStr()
                requestData()
            })
            // The week picker supplies both ends directly, so no range helper is needed.
            1 -> timePickerUtil.showWeekTimePicker(this, time_tv) { startDt: Date, endDt: Date ->
                startDate = timePickerUtil.timeSdf.format(startDt)
                endDate = timePickerUtil.timeSdf.format(endDt)
                resetTimeStr()
                requestData()
            }
            // The picked date is widened to its whole month through getRangeByMonth, and the
            // boolean array for this branch has its first two flags set, while the year branch
            // sets only the first.
            2 -> timePickerUtil.showTimePicker(this, time_tv, {
                val range = timePickerUtil.getRangeByMonth(it)
                startDate = range[0]
                endDate = range[1]
                resetTimeStr()
                requestData()
            }, null, null, booleanArrayOf(true, true, false, false, false, false))
            3 -> timePickerUtil.showTimePicker(this, time_tv, {
                // The picked date is widened to its whole year.
                val range = timePickerUtil.getRangeByYear(it)
                startDate = range[0]
                endDate = range[1]
                resetTimeStr()
                requestData()
            }, null, null, booleanArrayOf(true, false, false, false, false, false))
        }
    }

    /**********************************************************实现层*******************************************************************************/
    override fun statisticsByProject(data: List<StatisticsByProjectBean>?) {
        // Replaces all rows with the response.
        statisticsAdapter.setNewData(data)
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The position indexes the adapter data directly, and the current, dash-normalised range
        // is forwarded with the project's id and name under the keys startDate, endDate, projectId
        // and projectName.
        val bean = statisticsAdapter.data[position]
        val intent = Intent(this, OrderTypeStatisticsActivity::class.java)
        intent.putExtra("startDate", startDate)
        intent.putExtra("endDate", endDate)
        intent.putExtra("projectId", bean.projectId)
        intent.putExtra("projectName", bean.projectName)
        startActivity(intent)
    }
}
