/*
 * Opens a time picker that starts at the current moment and hands the picked value back as a
 * formatted string. choiceDate shows only the date columns, while choiceTime shows all six and
 * adds hours, minutes and seconds. Both block dismissal by tapping outside and pass isDialog
 * through to pick dialog mode.
 */
package com.taldarex.base.util

import android.content.Context
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.taldarex.base.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间选择工具类
 */
object ChoiceTimeUtil {

    /**
     * 选择日期
     */
    @JvmStatic
    fun choiceDate(context: Context, isDialog: Boolean = false, callback: (time: String) -> Unit) {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val instance = Calendar.getInstance()
        instance.time = Date()
        // The lambda runs when the user confirms; the Date is formatted with the pattern above,
        // i.e. four-digit year, two-digit month and two-digit day joined by hyphens.
        val build = TimePickerBuilder(context) { date, _ ->
            callback(format.format(date))
        }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setOutSideCancelable(false)
                .setLabel(I18Utils.getString(this, R.string.library_common_aabq), I18Utils.getString(this, R.string.library_common_aabr), I18Utils.getString(this, R.string.library_common_aabs), I18Utils.getString(this, R.string.library_common_aabt), I18Utils.getString(this, R.string.library_common_aabu), I18Utils.getString(this, R.string.library_common_aabv))
                .isDialog(isDialog)
                .build()
        // Set after build so the picker opens on the current date rather than its own default.
        build.setDate(instance)
        build.show()
    }

    /**
     * 选择时间
     */
    @JvmStatic
    fun choiceTime(context: Context, isDialog: Boolean = false, callback: (time: String) -> Unit) {
        // HH gives a 24-hour clock, so an afternoon pick reads as 13 to 23.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val instance = Calendar.getInstance()
        instance.time = Date()
        val build = TimePickerBuilder(context) { date, _ ->
            callback(format.format(date))
        }
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .setOutSideCancelable(false)
                .setLabel(I18Utils.getString(this, R.string.library_common_aabq), I18Utils.getString(this, R.string.library_common_aabr), I18Utils.getString(this, R.string.library_common_aabs), I18Utils.getString(this, R.string.library_common_aabt), I18Utils.getString(this, R.string.library_common_aabu), I18Utils.getString(this, R.string.library_common_aabv))
                .isDialog(isDialog)
                .build()
        build.setDate(instance)
        build.show()
    }

}
