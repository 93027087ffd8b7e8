/*
 * Binds one acceptance record row: text fields, a step label, a status colour bar and an optional
 * checkbox mode. isCheckBoxShow is read on each bind, so toggling it needs a rebind, while
 * convertPayloads covers checkbox-only refreshes.
 */
package com.taldarex.node.process.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R
import com.taldarex.node.process.bean.AcceptanceTime
import com.taldarex.node.process.util.StepsHelper

class MyAcceptanceAdapter(layout: Int) : BaseQuickAdapter<AcceptanceTime, BaseViewHolder>(layout) {
    var isCheckBoxShow = false

    override fun convert(viewHolder: BaseViewHolder, item: AcceptanceTime) {
        viewHolder.setText(R.id.houseNameDetail_tv, item.houseNameDetail)
        viewHolder.setText(R.id.typeNameDetail_tv, item.typeNameDetail)
        viewHolder.setText(R.id.user_name_tv, item.userName)
        viewHolder.setText(R.id.time_tv, item.timesTime)
        viewHolder.setText(R.id.timesQualified_tv, item.timesQualified)
        viewHolder.setText(R.id.timesNotQualified_tv, item.timesNotQualified)
        viewHolder.setText(R.id.timesRejectionItem_tv, item.timesRejectionItem)
        val stepTextView = viewHolder.getView<TextView>(R.id.step_name_tv)
        // recordSteps wins when it has non-blank text; otherwise timesSteps is used, and a null
        // name or step reaches stepInit as an empty string.
        val step = if(item.recordSteps.isNullOrBlank()) {
            item.timesSteps
        } else {
            item.recordSteps
        }
        with(StepsHelper) { stepTextView.stepInit(item.stepsName?:"", step?:"") }

        val unQualified = item.timesNotQualified

        // The bar is red only when timesNotQualified parses to a positive number, e.g. "2"; "0",
        // null or blank give blue.
        if (unQualified.isNullOrBlank()) {
            viewHolder.setBackgroundRes(R.id.state_view, R.color.color_178FFE)
        } else {
            val unQualifiedNum = unQualified.toInt()
            if (unQualifiedNum > 0) {
                viewHolder.setBackgroundRes(R.id.state_view, R.color.color_F10100)
            } else {
                viewHolder.setBackgroundRes(R.id.state_view, R.color.color_178FFE)
            }
        }

        // In checkbox mode the detail button is also registered for child clicks.
        if (isCheckBoxShow) {
            viewHolder.setGone(R.id.check_box, true)
            viewHolder.setGone(R.id.btn_view_detail, true)
            viewHolder.setChecked(R.id.check_box, item.checked)
            viewHolder.addOnClickListener(R.id.btn_view_detail)
        } else {
            viewHolder.setGone(R.id.check_box, false)
            viewHolder.setGone(R.id.btn_view_detail, false)
        }
    }

    override fun convertPayloads(helper: BaseViewHolder, item: AcceptanceTime?, payloads: MutableList<Any>) {
        // Only a first payload that is the same "check" instance triggers this partial update,
        // which re-applies the checked state without rebinding the rest of the row.
        if (payloads.isNotEmpty() && payloads[0] === "check") {
            helper.setChecked(R.id.check_box, item?.checked == true)
        }
    }
}
