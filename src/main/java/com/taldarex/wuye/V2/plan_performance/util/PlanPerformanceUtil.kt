/*
 * Helpers for plan task screens: colouring a status dot, filling in the plan period labels,
 * toggling a header with an arrow, and splitting a date into year and month. Each function acts
 * only on the views or date passed in and keeps no state.
 */
package com.taldarex.wuye.V2.plan_performance.util

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import java.util.Calendar
import java.util.Date

object PlanPerformanceUtil {

    fun resetColorByStatus(taskIcon: ImageView, taskStatus: String) {
        val ovalShape = OvalShape()
        val drawable = ShapeDrawable(ovalShape)
        val paint = drawable.paint
        // Completed and normal progress map to green, 已延期 to red and 延期完成 to orange. 未开始 and any
        // other spelling map to grey.
        val color = when (taskStatus) {
            "完成" -> Color.parseColor("#00E20E")
            "正常进行" -> Color.parseColor("#00E20E")
            "已延期" -> Color.parseColor("#FF0000")
            "延期完成" -> Color.parseColor("#FF8D00")
            "未开始" -> Color.parseColor("#D9D9D9")
            else  -> Color.parseColor("#D9D9D9")
        }
        paint.color = color
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL_AND_STROKE
        taskIcon.background = drawable
    }

    fun setPlanTimeInfo(titleTv: TextView,
                        value: TextView,
                        planType: String?,
                        year: Int?,
                        month: Int?) {

        // A null or blank plan type leaves both views unchanged.
        if (planType.isNullOrBlank()) return
        titleTv.text = planType
        // 年度 plans show only the year. Any other type needs both numbers: year Y with month 3
        // gives Y年3 followed by the app_aadl string. If either number is missing, the value view
        // keeps its old text.
        if (planType == "年度") {
            year?.let { value.text = it.toString() + I18Utils.getString(this,R.string.app_aayf) }
        } else {
            if (year != null && month != null) {
                value.text = year.toString() + "年" + month.toString() + I18Utils.getString(this,R.string.app_aadl)
            }
        }
    }

    fun foldTaskHeaderLayout(arrow: ImageView, headerLayout: View) {
        arrow.setOnClickListener {
            // The arrow's rotation holds the state. At 0 degrees, a click turns it to 180 and
            // hides the header. Any other angle resets it to 0 and shows the header.
            if (it.rotation == 0f) {
                it.rotation = 180f
                headerLayout.visibility = View.GONE
            } else {
                it.rotation = 0f
                headerLayout.visibility = View.VISIBLE
            }
        }
    }

    fun getTaskDayStr() {

    }

    fun getTimeByDate(date: Date): Array<Int> {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar.get(Calendar.YEAR)
        // Calendar months count from 0, so January's 0 becomes 1.
        val month = calendar.get(Calendar.MONTH) + 1
        return arrayOf(year, month)
    }
}
