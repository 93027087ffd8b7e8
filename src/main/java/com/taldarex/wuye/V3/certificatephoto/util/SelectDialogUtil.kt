/*
 * Builds and shows Android-PickerView pickers with shared colours, labels and caller-supplied
 * listeners. initOptionDialog returns an options picker that is not yet shown. Every choiceTime
 * and choiceTimeDialog overload builds a time picker, sets its initial date and shows it at once.
 * The choiceTime overloads keep the picker out of a dialog (isDialog(false)). The choiceTimeDialog
 * overloads build a dialog, then call resetWindowWidth to stretch that dialog's window across the
 * screen and pin it to the bottom before showing it.
 */
package com.taldarex.wuye.V3.certificatephoto.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.core.app.ActivityCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.taldarex.wuye.R
import java.util.Calendar
import java.util.Date

/**
 *describe: 时间选择utils
 */

object SelectDialogUtil {

    /**
     * 设置选择框宽度并在底部展示
     * @param window 当前的window
     * @param percent 所占的百分比
     */
    private fun resetWindowWidth(window: Window, percent: Float = 0.95f) {

        // Reads the display's pixel size. For example, a width of 1080 px and the default percent
        // of 0.95 give a window width of 1026 px, and percent 1f gives 1080 px.
        val displayMetrics = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(displayMetrics)

        val attributes = window.attributes
        // Gravity.BOTTOM anchors the dialog window to the bottom edge of the screen.
        attributes.gravity = Gravity.BOTTOM
        //宽度按屏幕宽度的比例设置
        attributes.width = (displayMetrics.widthPixels * percent).toInt()
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The window applies changed attributes only when they are assigned back to it, so editing
        // the object alone would not resize anything.
        window.attributes = attributes
    }

    /**
     * 封装同花色的选择对话框 <T>表示数据泛型
     */
    @JvmStatic
    fun <T> initOptionDialog(context: Context, selectListener: OnOptionsSelectListener): OptionsPickerView<T> {
        // The same colour is used for the title, the dividers and the centre text. The picker is
        // returned without data and without being shown, so the caller must supply the option
        // lists of type T and call show().
        val build: OptionsPickerView<T> = OptionsPickerBuilder(
            context,
            selectListener
        )
            .isCenterLabel(false).setTitleColor(ActivityCompat.getColor(context, R.color.color_ff333333))
            .setDividerColor(ActivityCompat.getColor(context, R.color.color_ff333333))
            .setTextColorCenter(ActivityCompat.getColor(context, R.color.color_ff333333))
            .setDecorView(null)
            .build()
        return build
    }

    /**
     * 选择时间公用
     * @param context 上下文
     * @param selectListener 选择监听
     */
    @JvmStatic
    fun choiceTime(context:Context, selectListener:OnTimeSelectListener) {
        val pvTime: TimePickerView

        // 默认选中当前时间
        val calendar = Calendar.getInstance()
        calendar.time = Date()

        // The six flags are year, month, day, hour, minute and second in that order, so this array
        // shows only the year, month and day wheels.
        pvTime = TimePickerBuilder(context, selectListener) //年月日时分秒 的显示与否，不设置则默认全部显示
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isDialog(false)
            .build()
        // The date is set before show() so the wheels open on the current moment.
        pvTime.setDate(calendar)
        pvTime.show()
    }

    /**
     * 选择时间公用
     * @param context 上下文
     * @param type 年月日时分秒各项的显示与否
     * @param selectListener 选择监听
     */
    @JvmStatic
    fun choiceTime(context: Context, type:BooleanArray, selectListener: OnTimeSelectListener) {
        val pvTime: TimePickerView

        // 默认选中当前时间
        val calendar = Calendar.getInstance()
        calendar.time = Date()

        // The caller's flags use the same six-slot order; for example, {true, true, false, false,
        // false, false} shows only the year and month.
        pvTime = TimePickerBuilder(context, selectListener) //年月日时分秒 的显示与否，不设置则默认全部显示
            .setType(type)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isDialog(false)
            .build()
        pvTime.setDate(calendar)
        pvTime.show()
    }

    /**
     * 选择时间公用
     * @param context 上下文
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param currDate 当前选中日期
     * @param type 年月日时分秒各项的显示与否
     * @param selectListener 选择监听
     */
    @JvmStatic
    fun choiceTime(context: Context, startDate: Calendar, endDate: Calendar, currDate: Calendar, type:BooleanArray, selectListener: OnTimeSelectListener) {
        val pvTime: TimePickerView

        // setRangDate limits scrolling to the range from startDate to endDate. This overload does
        // not default to now; currDate decides where the wheels start.
        pvTime = TimePickerBuilder(context, selectListener) //年月日时分秒 的显示与否，不设置则默认全部显示
            .setType(type)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isDialog(false)
            .build()
        pvTime.setDate(currDate)
        pvTime.show()
    }

    /**
     * 选择日期，当前时间，对话框方式
     */
    @JvmStatic
    fun choiceTimeDialog(context:Context, selectListener:OnTimeSelectListener) {
        val pvTime: TimePickerView

        // 默认选中当前时间
        val calendar = Calendar.getInstance()
        calendar.time = Date()

        // isDialog(true) makes the picker build a dialog, which the resize below relies on.
        pvTime = TimePickerBuilder(context, selectListener) //年月日时分秒 的显示与否，不设置则默认全部显示
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isDialog(true)
            .build()

        pvTime.setDate(calendar)

        // Resizes the window before show() so the dialog first appears full width at the bottom;
        // 1f overrides the default of 0.95.
        resetWindowWidth(pvTime.dialog.window!!, 1f)
        pvTime.show()
    }

    /**
     * 选择日期，当前时间，对话框方式
     */
    @JvmStatic
    fun choiceTimeDialog(context:Context, type:BooleanArray, selectListener:OnTimeSelectListener) {
        val pvTime: TimePickerView

        // 默认选中当前时间
        val calendar = Calendar.getInstance()
        calendar.time = Date()

        // Same dialog flow as the overload above, except that the caller's six flags choose which
        // wheels appear.
        pvTime = TimePickerBuilder(context, selectListener) //年月日时分秒 的显示与否，不设置则默认全部显示
            .setType(type)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isDialog(true)
            .build()

        pvTime.setDate(calendar)

        resetWindowWidth(pvTime.dialog.window!!, 1f)
        pvTime.show()
    }
}
