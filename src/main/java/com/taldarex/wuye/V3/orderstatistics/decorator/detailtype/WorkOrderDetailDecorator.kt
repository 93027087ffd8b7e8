/*
 * Shows work-order status counts on the shared detail activity. Both the chart and the list are
 * drawn from one OrderStatisticsBean. The activity's complete flag chooses the group to show: five
 * unfinished states plus a separate suspended count, or five finished states. Data comes first
 * from the launch intent in initData. A refresh through requestData uses the project, time range,
 * type and engineering filter held in OrderStatisticsInfo, and its result returns through
 * orderProgressStatistics. Tapping a row, or the suspended button, opens the work-order list
 * screen for that state.
 */
package com.taldarex.wuye.V3.orderstatistics.decorator.detailtype

import android.content.Intent
import android.view.View
import com.github.mikephil.charting.data.PieEntry
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.OrderStatisticsBean
import com.taldarex.wuye.V2.works.work_order.bean.OrderStatisticsStatus
import com.taldarex.wuye.V3.orderstatistics.activity.StatisticsDetailActivity
import com.taldarex.wuye.V3.orderstatistics.activity.WorkOrderStatisticsListActivity
import com.taldarex.wuye.V3.orderstatistics.util.OrderStatisticsInfo
import com.taldarex.wuye.widget.CommonToast

/**
 * 工单统计
 */
class WorkOrderDetailDecorator(
    val activity: StatisticsDetailActivity
) : StatisticsDetailDecorator {

    /**
     * Set in initData. Reading it before initData runs throws, so putData and
     * orderProgressStatistics depend on initData having been called first.
     */
    lateinit var orderStatisticsBean: OrderStatisticsBean

    override fun initData() {
        // The cast is not nullable, so the launch intent must carry a "statisticsData" extra of
        // this type.
        orderStatisticsBean=activity.intent.getSerializableExtra("statisticsData") as OrderStatisticsBean
        putData(orderStatisticsBean)
        // Row taps and the suspended button both lead to the same navigation helper.
        activity.adapter.setOnItemClickListener { adapter, view, position ->
            val status = activity.adapter.data[position].status
            gotoWorkOrderStatisticsList(status)
        }
    }

    override fun requestData() {
        activity.apply {
            // With no project chosen, a toast is shown instead and no request is made.
            if (OrderStatisticsInfo.currentProject != null) {
                resetToFirstLoad()
                // The type id may be null and is passed through unchanged to the presenter.
                val typeId: String? = OrderStatisticsInfo.currentTypeId
                mPresenter.statusCountStatistics(
                    OrderStatisticsInfo.startTime,
                    OrderStatisticsInfo.endTime,
                    OrderStatisticsInfo.currentProject!!.id.toString(),
                    typeId,
                    OrderStatisticsInfo.onlyEngineering
                )
            } else {
                CommonToast.getInstance(I18Utils.getString(activity, R.string.app_aelu)).show()
            }
        }
    }

    fun orderProgressStatistics(data: OrderStatisticsBean?) {
        // A null result is ignored, so the previous bean and the drawn chart stay as they were.
        if (data == null) {
            return
        }
        orderStatisticsBean=data
        putData(orderStatisticsBean)
    }

    /**
     * The same complete flag is checked on every draw, so the first draw and every refresh show
     * the same group of states.
     */
    fun putData(orderStatisticsBean: OrderStatisticsBean){
        if (activity.complete) {
            // 完成
            putCompleteData(orderStatisticsBean)
        } else {
            // 未完成
            putUnCompleteData(orderStatisticsBean)
        }
    }

    /**
     * 未完成数据
     */
    private fun putUnCompleteData(data: OrderStatisticsBean) {
        activity.apply {
            mViewBinding.mPieChart.clear()
            val list = ArrayList<PieEntry>()
            val color = ArrayList<Int>()

            val resultSourceList = ArrayList<OrderStatisticsStatus>()

            // A state with a zero count is skipped. Each positive count adds a slice, a list row
            // and a color at the same position. For example, confirm 2, dispatch 0 and receive 5
            // give the slices [2, 5], colored colorSource[0] and colorSource[2].
            if (data.prepare_confirm_count > 0) {
                list.add(PieEntry(data.prepare_confirm_count.toFloat(), "待确认"))
                resultSourceList.add(
                    OrderStatisticsStatus(
                        "待确认",
                        data.prepare_confirm_count,
                        R.mipmap.prepare_confirm_bg
                    )
                )
                color.add(colorSource[0])
            }

            if (data.prepare_dispatch_count > 0) {
                list.add(PieEntry(data.prepare_dispatch_count.toFloat(), "待派单"))
                resultSourceList.add(
                    OrderStatisticsStatus(
                        "待派单",
                        data.prepare_dispatch_count,
                        R.mipmap.prepare_dispatch_bg
                    )
                )
                color.add(colorSource[1])
            }
            if (data.prepare_receive_count > 0) {
                list.add(PieEntry(data.prepare_receive_count.toFloat(), "待接单"))
                resultSourceList.add(
                    OrderStatisticsStatus(
                        "待接单",
                        data.prepare_receive_count,
                        R.mipmap.prepare_receive_bg
                    )
                )
                color.add(colorSource[2])
            }
            if (data.prepare_begin_count > 0) {
                list.add(PieEntry(data.prepare_begin_count.toFloat(), "待开始"))
                resultSourceList.add(
                    OrderStatisticsStatus(
                        "待开始",
                        data.prepare_begin_count,
                        R.mipmap.prepare_begin_bg
                    )
                )
                color.add(colorSource[3])
            }
            if (data.processing_count > 0) {
                list.add(PieEntry(data.processing_count.toFloat(), "进行中"))
                resultSourceList.add(
                    OrderStatisticsStatus(
                        "进行中",
                        data.processing_count,
                        R.mipmap.processing_bg
                    )
                )
                color.add(colorSource[4])
            }
            // Suspended orders are kept out of the pie chart and shown as a button instead. When
            // the count is zero the layout is hidden, so a count from an earlier draw does not
            // stay on screen.
            if (data.suspend_count > 0) {
                mViewBinding.suspendNumLayout.visibility = View.VISIBLE
                mViewBinding.btnSuspendNum.setText(data.suspend_count.toString())
                // The listener is set again on each draw, and it sends the fixed state "已挂起" as
                // childStatus.
                mViewBinding.btnSuspendNum.setOnClickListener {
                    gotoWorkOrderStatisticsList("已挂起")
                }
            } else {
                mViewBinding.suspendNumLayout.visibility = View.GONE
            }
            // The colors go in order of the slices, so slices and colors must come from the same
            // filtered checks.
            pieChartManager.showSolidPieChart(list, color)
            adapter.setNewData(resultSourceList)
        }
    }

    /**
     * 已完成数据
     */
    private fun putCompleteData(data: OrderStatisticsBean) {
        activity.apply {
            mViewBinding.mPieChart.clear()
            val list = ArrayList<PieEntry>()
            val color = ArrayList<Int>()
            val resultSourceList = ArrayList<OrderStatisticsStatus>()

            // Finished states use colorSource entries 5 through 9 and unfinished states use 0
            // through 4, so each state keeps its own color. colorSource therefore needs at least
            // ten entries.
            if (data.prepare_audit_count > 0) {
                list.add(PieEntry(data.prepare_audit_count.toFloat(), "待审核"))
                resultSourceList.add(
                    OrderStatisticsStatus(
                        "待审核",
                        data.prepare_audit_count,
                        R.mipmap.prepare_audit_bg
                    )
                )
                color.add(colorSource[5])
            }

            if (data.prepare_evaluate_count > 0) {
                list.add(PieEntry(data.prepare_evaluate_count.toFloat(), "待评价"))
                resultSourceList.add(
                    OrderStatisticsStatus(
                        "待评价",
                        data.prepare_evaluate_count,
                        R.mipmap.prepare_evaluate_bg
                    )
                )
                color.add(colorSource[6])
            }
            if (data.prepare_visit_count > 0) {
                list.add(PieEntry(data.prepare_visit_count.toFloat(), "待回访"))
                resultSourceList.add(
                    OrderStatisticsStatus(
                        "待回访",
                        data.prepare_visit_count,
                        R.mipmap.prepare_visit_bg
                    )
                )
                color.add(colorSource[7])
            }
            if (data.prepare_close_count > 0) {
                list.add(PieEntry(data.prepare_close_count.toFloat(), "待关闭"))
                resultSourceList.add(
                    OrderStatisticsStatus(
                        "待关闭",
                        data.prepare_close_count,
                        R.mipmap.prepare_close_bg
                    )
                )
                color.add(colorSource[8])
            }
            if (data.closed_count > 0) {
                list.add(PieEntry(data.closed_count.toFloat(), "已关闭"))
                resultSourceList.add(
                    OrderStatisticsStatus(
                        "已关闭",
                        data.closed_count,
                        R.mipmap.closed_bg
                    )
                )
                color.add(colorSource[9])
            }
            // If every count is zero, the chart and the list are both given empty lists.
            pieChartManager.showSolidPieChart(list, color)
            adapter.setNewData(resultSourceList)
        }
    }

    /**
     * The list screen receives the chosen state as childStatus, the fixed status "工单完成率", and the
     * current engineering filter from OrderStatisticsInfo.
     */
    private fun gotoWorkOrderStatisticsList(childStatus: String) {
        val intent =
            Intent(activity, WorkOrderStatisticsListActivity::class.java).apply {
                putExtra("childStatus", childStatus)
                putExtra("status", "工单完成率")
                putExtra("onlyEngineering", OrderStatisticsInfo.onlyEngineering)
            }
        activity.startActivity(intent)
    }
}
