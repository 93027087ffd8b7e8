/*
 * Lists the user's acceptance records page by page and lets the user narrow the list through a
 * filter dialog. Tapping a category in the dialog opens a picker screen through one of three
 * result launchers, and the picked value is handed back to the dialog. Confirming the dialog
 * copies its four choices into the filter fields and reloads from page one. requestData turns the
 * page, the size and those filter fields into one JSON body for the presenter. The answer comes
 * back through getRecordList, and pull-to-refresh, load-more and filter confirmation all go
 * through requestData. Tapping a record opens its detail screen.
 */
package com.taldarex.node.process.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.base.PagingBean
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.ktx.putData
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityProcessAcceptanceRecordBinding
import com.taldarex.node.process.adapter.MyAcceptanceAdapter
import com.taldarex.node.process.bean.AcceptanceTime
import com.taldarex.node.process.bean.HouseTree
import com.taldarex.node.process.bean.ProcessType
import com.taldarex.node.process.bean.StepBean
import com.taldarex.node.process.model.ProcessManagementModel
import com.taldarex.node.process.presenter.ProcessManagementPresenter
import com.taldarex.node.process.view.AcceptanceRecordView
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.V3.energymeterreading.dialog.ProcessFilterDialog

class AcceptanceRecordActivity:
    BaseViewBindActivity<ActivityProcessAcceptanceRecordBinding, ProcessManagementPresenter>(),
    AcceptanceRecordView {
    private val adapter = MyAcceptanceAdapter(R.layout.node_item_my_acceptance_layout)
    /**
     * Page number sent with the next request; refreshData sets it to 1, and getRecordList replaces
     * it with the value putData returns.
     */
    private var page: Int = 1
    private var size: Int = 10

    /**
     * Created on first use, after the activity exists; the launchers below write their results
     * into this same instance.
     */
    private val filterDialog: ProcessFilterDialog by lazy {
        ProcessFilterDialog(this)
    }

    private var filterProcessType: ProcessType? = null
    private var filterHouseTree: HouseTree? = null
    private var filterStepBean: StepBean? = null
    private var filterState: String? = null

    /**
     * Each launcher reads the picked object from the result extra named "item", the key that
     * LocationFilterActivity uses when it returns a node.
     */
    private val processTypeLauncher: ActivityResultLauncher<Intent> = launchActivityForResultData<ProcessType>("item") {
        filterDialog.setProcessType(it)
    }

    private val houseTreeLauncher: ActivityResultLauncher<Intent> = launchActivityForResultData<HouseTree>("item") {
        filterDialog.setHouseTree(it)
    }

    private val stepLauncher: ActivityResultLauncher<Intent> = launchActivityForResultData<StepBean>("item") {
        filterDialog.setStepBean(it)
    }

    override fun getmViewBinding(): ActivityProcessAcceptanceRecordBinding {
        return ActivityProcessAcceptanceRecordBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.adapter = adapter
        adapter.addEmptyView(mViewBinding.recyclerView)
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        adapter.setOnLoadMoreListener({
            requestData()
        }, mViewBinding.recyclerView)
        // The cast assumes every adapter row is an AcceptanceTime; a row of another type would
        // throw ClassCastException.
        adapter.setOnItemClickListener { adapter, view, position ->
            val time = adapter.data[position] as AcceptanceTime
            btnViewDetail(time)
        }

        filterDialog.setSelectListener {
            filter(it)
        }

        // A null argument clears the matching filter, because requestData adds a key only for
        // non-null fields.
        filterDialog.setConfirmListener { processType, houseTree, stepBean, state ->
            filterProcessType = processType
            filterHouseTree = houseTree
            filterStepBean = stepBean
            filterState = state
            resetToFirstLoad()
            refreshData()
        }
    }

    override fun rightOnClick() {
        filterDialog.show()
    }

    // Opens the picker screen for the chosen filter category
    fun filter(type: String) {
        // Only these three labels open a picker; any other label does nothing.
        when (type) {
            "位置" -> {
                val intent = Intent(this, LocationFilterActivity::class.java)
                houseTreeLauncher.launch(intent)
            }
            "工序" -> {
                val intent = Intent(this, ProcessFilterActivity::class.java)
                processTypeLauncher.launch(intent)
            }
            "步骤" -> {
                val intent = Intent(this, StepFilterActivity::class.java)
                stepLauncher.launch(intent)
            }
        }
    }

    override fun initPresenter() {
        mPresenter = ProcessManagementPresenter()
        mPresenter.initPresenter(ProcessManagementModel(), this)
    }

    override fun initData() {
        refreshData()
    }

    /**
     * The next load-more request asks for whatever page putData returned, and only data.datas is
     * used from the paging result.
     */
    override fun getRecordList(data: PagingBean<AcceptanceTime>) {
        page = adapter.putData(data.datas, page, size)

    }

    private fun btnViewDetail(time: AcceptanceTime) {
        val intent =
            Intent(this, AcceptanceDetailActivity::class.java)
        intent.putExtra("recordId", time.id)
        intent.putExtra("houseId", time.houseId)
        intent.putExtra("typeId", time.typeId)
        intent.putExtra("houseFullName", time.houseNameDetail)
        intent.putExtra("typeFullName", time.typeNameDetail)
        // The detail screen always gets the fixed state string "已提交", not a value taken from the
        // record.
        intent.putExtra("state", "已提交")
        startActivity(intent)
    }

    /**
     * Also turns off the pull-to-refresh spinner, so it stops when a load ends.
     */
    override fun stopLoading() {
        super.stopLoading()
        if (mViewBinding.swipeRefreshLayout.isRefreshing) {
            mViewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Used by pull-to-refresh, initData and filter confirmation; load-more calls requestData
     * directly so that the current page is kept.
     */
    fun refreshData() {
        page = 1
        requestData()
    }

    /**
     * For example, page 1, size 10, state "合格" and a house node of type "floor" with id 7 produce
     * page=1, size=10, floorIds=[7] and timesQualified=true.
     */
    fun requestData() {
        val json = JsonObject()
        json.addProperty("page", page)
        json.addProperty("size", size)
        filterProcessType?.let {
            json.add("typeIds", getTypeIds(it))
        }
        filterHouseTree?.let {
            putHouseIds(it, json)
        }
        filterStepBean?.let {
            json.addProperty("steps", it.steps)
        }
        // Any state string other than these two adds no timesQualified key, so the results are not
        // narrowed by outcome.
        filterState?.let {
            when(it) {
                "合格" -> {
                    json.addProperty("timesQualified", true)
                }
                "不合格" -> {
                    json.addProperty("timesQualified", false)
                }
            }
        }
        mPresenter.getRecordList(json)
    }

    /**
     * Copies getLastIds into the array sent as typeIds; an empty id list gives an empty array, not
     * a missing key.
     */
    private fun getTypeIds(type: ProcessType): JsonArray {
        val ids = type.getLastIds()
        val array = JsonArray()
        ids.forEach {
            array.add(it)
        }
        return array
    }

    // Puts the house id under the request key that matches the node level
    private fun putHouseIds(houseTree: HouseTree, jsonObject: JsonObject) {
        val array = JsonArray()
        array.add(houseTree.id)
        // Exactly one key is written, chosen by nodeType; an unknown node type adds nothing, so no
        // location filter is sent.
        when (houseTree.nodeType) {
            "project" -> {
                jsonObject.add("projectIds", array)
            }
            "unit" -> {
                jsonObject.add("unitIds", array)
            }
            "build" -> {
                jsonObject.add("buildIds", array)
            }
            "floor" -> {
                jsonObject.add("floorIds", array)
            }
            "house" -> {
                jsonObject.add("houseIds", array)
            }
        }
    }
}
