/*
 * Binds each feedback record to a row showing a numbered title, an audit status with its color,
 * progress fields, optional actual and expected completion dates and an attachment list. Titles
 * count down from the top, so the first row carries the largest number. The attachment area is
 * handed to a new MyPlanFileViewHelper on every bind.
 */
package com.taldarex.wuye.V2.plan_performance.adapter

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.V2.plan_performance.bean.FeedBackInfoBean
import com.taldarex.wuye.V2.plan_performance.util.MyPlanFileViewHelper

/***
 *
 *
 * 计划绩效 反馈记录 adapter
 * */
class FeedBackRecordAdapter(layout: Int) : BaseQuickAdapter<FeedBackInfoBean, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: FeedBackInfoBean) {
        // Counts from the end of the list; with 3 items, adapterPosition 0 gives 3 and
        // adapterPosition 2 gives 1.
        val position = mData.size - helper.adapterPosition
        helper.setText(R.id.title_tv,
            I18Utils.getString(this, R.string.app_actz) + position + I18Utils.getString(this, R.string.app_adug))

        val auditStatusTv = helper.getView<TextView>(R.id.status_tv)
        auditStatusTv.text = item.auditStatus
        // The color comes from an exact match on auditStatus. A null or unknown status falls to
        // the else color, which has the same hex value as the in-progress case.
        auditStatusTv.setTextColor(
            when (item.auditStatus) {
                "审批中" -> {
                    Color.parseColor("#4a95ff")
                }
                "审批拒绝" -> {
                    Color.parseColor("#FF8181")
                }
                "审批通过" -> {
                    Color.parseColor("#05B076")
                }
                else -> Color.parseColor("#4A95FF")
            }
        )


        helper.setText(R.id.feedback_time_tv, item.feedbackDate)
        helper.setText(R.id.progress_status_tv, item.progressStatus)
        helper.setText(R.id.progress_tv, item.taskProgress.toString())
        val actualCompleteTimeLayout = helper.getView<FrameLayout>(R.id.actual_complete_time_layout)
        val expectCompleteTimeLayout = helper.getView<FrameLayout>(R.id.expect_complete_time_layout)
        helper.setText(R.id.actual_start_time_tv, item.actualStartDate)
        // A null or blank date hides the whole layout. The text is written only when the layout
        // will be visible, and both branches set visibility, so recycled rows stay consistent.
        if (item.actualEndDate.isNullOrBlank()) {
            actualCompleteTimeLayout.visibility = View.GONE
        } else {

            helper.setText(R.id.actual_complete_time_tv, item.actualEndDate)
            actualCompleteTimeLayout.visibility = View.VISIBLE
        }
        if (item.expectCompleteDate.isNullOrBlank()) {
            expectCompleteTimeLayout.visibility = View.GONE
        } else {
            helper.setText(R.id.expect_complete_time_tv, item.expectCompleteDate)
            expectCompleteTimeLayout.visibility = View.VISIBLE
        }
        helper.setText(R.id.depict_tv, item.depict)
        val foldTv = helper.getView<TextView>(R.id.btn_fold)
        val fileList = helper.getView<RecyclerView>(R.id.file_list)
        // A fresh helper wraps this row's fold button and file list on each bind and receives the
        // record's fileDocVos.
        MyPlanFileViewHelper(foldTv, fileList).putData(item.fileDocVos)
    }
}
