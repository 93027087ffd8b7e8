/*
 * Lists the inspection points of one task, and the list-wide status decides whether the executor
 * block shows. For finished or running tasks, each point's own status comes from getPointStatus
 * and is written and colored by putPointState. Unless that status is 未完成, the executor name and
 * time are filled in.
 */
package com.taldarex.wuye.renovation.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.renovation.bean.RenovationInspectionPointBean
import com.taldarex.wuye.renovation.bean.getPointStatus

/**
 * Desc：装修巡检-巡检管理-巡检点列表适配器
 */
class RenovationInspectionPointAdapter(layout: Int) :
    BaseQuickAdapter<RenovationInspectionPointBean, BaseViewHolder>(layout) {

    /**
     * Task status for the whole list, set by the caller. Values outside the two branches below
     * leave the executor layout untouched.
     */
    var status: String = ""

    override fun convert(helper: BaseViewHolder, item: RenovationInspectionPointBean) {
        helper.setText(R.id.point_name_tv, item.houseName)

        val executorLayout = helper.getView<LinearLayout>(R.id.executor_layout)//执行人布局
        val pointState = helper.getView<TextView>(R.id.point_state)//巡检状态

        when (status) {
            "已完成", "进行中" -> {
                executorLayout.visibility = View.VISIBLE
                // This local shadows the status property, so the check below tests the point's
                // status, not the task's.
                val status = getPointStatus(item)
                putPointState(status, pointState)//信息
                if (status != "未完成") {
                    helper.setText(R.id.point_person, item.inspectorName)//执行人
                    helper.setText(R.id.point_time, item.inspectionDate)//执行时间
                }
            }

            "待接单", "未开始", "转单待接单" -> {
                executorLayout.visibility = View.GONE
            }
        }
    }

    /**
     * 填充巡检点状态 信息
     */
    private fun putPointState(state: String, textView: TextView) {
        textView.text = state
        // Each known state sets its text color from a color resource. Any other string is still
        // written as text, but the color is left as it was.
        when (state) {
            "异常" -> {
                textView.setTextColor(
                    ActivityCompat.getColor(
                        mContext,
                        R.color.color_cc0000
                    )
                )
            }
            "已完成","未完成" -> {
                textView.setTextColor(
                    ActivityCompat.getColor(
                        mContext,
                        R.color.taldarex_4190F7
                    )
                )
            }
            "漏检" -> {
                textView.setTextColor(
                    ActivityCompat.getColor(
                        mContext,
                        R.color.taldarex_fc8d1b
                    )
                )
            }
        }
    }
}
