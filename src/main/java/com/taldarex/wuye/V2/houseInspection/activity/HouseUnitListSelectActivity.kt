/*
 * Shows the houses of one building, or of one house type across a project, as a grid: floors are
 * rows and house positions are columns, and status tabs filter the grid. initData reads the intent
 * extras and asks the presenter for the tree. The presenter calls back getHouseTreeByBuildId,
 * which picks the building node and then either its first unit's floors or its own floors, and
 * passes that floor list to putData. putData refills the three lists the adapter shares, and on
 * the first tab it recounts every status into counts, which resetStatusCount writes into the tab
 * titles. houseInfo is filled step by step and sent to the inspection screen, and a returned
 * status change moves one count between tabs in onActivityResult.
 */
package com.taldarex.wuye.V2.houseInspection.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.LogUtils
import com.taldarex.wuye.Utils.TabUtils
import com.taldarex.wuye.V2.houseInspection.adapter.HouseListAdapter
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionHomeChildBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionInfoBean
import com.taldarex.wuye.V2.houseInspection.bean.HousePatternTreeBean
import com.taldarex.wuye.V2.houseInspection.model.HouseInspectionModel
import com.taldarex.wuye.V2.houseInspection.presenter.HouseInspectionPresenter
import com.taldarex.wuye.V2.houseInspection.view.HouseListInspectionView
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.UnitSelectAlertDialog
import kotlinx.android.synthetic.main.activity_house_list_inspection.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * One instance serves as the presenter's view, the unit dialog's listener and the grid adapter's
 * click listener, so all three call back here.
 */
class HouseUnitListSelectActivity : BaseActivity<HouseInspectionPresenter>(), HouseListInspectionView,
        UnitSelectAlertDialog.HouseUnitSelectListener, HouseListAdapter.OnHouseClickListener {

    private val TAG = "HouseUnitList"
    private lateinit var houseInspectionHomeChildBean: HouseInspectionHomeChildBean
    /**
     * One counter per statusList entry, in the same order: index 0 holds all houses and the others
     * hold one status each. They are reset only when putData runs with the first status.
     */
    private val counts = mutableListOf(0, 0, 0, 0, 0, 0, 0, 0)
    /**
     * Used both as tab labels and as the values compared with house status, so its order must
     * match the indices of counts and titles.
     */
    private val statusList = mutableListOf("全部", "未申领", "已申领", "进行中", "待整改", "待复验", "待交付", "已交付")
    /**
     * Filled from statusList in initView, then rewritten as label(count) by resetStatusCount and
     * onActivityResult.
     */
    private val titles = mutableListOf<String>()
    private val colors = arrayOf("#ffffffff", "#33ffffff")
    private lateinit var houseListAdapter: HouseListAdapter
    /**
     * True when opened for a house type across the project, false for a single building; it
     * selects the request keys and which tree node is shown.
     */
    private var isHouseType = false
    private var projectId = ""
    /**
     * The project is set in initData, the building and unit in assembleData or selectUnitResult,
     * and the floor and house on click; the whole object is then sent to the inspection screen.
     */
    private val houseInfo = HouseInspectionInfoBean()
    /**
     * These same list instances are handed to the adapter, so putData clears and refills them
     * instead of replacing them.
     */
    private val leftTitles = mutableListOf<HousePatternTreeBean>()
    private val topTitles = mutableListOf<String>()
    private val houseDatas = mutableListOf<MutableList<HousePatternTreeBean>>()
    private lateinit var commonNavigator: CommonNavigator
    private val unitSelectAlertDialog: UnitSelectAlertDialog by lazy {
        UnitSelectAlertDialog(this)
    }

    private var data: List<HousePatternTreeBean>? = null
    /**
     * The floor list now displayed; tab clicks re-filter it, so switching status keeps the chosen
     * unit.
     */
    private var showData: List<HousePatternTreeBean>? = null
    private var houseBuildData: HousePatternTreeBean? = null
    /**
     * Project node used in house-type mode; its children are buildings.
     */
    private var houseProjectData: HousePatternTreeBean? = null
    /**
     * The house last opened; onActivityResult updates its status in place.
     */
    private var clickHouseData: HousePatternTreeBean? = null
    /**
     * Set when a returned status equals the last statusList entry, and reported back in callBack.
     */
    private var isRefreshHome = false

    override fun initView() {
        titles.addAll(statusList)
        houseListAdapter = HouseListAdapter(this@HouseUnitListSelectActivity).apply {
            onHouseClickListener = this@HouseUnitListSelectActivity
        }
        mExcelPanel.adapter = houseListAdapter
        // The tab index is used to look up statusList, so titles and statusList must keep the same
        // length.
        commonNavigator = TabUtils.initWrapTab(this, titles, magic_indicator, false, colors){ index ->
            LogUtils.d(TAG, statusList[index])
            putData(showData, statusList[index])
        }
        unitSelectAlertDialog.setHouseSelectListener(this)
        unit_select_btn.setOnClickListener { selectUnit() }
    }

    /**
     * In house-type mode the dialog gets every building under the project; in building mode it
     * gets only the one building. In both modes, no children shows a toast instead.
     */
    private fun selectUnit() {
        if (isHouseType) {
            if (houseProjectData == null || houseProjectData?.child.isNullOrEmpty()) {
                CommonToast.getInstance(I18Utils.getString(this,R.string.app_adga)).show()
            } else {
                unitSelectAlertDialog.setData(houseProjectData!!.child!!)
                unitSelectAlertDialog.show()
            }
        } else {
            if (houseBuildData == null || houseBuildData?.child.isNullOrEmpty()) {
                CommonToast.getInstance(I18Utils.getString(this,R.string.app_adga)).show()
            } else {
                unitSelectAlertDialog.setData(mutableListOf(houseBuildData!!))
                unitSelectAlertDialog.show()
            }
        }
    }

    override fun initPresenter() {
        mPresenter = HouseInspectionPresenter()
        mPresenter.initPresenter(HouseInspectionModel(), this)
    }

    override fun initData() {
        // The cast throws if the extra is missing or of another type.
        houseInspectionHomeChildBean = intent.getSerializableExtra("HouseInspectionBean") as HouseInspectionHomeChildBean
        isHouseType = intent.getBooleanExtra("IsHouseType", false)
        projectId = intent.getStringExtra("ProjectId").orEmpty()
        houseInfo.projectId = projectId
        houseInfo.projectName = intent.getStringExtra("ProjectName")
        titleLayout.setContentTitle(houseInspectionHomeChildBean.resourceName)
        val houseTreeMap = mutableMapOf<String, String>()
        val statusMap = mutableMapOf<String, String>()
        // House-type mode requests the whole project filtered by house type; building mode
        // requests only the one building. Both ask for page 1 of statuses.
        if (isHouseType) {
            houseTreeMap["buildingsType"] = "project"
            houseTreeMap["houseTypeId"] = houseInspectionHomeChildBean.resourceId
            houseTreeMap["resourceIds"] = projectId
            houseTreeMap["resourceType"] = "房屋"
            statusMap["projectId"] = projectId
            statusMap["houseTypeId"] = houseInspectionHomeChildBean.resourceId
            statusMap["pageNum"] = "1"
        } else {
            houseTreeMap["buildingsType"] = "build"
            houseTreeMap["resourceIds"] = houseInspectionHomeChildBean.resourceId
            houseTreeMap["resourceType"] = "房屋"
            statusMap["projectId"] = projectId
            statusMap["buildId"] = houseInspectionHomeChildBean.resourceId
            statusMap["pageNum"] = "1"
        }
        mPresenter.requestHouseTreeByBuildId(houseTreeMap,statusMap)
    }

    override fun getHouseTreeByBuildId(data: List<HousePatternTreeBean>) {
        assembleData(data.toMutableList())
    }

    /**
     * In house-type mode the node is looked up by projectId and its first child building is shown.
     * In building mode the node matching the resource id is used. A missing node, or a project
     * with no children, returns without drawing.
     */
    private fun assembleData(data: MutableList<HousePatternTreeBean>) {
        this.data = data
        val buildData = if (isHouseType) {
            mPresenter.filterHouseTreeByBuildId(data, projectId)?.let {
                if (it.child.isNullOrEmpty()) {
                    return
                }
                houseProjectData = it
                it.child!![0]
            } ?: return
        } else {
            mPresenter.filterHouseTreeByBuildId(data, houseInspectionHomeChildBean.resourceId)?.let {
                houseBuildData = it
                it
            } ?: return
        }
        houseInfo.buildId = buildData.buildingsId
        houseInfo.buildName = buildData.buildingsName.orEmpty()
        val child = buildData.child
        // A building with no children hides the unit picker and leaves the grid unchanged.
        if (child.isNullOrEmpty()) {
            select_house_group.visibility = View.GONE
            return
        } else {
            select_house_group.visibility = View.VISIBLE
        }
        val units = mutableListOf<HousePatternTreeBean>()
        val floors = mutableListOf<HousePatternTreeBean>()
        child.forEach {
            when (it.buildingsType) {
                "unit" -> units.add(it)
                "floor" -> floors.add(it)
            }
        }
        // A unit takes priority: the first unit's floors are shown and it becomes the current
        // unit. The building's direct floors are shown only when there is no unit. Children of any
        // other type are ignored.
        if (units.size > 0) {
            units[0].apply {
                unit_name_tv.text = "${buildData.buildingsName}($buildingsName)"
                houseInfo.unitId = buildingsId
                houseInfo.unitName = buildingsName.orEmpty()
                showData = this.child
                putData(this.child)
            }
        } else if (floors.size > 0) {
            unit_name_tv.text = "${buildData.buildingsName}(${I18Utils.getString(this,R.string.all_str)})"
            showData = floors
            putData(floors)
        }
    }

    /**
     * Adds one row per floor that has at least one house matching status; floors with no child
     * list or no match are dropped. Example: floors with 3, 5 and 2 houses give maxLength 5, every
     * row padded to 5 cells, and topTitles "1" to "5".
     */
    private fun putData(showData: List<HousePatternTreeBean>?, status: String = "全部") {
        topTitles.clear()
        leftTitles.clear()
        houseDatas.clear()
        if (showData.isNullOrEmpty()) {
            houseListAdapter.setAllData(leftTitles, topTitles, houseDatas)
            return
        }
        // Only the unfiltered pass recounts, so filtered tabs keep the numbers from the last full
        // pass.
        if (status == "全部") {
            for (i in 0 until counts.size) {
                counts[i] = 0
            }
        }
        var maxLength = 0
        showData.forEach {
            if (it.child == null) {
                return@forEach
            }
            val list = if (status == "全部") {
                // Copied into a new list so the padding below does not add blank cells to the tree
                // data; filter likewise returns a new list.
                mutableListOf<HousePatternTreeBean>().apply { addAll(it.child!!) }
            } else {
                it.child!!.filter { itemHouse ->
                    itemHouse.status == status
                }
            }
            if (list.isEmpty()) {
                return@forEach
            }

            leftTitles.add(it)
            houseDatas.add(list as MutableList<HousePatternTreeBean>)
            if (status == "全部") {
                counts[0] = counts[0] + list.size
                // A house whose status is none of the seven labels is counted only in the total.
                list.forEach { l ->
                    when (l.status) {
                        "未申领" -> counts[1] = counts[1] + 1
                        "已申领" -> counts[2] = counts[2] + 1
                        "进行中" -> counts[3] = counts[3] + 1
                        "待整改" -> counts[4] = counts[4] + 1
                        "待复验" -> counts[5] = counts[5] + 1
                        "待交付" -> counts[6] = counts[6] + 1
                        "已交付" -> counts[7] = counts[7] + 1
                    }
                }
            }
            if (maxLength < list.size) {
                maxLength = list.size
            }
        }
        // Pad shorter rows with blank cells so every row has the same length
        for (i in houseDatas) {
            if (i.size < maxLength) {
                for (j in i.size until maxLength) {
                    // A blank buildingsId marks a padding cell, which onHouseClick ignores.
                    i.add(HousePatternTreeBean(buildingsId = "", status = ""))
                }
            }
        }
        (1..maxLength).forEach { topTitles.add("$it") }
        houseListAdapter.setAllData(leftTitles, topTitles, houseDatas)
        if (status == "全部") {
            resetStatusCount()
        }
    }

    /**
     * The indicator is moved back to the first tab before redrawing, because putData here runs
     * unfiltered. The unit fields are updated only when the unit name is neither of the two
     * literals checked; otherwise the previous unit stays in houseInfo.
     */
    override fun selectUnitResult(buildItem: HousePatternTreeBean, unitItem: HousePatternTreeBean, floorData: MutableList<HousePatternTreeBean>) {
        unit_name_tv.text = "${buildItem.buildingsName}(${unitItem.buildingsName})"
        houseInfo.buildId = buildItem.buildingsId
        houseInfo.buildName = buildItem.buildingsName.orEmpty()
        if (unitItem.buildingsName != "全部" && unitItem.buildingsName != "其他") {
            houseInfo.unitId = unitItem.buildingsId
            houseInfo.unitName = unitItem.buildingsName.orEmpty()
        }
        showData = floorData
        magic_indicator.onPageSelected(0)
        magic_indicator.onPageScrolled(0, 0F, 0)
        putData(floorData)
    }

    /**
     * Each title becomes label(count); titles and counts are expected to have the size of
     * statusList.
     */
    private fun resetStatusCount() {
        for (i in 0 until titles.size) {
            titles[i] = "${statusList[i]}(${counts[i]})"
        }
        commonNavigator.notifyDataSetChanged()
    }

    override fun onHouseClick(floorData: HousePatternTreeBean, houseData: HousePatternTreeBean) {
        // Clicks on padding cells are ignored.
        if (houseData.buildingsId.isBlank()) {
            return
        }
        clickHouseData = houseData
        houseInfo.floorId = floorData.buildingsId
        houseInfo.floorName = floorData.buildingsName.orEmpty()
        houseInfo.houseId = houseData.buildingsId
        houseInfo.houseName = houseData.buildingsName.orEmpty()
        houseInfo.houseTypeId = houseData.houseTypeId
        houseInfo.houseTypeName = houseData.houseTypeName.orEmpty()
        Intent(this, HouseInspectionManageActivity::class.java).apply {
            putExtra("HousePatternTreeBean", houseData)
            putExtra("HouseInfo", houseInfo)
            startActivityForResult(this, Constants.REQUEST_HOUSE_INSPECTION)
        }
    }

    /**
     * Moves one house from its old status count to its new one without reloading. Example:
     * counts[1]=4, counts[3]=2, and a house going from index 1 to 3 gives 3 and 3. The old count
     * never drops below zero, and the total at index 0 is unchanged. The clicked bean's status is
     * then changed in place so the adapter repaints that cell.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == Constants.REQUEST_HOUSE_INSPECTION && data != null && clickHouseData != null) {
            val stringExtra = data.getStringExtra("status").orEmpty()
            if (clickHouseData!!.status != stringExtra) {
                if (stringExtra == "已交付") {
                    isRefreshHome = true
                }
                val currentIndex = statusList.indexOf(clickHouseData!!.status)
                val newIndex = statusList.indexOf(stringExtra)
                val currentCount = counts[currentIndex]
                val newCount = counts[newIndex]
                if (currentCount > 0) {
                    counts[currentIndex] = currentCount - 1
                }
                counts[newIndex] = newCount + 1
                titles[currentIndex] = "${statusList[currentIndex]}(${counts[currentIndex]})"
                titles[newIndex] = "${statusList[newIndex]}(${counts[newIndex]})"
                commonNavigator.notifyDataSetChanged()
                clickHouseData!!.status = stringExtra
                houseListAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun leftOnClick() {
        callBack()
    }

    override fun onBackPressed() {
        callBack()
    }

    /**
     * Returns RESULT_OK with the refresh flag whether the user leaves through the title bar or the
     * back key.
     */
    private fun callBack() {
        Intent().apply { putExtra("isRefreshHome", isRefreshHome) }.also {
            setResult(Activity.RESULT_OK, it)
        }
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_house_list_inspection
    }
}
