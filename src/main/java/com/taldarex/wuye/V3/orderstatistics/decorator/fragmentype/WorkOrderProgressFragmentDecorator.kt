/*
 * Serves the work-order progress view. requestData passes the date range, project id (an empty
 * string when no project is set), type id and engineering-only flag from OrderStatisticsInfo to
 * the presenter. orderProgressStatistics stores the returned bean and converts its counts into two
 * status rows for the pie chart and the list. Tapping a row opens the statistics detail screen
 * with the stored bean, tagged with the work-order type.
 */
package com.taldarex.wuye.V3.orderstatistics.decorator.fragmentype

import android.content.Intent
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.OrderStatisticsBean
import com.taldarex.wuye.V2.works.work_order.bean.OrderStatisticsStatus
import com.taldarex.wuye.V3.orderstatistics.activity.StatisticsDetailActivity
import com.taldarex.wuye.V3.orderstatistics.fragment.StatisticsFragment
import com.taldarex.wuye.V3.orderstatistics.util.OrderStatisticsInfo
import com.taldarex.wuye.widget.CommonToast
import java.io.Serializable

class WorkOrderProgressFragmentDecorator(val fragment: StatisticsFragment) : FragmentTypeDecorator {

    /**
     * Null until orderProgressStatistics runs, or after it receives null; a click while it is null
     * only shows a toast.
     */
    private var orderStatisticsBean: OrderStatisticsBean? = null

    override fun initData() {
        // Only the row whose status equals the finished label is passed on as complete.
        fragment.adapter.setOnItemClickListener { _, _, position ->
            startDetailPage(fragment.adapter.getData()[position].status == "已完成")
        }
    }

    override fun requestData() {
        val projectId = OrderStatisticsInfo.currentProject?.id ?: ""
        val typeId = OrderStatisticsInfo.currentTypeId
        fragment.mPresenter.statusCountStatistics(
            OrderStatisticsInfo.startTime,
            OrderStatisticsInfo.endTime,
            projectId,
            typeId,
            OrderStatisticsInfo.onlyEngineering
        )
    }

    fun orderProgressStatistics(data: OrderStatisticsBean?) {
        orderStatisticsBean = data
        //配置饼状图
        val statusList: MutableList<OrderStatisticsStatus> = mutableListOf()
        // Missing counts fall back to 0, so both rows appear even when the data is null.
        statusList.add(OrderStatisticsStatus("未完成", data?.uncomplete_count ?: 0, 0))
        statusList.add(OrderStatisticsStatus("已完成", data?.complete_count ?: 0, 0))
        fragment.putPieData(statusList)
        fragment.adapter.setNewData(statusList)
    }

    private fun startDetailPage(complete: Boolean) {
        if (orderStatisticsBean == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aelv)).show()
        } else {
            val intent = Intent(fragment.requireContext(), StatisticsDetailActivity::class.java)
            intent.putExtra("complete", complete)
            intent.putExtra("statisticsData", orderStatisticsBean as Serializable?)
            intent.putExtra("type", "工单")
            fragment.startActivity(intent)
        }
    }
}
