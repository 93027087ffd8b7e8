/*
 * Serves the rate-style statistics views, each chosen by status. requestData builds one JSON
 * filter body from OrderStatisticsInfo and sends it, as a string, to the presenter call that
 * matches status. putData pushes the supplied status rows into the pie chart and the list. Tapping
 * a row opens the work-order list screen with the row's status, this decorator's status and the
 * engineering-only flag.
 */
package com.taldarex.wuye.V3.orderstatistics.decorator.fragmentype

import android.content.Intent
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.wuye.V2.works.work_order.bean.OrderStatisticsStatus
import com.taldarex.wuye.V3.orderstatistics.activity.WorkOrderStatisticsListActivity
import com.taldarex.wuye.V3.orderstatistics.fragment.StatisticsFragment
import com.taldarex.wuye.V3.orderstatistics.util.OrderStatisticsInfo

class WorkOrderOtherFragmentDecorator(val fragment: StatisticsFragment, val status: String) : FragmentTypeDecorator {

    override fun initData() {
        fragment.adapter.setOnItemClickListener { _, _, position ->
            val childStatus = fragment.adapter.getData()[position].status
            val intent = Intent(fragment.requireContext(), WorkOrderStatisticsListActivity::class.java)
            intent.putExtra("childStatus", childStatus)
            intent.putExtra("status", status)
            intent.putExtra("onlyEngineering", OrderStatisticsInfo.onlyEngineering)
            fragment.startActivity(intent)
        }
    }

    override fun requestData() {
        val data = assembleData()
        // A status that matches none of the three labels sends no request.
        when(status) {
            "接单及时率" -> {
                fragment.mPresenter.receiveTimelyRate(data.toString())
            }
            "完成及时率" -> {
                fragment.mPresenter.completeTimelyRate(data.toString())
            }
            "满意度统计" -> {
                fragment.mPresenter.statisticsSatisfaction(data.toString())
            }
        }
    }

    fun putData(data: List<OrderStatisticsStatus>) {
        fragment.putPieData(data)
        fragment.adapter.setNewData(data)
    }

    private fun assembleData(): JsonObject {
        val params = JsonObject()
        params.addProperty("beginDate", OrderStatisticsInfo.startTime)
        params.addProperty("endDate", OrderStatisticsInfo.endTime)
        params.addProperty("onlyEngineering", OrderStatisticsInfo.onlyEngineering)
        // Requires currentProject to be set; a null project throws NullPointerException here,
        // before any request is made.
        val projectId = OrderStatisticsInfo.currentProject!!.id
        params.addProperty("projectId", projectId)
        val workTypeId = OrderStatisticsInfo.currentTypeId
        // The type filter is sent as a one-element array only when it is non-blank; otherwise
        // workTypeParentIds is left out of the body.
        if (workTypeId.isNotBlank()) {
            val jsonArray = JsonArray()
            jsonArray.add(workTypeId)
            params.add("workTypeParentIds", jsonArray)
        }
        return params
    }
}
