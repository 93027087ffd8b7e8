/*
 * Shows two kinds of date picker and turns dates into formatted day ranges. showTimePicker builds
 * a pickerview TimePickerView over a bounded range, starts it on the current moment, and passes
 * the chosen Date to the caller. showWeekTimePicker opens a bottom popup with year and week wheels
 * and dims the activity window while the popup is open. On OK it turns the selected wheel indexes
 * into the week's first and last Dates through WeekUtils. The year and week fields are set by
 * initWeekView and read by clickTimeOk, so the popup must be built before OK can work; the
 * getRangeBy methods return yyyy-MM-dd start and end strings.
 */
package com.taldarex.wuye.Utils

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TimePickerUtil {

    /**
     * Lower year bound for both pickers, and the offset between a year-wheel index and a real
     * year: index 0 is 1970 and index 5 is 1975.
     */
    private var startYear = 1970
    /**
     * Wheels of the most recently built week popup; they are set in initWeekView and dereferenced
     * with !! afterwards.
     */
    private var year: WheelView? = null
    private var week: WheelView? = null
    /**
     * weekSdf formats the month-day parts of the week labels, and the public timeSdf formats the
     * range strings.
     */
    private val weekSdf = SimpleDateFormat("MM-dd", Locale.CHINA)
    val timeSdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    fun showTimePicker(
        context: Context,
        view: View,
        listener: (Date) -> Unit,
        startCalendar: Calendar? = null,
        endCalendar: Calendar? = null,
        type: BooleanArray = booleanArrayOf(true, true, true, false, false, false)
    ) {
        // Default lower bound is January 1 of startYear, because Calendar months are 0-based.
        val startCal = startCalendar ?: Calendar.getInstance().apply {
            set(startYear, 0, 1)
        }
        val curCal = Calendar.getInstance()
        // Without an endCalendar the current moment is the upper bound, so later dates cannot be
        // picked.
        val endCal = endCalendar ?: curCal
        // The six type flags pick the year, month, day, hour, minute and second columns, so the
        // default shows only the date; the six labels follow the same column order.
        val pvTime: TimePickerView = TimePickerBuilder(context,
            OnTimeSelectListener { date, v -> listener(date) })
            .setType(type)
            .setOutSideCancelable(false)
            .setRangDate(startCal, endCal)
            .setLabel(
                I18Utils.getString(this, R.string.app_aayf),
                I18Utils.getString(this, R.string.app_aadl),
                I18Utils.getString(this, R.string.app_aadm),
                I18Utils.getString(this, R.string.app_ackz),
                I18Utils.getString(this, R.string.app_acla),
                I18Utils.getString(this, R.string.app_aclb)
            )
            .build()
        pvTime.setDate(curCal)
        pvTime.show(view)
    }

    fun showWeekTimePicker(context: Activity, view: View, listener: (Date, Date) -> Unit) {
        val contentView = View.inflate(context, R.layout.wheel_week_date_picker, null)
        initWeekView(contentView)
        val popUpWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        popUpWindow.isOutsideTouchable = false
        popUpWindow.isFocusable = true
        popUpWindow.isTouchable = true
        popUpWindow.animationStyle = R.style.popup_animation
        // Dims the whole activity window to 30% alpha; the dismiss listener below restores 1.0 on
        // every dismissal, both OK and cancel included.
        val lp = context.window.attributes
        lp.alpha = 0.3f
        context.window.attributes = lp
        popUpWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        // The listener gets the range before the popup closes.
        contentView.findViewById<View>(R.id.timeOk).setOnClickListener {
            clickTimeOk(listener)
            popUpWindow.dismiss()
        }
        contentView.findViewById<View>(R.id.timeCancel).setOnClickListener { popUpWindow.dismiss() }
        popUpWindow.setOnDismissListener {
            lp.alpha = 1.0f
            context.window.attributes = lp
        }
    }

    private fun clickTimeOk(listener: (Date, Date) -> Unit) {
        // The wheel index plus startYear gives the year. The week index is passed unchanged,
        // matching getWeekData, where label i+1 was built from index i.
        val year = year!!.currentItem + startYear
        val week = week!!.currentItem
        val startTime = WeekUtils.getFirstDayOfWeek(year, week)
        val endTime = WeekUtils.getLastDayOfWeek(year, week)
        listener(startTime, endTime)
    }

    private fun initWeekView(view: View) {
        val curYear = Calendar.getInstance().get(Calendar.YEAR)
        year = view.findViewById<View>(R.id.year) as WheelView
        val adapterYear = NumericWheelAdapter(startYear, curYear)
        year!!.isCyclic = false
        year!!.adapter = adapterYear
        year!!.currentItem = curYear - startYear
        // When the year changes, the week list is rebuilt for that year and reset to its first
        // entry, because the old index may not exist in the new list.
        year!!.setOnItemSelectedListener {
            val curSelectedYear = year!!.currentItem + startYear
            putWeekData(curSelectedYear, week!!)
            week!!.currentItem = 0
        }
        // week is assigned after the year listener is registered, but that listener only fires on
        // user selection, by which time week is set.
        week = (view.findViewById<View>(R.id.week) as WheelView).apply { isCyclic = false }
        putWeekData(curYear, week!!)
        week!!.currentItem = WeekUtils.getWeekOfYear(Date())
    }

    /**
     * The wheel gets one label per index from getWeekData, based on WeekUtils' week count for the
     * year.
     */
    private fun putWeekData(curYear: Int, week: WheelView) {
        val maxWeekNum = WeekUtils.getMaxWeekNumOfYear(curYear)
        val adapterWeek = ArrayWheelAdapter(getWeekData(curYear, maxWeekNum))
        week.adapter = adapterWeek
    }

    /**
     * Builds one label per week index from 0 to weekNumber-1, in the form number, resource suffix,
     * then the first-to-last MM-dd span. It adds a label for index weekNumber only if that week's
     * first day still falls in curYear. For example, with weekNumber 52 the list holds 52 labels,
     * or 53 when index 52 starts inside the year.
     */
    private fun getWeekData(
        curYear: Int,
        weekNumber: Int
    ): List<String> {
        val weekList = mutableListOf<String>()
        for (i in 0 until weekNumber) {
            val date = WeekUtils.getFirstDayOfWeek(curYear, i)
            val monday = weekSdf.format(date)
            val sunday = weekSdf.format(WeekUtils.getLastDayOfWeek(curYear, i))
            weekList.add("${i + 1}" + I18Utils.getString(null, R.string.app_aaye) + "($monday" + I18Utils.getString(null, R.string.app_aamf) + "$sunday)")
        }
        // 判断是否已经属于第二年
        val date = WeekUtils.getFirstDayOfWeek(curYear, weekNumber)
        val calendar = Calendar.getInstance().apply {
            time = date
        }
        val calendarYear = calendar.get(Calendar.YEAR)
        // 如果仍属于当年，添加到list中
        if (curYear == calendarYear) {
            val monday = weekSdf.format(date)
            val sunday = weekSdf.format(WeekUtils.getLastDayOfWeek(curYear, weekNumber))
            weekList.add("${weekNumber + 1}" + I18Utils.getString(null, R.string.app_aaye) + "($monday" + I18Utils.getString(null, R.string.app_aamf) + "$sunday)")
        }
        return weekList
    }

    /**
     * Week bounds come from WeekUtils for the week containing date.
     */
    fun getRangeByWeek(date: Date): Array<String> {
        val startTime = WeekUtils.getFirstDayOfWeek(date)
        val endTime = WeekUtils.getLastDayOfWeek(date)
        val start = timeSdf.format(startTime)
        val end = timeSdf.format(endTime)
        return arrayOf(start, end)
    }

    /**
     * Copies date into two calendars and sets one to day 1 and the other to the month's actual
     * maximum, so February of a leap year ends on the 29th. Only the date part is formatted, so
     * the time of day does not matter.
     */
    fun getRangeByMonth(date: Date): Array<String> {
        val calendar = Calendar.getInstance()
        //设置时间  
        calendar.time = date
        //设置为1号,当前日期既为本月第一天 
        calendar[Calendar.DAY_OF_MONTH] = 1
        val lastDayCalendar = Calendar.getInstance()
        lastDayCalendar.time = date
        lastDayCalendar[Calendar.DAY_OF_MONTH] = lastDayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        //格式化日期  
        val firstDay = timeSdf.format(calendar.time)
        val lastDay = timeSdf.format(lastDayCalendar.time)
        return arrayOf(firstDay, lastDay)
    }

    /**
     * Same method as the month range but on DAY_OF_YEAR, whose actual maximum is 365 or 366.
     */
    fun getRangeByYear(date: Date): Array<String> {
        val calendar = Calendar.getInstance()
        //设置时间  
        calendar.time = date
        //设置为第一天,当前日期既为本年第一天 
        calendar[Calendar.DAY_OF_YEAR] = 1
        val lastDayCalendar = Calendar.getInstance()
        lastDayCalendar.time = date
        lastDayCalendar[Calendar.DAY_OF_YEAR] = lastDayCalendar.getActualMaximum(Calendar.DAY_OF_YEAR)

        //格式化日期  
        val firstDay = timeSdf.format(calendar.time)
        val lastDay = timeSdf.format(lastDayCalendar.time)
        return arrayOf(firstDay, lastDay)
    }
}
