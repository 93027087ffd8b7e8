/*
 * Shows one user's attendance in a day view and a month view: a calendar whose days are marked
 * from check records, plus a grid of monthly totals. The presenter is given this activity as its
 * view. Requests go out through getMonthStaticsData and getUserCheck, and results come back
 * through configMonthStatic and configUserCheck. Check records are cached in userCheckList and
 * turned into calendar schemes. handUserCheck renders the record matching selectedYear,
 * selectedMonth and selectedDay as punch rows. Calendar taps, week changes and month changes all
 * update those selected-date fields before re-rendering or re-fetching, so every path reads that
 * shared state.
 */
package com.taldarex.wuye.V2.attendance.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.attendance.adapter.MonthStaticsAdapter
import com.taldarex.wuye.V2.attendance.bean.MonthStaticsBean
import com.taldarex.wuye.V2.attendance.bean.StaticsCalendarSchemaBean
import com.taldarex.wuye.V2.attendance.bean.StatisticsBean
import com.taldarex.wuye.V2.attendance.bean.StatisticsItemBean
import com.taldarex.wuye.V2.attendance.bean.UserCheckBean
import com.taldarex.wuye.V2.attendance.model.AttendanceStaticsModel
import com.taldarex.wuye.V2.attendance.presenter.AttendanceStaticsPresenter
import com.taldarex.wuye.V2.attendance.view.AttendanceStaticsView
import com.taldarex.wuye.V2.attendance.view.StaticsMonthView
import com.taldarex.wuye.V2.attendance.view.StaticsWeekView
import com.taldarex.wuye.databinding.ActivityAttendanceStatisticsBinding
import java.util.regex.Pattern
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * @description 考勤统计页面
 */
class AttendanceStatisticsActivity :
    BaseViewBindActivity<ActivityAttendanceStatisticsBinding, AttendanceStaticsPresenter>(),
    AttendanceStaticsView {

    /**
     * STATICS_DAY equals the starting value of currentStaticType, so the page opens in day mode;
     * toggleStatics reacts only to these two values.
     */
    companion object {
        /**
         * 统计方式 天
         */
        const val STATICS_DAY = 0

        /**
         * 统计方式 月
         */
        const val STATICS_MONTH = 1
    }

    /**
     * 当前统计方式
     */
    private var currentStaticType = 0

    /**
     * 系统当前时间
     */
    private val currentDataTime: DateTime = DateTime.now()

    /**
     * 当前选中日历的年
     */
    private var selectedYear: Int = 0

    /**
     * 当前选中日历的月
     */
    private var selectedMonth: Int = 0

    /**
     * 当前选中日历的日
     */
    private var selectedDay: Int = 0

    /**
     * 月统计数据列表
     */
    private lateinit var monthStaticsAdapter: MonthStaticsAdapter

    /**
     * 用户考勤信息集合
     */
    private val userCheckList: MutableList<UserCheckBean> = ArrayList()

    /**
     * 月统计数据
     */
    private val monthStaticsList: MutableList<MonthStaticsBean> = ArrayList()


    /**
     * Every mViewBinding access in this class reads the binding inflated here.
     */
    override fun getmViewBinding(): ActivityAttendanceStatisticsBinding {
        return ActivityAttendanceStatisticsBinding.inflate(layoutInflater)
    }

    /**
     * The presenter is handed this activity as its view, which is how its results reach
     * configMonthStatic and configUserCheck.
     */
    override fun initPresenter() {
        mPresenter = AttendanceStaticsPresenter()
        mPresenter.initPresenter(AttendanceStaticsModel(), this)
    }

    /**
     * getMonthStaticsData formats selectedYear and selectedMonth when it is called, so it relies
     * on initView having filled them first. The check request here passes two empty strings as its
     * range, unlike the month-change path, which passes explicit first and last days.
     */
    override fun initData() {
        super.initData()
        getMonthStaticsData()
        getUserCheck("", "")
    }

    /**
     * 初始化view数据
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The locally stored name is shown at once; configMonthStatic may later replace it with a
        // non-empty username from the response.
        mViewBinding.tvName.text = UserInfoUtil.getInstance().name
        val year = currentDataTime.year().get()
        val month = currentDataTime.monthOfYear().get()
        val day = currentDataTime.dayOfMonth().get()
        // The selection starts at today, taken from currentDataTime, which is captured once when
        // the activity is constructed. For example, month 3 and day 9 are shown as -03-09 through
        // getTimeStr.
        selectedYear = year
        selectedMonth = month
        selectedDay = day
        mViewBinding.tvTime.text = "${year}-${getTimeStr(month)}-${getTimeStr(day)}"

        monthStaticsAdapter = MonthStaticsAdapter(R.layout.item_attendance_month_statics)
        // The monthly totals are laid out three per row.
        mViewBinding.rvMonth.layoutManager = GridLayoutManager(this, 3)
        mViewBinding.rvMonth.adapter = monthStaticsAdapter

        /**
         * 设置日历类
         */
        mViewBinding.calendarView.setMonthView(StaticsMonthView::class.java)
        mViewBinding.calendarView.setWeekView(StaticsWeekView::class.java)

        /**
         *  监听点击
         */
        initListeners()
    }

    /**
     * 初始化监听
     */
    private fun initListeners() {
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }

        // Each tab sets the mode before calling toggleStatics, because toggleStatics chooses its
        // branch by reading currentStaticType.
        mViewBinding.tvDay.setOnClickListener {
            currentStaticType = STATICS_DAY
            toggleStatics()
        }

        mViewBinding.tvMonth.setOnClickListener {
            currentStaticType = STATICS_MONTH
            toggleStatics()
        }

        // This only folds or unfolds the calendar; the arrow icon is swapped by the view-change
        // listener when the calendar reports the switch.
        mViewBinding.ivExpand.setOnClickListener {
            if (mViewBinding.calendarLayout.isExpand) {
                mViewBinding.calendarLayout.shrink()
            } else {
                mViewBinding.calendarLayout.expand()
            }
        }
        // The list argument is not used; the date is read back from the calendar's current
        // selection. selectedUserCheck then renders the cached record for that day without a new
        // request.
        mViewBinding.calendarView.setOnWeekChangeListener { list ->
            // 获取当前选中日期的年月日
            val cal = mViewBinding.calendarView.selectedCalendar
            selectedYear = cal.year
            selectedMonth = cal.month
            selectedDay = cal.day
            mViewBinding.tvTime.text =
                "${cal.year}-${getTimeStr(cal.month)}-${getTimeStr(cal.day)}"
            selectedUserCheck()
        }
        mViewBinding.calendarView.setOnMonthChangeListener { year, month ->
            selectedYear = year
            selectedMonth = month
            // In day mode, the month being shown selects today's date when it is the current
            // month, or the 1st otherwise. Check records for that whole month are then requested.
            if (currentStaticType == STATICS_DAY) {
                val now = DateTime.now()
                val nowYear = now.year().get()
                val nowMonth = now.monthOfYear().get()
                val nowDay = now.dayOfMonth().get()
                if (nowYear == year && nowMonth == month) {
                    mViewBinding.tvTime.text = "${nowYear}-${getTimeStr(nowMonth)}-${getTimeStr(
                        nowDay
                    )}"
                    selectedDay = nowDay
                } else {
                    mViewBinding.tvTime.text = "${year}-${getTimeStr(month)}-01"
                    selectedDay = 1
                }

                // Only the date fields of startTime are used; the hour and minute have no effect.
                // withMinimumValue and withMaximumValue give the first and last day of the month,
                // e.g. month 4 gives days 1 and 30, and February of a leap year gives 29. The
                // strings are built without zero padding, e.g. year-4-1 and year-4-30.
                val startTime = DateTime(year, month, 1, 1, 1)
                val startDay = startTime.dayOfMonth().withMinimumValue()
                val endDay = startTime.dayOfMonth().withMaximumValue()
                getUserCheck(
                    "${startDay.year().get()}-${startDay.monthOfYear().get()}-${startDay.dayOfMonth()
                        .get()}",
                    "${endDay.year().get()}-${endDay.monthOfYear().get()}-${endDay.dayOfMonth()
                        .get()}"
                )
            } else {
                // In month mode a month change only relabels tvTime; no statistics are fetched on
                // this path.
                mViewBinding.tvTime.text =
                    "${year}${I18Utils.getString(this, R.string.app_aayf)}${getTimeStr(month)}${I18Utils.getString(
                        this,
                        R.string.app_aadl
                    )}"
            }

        }
        // The arrow icon follows the calendar's current shape: the down arrow when it is in week
        // view, the up arrow when it is in month view.
        mViewBinding.calendarView.setOnViewChangeListener { isMonthView: Boolean ->
            if (!isMonthView) {
                mViewBinding.ivExpand.setImageResource(R.mipmap.ic_arrow_down_open)
            } else {
                mViewBinding.ivExpand.setImageResource(R.mipmap.ic_arrow_up_close)
            }
        }

        mViewBinding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            // Dates outside the calendar's range are ignored.
            override fun onCalendarOutOfRange(calendar: Calendar) {
            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Only user taps are handled here; selections the calendar makes by itself arrive
                // with isClick false and change nothing in this listener.
                if (isClick) {
                    calendar?.let {
                        selectedYear = calendar.year
                        selectedMonth = calendar.month
                        selectedDay = calendar.day
                        mViewBinding.tvTime.text =
                            "${calendar.year}-${getTimeStr(calendar.month)}-${getTimeStr(calendar.day)}"
                        selectedUserCheck()
                    }
                }
            }
        })
    }

    /**
     * 处理选中日期的考勤数据
     */
    private fun selectedUserCheck() {
        // Linear scan of the cached records; the first one whose date equals the selected day is
        // rendered, and the method returns. If none matches, the screen is left as it was,
        // including any punch rows from an earlier day.
        userCheckList.forEach {
            // Every record is parsed with the yyyy-MM-dd pattern. Records with a null or empty
            // composeDt are skipped, as in handUserCheck.
            if (it.composeDt.isNullOrEmpty()) {
                return@forEach
            }
            // DateTime.parse throws if composeDt is not in yyyy-MM-dd form.
            val createDay = DateTime.parse(
                it.composeDt, DateTimeFormat.forPattern("yyyy-MM-dd")
            )
            val year = createDay.year().get()
            val month = createDay.monthOfYear().get()
            val day = createDay.dayOfMonth().get()

            if (year == selectedYear && month == selectedMonth && day == selectedDay) {
                handUserCheck(it)
                return
            }
        }
    }

    /**
     * 处理用户考勤数据
     */
    private fun handUserCheck(userCheckBean: UserCheckBean) {
        // A rest-day record shows the two fixed tip strings and hides the punch list without
        // reading any punch data.
        if ("休" == userCheckBean.workType) {//休息
            mViewBinding.tvTipBc.text =
                I18Utils.getString(this, R.string.app_aczr)
            mViewBinding.tvTipTj.text =
                I18Utils.getString(this, R.string.app_aczs)
            mViewBinding.llDk.visibility = View.INVISIBLE
        } else {
            // The tips are filled before the early returns below, so a record with no date or a
            // future date still shows its shift and statistics text.
            mViewBinding.tvTipBc.text = userCheckBean.workSetString
            mViewBinding.tvTipTj.text = userCheckBean.attendanceStatistics
            val nowTime = DateTime.now()
            val createTime = userCheckBean.composeDt
            if (createTime.isNullOrEmpty()) {
                //不是休息日 创建等于空 那么 没有打卡信息
                mViewBinding.llDk.visibility = View.INVISIBLE
                return
            }
            val createDay = DateTime.parse(
                createTime,
                DateTimeFormat.forPattern(
                    "yyyy-MM-dd"
                )
            )
            // The parsed date is midnight at the start of that day, so a record for today is not
            // after now and its punches are shown; only later days hide the list.
            if (createDay.isAfter(nowTime)) {
                mViewBinding.llDk.visibility = View.INVISIBLE
                return
            }

            val setString = userCheckBean.workSetString
            // An empty text uses GONE so the view takes no space, while the punch list uses
            // INVISIBLE and keeps its space.
            if (setString.isNullOrEmpty()) {
                mViewBinding.tvTipBc.visibility = View.GONE
            } else {
                mViewBinding.tvTipBc.visibility = View.VISIBLE
                mViewBinding.tvTipBc.text = setString
            }
            val statisticsString = userCheckBean.attendanceStatistics
            if (statisticsString.isNullOrEmpty()) {
                mViewBinding.tvTipTj.visibility = View.GONE
            } else {
                mViewBinding.tvTipTj.visibility = View.VISIBLE
                mViewBinding.tvTipTj.text = statisticsString
            }

            //打卡记录
            val punchDetailVO = userCheckBean.punchDetailVO
            // With no punch detail object, the day counts as having no punches and the list is
            // hidden.
            if (null != punchDetailVO) {
                val punchTimeVos = punchDetailVO.punchTimeVos
                if (punchTimeVos.isNullOrEmpty()) {
                    mViewBinding.llDk.visibility = View.INVISIBLE
                    return
                }
                //如果存在打卡记录那么就需要把动态添加布局展示
                mViewBinding.llDk.visibility = View.VISIBLE
                // The list is cleared before rebuilding, so a repeat selection does not stack
                // rows. On the early return for an empty punchTimeVos, the list is hidden.
                mViewBinding.llDk.removeAllViews()
                // The outer loop walks punch time groups and the inner loop walks the detail rows
                // of each group; groups with no details add no rows but still add a separator
                // between groups.
                for (i in punchTimeVos.indices) {
                    val punchTimeDetailVos = punchTimeVos[i].punchTimeDetailVos
                    if (!punchTimeDetailVos.isNullOrEmpty()) {
                        for (j in punchTimeDetailVos.indices) {
                            val view = View.inflate(this, R.layout.item_dk, null)
                            val tvPunchTime =
                                view.findViewById<TextView>(R.id.tv)
                            val tvAddresstext =
                                view.findViewById<TextView>(R.id.tv_address)
                            val ivLocation =
                                view.findViewById<ImageView>(R.id.iv)
                            val tvState = view.findViewById<TextView>(R.id.tv_state)
                            val punchDetailDto = punchTimeDetailVos[j]
                            val punchType = punchDetailDto.punchType
                            val attendanceDt = punchDetailDto.attendanceDt
                            var punchDt = punchDetailDto.punchDt

                            // 如果punchType是null，或者为空字符串，则直接跳过当前循环
                            if (punchType.isNullOrEmpty()) {
                                continue
                            }
                            // A punch time such as year-month-day 08:05:42 is reduced to 08:05. An
                            // empty punchDt is appended unchanged after the label.
                            if (!punchDt.isNullOrEmpty()) {
                                val dateTime = DateTime.parse(
                                    punchDt, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                                )
                                val hourOfDay = dateTime.hourOfDay().get()
                                val minuteOfHour = dateTime.minuteOfHour().get()
                                punchDt = "${getTimeStr(hourOfDay)}:${getTimeStr(minuteOfHour)}"
                            }
                            // The first row of a group uses the app_aczt and app_aczu labels, and
                            // later rows use app_aczv and app_aczw. For "正常" the state badge is
                            // hidden. Any other type is shown in an orange badge, and for "缺卡" the
                            // label replaces the time entirely.
                            if (j == 0) {
                                if ("正常" == punchType) {
                                    tvState.visibility = View.INVISIBLE
                                    tvPunchTime.text =
                                        I18Utils.getString(
                                            this,
                                            R.string.app_aczt
                                        ) + " " + punchDt
                                } else {
                                    tvState.visibility = View.VISIBLE
                                    tvState.text = punchType
                                    tvState.setTextColor(Color.parseColor("#fc8d1b"))
                                    tvState.setBackgroundResource(R.drawable.shape_yellow)
                                    if ("缺卡" == punchType) {
                                        tvPunchTime.text =
                                            I18Utils.getString(
                                                this,
                                                R.string.app_aczu
                                            )
                                    } else {
                                        tvPunchTime.text =
                                            I18Utils.getString(
                                                this,
                                                R.string.app_aczt
                                            ) + " " + punchDt
                                    }
                                }
                            } else {
                                if ("正常" == punchType) {
                                    tvState.visibility = View.INVISIBLE
                                    tvPunchTime.text =
                                        I18Utils.getString(
                                            this,
                                            R.string.app_aczv
                                        ) + " " + punchDt
                                } else {
                                    tvState.visibility = View.VISIBLE
                                    tvState.text = punchType
                                    tvState.setTextColor(Color.parseColor("#fc8d1b"))
                                    tvState.setBackgroundResource(R.drawable.shape_yellow)
                                    if ("缺卡" == punchType) {
                                        tvPunchTime.text =
                                            I18Utils.getString(
                                                this,
                                                R.string.app_aczw
                                            )
                                    } else {
                                        tvPunchTime.text =
                                            I18Utils.getString(
                                                this,
                                                R.string.app_aczv
                                            ) + " " + punchDt
                                    }
                                }

                            }
                            // The address text and its location icon are shown or hidden together.
                            val punchAddresstext = punchDetailDto.punchAddress
                            if (punchAddresstext.isNullOrEmpty()) {
                                tvAddresstext.visibility = View.GONE
                                ivLocation.visibility = View.GONE
                            } else {
                                tvAddresstext.visibility = View.VISIBLE
                                ivLocation.visibility = View.VISIBLE
                                tvAddresstext.text = punchAddresstext
                            }
                            mViewBinding.llDk.addView(view)
                            // A separator follows each row except the group's last, so two groups
                            // of two rows give row, line, row, line, row, line, row; the line
                            // between the groups comes from the check below.
                            if (j != punchTimeDetailVos.size - 1) {
                                //最后一个不添加分割线
                                val lineView = View.inflate(this, R.layout.item_dk_line, null)
                                mViewBinding.llDk.addView(lineView)
                            }

                        }
                    }

                    if (i != punchTimeVos.size - 1) {
                        //最后一个不添加分割线
                        val lineView = View.inflate(this, R.layout.item_dk_line, null)
                        mViewBinding.llDk.addView(lineView)
                    }
                }

                // Rows skipped by the continue above can leave a separator last: a group of A and
                // B where B has an empty punchType yields A then a line. The trailing child is
                // searched for ll_line_wrapper, and that view is passed to removeView. If every
                // row was skipped, the list can be empty and nothing is removed.
                val count = mViewBinding.llDk.childCount
                if (count <= 0) {
                    return
                }
                //去掉打卡列表的最后的分割线
                val childView: View = mViewBinding.llDk.getChildAt(count - 1)
                val lineWrapper = childView.findViewById<View>(R.id.ll_line_wrapper)
                lineWrapper?.let {
                    mViewBinding.llDk.removeView(lineWrapper)
                }

            } else {
                //说明没有打卡记录
                mViewBinding.llDk.visibility = View.INVISIBLE
            }

        }
    }

    /**
     * 日统计和月统计切换
     */
    private fun toggleStatics() {
        // Switching only restyles the tabs and relabels tvTime from the selected date fields; the
        // day view keeps its current rows.
        when (currentStaticType) {
            STATICS_DAY -> {
                mViewBinding.clDay.visibility = View.VISIBLE
                mViewBinding.clMonth.visibility = View.GONE
                mViewBinding.tvDay.setBackgroundResource(R.drawable.shape_fill_016bff_2_left)
                mViewBinding.tvDay.setTextColor(Color.parseColor("#ffffff"))
                mViewBinding.tvMonth.setBackgroundResource(R.drawable.shape_stroke_cccccc_2_right)
                mViewBinding.tvMonth.setTextColor(Color.parseColor("#666666"))
                mViewBinding.tvTime.text =
                    "$selectedYear-${getTimeStr(selectedMonth)}-${getTimeStr(selectedDay)}"
            }

            STATICS_MONTH -> {
                mViewBinding.clDay.visibility = View.GONE
                mViewBinding.clMonth.visibility = View.VISIBLE
                mViewBinding.tvDay.setBackgroundResource(R.drawable.shape_stroke_cccccc_2_left)
                mViewBinding.tvDay.setTextColor(Color.parseColor("#666666"))
                mViewBinding.tvMonth.setBackgroundResource(R.drawable.shape_fill_016bff_2_right)
                mViewBinding.tvMonth.setTextColor(Color.parseColor("#ffffff"))
                mViewBinding.tvTime.text =
                    "${selectedYear}${I18Utils.getString(this, R.string.app_aayf)}${getTimeStr(
                        selectedMonth
                    )}${I18Utils.getString(
                        this,
                        R.string.app_aadl
                    )}"
                // Month statistics are requested again on every switch to month mode; switching to
                // day mode sends no request.
                getMonthStaticsData()
            }

        }
    }

    /**
     * A null response is ignored; the name is replaced only by a non-empty username, and the
     * totals are handed to handMonthStatic.
     */
    override fun configMonthStatic(data: StatisticsBean?) {
        data?.let {
            data.userViewVO?.let {
                val userName = it.username
                if (!TextUtils.isEmpty(userName)) {
                    mViewBinding.tvName.text = userName
                }
            }
            handMonthStatic(data.datas)
        }
    }

    /**
     * For a null or empty list, the rest-day tips are shown and the punch list is hidden, while
     * the cached records and calendar marks are left as they were.
     */
    override fun configUserCheck(list: List<UserCheckBean>?) {
        if (list.isNullOrEmpty()) {
            mViewBinding.tvTipBc.text =
                I18Utils.getString(this, R.string.app_aczr)
            mViewBinding.tvTipTj.text =
                I18Utils.getString(this, R.string.app_aczs)
            mViewBinding.llDk.visibility = View.INVISIBLE
        } else {
            // The cache is replaced rather than merged, so selectedUserCheck and later taps only
            // see this response.
            userCheckList.clear()
            userCheckList.addAll(list)
            // Records with an empty composeDt produce no calendar and get no mark. Two records
            // whose calendars give the same string key leave only the later one in the map.
            val map: MutableMap<String, Calendar> = HashMap()
            list.forEach {
                val calendar = createCalendar(it)
                calendar?.let {
                    map[calendar.toString()] = calendar
                }
            }

            mViewBinding.calendarView.setSchemeDate(map)
            // After the marks are set, the currently selected day is rendered from the new
            // records.
            selectedUserCheck()
        }
    }

    /**
     * 创建日历对象
     */
    private fun createCalendar(userCheckBean: UserCheckBean): Calendar? {
        // Builds a calendar day carrying one scheme, whose StaticsCalendarSchemaBean holds the
        // shift text and a status code derived from the punches.
        val composeDt = userCheckBean.composeDt
        // composeDt 为可空类型，需要先判断其是否有值
        if (TextUtils.isEmpty(composeDt)) {
            return null
        }

        val createDay = DateTime.parse(
            composeDt, DateTimeFormat.forPattern("yyyy-MM-dd")
        )
        val calendar = Calendar()
        calendar.year = createDay.year().get()
        calendar.month = createDay.monthOfYear().get()
        calendar.day = createDay.dayOfMonth().get()

        //单个日历的标记集合
        val schemes: MutableList<Calendar.Scheme> = ArrayList()

        //单个日历的标记
        val scheme = Calendar.Scheme()

        //单个日历标记的绑定值
        val bean = StaticsCalendarSchemaBean()

        //班次
        val workType = userCheckBean.workType
        // workType is always copied, but bc is set only when workType is non-empty.
        bean.workType = workType
        if (!TextUtils.isEmpty(workType)) {
            bean.bc = workType
        }

        // Future days and rest days skip the status logic, so type keeps whatever value
        // StaticsCalendarSchemaBean starts with.
        if (!createDay.isAfter(DateTime.now()) && "休" != workType) {
            //正常和异常状态
            var isNormal = "正常"
            val punchDetailVO = userCheckBean.punchDetailVO
            if (null != punchDetailVO) {
                val punchTimeVos = punchDetailVO.punchTimeVos
                if (!punchTimeVos.isNullOrEmpty()) {
                    // Any detail whose punchType is not "正常", including a null one, marks the day
                    // "异常". return@forEach only moves to the next detail, so isBreak is what stops
                    // the outer loop after that group.
                    for (i in punchTimeVos.indices) {
                        var isBreak = false
                        punchTimeVos[i].punchTimeDetailVos?.forEach {
                            if ("正常" != it.punchType) {
                                isNormal = "异常"
                                isBreak = true
                                return@forEach
                            }

                        }
                        if (isBreak) {
                            break
                        }
                    }
                }
            }

            //审批与未审批状态
            val ifAttendanceApproval = userCheckBean.ifAttendanceApproval
            // Status codes: 1 for a normal day, 4 if that day also has attendance approval, 2 for
            // an abnormal day, 5 for an abnormal day with approval.
            if (!TextUtils.isEmpty(isNormal)) {
                if ("正常" == isNormal) {
                    bean.type = 1
                    if (ifAttendanceApproval) {
                        bean.type = 4
                    }
                } else if ("异常" == isNormal) {
                    bean.type = 2
                    if (ifAttendanceApproval) {
                        bean.type = 5
                    }
                }

            }
        }
        // Each calendar carries exactly one scheme, and the bean is attached as its object.
        scheme.setObj(bean)
        schemes.add(scheme)
        calendar.schemes = schemes

        return calendar
    }

    /**
     * 处理月统计数据
     */
    private fun handMonthStatic(list: List<StatisticsItemBean>?) {
        // The list is cleared first, so an empty or fully filtered response leaves the grid with
        // no entries once the adapter is refreshed. A toast reports that no data is available.
        monthStaticsList.clear()
        //处理考勤数据
        if (list.isNullOrEmpty()) {
            Toast.makeText(
                this, I18Utils.getString(
                    this,
                    R.string.app_aamu
                ), Toast.LENGTH_SHORT
            ).show()
        } else {
            list.forEach {
                val statisticsKey = it.name
                val statisticsValue = it.description

                // An entry needs both a name and a description; the count shown is the first
                // number found in the description.
                if (!statisticsKey.isNullOrEmpty() && !statisticsValue.isNullOrEmpty()) {
                    // For example, a description of 3.5 days gives 3.5, one of 2 times gives 2,
                    // and one with no digits gives an empty string, which becomes 0.
                    var value = getNumber(statisticsValue)
                    if (value.isEmpty()) {
                        value = "0"
                    }
                    var valueTextColor: String
                    val titleTextColor: String
                    // A zero value greys both title and value. Otherwise 迟到, 早退 and 缺卡 values are
                    // orange, 旷工 is red, and other names are black under a grey title.
                    if ("0" != value) {
                        valueTextColor =
                            if ("迟到" == statisticsKey || "早退" == statisticsKey || "缺卡" == statisticsKey) {
                                "#fc8d1b"
                            } else if ("旷工" == statisticsKey) {
                                "#ff0000"
                            } else {
                                //其它类型的全部给默认的黑色
                                "#000000"
                            }
                        titleTextColor = "#666666"
                    } else {
                        titleTextColor = "#cccccc"
                        valueTextColor = "#cccccc"
                    }
                    val staticsBean =
                        MonthStaticsBean(statisticsKey, value, titleTextColor, valueTextColor)
                    monthStaticsList.add(staticsBean)
                }
                // The adapter is handed the same list it is built from, so after the loop it
                // reflects every accepted entry.
                monthStaticsAdapter.setNewData(monthStaticsList)
            }

            // This second toast covers a non-empty response in which every entry lacked a name or
            // description.
            if (monthStaticsList.isEmpty()) {
                Toast.makeText(
                    this, I18Utils.getString(
                        this, R.string.app_aamu
                    ), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * The decimal pattern is tried first, so 1.5 is not cut to 1; only the first match is taken.
     * With no digits at all the result is an empty string.
     */
    private fun getNumber(str: String): String {
        var value: String = ""
        val pattern = Pattern.compile("(\\d+\\.\\d+)")
        val matcher = pattern.matcher(str)
        if (matcher.find()) {
            if (null != matcher.group(1)) {
                value = matcher.group(1)
            }
        } else {
            val pattern = Pattern.compile("(\\d+)")
            val matcher = pattern.matcher(str)
            if (matcher.find()) {
                if (null != matcher.group(1)) {
                    value = matcher.group(1)
                }
            }
        }
        return value
    }

    /**
     * Pads single digits for dates and times: 7 becomes 07, while 12 stays 12.
     */
    private fun getTimeStr(time: Int): String {
        var timeStr = time.toString()
        if (time < 10) {
            timeStr = "0" + time
        }
        return timeStr
    }

    /**
     * Sends the selected month as year-MM, e.g. month 4 becomes year-04; the day is not included.
     */
    private fun getMonthStaticsData() {
        mPresenter.getMonthStaticsData("$selectedYear-${getTimeStr(selectedMonth)}")
    }

    /**
     * The two strings are passed to the presenter unchanged; the month-change path builds them
     * without zero padding.
     */
    private fun getUserCheck(start: String, end: String) {
        mPresenter.userCheck(start, end)
    }


}
