/*
 * Base statistics screen that lets the user pick a day, week, month or year period and reloads
 * data for that date range. A tab bar sets timeTypeIndex and fills startDate and endDate with the
 * current period. The time button opens a picker matched to the same index and overwrites that
 * range. Each change reformats the label and calls requestData, which subclasses implement along
 * with the adapter, the title view, refresh and item clicks.
 */
package com.taldarex.wuye.hswg.order_statistics.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.wuye.Utils.TimePickerUtil
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.databinding.ActivityBaseStatisticsLayoutBinding
import java.util.Date

/**
 * P is the presenter and T the list adapter, and the activity registers itself as T's item click
 * listener in initView.
 */
abstract class BaseStatisticsActivity<P: BasePresenter<*, *>, T: BaseQuickAdapter<*, *>> : BaseViewBindActivity<ActivityBaseStatisticsLayoutBinding, P>(), BaseQuickAdapter.OnItemClickListener {
    protected var qualityAdapter: T? = null
    /**
     * Selected tab, from 0 for day to 3 for year. showTimePicker branches on it, so it must match
     * the tab that was last chosen.
     */
    private var timeTypeIndex = 0
    /**
     * Holds the value from timeSdf or the range helpers after resetTimeStr has turned every '.'
     * into '-'. Subclasses read it when they build requests.
     */
    protected var startDate: String = ""
    protected var endDate: String = ""
    private val timePickerUtil by lazy { TimePickerUtil() }

    override fun getmViewBinding(): ActivityBaseStatisticsLayoutBinding = ActivityBaseStatisticsLayoutBinding.inflate(layoutInflater)

    private val titles = mutableListOf("日", "周", "月", "年")

    override fun initView(savedInstanceState: Bundle?) {
        // Runs on every tab switch. It stores the index, recomputes the range around today, calls
        // resetToFirstLoad and then reloads.
        TabPagerUtil.initTabView(this, titles, mViewBinding.magicIndicator,
            isBold = true, lastNextBox = true, selectSize =16f, backColor = arrayOf("#E8FEFF","#FFFFFF")){ index ->
            timeTypeIndex = index
            timeTypeChecked(index)
            resetToFirstLoad()
            requestData()
        }

        // The adapter is created before the empty view is attached and before it is set on the
        // RecyclerView.
        qualityAdapter = getStatisticsAdapter()
        qualityAdapter!!.setOnItemClickListener(this)
        addEmptyView(qualityAdapter!!, mViewBinding.mRecyclerView)
        mViewBinding.mRecyclerView.adapter = qualityAdapter
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)

        mViewBinding.mSwipeRefreshLayout.setOnRefreshListener { refreshData() }
        mViewBinding.btnSelectTime.setOnClickListener { showTimePicker() }
        // The subclass header row is added above the list at full width and wrap-content height.
        mViewBinding.tableTitleLayout.addView(getTitleView(),ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initData() {
        // timeTypeIndex starts at 0, so the first load covers today unless a tab has already
        // changed it.
        timeTypeChecked(timeTypeIndex)
        requestData()
    }

    abstract fun refreshData()
    abstract fun requestData()
    abstract fun getStatisticsAdapter(): T
    abstract fun getTitleView(): View
    abstract override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int)

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    @SuppressLint("SetTextI18n")
    private fun resetTimeStr() {
        // Runs after every range change, so the stored dates and the label always use '-' instead
        // of '.'.
        startDate = startDate.replace(".", "-")
        endDate = endDate.replace(".", "-")
        // On the day tab both ends are equal, so the label shows a single date.
        mViewBinding.timeTv.text = if (startDate == endDate) startDate else "$startDate - $endDate"
    }

    override fun stopLoading() {
        super.stopLoading()
        // Clears the pull-to-refresh spinner only when it is showing, after the base loading state
        // stops.
        if (mViewBinding.mSwipeRefreshLayout.isRefreshing) {
            mViewBinding.mSwipeRefreshLayout.isRefreshing = false
        }
    }

    private fun timeTypeChecked(index: Int) {
        // An index outside 0..3 leaves the previous range untouched, but resetTimeStr still runs.
        when (index) {
            0 -> {
                //按日
                val today = timePickerUtil.timeSdf.format(Date())
                startDate = today
                endDate = today
            }
            1 -> {
                // 按周
                val ranges = timePickerUtil.getRangeByWeek(Date())
                // Index 0 is read as the start of the range and index 1 as the end.
                startDate = ranges[0]
                endDate = ranges[1]
            }
            2 -> {
                // 按月
                val ranges = timePickerUtil.getRangeByMonth(Date())
                startDate = ranges[0]
                endDate = ranges[1]
            }
            3 -> {
                // 按年
                val ranges = timePickerUtil.getRangeByYear(Date())
                startDate = ranges[0]
                endDate = ranges[1]
            }
        }
        resetTimeStr()
    }

    private fun showTimePicker() {
        // Each branch writes the picked range and reloads without changing timeTypeIndex, so the
        // tab and the picker stay in step.
        when (timeTypeIndex) {
            0 -> {
                // A single picked date becomes both the start and the end.
                timePickerUtil.showTimePicker(this, mViewBinding.timeTv, {
                    val date = timePickerUtil.timeSdf.format(it)
                    startDate = date
                    endDate = date
                    resetTimeStr()
                    requestData()
                })
            }
            1 -> {
                timePickerUtil.showWeekTimePicker(this, mViewBinding.timeTv) { startDt: Date, endDt: Date ->
                    startDate = timePickerUtil.timeSdf.format(startDt)
                    endDate = timePickerUtil.timeSdf.format(endDt)
                    resetTimeStr()
                    requestData()
                }
            }
            2 -> {
                // The month and year branches pass their own type array and expand the picked date
                // to its whole month or year through the range helpers.
                timePickerUtil.showTimePicker(this, mViewBinding.timeTv, {
                    val ranges = timePickerUtil.getRangeByMonth(it)
                    startDate = ranges[0]
                    endDate = ranges[1]

                    resetTimeStr()
                    requestData()
                }, type = booleanArrayOf(true, true, false, false, false, false))
            }
            3 -> {
                timePickerUtil.showTimePicker(this, mViewBinding.timeTv, {
                    val ranges = timePickerUtil.getRangeByYear(it)
                    startDate = ranges[0]
                    endDate = ranges[1]

                    resetTimeStr()
                    requestData()
                }, type = booleanArrayOf(true, false, false, false, false, false))
            }
        }
    }
}
