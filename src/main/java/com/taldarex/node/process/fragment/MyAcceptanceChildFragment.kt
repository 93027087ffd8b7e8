/*
 * Shows one list of acceptance records for the state string passed in through newInstance, and
 * sends one of three presenter requests depending on that state. Choices from ProcessFilterDialog,
 * including values returned by the location, process and step picker activities, are kept in four
 * filter fields that each request builder reads on the next load. "待办" and "已提交" page through
 * results with page and size and load more through getRecordList. "待提交" loads its whole list at
 * once, shows checkboxes and submits the checked rows, and addTimesBatch then removes them. After
 * a submit, or a return from the detail screen, the parent MyAcceptanceHomeFragment is asked to
 * refresh.
 */
package com.taldarex.node.process.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.base.BaseViewBindFragment
import com.taldarex.base.base.PagingBean
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.ktx.putData
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.node.R
import com.taldarex.node.databinding.FragmentMyAcceptanceChildLayoutBinding
import com.taldarex.node.process.activity.AcceptanceDetailActivity
import com.taldarex.node.process.activity.LocationFilterActivity
import com.taldarex.node.process.activity.ProcessFilterActivity
import com.taldarex.node.process.activity.StepFilterActivity
import com.taldarex.node.process.adapter.MyAcceptanceAdapter
import com.taldarex.node.process.bean.AcceptanceCondition
import com.taldarex.node.process.bean.AcceptanceTime
import com.taldarex.node.process.bean.HouseTree
import com.taldarex.node.process.bean.ProcessType
import com.taldarex.node.process.bean.StepBean
import com.taldarex.node.process.model.ProcessManagementModel
import com.taldarex.node.process.presenter.ProcessManagementPresenter
import com.taldarex.node.process.view.MyAcceptanceView
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.V3.check.util.launchActivityForResultOK
import com.taldarex.wuye.V3.energymeterreading.dialog.ProcessFilterDialog

class MyAcceptanceChildFragment : BaseViewBindFragment<FragmentMyAcceptanceChildLayoutBinding, ProcessManagementPresenter>(), MyAcceptanceView {

    private val adapter: MyAcceptanceAdapter = MyAcceptanceAdapter(R.layout.node_item_my_acceptance_layout)
    /**
     * Stays empty until initData reads the "state" argument. A value matching none of
     * requestData's branches sends no request.
     */
    private var state = ""


    /**
     * Starts at 1 and goes back to 1 in refreshData. After each paged response it takes the value
     * returned by putData, so the next load-more asks for that page.
     */
    private var page = 1
    private var size = 10

    /**
     * A null filter leaves its condition out of the request entirely. The confirm listener is the
     * only place these four fields are set.
     */
    private var filterProcessType: ProcessType? = null
    private var filterHouseTree: HouseTree? = null
    private var filterStepBean: StepBean? = null
    private var filterState: String? = null


    /**
     * Runs when the detail activity returns. It reloads this list from page 1 and then refreshes
     * the parent's matching tab, because the detail screen may have changed records shown in both
     * places.
     */
    private val launcherAcceptanceDetail = launchActivityForResultOK {
        resetToFirstLoad(true)
        refreshData()
        refreshOtherPage()
    }

    /**
     * Each picker returns its choice under the "item" extra and only hands it to the dialog.
     * Nothing is requested until the user confirms in the dialog.
     */
    private val processTypeLauncher = launchActivityForResultData<ProcessType>("item") {
        filterDialog.setProcessType(it)
    }

    private val houseTreeLauncher = launchActivityForResultData<HouseTree>("item") {
        filterDialog.setHouseTree(it)
    }

    private val stepLauncher = launchActivityForResultData<StepBean>("item") {
        filterDialog.setStepBean(it)
    }

    /**
     * Created lazily, so requireContext is only called on first use, after the fragment has a
     * context.
     */
    private val filterDialog: ProcessFilterDialog by lazy {
        ProcessFilterDialog(requireContext())
    }

    companion object {
        /**
         * The state is stored under "state", the key initData reads back.
         */
        fun newInstance(state: String): Fragment {
            val fragment = MyAcceptanceChildFragment()
            val bundle = Bundle()
            bundle.putString("state", state)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyAcceptanceChildLayoutBinding {
        return FragmentMyAcceptanceChildLayoutBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recyclerView.adapter = adapter
        // Attaches the adapter's empty view to this RecyclerView, for lists with no rows.
        adapter.addEmptyView(mViewBinding.recyclerView)


        // Submission only reads the rows already loaded in the adapter. It sends no new list
        // request.
        mViewBinding.btnSubmit.setOnClickListener {
            resetToFirstLoad(true)
            submitData()
        }

        mViewBinding.btnFilter.setOnClickListener {
            filterDialog.show()
        }

        // The dialog reports which filter category was tapped, and filter opens the matching
        // picker activity.
        filterDialog.setSelectListener {
            filter(it)
        }
        // Copies all four selections, so a null in any of them clears that condition, then reloads
        // from page 1.
        filterDialog.setConfirmListener { type, tree, bean, s ->
            filterProcessType = type
            filterHouseTree = tree
            filterStepBean = bean
            filterState = s

            resetToFirstLoad(true)
            refreshData()
        }


        // Only in "待提交" does a row tap toggle its checkbox. The "check" payload lets the adapter
        // rebind just that part of the row instead of the whole item. In every other state a tap
        // opens the detail screen.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            if (state == "待提交") {
                item.checked = !item.checked
                adapter.notifyItemChanged(position, "check")
            } else {
                btnViewDetail(item)
            }
        }
        // Child-view clicks open the detail screen in every state, including "待提交".
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.data[position]
            btnViewDetail(item)
        }

        // Sets the flag on every loaded item and rebinds all rows with the "check" payload. With
        // an empty list the range count is 0 and nothing is redrawn.
        mViewBinding.allCheckBox.setOnCheckedChangeListener { _, isChecked ->
            val data = adapter.data
            data.forEach {
                it.checked = isChecked
            }
            adapter.notifyItemRangeChanged(0, data.size, "check")
        }
    }

    /**
     * Passes the record, house and type ids, the two display names and this tab's state. The
     * item's houseNameDetail and typeNameDetail travel as "houseFullName" and "typeFullName".
     */
    private fun btnViewDetail(item: AcceptanceTime) {
        val intent = Intent(requireContext(), AcceptanceDetailActivity::class.java)
        intent.putExtra("recordId", item.recordId)
        intent.putExtra("houseId", item.houseId)
        intent.putExtra("typeId", item.typeId)
        intent.putExtra("houseFullName", item.houseNameDetail)
        intent.putExtra("typeFullName", item.typeNameDetail)
        intent.putExtra("state", state)
        launcherAcceptanceDetail.launch(intent)
    }

    /**
     * 从详情页面返回，刷新首页页面数据
     */
    private fun refreshOtherPage() {
        // "待办" refreshes parent tab 1 and "待提交" refreshes tab 2. "已提交" refreshes nothing. If the
        // parent is not a MyAcceptanceHomeFragment, the safe cast yields null and the call is
        // skipped.
        if (state == "待办") {
            (parentFragment as? MyAcceptanceHomeFragment)?.refreshData(1)
        } else if (state == "待提交") {
            (parentFragment as? MyAcceptanceHomeFragment)?.refreshData(2)
        }
    }

    /**
     * Any other type string matches no branch and opens nothing.
     */
    fun filter(type: String) {
        when (type) {
            "位置" -> {
                val intent = Intent(requireActivity(), LocationFilterActivity::class.java)
                houseTreeLauncher.launch(intent)
            }
            "工序" -> {
                val intent = Intent(requireActivity(), ProcessFilterActivity::class.java)
                processTypeLauncher.launch(intent)
            }
            "步骤" -> {
                val intent = Intent(requireActivity(), StepFilterActivity::class.java)
                stepLauncher.launch(intent)
            }

        }
    }

    /**
     * Every request goes through mPresenter, so this must run before requestData. The fragment
     * registers itself as the view that receives the results.
     */
    override fun initPresenter() {
        mPresenter = ProcessManagementPresenter()
        mPresenter.initPresenter(ProcessManagementModel(), this)
    }

    /**
     * Reads the state first because every branch below and requestData depend on it. A
     * pull-to-refresh goes back to page 1.
     */
    override fun initData() {
        state = requireArguments().getString("state") ?: ""
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }

        // "待提交" gets no load-more listener because getNotSubmittedList sends no page or size and
        // the whole list arrives in one call.
        if (state == "待提交") {
            adapter.isCheckBoxShow = true
            mViewBinding.btnSubmitLayout.visibility = View.VISIBLE
        } else {
            adapter.isCheckBoxShow = false
            mViewBinding.btnSubmitLayout.visibility = View.GONE
            adapter.setOnLoadMoreListener({
                requestData()
            }, mViewBinding.recyclerView)
        }
        requestData()
    }

    /**
     * Leaves page unchanged, so load-more continues from the page stored by getRecordList, and
     * refreshData has to reset page itself.
     */
    fun requestData() {
        when (state) {
            "待办" -> {
                getWaitingList()
            }
            "已提交" -> {
                getSubmittedList()
            }
            "待提交" -> {
                getNotSubmittedList()
            }
        }
    }

    fun refreshData() {
        page = 1
        requestData()
    }

    /**
     * Example: with only filterState "合格" set, the body is
     * {"page":1,"size":10,"timesQualified":true}. A filterState other than "合格" or "不合格" leaves
     * timesQualified out.
     */
    private fun getWaitingList() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("page", page)
        jsonObject.addProperty("size", size)
        this.filterProcessType?.let {
            jsonObject.add("typeIds", getTypeIds(it))
        }
        this.filterHouseTree?.let {
            putHouseIds(it, jsonObject)
        }
        this.filterStepBean?.let {
            jsonObject.addProperty("steps", it.steps)
        }
        this.filterState?.let {
            if (it == "合格") {
                jsonObject.addProperty("timesQualified", true)
            } else if (it == "不合格") {
                jsonObject.addProperty("timesQualified", false)
            }
        }
        mPresenter.getWaitingList(jsonObject)
    }


    /**
     * Copies each id from getLastIds in order. An empty list still produces an empty "typeIds"
     * array in the request.
     */
    private fun getTypeIds(processType: ProcessType): JsonArray {
        val ids = processType.getLastIds()
        val jsonArray = JsonArray()
        ids.forEach { id ->
            jsonArray.add(id)
        }
        return jsonArray
    }

    /**
     * 获取小区、楼栋、单元、楼层、房屋id集合json数据
     * @param houseTree 要解析的houseTree对象
     */
    private fun putHouseIds(houseTree: HouseTree, jsonObject: JsonObject) {
        val jsonArray = JsonArray()
        // Always a one-element array. The key is chosen by nodeType, so a node of type "build"
        // with id X adds "buildIds":[X]. An unrecognised nodeType adds no key at all.
        jsonArray.add(houseTree.id)

        when (houseTree.nodeType) {
            "project" -> {
                jsonObject.add("projectIds", jsonArray)
            }
            "unit" -> {
                jsonObject.add("unitIds", jsonArray)
            }
            "build" -> {
                jsonObject.add("buildIds", jsonArray)
            }
            "floor" -> {
                jsonObject.add("floorIds", jsonArray)
            }
            "house" -> {
                jsonObject.add("houseIds", jsonArray)
            }
        }
    }

    /**
     * Sets exactly one scalar id field on the condition and leaves the other location fields as
     * they are.
     */
    private fun putHouseIds(houseTree: HouseTree, acceptanceCondition: AcceptanceCondition) {
        val id = houseTree.id

        when (houseTree.nodeType) {
            "project" -> {
                acceptanceCondition.projectId = id
            }
            "unit" -> {
                acceptanceCondition.unitId = id
            }
            "build" -> {
                acceptanceCondition.buildId = id
            }
            "floor" -> {
                acceptanceCondition.floorId = id
            }
            "house" -> {
                acceptanceCondition.houseId = id
            }
        }
    }

    /**
     * Unlike getWaitingList, this sends the chosen type's own id as a single "typeId" rather than
     * the "typeIds" array built from getLastIds.
     */
    private fun getSubmittedList() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("page", page)
        jsonObject.addProperty("size", size)
        this.filterProcessType?.let {
            jsonObject.addProperty("typeId", it.id)
        }
        this.filterHouseTree?.let {
            putHouseIds(it, jsonObject)
        }
        this.filterStepBean?.let {
            jsonObject.addProperty("steps", it.steps)
        }
        this.filterState?.let {
            if (it == "合格") {
                jsonObject.addProperty("timesQualified", true)
            } else if (it == "不合格") {
                jsonObject.addProperty("timesQualified", false)
            }
        }
        mPresenter.getSubmittedList(jsonObject)
    }

    /**
     * Builds an AcceptanceCondition with no paging. It keeps the whole StepBean and encodes the
     * qualified filter as the strings "1" and "0" instead of booleans.
     */
    private fun getNotSubmittedList() {
        val acceptanceCondition = AcceptanceCondition()
        this.filterProcessType?.let {
            acceptanceCondition.filterTypeIds = it.getLastIds()
        }
        this.filterHouseTree?.let {
            putHouseIds(it, acceptanceCondition)
        }
        this.filterStepBean?.let {
            acceptanceCondition.step = it
        }
        this.filterState?.let {
            if (it == "合格") {
                acceptanceCondition.timesQualified = "1"
            } else if (it == "不合格") {
                acceptanceCondition.timesQualified = "0"
            }
        }
        mPresenter.getNotSubmittedList(acceptanceCondition)
    }

    /**
     * Also stops the swipe spinner, whichever of the three requests has just finished.
     */
    override fun stopLoading() {
        super.stopLoading()
        if (mViewBinding.swipeRefreshLayout.isRefreshing) {
            mViewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Handles the paged results for "待办" and "已提交". putData takes the current page and size and
     * returns the page to use for the next load-more.
     */
    override fun getRecordList(data: PagingBean<AcceptanceTime>) {
        page = adapter.putData(data.datas, page, size)
    }

    /**
     * Replaces the whole list, matching the unpaged "待提交" request.
     */
    override fun getNotSubmittedList(data: List<AcceptanceTime>) {
        adapter.setNewData(data)
    }

    /**
     * The same toast appears when the list is empty and when nothing qualifies. Example: three
     * rows, two checked, one of those with a blank localId, sends one item.
     */
    private fun submitData() {
        val data = adapter.data
        if (data.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aakh)).show()
            return
        }

        val submitData = arrayListOf<AcceptanceTime>()
        data.forEach {
            if (it.checked && it.localId.isNotBlank()) {
                submitData.add(it)
            }
        }

        if (submitData.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aakh)).show()
            return
        }

        mPresenter.submitCheckedData(submitData)
    }

    override fun addTimesBatch(data: String?, submitData: List<AcceptanceTime>) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aaki)).show()

        //移除掉已提交的数据，刷新列表
        val adapterData = adapter.data
        // Removal works because the submitted items are the same objects taken from adapter.data
        // in submitData.
        adapterData.removeAll(submitData)
        adapter.notifyDataSetChanged()

        //刷新首页页面数据
        (parentFragment as? MyAcceptanceHomeFragment)?.refreshData(2)
    }

}
