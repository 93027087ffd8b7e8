/*
 * Shows a paged list of event statistics under a header of filters: event type, building, start
 * date and end date. Filter choices are held in fields and in the header's text views. requestData
 * reads them into a parameter map for the presenter, and putData pages the results into the
 * adapter. Page 1 replaces the list and turns on load-more, and each later non-empty page appends.
 * The event-name picker only works once getEventTypeList has filled eventNameData.
 */
package com.taldarex.wuye.V2.earlywarning.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.earlywarning.adapter.EventStatisticsAdapter
import com.taldarex.wuye.V2.earlywarning.bean.EventStatisticBean
import com.taldarex.wuye.V2.earlywarning.bean.EventTypeBean
import com.taldarex.wuye.V2.earlywarning.model.CallPoliceModel
import com.taldarex.wuye.V2.earlywarning.presenter.QueryStatisticsPresenter
import com.taldarex.wuye.V2.earlywarning.view.EventStatisticsView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.works.work_order.activity.HouseTreeActivity
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 事件统计
 */
class EventStatisticsActivity : BaseActivity<QueryStatisticsPresenter>(), EventStatisticsView {

    /**
     * Created with the activity; its header is attached in initView, and load-more stays off until
     * putData handles a first page.
     */
    private val eventStatisticsAdapter =
        EventStatisticsAdapter(R.layout.item_event_statistics_layout)
    /**
     * Assigned in initView; initData, the pickers and requestData all look up filter views through
     * it, so it must be set before any of them run.
     */
    private lateinit var headerView: View //头部view
    /**
     * Backing list for the event-name picker; the picker's selected index points into it, and
     * getEventTypeList replaces its contents.
     */
    private val eventNameData = mutableListOf<EventTypeBean>()
    /**
     * Null means no event-type filter, so requestData leaves out the eventType key.
     */
    private var eventTypeBean: EventTypeBean? = null
    /**
     * Null means no building filter; it is set only from onActivityResult and cleared by reset.
     */
    private var houseTreeBean: HouseTreeBean? = null
    /**
     * Page to request next; putData advances it only after a non-empty page, and query and refresh
     * set it back to 1.
     */
    private var mPageNum = 1 //记录页号
    private var mPageSize = 10 //每页条数

    override fun initView() {
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = eventStatisticsAdapter
        headerView =
            layoutInflater.inflate(R.layout.header_event_statistics_layout, null)
        eventStatisticsAdapter.addHeaderView(headerView)
    }

    override fun initPresenter() {
        mPresenter = QueryStatisticsPresenter()
        mPresenter.initPresenter(CallPoliceModel(), this)
    }

    override fun initData() {
        //事件名称
        headerView.findViewById<LinearLayout>(R.id.btn_event_name).setOnClickListener {
            // With no event types loaded, shows a toast and returns, so the picker never opens on
            // an empty list.
            if (eventNameData.isEmpty()) {
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_addr)).show()
                return@setOnClickListener
            }
            //条件选择器
            optionsPickerView.setPicker(eventNameData)
            optionsPickerView.show()
        }
        //楼栋
        headerView.findViewById<LinearLayout>(R.id.btn_house_name).setOnClickListener {
            val intent = Intent(this, HouseTreeActivity::class.java).apply {
                putExtra("LastNodeType", "build")
            }
            // The request code REQUEST_HOUSE_TREE must match the check in onActivityResult.
            startActivityForResult(intent, Constants.REQUEST_HOUSE_TREE)
        }
        //开始时间
        headerView.findViewById<LinearLayout>(R.id.btn_start_time).setOnClickListener {
            choiceTime(headerView.findViewById<TextView>(R.id.start_time_tv))
        }
        //结束时间
        headerView.findViewById<LinearLayout>(R.id.btn_end_time).setOnClickListener {
            choiceTime(headerView.findViewById<TextView>(R.id.end_time_tv))
        }
        //查询
        headerView.findViewById<TextView>(R.id.btn_query).setOnClickListener {
            resetToFirstLoad()
            mPageNum = 1
            requestData(false)
        }
        //重置
        headerView.findViewById<TextView>(R.id.btn_agin).setOnClickListener {
            // Reset clears both the Date tags, which choiceTime compares, and the texts, which
            // requestData sends; the filter fields go back to null, and nothing is reloaded until
            // the next query.
            headerView.findViewById<TextView>(R.id.start_time_tv).tag = null
            headerView.findViewById<TextView>(R.id.end_time_tv).tag = null
            headerView.findViewById<TextView>(R.id.start_time_tv).text = ""
            headerView.findViewById<TextView>(R.id.end_time_tv).text = ""
            headerView.findViewById<TextView>(R.id.event_name_tv).text = ""
            headerView.findViewById<TextView>(R.id.house_tv).text = ""
            eventTypeBean = null
            houseTreeBean = null
        }
        //设置刷新监听,
        findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).setOnRefreshListener {
            // Load-more is turned off while page 1 is fetched again; putData turns it back on when
            // that first page arrives.
            mPageNum = 1
            eventStatisticsAdapter.setEnableLoadMore(false)
            requestData(false)
        }
        //加载更多
        eventStatisticsAdapter.setOnLoadMoreListener(
            { requestData(false) },
            findViewById<RecyclerView>(R.id.mRecyclerView)
        )

        // The first load goes through requestData(true) and getEventTypeAndData, and load-more
        // stays off until its page 1 is handled.
        eventStatisticsAdapter.setEnableLoadMore(false)
        requestData(true)
    }

    override fun stopLoading() {
        super.stopLoading()
        // Only resets the spinner if a pull-to-refresh actually started it.
        if (findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing) {//刷新
            findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing = false
        }
    }

    //检查时间间的相容性
    private fun checkTime(startTime: String, endTime: String): Boolean {
        // Both dates blank (no date filter) or both set pass. If only one is set, a toast is shown
        // and false is returned; for example, start set with end empty fails at the second check.
        if (startTime.isBlank()) {
            if (endTime.isNotBlank()) {
                CommonToast.getInstance(
                    I18Utils.getString(
                        this,
                        R.string.choice_start_time
                    )
                ).show()
                return false
            }
        }
        if (startTime.isNotBlank()) {
            if (endTime.isBlank()) {
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_acqp)).show()
                return false
            }
        }
        return true
    }

    private fun requestData(isFirstLoad: Boolean) {
        val startTime = headerView.findViewById<TextView>(R.id.start_time_tv).text.toString()
        val endTime = headerView.findViewById<TextView>(R.id.end_time_tv).text.toString()
        // On a one-sided date range no request is sent; the refresh spinner is stopped and
        // load-more is marked failed so the footer does not keep waiting.
        if (!checkTime(startTime, endTime)) {
            stopLoading()
            eventStatisticsAdapter.loadMoreFail()
            return
        }
        // The map keeps insertion order: startDt, endDt, then optional buildId and eventType, then
        // paging. With no dates chosen, both dates go out as empty strings.
        val params = linkedMapOf<String, Any>(
            "startDt" to startTime,
            "endDt" to endTime
        )
        //楼栋
        houseTreeBean?.let {
            params["buildId"] = it.id
        }

        //事件名字
        eventTypeBean?.let {
            params["eventType"] = it.id
        }

        // Sends the current page number; it is advanced only by putData after a non-empty
        // response.
        params["pageNum"] = mPageNum
        params["pageSize"] = mPageSize

        // Only the call from initData passes true; query, refresh and load-more all use
        // getStatisticEvents.
        if (isFirstLoad) {
            mPresenter.getEventTypeAndData(params)
        } else {
            mPresenter.getStatisticEvents(params)
        }
    }

    override fun getStatisticEvents(pagingBean: PagingBean<EventStatisticBean>) {
        putData(pagingBean.datas)
    }

    private fun putData(mData: MutableList<EventStatisticBean>?) {
        // `first` is computed before mPageNum is bumped. With pageSize 10: a full first page sets
        // page 2, replaces the data and completes load-more. A later page of 4 sets page 3,
        // appends and ends with the footer shown. A first page of 3 ends with loadMoreEnd(true),
        // hiding the footer.
        val first = mPageNum == 1
        // A null list counts as size 0: on page 1 it still goes to setNewData, and on later pages
        // nothing is appended.
        val size = mData?.size ?: 0
        if (size > 0) {
            mPageNum++
        }
        if (first) {
            eventStatisticsAdapter.setNewData(mData)
        } else {
            if (size > 0) {
                eventStatisticsAdapter.addData(mData!!)
            }
        }
        if (size < mPageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            eventStatisticsAdapter.loadMoreEnd(first)
        } else {
            //还有下一页
            eventStatisticsAdapter.loadMoreComplete()
        }
        //第一页加载后开启加载更多
        if (first) {
            eventStatisticsAdapter.setEnableLoadMore(true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_event_statistics
    }

    override fun getEventTypeList(result: List<EventTypeBean>?) {
        // Replaces rather than merges the list, so a null or empty result leaves the event-name
        // button showing its toast.
        eventNameData.clear()
        if (!result.isNullOrEmpty()) {
            eventNameData.addAll(result)
        }
    }

    //options选择器
    private val optionsPickerView: OptionsPickerView<EventTypeBean> by lazy {
        initPickerView()
    }

    private fun initPickerView(): OptionsPickerView<EventTypeBean> {
        return OptionsPickerBuilder(
            this
        ) { option1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            eventTypeBean = eventNameData[option1]
            headerView.findViewById<TextView>(R.id.event_name_tv).text =
                eventTypeBean?.planTypeName
        }.isCenterLabel(false)
            .setTitleColor(ActivityCompat.getColor(this, R.color.color_ff333333))
            .setDividerColor(ActivityCompat.getColor(this, R.color.color_ff333333))
            .setTextColorCenter(ActivityCompat.getColor(this, R.color.color_ff333333))
            .setDecorView(null).build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled results and results without data; the extra under "data" is cast
        // straight to HouseTreeBean.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.REQUEST_HOUSE_TREE && data != null) {
            //楼栋选择
            houseTreeBean = data.getSerializableExtra("data") as HouseTreeBean
            headerView.findViewById<TextView>(R.id.house_tv).text =
                houseTreeBean?.name
        }
    }

    /**
     * Shared by every date picker callback; it writes only year, month and day, matching the
     * picker's type.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    private fun choiceTime(view: View) {
        val startDate: Calendar = Calendar.getInstance()
        // Calendar.set(2000, 0, 1) sets the earliest date to January 1st, 2000 (months start at
        // 0); the upper bound is the current moment.
        startDate[2000, 0] = 1
        val endDate: Calendar = Calendar.getInstance()
        endDate.time = Date()
        val pvTime = TimePickerBuilder(
            this
        ) { date, v ->
            val format = simpleDateFormat.format(date)
            // v is the text view passed to show; its old tag is kept so a rejected choice can put
            // it back.
            val oldTag = v.tag
            (v as TextView).apply {
                tag = date
            }
            //判断结束时间不能小于开始时间
            if (headerView.findViewById<TextView>(R.id.start_time_tv).tag != null && headerView.findViewById<TextView>(
                    R.id.end_time_tv
                ).tag != null
            ) {
                // The tag is set before this check and is restored to its previous value when the
                // range is rejected, so tag and text stay in step.
                val startTime = headerView.findViewById<TextView>(R.id.start_time_tv).tag as Date
                val endTime = headerView.findViewById<TextView>(R.id.end_time_tv).tag as Date
                // Start equal to end is allowed; only a start after the end is rejected, leaving
                // the text unchanged.
                if (startTime.after(endTime)) {
                    v.tag = oldTag
                    CommonToast.getInstance(
                        I18Utils.getString(
                            this,
                            R.string.app_adds
                        )
                    ).show()
                    return@TimePickerBuilder
                }
            }

            v.text = format
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setOutSideCancelable(false)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒").build()
        // The wheels start on today, and only year, month and day are shown.
        pvTime.setDate(endDate)
        pvTime.show(view)
    }

}
