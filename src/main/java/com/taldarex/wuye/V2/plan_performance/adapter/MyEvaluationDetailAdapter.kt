/*
 * Binds each MyEvaluationTaskDetail into one evaluation row: task info, plan dates, and actual
 * progress, values and dates read from the optional feedback object. Two mutable fields,
 * evaluationMode and status, are set from outside and apply to every row. They are read only
 * inside convert, so a change shows on rows bound afterwards. Each row has a local fold toggle
 * that flips its content area. The feedback-record and evaluation buttons are registered with
 * addOnClickListener, so the host receives those taps through the adapter's child click listener.
 */
package com.taldarex.wuye.V2.plan_performance.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.V2.plan_performance.bean.FeedBackInfoBean
import com.taldarex.wuye.V2.plan_performance.bean.MyEvaluationTaskDetail

class MyEvaluationDetailAdapter(layoutRes: Int)
    : BaseQuickAdapter<MyEvaluationTaskDetail, BaseViewHolder>(
    layoutRes
) {
    /**
     * Shown as-is in every row's evaluation mode field; it stays empty until the host assigns it.
     */
    var evaluationMode = ""
    /**
     * Only the exact value "待考评" shows the evaluation button. Rows already on screen keep their
     * old button state until they are rebound, for example by notifyDataSetChanged.
     */
    var status = "待考评"
    override fun convert(helper: BaseViewHolder, item: MyEvaluationTaskDetail) {
        val feedbackBean: FeedBackInfoBean? = item.feedback
        val btnFold = helper.getView<TextView>(R.id.btn_fold)
        val contentLayout = helper.getView<LinearLayout>(R.id.content_layout)
        // The listener is replaced on every bind, so a recycled row toggles its own current
        // content view. Fold state lives only in the view's visibility and not in the item.
        btnFold.setOnClickListener {
            foldItemLayout(contentLayout, btnFold)
        }

        helper.setText(R.id.taskName_tv, item.taskNameStr)
        helper.setText(R.id.taskStatus_tv, item.taskStatus)
        // A null feedback or progress shows the literal "一". The actual dates below use the same
        // fallback, so a row without feedback shows "一 - 一".
        helper.setText(R.id.progress_tv, "${feedbackBean?.taskProgress ?: "一"}")
        helper.setText(R.id.taskType_tv, item.taskType)
        helper.setText(R.id.taskCategory_tv, item.taskCategoryName)

        // Target/actual values are only shown for quantitative tasks
        val actualLayout = helper.getView<LinearLayout>(R.id.actualValue_layout)
        // Exact string match on the category name; any other value, including null, takes the hide
        // branch.
        if (item.taskCategoryName == "定量") {
            actualLayout.visibility = View.VISIBLE
            helper.setText(R.id.targetValue_tv, item.targetValue)
            helper.setText(R.id.actualValue_tv, "${feedbackBean?.actualValue ?: ""}")
        } else {
            // Needed because rows are recycled: without it, a view that last showed a "定量" item
            // would keep its stale target and actual values.
            actualLayout.visibility = View.GONE
        }

        helper.setText(R.id.taskLevel_tv, item.taskLevel)
        helper.setText(R.id.taskDays_tv, item.taskDayStr)
        helper.setText(
            R.id.plan_time_tv,
            "${item.planStartDate} - ${item.planEndDate}"
        )
        helper.setText(
            R.id.actual_time_tv,
            "${feedbackBean?.actualStartDate ?: "一"} - ${feedbackBean?.actualEndDate ?: "一"}"
        )
        helper.setText(R.id.evaluationMode_tv, "$evaluationMode")
        // A null score shows empty text rather than the word "null".
        helper.setText(R.id.score_tv, "${item.score ?: ""}")
        helper.setText(R.id.scoreExplain_tv, item.scoreExplain)

        helper.addOnClickListener(R.id.btn_feed_back_record)

        val btnEvaluation = helper.getView<TextView>(R.id.btn_evaluation)
        // Both branches set visibility so recycled rows don't keep the wrong state. The click is
        // only registered when the button is shown.
        if (status == "待考评") {
            helper.addOnClickListener(R.id.btn_evaluation)
            btnEvaluation.visibility = View.VISIBLE
        } else {
            btnEvaluation.visibility = View.GONE
        }
    }

    // Toggles the content area and updates the fold button label
    private fun foldItemLayout(content: View, btn: TextView) {
        // Decides from the current visibility: a visible area collapses, and GONE or INVISIBLE
        // expands. Each branch sets the matching button label.
        if (content.visibility == View.VISIBLE) {
            content.visibility = View.GONE
            btn.setText(I18Utils.getString(null, R.string.app_abcp))
        } else {
            content.visibility = View.VISIBLE
            btn.setText(I18Utils.getString(null, R.string.app_abno))
        }
    }
}
