/*
 * Shows detailed statistics for either work orders or inspections, picking one of two decorators
 * from the "type" intent extra and passing all loading and presenter results to it. The selected
 * period lives in the shared OrderStatisticsInfo object: timeTypeIndex chooses day, week, month or
 * year, and startTime/endTime hold the formatted range. Each checkbox click or picker choice
 * rewrites that range, refreshes the label, then calls requestStatisticsData, which runs
 * resetToFirstLoad before asking the active decorator for data. Presenter callbacks for either
 * result type are forwarded to the matching decorator.
 */
package com.taldarex.wuye.V3.orderstatistics.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.wuye.Utils.TimePickerUtil
import com.taldarex.wuye.V2.works.work_order.bean.OrderStatisticsBean
import com.taldarex.wuye.V3.orderstatistics.adapter.OrderStatisticsDetailAdapter
import com.taldarex.wuye.V3.orderstatistics.bean.StatisticsInspectionBean
import com.taldarex.wuye.V3.orderstatistics.decorator.detailtype.InspectionDetailDecorator
import com.taldarex.wuye.V3.orderstatistics.decorator.detailtype.WorkOrderDetailDecorator
import com.taldarex.wuye.V3.orderstatistics.model.OrderStatisticsModel
import com.taldarex.wuye.V3.orderstatistics.presenter.OrderStatisticsPresenter
import com.taldarex.wuye.V3.orderstatistics.util.OrderStatisticsInfo
import com.taldarex.wuye.V3.orderstatistics.view.InspectionStatisticsView
import com.taldarex.wuye.V3.orderstatistics.view.WorkOrderProgressView
import com.taldarex.wuye.databinding.ActivityOrderStatisticsDetailBinding
import com.taldarex.wuye.widget.MpAndroidView.PieChartManager
import java.util.Date

/**
 * Implements both view interfaces so one presenter can deliver work-order progress or inspection
 * results to this screen.
 */
class StatisticsDetailActivity : BaseViewBindActivity<ActivityOrderStatisticsDetailBinding, OrderStatisticsPresenter>(), WorkOrderProgressView, InspectionStatisticsView {
    /**
     * Set in initData from the "complete" extra and defaults to false when the extra is absent.
     */
    var complete = false
    /**
     * The literal "工单" selects the work-order decorator; any other value, including the empty
     * default, selects the inspection decorator.
     */
    var type = ""
    var adapter = OrderStatisticsDetailAdapter()
    /**
     * Indexes 0 to 3 hold day, week, month and year, matching the values stored in
     * OrderStatisticsInfo.timeTypeIndex.
     */
    private val checkBoxList = arrayListOf<CheckBox>()
    /**
     * Lazy because mViewBinding is not ready when the activity is constructed.
     */
    val pieChartManager by lazy<PieChartManager> {
        PieChartManager(mViewBinding.mPieChart)
    }
    private val timePickerUtil by lazy {
        TimePickerUtil()
    }
    val colorSource by lazy<Array<Int>> {
        arrayOf(
            Color.parseColor("#936CFF"),
            Color.parseColor("#F6C76A"),
            Color.parseColor("#ED778D"),
            Color.parseColor("#5CBDF5"),
            Color.parseColor("#5FCC8E"),
            Color.parseColor("#F07096"),
            Color.parseColor("#F5C26C"),
            Color.parseColor("#5ED196"),
            Color.parseColor("#5DBFF2"),
            Color.parseColor("#966BFF")
        )
    }
    /**
     * Both decorators are lazy, so only one that is actually touched gets built with this
     * activity.
     */
    private val inspectionDetailDecorator by lazy{
        InspectionDetailDecorator(this)
    }

    private val workOrderDetailDecorator by lazy{
        WorkOrderDetailDecorator(this)
    }
    override fun getmViewBinding(): ActivityOrderStatisticsDetailBinding  =
        ActivityOrderStatisticsDetailBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        checkBoxList.add(mViewBinding.dayBtn)
        checkBoxList.add(mViewBinding.weekBtn)
        checkBoxList.add(mViewBinding.monthBtn)
        checkBoxList.add(mViewBinding.yearBtn)
        mViewBinding.titleLayout.taldarexBack.setOnClickListener {
            this.finish()
        }

        mViewBinding.projectNameTv.text = OrderStatisticsInfo.currentProject?.name ?: ""
        mViewBinding.mRecyclerView.adapter = adapter
        mViewBinding.mRecyclerView.layoutManager = GridLayoutManager(this, 2)

        // Must run after checkBoxList is filled, because timeTypeChecked walks that list.
        initTime()
    }

    private fun initTime() {
        val originTimeType = OrderStatisticsInfo.timeTypeIndex
        // Passing false keeps the stored start and end times and only syncs the checkboxes and
        // label, so a range picked earlier survives reopening this screen.
        timeTypeChecked(originTimeType, false)
        for (index in 0 until checkBoxList.size) {
            checkBoxList[index].setOnClickListener {
                // The index is stored first, so timeTypeChecked and the picker both read the new
                // type; with its default argument the range resets to the current period before
                // the request.
                OrderStatisticsInfo.timeTypeIndex = index
                timeTypeChecked(OrderStatisticsInfo.timeTypeIndex)
                requestStatisticsData()
            }
        }

        mViewBinding.selectTimeBtn.setOnClickListener {
            showTimePicker()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        //页面被系统重建时直接关闭
        super.onRestoreInstanceState(savedInstanceState);
        val handler = Handler();
        // Posting finish lets the restore call return before the activity closes.
        handler.post{this.finish()}
    } 

    override  fun initPresenter() {
        mPresenter = OrderStatisticsPresenter()
        mPresenter?.initPresenter(OrderStatisticsModel(), this)
    }

    override fun initData() {
        complete = intent.getBooleanExtra("complete", false)
        type = intent.getStringExtra("type") ?: ""
        if (type == "工单") {
            workOrderDetailDecorator.initData()
        }else{
            inspectionDetailDecorator.initData()
        }
    }

    private fun requestStatisticsData() {
        // Called before every decorator request, whether it comes from a type change or a picker
        // choice.
        resetToFirstLoad()
        if (type == "工单") {
            workOrderDetailDecorator.requestData()
        } else {
            inspectionDetailDecorator.requestData()
        }
    }
    override fun orderProgressStatistics(data: OrderStatisticsBean?) {
        workOrderDetailDecorator.orderProgressStatistics(data)
    }

    override fun getTaskBillStatic(data: StatisticsInspectionBean?) {
        inspectionDetailDecorator.getTaskBillStatic(data)
    }
    private fun showTimePicker() {
        val originTimeType = OrderStatisticsInfo.timeTypeIndex
        // The picker follows the stored type: 0 sets start and end to the same day, and 1 takes
        // both dates from the week picker.
        if (originTimeType == 0) {
            timePickerUtil.showTimePicker(this, mViewBinding.timeTv, {
                OrderStatisticsInfo.startTime = timePickerUtil.timeSdf.format(it)
                OrderStatisticsInfo.endTime = OrderStatisticsInfo.startTime
                resetTimeStr()
                requestStatisticsData()
            })
        } else if (originTimeType == 1) {
            timePickerUtil.showWeekTimePicker(this, mViewBinding.timeTv, {startDate,endDate->
                OrderStatisticsInfo.startTime = timePickerUtil.timeSdf.format(startDate)
                OrderStatisticsInfo.endTime = timePickerUtil.timeSdf.format(endDate)
                resetTimeStr()
                requestStatisticsData()
            })
        } else if (originTimeType == 2) {
            // The flag array shows only year and month, and getRangeByMonth turns the chosen date
            // into start and end strings.
            timePickerUtil.showTimePicker(this, mViewBinding.timeTv, {
                val timeRange = timePickerUtil.getRangeByMonth(it)
                OrderStatisticsInfo.startTime = timeRange[0]
                OrderStatisticsInfo.endTime = timeRange[1]
                resetTimeStr()
                requestStatisticsData()
            }, type = booleanArrayOf(true, true, false, false, false, false))
        } else if (originTimeType == 3) {
            // Only the year column is shown, and getRangeByYear supplies the first and last dates
            // of that year.
            timePickerUtil.showTimePicker(this, mViewBinding.timeTv, {
                val timeRange = timePickerUtil.getRangeByYear(it)
                OrderStatisticsInfo.startTime = timeRange[0]
                OrderStatisticsInfo.endTime = timeRange[1]
                resetTimeStr()
                requestStatisticsData()
            }, type = booleanArrayOf(true, false, false, false, false, false))
        }
    }

    /**
     * A position outside 0 to 3 unchecks every box and leaves the times as they are, but the label
     * is still refreshed.
     */
    private fun timeTypeChecked(position: Int, resetTime: Boolean = true) {
        for (index in 0 until checkBoxList.size) {
            val box = checkBoxList[index]
            box.isChecked = index == position
        }
        if (resetTime) {
            if (position == 0) {
                // Day mode uses today for both ends, so resetTimeStr shows a single date.
                OrderStatisticsInfo.startTime = timePickerUtil.timeSdf.format(Date())
                OrderStatisticsInfo.endTime = OrderStatisticsInfo.startTime
            } else if (position == 1) {
                val timeRange = timePickerUtil.getRangeByWeek(Date())
                OrderStatisticsInfo.startTime = timeRange[0]
                OrderStatisticsInfo.endTime = timeRange[1]
            } else if (position == 2) {
                val timeRange = timePickerUtil.getRangeByMonth(Date())
                OrderStatisticsInfo.startTime = timeRange[0]
                OrderStatisticsInfo.endTime = timeRange[1]
            } else if (position == 3) {
                val timeRange = timePickerUtil.getRangeByYear(Date())
                OrderStatisticsInfo.startTime = timeRange[0]
                OrderStatisticsInfo.endTime = timeRange[1]
            }
        }

        resetTimeStr()
    }

    private fun resetTimeStr() {
        // Equal bounds show one value, as in day mode; otherwise the label reads "start - end",
        // for example a month's first and last dates.
        mViewBinding.timeTv.text = if (OrderStatisticsInfo.startTime == OrderStatisticsInfo.endTime)
            OrderStatisticsInfo.startTime else "${OrderStatisticsInfo.startTime} - ${OrderStatisticsInfo.endTime}"
    }
}
