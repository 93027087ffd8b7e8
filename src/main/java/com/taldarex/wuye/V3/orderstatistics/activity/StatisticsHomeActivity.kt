/*
 * Shows work-order or inspection statistics, picked by the "type" intent extra, with a side drawer
 * for filtering by project and category and four quick time ranges (day, week, month, year). The
 * chosen project, time type and start/end dates live in the shared OrderStatisticsInfo, which the
 * statistics fragments read when requestStatisticsData tells each visible StatisticsFragment to
 * reload. The presenter delivers projects through userPro and category data through callbacks that
 * hand off to WorkOrderType or InspectionOrderType, which report back through the public
 * putCategoryData. The project list must be loaded before any reload, because userPro sets the
 * current project and makes the first, spinner-free request.
 */
package com.taldarex.wuye.V3.orderstatistics.activity

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.select.bean.CheckBean
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.LogUtils
import com.taldarex.wuye.Utils.TimePickerUtil
import com.taldarex.wuye.V2.works.work_order.adapter.WorkOrderFilterAdapter
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeParentBean
import com.taldarex.wuye.V2.works.work_order.view.HouseTreeView
import com.taldarex.wuye.V2.works.work_order.view.WorkOrderCategoryView
import com.taldarex.wuye.V3.orderstatistics.bean.InspectionTypeByUser
import com.taldarex.wuye.V3.orderstatistics.decorator.statisticstype.InspectionOrderType
import com.taldarex.wuye.V3.orderstatistics.decorator.statisticstype.WorkOrderType
import com.taldarex.wuye.V3.orderstatistics.fragment.StatisticsFragment
import com.taldarex.wuye.V3.orderstatistics.model.OrderStatisticsModel
import com.taldarex.wuye.V3.orderstatistics.presenter.OrderStatisticsPresenter
import com.taldarex.wuye.V3.orderstatistics.util.OrderStatisticsInfo
import com.taldarex.wuye.V3.orderstatistics.view.InspectionTypeView
import com.taldarex.wuye.databinding.ActivityWorkOrderStatisticsBinding
import java.util.Date

/**
 * 工单统计和巡检统计主页；
 */
class StatisticsHomeActivity : BaseViewBindActivity<ActivityWorkOrderStatisticsBinding, OrderStatisticsPresenter>(), HouseTreeView, WorkOrderCategoryView, InspectionTypeView {
    /**
     * Only entries that are StatisticsFragment and visible when requestStatisticsData runs get
     * reloaded; others are skipped.
     */
    var fragments: MutableList<Fragment> = ArrayList()
    /**
     * Holds every category entry, with the optional "all" entry first; the category grid shows
     * this list or its first six entries.
     */
    val categorySourceList: MutableList<CheckBean> = ArrayList()
    override fun getmViewBinding() = ActivityWorkOrderStatisticsBinding.inflate(layoutInflater)
    private val projectFilterAdapter = WorkOrderFilterAdapter(R.layout.item_work_order_filter_layout)
    /**
     * Order is day, week, month, year, so a box's position equals
     * OrderStatisticsInfo.timeTypeIndex (0 to 3).
     */
    private val checkBoxList = ArrayList<CheckBox>()
    /**
     * Holds every project; the grid adapter holds some of the same bean objects, so a checked flag
     * set through either one shows in both.
     */
    private val projectSourceList = ArrayList<HouseTreeBean>()
    private val categoryFilterAdapter = WorkOrderFilterAdapter(R.layout.item_work_order_filter_layout)
    private val workOrderType by lazy { WorkOrderType(this) }
    private val inspectionOrderType by lazy { InspectionOrderType(this) }

    /**
     * Replaced in initData by the intent extra, or by an empty string when the extra is missing,
     * in which case neither type branch runs.
     */
    private var typeName:String =  I18Utils.getString(null, R.string.app_aayg)
    private val timePickerUtil by lazy { TimePickerUtil() }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.titleLayout.taldarexBack.setOnClickListener {
            finish()
        }

        mViewBinding.titleLayout.taldarexRightIcon.visibility = View.VISIBLE
        mViewBinding.titleLayout.taldarexRightIcon.setImageResource(R.mipmap.fixed_filter_white_icon)
        mViewBinding.titleLayout.taldarexRightIcon.setOnClickListener {
            mViewBinding.drawerLayout.openDrawer(GravityCompat.END)
        }

        initFilterView()
        initTimeView()
    }
    override fun onRestoreInstanceState(savedInstanceState:Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        LogUtils.d("StatisticsHome", "onRestoreInstanceState:"+savedInstanceState)
        timeTypeChecked(OrderStatisticsInfo.timeTypeIndex)
    }
    override fun initPresenter() {
        mPresenter = OrderStatisticsPresenter()
        mPresenter.initPresenter(OrderStatisticsModel(), this)
    }

    // 快速选择时间；
    private fun initTimeView() {
        checkBoxList.add(mViewBinding.dayBtn)
        checkBoxList.add(mViewBinding.weekBtn)
        checkBoxList.add(mViewBinding.monthBtn)
        checkBoxList.add(mViewBinding.yearBtn)

        // Each time the view is built, the day range is the default, whatever the shared state
        // held before.
        OrderStatisticsInfo.timeTypeIndex = 0
        timeTypeChecked(OrderStatisticsInfo.timeTypeIndex)
        for (i in 0 until checkBoxList.size) {
            // Each listener captures its own index i; a click moves the range to the current
            // day/week/month/year and reloads at once.
            checkBoxList[i].setOnClickListener {
                OrderStatisticsInfo.timeTypeIndex = i
                timeTypeChecked(OrderStatisticsInfo.timeTypeIndex)
                requestStatisticsData()
            }
        }
        mViewBinding.selectTimeBtn.setOnClickListener {
            showTimePicker()

        }
    }

    private fun initFilterView() {
        mViewBinding.projectList.layoutManager = GridLayoutManager(this, 2)

        mViewBinding.projectList.adapter = projectFilterAdapter

        mViewBinding.categoryList.layoutManager = GridLayoutManager(this, 2)
        mViewBinding.categoryList.adapter = categoryFilterAdapter
        projectFilterAdapter.setOnItemClickListener { adapter, view, position -> onProjectItemClick(position) }
        categoryFilterAdapter.setOnItemClickListener { adapter, view, position -> onCategoryItemClick(position) }

        mViewBinding.btnProjectOpen.setOnClickListener {
            // The button's own text holds the open/closed state: if it shows app_aapv, the whole
            // list is shown and the label turns to app_abno; otherwise the list collapses to six
            // again.
            val isOpen = mViewBinding.btnProjectOpen.text == I18Utils.getString(this, R.string.app_aapv)
            mViewBinding.btnProjectOpen.text = if (isOpen) I18Utils.getString(this, R.string.app_abno) else I18Utils.getString(this, R.string.app_aapv)
            val menuData = getMenuData(projectSourceList, isOpen)
            projectFilterAdapter.setNewData(menuData)
        }
        mViewBinding.btnCategoryOpen.setOnClickListener {
            val isOpen = mViewBinding.btnCategoryOpen.text == I18Utils.getString(this, R.string.app_aapv)
            mViewBinding.btnCategoryOpen.text = if (isOpen) I18Utils.getString(this, R.string.app_abno) else I18Utils.getString(this, R.string.app_aapv)
            val menuData = getMenuData(categorySourceList, isOpen)
            categoryFilterAdapter.setNewData(menuData)
        }

        mViewBinding.confirmBtn.setOnClickListener {
            confirmFilter()
        }
    }

    override fun initData() {
        // Both branches below compare against localized strings, so the extra must match the
        // current locale's text exactly.
        typeName = intent.getStringExtra("type")?:""
        mViewBinding.titleLayout.taldarexTitle.text = typeName
        // Requested first; its userPro callback picks the first project and makes the first
        // statistics request.
        mPresenter.getProjectList()
        if (typeName == I18Utils.getString(this, R.string.app_aayg)) {
            mPresenter.getCategoryList()
            //类型统计初始化；
            workOrderType.initTabView()
        } else if (typeName == I18Utils.getString(this,R.string.app_aate)) {
            mPresenter.getInspectionTypeList()
            //类型统计初始化；
            inspectionOrderType.initTabView()
        }
    }


    private fun showTimePicker() {
        // Each mode turns the picked date into startTime/endTime strings, redraws the label and
        // reloads; an index outside 0 to 3 opens no picker.
        when (OrderStatisticsInfo.timeTypeIndex) {
            0 -> {
                timePickerUtil.showTimePicker(this, mViewBinding.timeTv, { date ->
                    val simpleDate = timePickerUtil.timeSdf.format(date)
                    OrderStatisticsInfo.apply {
                        startTime = simpleDate
                        endTime = simpleDate
                    }
                    resetTimeStr()
                    requestStatisticsData()
                })
            }
            1 -> {
                // The week picker returns both ends of the range, so no range helper is needed
                // here.
                timePickerUtil.showWeekTimePicker(this, mViewBinding.timeTv,{ date1, date2 ->
                    OrderStatisticsInfo.apply {
                        startTime = timePickerUtil.timeSdf.format(date1)
                        endTime = timePickerUtil.timeSdf.format(date2)
                    }
                    resetTimeStr()
                    requestStatisticsData()
                })
            }
            2 -> {
                timePickerUtil.showTimePicker(this, mViewBinding.timeTv, { date ->
                    val range = timePickerUtil.getRangeByMonth(date)
                    OrderStatisticsInfo.apply {
                        startTime = range[0]
                        endTime = range[1]
                    }
                    resetTimeStr()
                    requestStatisticsData()
                }, type = booleanArrayOf(true, true, false, false, false, false))
            }
            3 -> {
                timePickerUtil.showTimePicker(this, mViewBinding.timeTv, { date ->
                    val range = timePickerUtil.getRangeByYear(date)
                    OrderStatisticsInfo.apply {
                        startTime = range[0]
                        endTime = range[1]
                    }
                    resetTimeStr()
                    requestStatisticsData()
                }, type = booleanArrayOf(true, false, false, false, false, false))
            }
        }
    }

    private fun resetTimeStr() {
        // A one-day range shows one date, and any other range shows "start - end"; onRestart
        // relies on both dates appearing in this text.
        mViewBinding.timeTv.text = if (OrderStatisticsInfo.startTime == OrderStatisticsInfo.endTime) "${OrderStatisticsInfo.startTime}" else "${OrderStatisticsInfo.startTime} - ${OrderStatisticsInfo.endTime}"
    }


    private fun confirmFilter() {
        // The drawer closes even when no project is checked, and then nothing else happens.
        mViewBinding.drawerLayout.closeDrawer(GravityCompat.END)
        var selectedProject: HouseTreeBean? = null
        // If several beans were checked, the last one in list order wins.
        for (itemBean in projectSourceList) {
            if (itemBean.isTreeNodeChecked) {
                selectedProject = itemBean
            }
        }
        if (selectedProject != null) {
            mViewBinding.projectNameTv.text = selectedProject.name
            OrderStatisticsInfo.currentProject = selectedProject
            // The type id belonging to this screen's type is reset before the reload so the new
            // project's data is not filtered by the old type.
            when(typeName) {
                I18Utils.getString(this, R.string.app_aayg)->{
                    //工单统计
                    workOrderType.resetCurrentTypeId()
                }
                I18Utils.getString(this, R.string.app_aate)->{
                    //巡检统计
                    inspectionOrderType.resetCurrentTypeId()
                }
            }
            requestStatisticsData()
        }
    }

    private fun requestStatisticsData(showLoading:Boolean = true) {
        //重新加载数据；
        fragments.forEach {
            if(it.isVisible && it is StatisticsFragment)
            {
                it.resetToFirstLoad(showLoading)
                it.requestData()
            }
        }
    }

    private fun onProjectItemClick(position: Int) {
        // Clearing every source bean first keeps at most one project checked; the adapter's bean
        // is the same object, so setting it also marks the source entry.
        for (item in projectSourceList) {
            item.isTreeNodeChecked = false
        }
        val bean = projectFilterAdapter.data[position]
        bean.isTreeNodeChecked = true

        projectFilterAdapter.notifyDataSetChanged()

        // 获取分类筛选数据；
        putCategoryData(bean.treeNodeId)
    }

    private fun onCategoryItemClick(position: Int) {
        for (itemBean in categorySourceList) {
            itemBean.isTreeNodeChecked = false
        }
        // Indexing the source list directly is valid because the grid always shows a prefix of
        // categorySourceList in the same order.
        val itemBean = categorySourceList[position]
        itemBean.isTreeNodeChecked = true
        categoryFilterAdapter.notifyDataSetChanged()
    }


    /**
     * 设置时间类型
     */
    private fun timeTypeChecked(
        index: Int,
        resetTime: Boolean = true
    ) {
        // Checks only the box at index, so the four boxes behave as a single choice.
        checkBoxList.forEachIndexed { i, checkBox ->
            checkBox.isChecked = i == index
        }
        // With resetTime false only the boxes and label are synced, and the stored dates are kept,
        // as onRestart needs.
        if(resetTime)
        {
            when (index) {
                0 -> {
                    // Day mode formats today's date and uses it as both start and end.
                    val dateStr = timePickerUtil.timeSdf.format(Date())
                    OrderStatisticsInfo.apply {
                        startTime = dateStr
                        endTime = dateStr
                    }
                }
                1->{
                    val range = timePickerUtil.getRangeByWeek(Date())
                    OrderStatisticsInfo.apply {
                        startTime = range[0]
                        endTime = range[1]
                    }
                }
                2 -> {
                    val range = timePickerUtil.getRangeByMonth(Date())
                    OrderStatisticsInfo.apply {
                        startTime = range[0]
                        endTime = range[1]
                    }
                }
                3 -> {
                    val range = timePickerUtil.getRangeByYear(Date())
                    OrderStatisticsInfo.apply {
                        startTime = range[0]
                        endTime = range[1]
                    }
                }
            }
        }
        // Runs even when resetTime is false, so the label always matches the shared dates.
        resetTimeStr()
    }

    override fun onRestart() {
        super.onRestart()
        val timeStr = mViewBinding.timeTv.text.toString()
        var index = 0
        // If no box is checked, index stays 0.
        checkBoxList.forEachIndexed { i, checkBox -> if(checkBox.isChecked){index = i} }

        // Reloads only when the shared time state no longer matches the label or the checked box,
        // for example when its dates or time type have changed while the screen was hidden.
        if( !timeStr.contains(OrderStatisticsInfo.startTime) ||
            !timeStr.contains(OrderStatisticsInfo.endTime) ||
            index != OrderStatisticsInfo.timeTypeIndex) {
            timeTypeChecked(OrderStatisticsInfo.timeTypeIndex, false)
            requestStatisticsData()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared statistics state.
        OrderStatisticsInfo.resetData()
    }


    /**
     * 获取筛选的项目列表回调
     */
    override fun userPro(houseTreeBeans: MutableList<HouseTreeBean>?) {
        projectSourceList.clear()
        houseTreeBeans?.let { projectSourceList.addAll(it) }

        // The expand button appears only when there are more than six projects, since the
        // collapsed grid shows six.
        if (projectSourceList.size > 6) {
            mViewBinding.btnProjectOpen.visibility = View.VISIBLE
        } else {
            mViewBinding.btnProjectOpen.visibility = View.INVISIBLE
        }

        // Built before the first bean is checked, but it holds the same objects, so the check
        // still shows once the adapter gets the list.
        val menuData = getMenuData(projectSourceList, false)

        if (projectSourceList.size > 0) {
            val bean = projectSourceList[0]
            bean.isTreeNodeChecked = true
            mViewBinding.projectNameTv.text = bean.name
            OrderStatisticsInfo.currentProject = bean

            // This passes bean.id, while a click in the grid passes treeNodeId.
            putCategoryData(bean.id)
            // No loading indicator for this first automatic request.
            requestStatisticsData(false)
        }


        projectFilterAdapter.setNewData(menuData)
    }

    /**
     * 筛选类型列表数据；
     */
    override fun queryWorkTypeParentForQuery(workTypeParentBeans: List<WorkTypeParentBean>?) {
        // Work-order type data goes to WorkOrderType, which is expected to call back into
        // putCategoryData.
        workOrderType.queryWorkTypeParentForQuery(workTypeParentBeans)
    }

    private fun putCategoryData(projectId:String) {
        //筛选分类处理；
        workOrderType.putCategoryData(projectId)
    }
    //巡检工单，获取筛选数据；
    override fun getInspectionTypeList(data: List<InspectionTypeByUser>?) {
        // Inspection type data goes to InspectionOrderType in the same way.
        inspectionOrderType.getInspectionTypeList(data)
    }

    /**
     * Replaces the category filter list; `all`, when given, goes first and starts checked,
     * otherwise the first source entry does.
     */
    fun putCategoryData(source:List<CheckBean>, all:CheckBean? = null)
    {
        categorySourceList.clear()
        if (source.isNotEmpty()) {
            categorySourceList.addAll(source)
        }
        // Counts before `all` is added: 6 source entries plus `all` make 7, more than the six
        // shown collapsed, so the button is already needed at 6.
        if (categorySourceList.size >= 6) {
            mViewBinding.btnCategoryOpen.visibility = View.VISIBLE
        } else {
            mViewBinding.btnCategoryOpen.visibility = View.INVISIBLE
        }

        // An empty source clears the grid and returns early, so `all` is not added and nothing is
        // checked.
        if(categorySourceList.size == 0)
        {
            categoryFilterAdapter.setNewData(ArrayList())
            return
        }
        all?.apply { categorySourceList.add(0, all) }
        for (itemBean in categorySourceList) {
            itemBean.isTreeNodeChecked = false
        }
        val menuData = getMenuData(categorySourceList, false)
        // menuData is never empty here, because the source list has at least one entry, so index 0
        // is safe and points to the same bean as categorySourceList[0].
        menuData[0].isTreeNodeChecked = true
        categoryFilterAdapter.setNewData(menuData)
    }




    /**
     * 筛选数据根据展开状态处理
     */
    private fun getMenuData(source: List<CheckBean>, isOpen: Boolean): List<CheckBean> {
        // A new list is returned each time, but it holds the same bean objects as source, so
        // checked flags are shared.
        val list = ArrayList<CheckBean>()
        if (source.isNotEmpty()) {
            if (isOpen) {
                list.addAll(source)
            } else {
                // Collapsed output for nine entries: the loop takes indices 0 to 5, six entries;
                // six or fewer are returned whole.
                if (source.size <= 6) {
                    list.addAll(source)
                } else {
                    for (i in 0..5) {
                        list.add(source[i])
                    }
                }
            }
        }
        return list
    }
}
