/*
 * Shows inspection statistics on the shared detail activity as a pie chart of three unfinished
 * states, with a matching list underneath. On start, initData reads the bean passed in the intent
 * and draws it at once. A refresh goes from requestData to the activity's presenter, and the
 * result comes back through getTaskBillStatic, which redraws. Tapping a row opens the inspection
 * list screen filtered by that row's status. The chart, adapter, presenter and colorSource all
 * belong to the activity, so this class only fills them and keeps the latest bean.
 */
package com.taldarex.wuye.V3.orderstatistics.decorator.detailtype

import android.content.Intent
import com.github.mikephil.charting.data.PieEntry
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.OrderStatisticsStatus
import com.taldarex.wuye.V3.orderstatistics.activity.InspectionStatisticsListActivity
import com.taldarex.wuye.V3.orderstatistics.activity.StatisticsDetailActivity
import com.taldarex.wuye.V3.orderstatistics.bean.StatisticsInspectionBean

/**
 * 巡检单统计
 */
class InspectionDetailDecorator(
    val activity: StatisticsDetailActivity
) : StatisticsDetailDecorator {

    /**
     * Latest inspection counts, from the intent first and then from each refresh callback.
     */
    private var statisticsBean: StatisticsInspectionBean? = null

    override fun initData() {
        // The cast is not nullable, so the activity must be started with a "statisticsData" extra
        // of this type.
        statisticsBean =
            activity.intent.getSerializableExtra("statisticsData") as StatisticsInspectionBean
        //未完成
        putUnCompleteData(statisticsBean)
        // The listener reads the row from the adapter at tap time, so it still matches after a
        // refresh replaces the list.
        activity.adapter.setOnItemClickListener { adapter, view, position ->
            val status = activity.adapter.data[position].status
            val intent =
                Intent(activity, InspectionStatisticsListActivity::class.java).apply {
                    putExtra("complete", activity.complete)
                    putExtra("status", status)
                }
            activity.startActivity(intent)
        }
    }

    override fun requestData() {
        activity.apply {
            // The answer is delivered asynchronously to getTaskBillStatic, which redraws; nothing
            // is drawn here.
            mPresenter.getTaskBillStatic()
        }
    }

    /**
     *     巡检单统计数据回调
     */
    fun getTaskBillStatic(data: StatisticsInspectionBean?) {
        // Null is stored as well, and it draws an empty chart and list because every count then
        // falls back to zero.
        statisticsBean=data
        putUnCompleteData(data)
    }

    /**
     * 未完成数据
     */
    private fun putUnCompleteData(data: StatisticsInspectionBean?) {
        activity.apply {
            mViewBinding.mPieChart.clear()
            val list = ArrayList<PieEntry>()
            val color = ArrayList<Int>()

            val resultSourceList = ArrayList<OrderStatisticsStatus>()

            // Missing data or missing fields count as zero. A state with a zero count gets no
            // slice, row or color. For example, counts 3, 0 and 2 give two slices, colored
            // colorSource[1] and colorSource[4].
            val preparedReceive = data?.untreatednum ?: 0
            val preparedBegin = data?.notstartednum ?: 0
            val processing = data?.startingnum ?: 0
            if (preparedReceive > 0) {
                list.add(PieEntry(preparedReceive.toFloat(), "未接单"))
                resultSourceList.add(
                    OrderStatisticsStatus(
                        "未接单",
                        preparedReceive,
                        R.mipmap.prepare_receive_bg
                    )
                )
                // A color is added only together with its slice, so the two lists stay aligned
                // index by index.
                color.add(colorSource[1])
            }

            if (preparedBegin > 0) {
                list.add(PieEntry(preparedBegin.toFloat(), "未开始"))
                resultSourceList.add(
                    OrderStatisticsStatus(
                        "未开始",
                        preparedBegin,
                        R.mipmap.prepare_begin_bg
                    )
                )
                color.add(colorSource[3])
            }
            if (processing > 0) {
                list.add(PieEntry(processing.toFloat(), "进行中"))
                resultSourceList.add(
                    OrderStatisticsStatus(
                        "进行中",
                        processing,
                        R.mipmap.processing_bg
                    )
                )
                color.add(colorSource[4])
            }
            // The chart and list are filled from the same filtered states, so they always show the
            // same entries in the same order.
            pieChartManager.showSolidPieChart(list, color)
            adapter.setNewData(resultSourceList)
        }
    }

}
