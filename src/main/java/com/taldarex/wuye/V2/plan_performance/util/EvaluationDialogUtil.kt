/*
 * Shows a date picker docked at the bottom of the screen for choosing a year, or a year and month,
 * and hands the choice to a callback. choiceTime builds the picker, starts it at the current date,
 * then resizes its dialog window through resetWindowWidth before showing it.
 */
package com.taldarex.wuye.V2.plan_performance.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar
import java.util.Date

class EvaluationDialogUtil {

    fun resetWindowWidth(window: Window, widthScale: Float = 0.95f) {
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)

        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        // With the default 0.95 scale, a display 1080 pixels wide gives a window 1026 pixels wide.
        params.width = (dm.widthPixels * widthScale).toInt()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    fun choiceTime(mContext: Context, isFilterByMonth: Boolean, callBack: (Boolean, Date) -> Unit) {
        val startDate = Calendar.getInstance()
        val date = Date()
        startDate.time = date
        // The type array turns on only the year column, and the month column too when
        // isFilterByMonth is true. The callback gets that same flag back with the picked date.
        val pvTime =
            TimePickerBuilder(
                mContext
            ) { date, _ ->
                callBack.invoke(isFilterByMonth, date)
            }
                .setType(booleanArrayOf(true, isFilterByMonth, false, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(true)
                .build()
        pvTime.setDate(startDate)
        val window = pvTime.dialog.window
        // The !! throws if the picker has no dialog window.
        resetWindowWidth(window!!)
        pvTime.show()
    }
}
