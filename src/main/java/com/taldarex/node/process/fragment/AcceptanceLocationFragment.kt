/*
 * Shows a filterable grid of houses for one project and process type, and lets the user open an
 * existing acceptance record or start a new one for the selected house. A project and building are
 * chosen in the HouseFilterHelper view, a step is chosen in the horizontal step list, and both
 * feed a QueryHouse sent through ProcessManagementPresenter. The presenter answers through the
 * AcceptanceLocationView callbacks: getBuildData fills the filter, getHouseData fills the house
 * grid, enableSteps fills the step list and isStep decides whether creation may go on. The fields
 * set in initView must exist before any of these callbacks or clicks run.
 */
package com.taldarex.node.process.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.base.base.BaseViewBindFragment
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.node.R
import com.taldarex.node.databinding.FragmentAcceptanceLocationLayoutBinding
import com.taldarex.node.process.activity.AcceptanceCreateActivity
import com.taldarex.node.process.activity.AcceptanceDetailActivity
import com.taldarex.node.process.bean.AcceptanceCondition
import com.taldarex.node.process.bean.HouseRecord
import com.taldarex.node.process.bean.HouseRecordVO
import com.taldarex.node.process.bean.HouseTree
import com.taldarex.node.process.bean.ProcessTypeState
import com.taldarex.node.process.bean.QueryHouse
import com.taldarex.node.process.bean.SelectProjectBean
import com.taldarex.node.process.bean.StepBean
import com.taldarex.node.process.filter.HouseFilterHelper
import com.taldarex.node.process.house.HouseListAdapter
import com.taldarex.node.process.house.HouseShowHelper
import com.taldarex.node.process.house.StepListAdapter
import com.taldarex.node.process.model.ProcessManagementModel
import com.taldarex.node.process.presenter.ProcessManagementPresenter
import com.taldarex.node.process.view.AcceptanceLocationView
import com.taldarex.node.process.view.HouseFilterView
import com.taldarex.wuye.V3.check.util.launchActivityForResultOK

/**
 * 验收执行（验收定位）（带过滤型）
 */
class AcceptanceLocationFragment : BaseViewBindFragment<FragmentAcceptanceLocationLayoutBinding, ProcessManagementPresenter>(), AcceptanceLocationView,
    HouseFilterView {
    private lateinit var houseFilterHelper: HouseFilterHelper
    private lateinit var houseShowHelper: HouseShowHelper
    private lateinit var currProcessType: ProcessTypeState
    private lateinit var mSelectProjectBean: SelectProjectBean
    /**
     * Holds the step chips; its data always starts with the two fixed entries added in
     * enableSteps.
     */
    private val stepListAdapter = StepListAdapter(R.layout.item_step_list_layout)
    /**
     * Its callback runs filterHouseData, so the house grid can be queried again with the current
     * building and step after the create screen returns.
     */
    private val launcherAcceptanceCreate = launchActivityForResultOK { filterHouseData() }
    /**
     * The steps value of the last tapped chip; "全部" means no step filter and is sent as an empty
     * string in filterHouseData.
     */
    private var currSteps: String = "全部"
    private lateinit var houseListAdapter: HouseListAdapter

    companion object{
        /**
         * The keys "state" and "selectProjectBean" must match those read in initView, and both
         * values are required there.
         */
        fun newInstance(state: ProcessTypeState, selectProjectBean: SelectProjectBean): Fragment {
            val fragment = AcceptanceLocationFragment()
            val bundle = Bundle()
            bundle.putSerializable("state", state)
            bundle.putSerializable("selectProjectBean", selectProjectBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAcceptanceLocationLayoutBinding {
        return FragmentAcceptanceLocationLayoutBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Casting a missing argument to a non-null type throws, so this fragment must be created
        // through newInstance.
        currProcessType = arguments?.getSerializable("state") as ProcessTypeState
        mSelectProjectBean = arguments?.getSerializable("selectProjectBean") as SelectProjectBean

        houseFilterHelper = HouseFilterHelper(requireContext(), mSelectProjectBean)
        mViewBinding.filterLayout.addView(houseFilterHelper.getView())
        // Registers this fragment as the HouseFilterView, which is the interface that declares
        // changeProject and changeBuild.
        houseFilterHelper.houseFilterView = this

        mViewBinding.stepList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mViewBinding.stepList.adapter = stepListAdapter
        // Tapping a chip replaces currSteps and queries houses again for the building that is
        // already chosen.
        stepListAdapter.setOnItemClickListener { _, _, position ->
            currSteps = stepListAdapter.data[position].steps
            filterHouseData()
        }

        houseListAdapter = HouseListAdapter(requireContext())
        mViewBinding.mExcelPanel.setAdapter(houseListAdapter)

        houseShowHelper = HouseShowHelper(houseListAdapter)

        mViewBinding.btnViewDetail.setOnClickListener { viewDetail() }
        mViewBinding.btnAdd.setOnClickListener { addAcceptance() }
    }

    override fun initPresenter() {
        mPresenter = ProcessManagementPresenter()
        mPresenter.initPresenter(ProcessManagementModel(), this)
    }

    /**
     * Starts with an empty grid, then requests the building tree for the current project and the
     * step list; houses are only loaded later, when a building is chosen.
     */
    override fun initData() {
        houseShowHelper.putData(listOf())
        val queryHouse = newQueryHouse()
        queryHouse.projectId = "${mSelectProjectBean.id}"
        mPresenter.requestBuildData(queryHouse)
        mPresenter.enableSteps()
    }

    /**
     * Every query carries the process type id, and the callers then add the project, building and
     * step fields.
     */
    private fun newQueryHouse(): QueryHouse {
        val queryHouse = QueryHouse()
        queryHouse.typeId = currProcessType.processType.id
        return queryHouse
    }

    //关联楼栋数据成功
    override fun getBuildData(data: MutableList<HouseTree>) {
        houseFilterHelper.putBuildData(data)
    }

    //项目id查询房屋数据成功
    override fun getHouseData(data: MutableList<HouseRecord>) {
        houseShowHelper.putData(data)
    }

    //新增验收
    private fun addAcceptance() {
        // Without a selected house, the user sees a toast and no request is sent.
        if (houseShowHelper.checkedHouse == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aake)).show()
            return
        }
        resetToFirstLoad(true)
        val data = mutableMapOf<String, String>()
        data["houseId"] = houseShowHelper.checkedHouse!!.houseId
        data["typeId"] = currProcessType.processType.id
        // The answer comes back in isStep, which opens the create screen only when the presenter
        // returns a step.
        mPresenter.isStep(data)
    }

    override fun isStep(data: StepBean?) {
        // A null step means the house cannot be accepted at this point, so the user sees a message
        // instead of the create screen.
        if (data == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aaju)).show()
            return
        }
        acceptanceCreate(data)
    }

    /**
     * Builds the chip list as two fixed entries plus the server steps; for example, three server
     * steps give five chips, and a null or empty list gives only the two fixed chips.
     */
    override fun enableSteps(data: MutableList<StepBean>?) {
        val steps: MutableList<StepBean> = mutableListOf()
        steps.add(StepBean(name = "全部", steps = "全部"))
        steps.add(StepBean(name = "未验", steps = "未验"))
        if (!data.isNullOrEmpty()) {
            steps.addAll(data)
        }
        stepListAdapter.setNewData(steps)
    }

    //查看详情
    private fun viewDetail() {
        if (houseShowHelper.checkedHouse == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aake)).show()
            return
        }

        val building = houseFilterHelper.getBuildChecked()
        val checkedHouse = houseShowHelper.checkedHouse
        val projectId = mSelectProjectBean.id

        // These checks return without a message, unlike the house check above, which shows a
        // toast.
        if (projectId.isNullOrEmpty()) {
            return
        }
        if (building == null) {
            return
        }
        if (checkedHouse == null) {
            return
        }
        // A house still marked "未验" has no record to show, so the detail screen is not opened.
        if (checkedHouse.recordSteps == "未验") {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aakg)).show()
            return
        }

        // Joins the names with '>'; for example, project "P", building "B1" and house "101" give
        // "P>B1>101".
        val houseFullName = buildString {
            append(mSelectProjectBean.name)
            append('>')
            append(building.name)
            append('>')
            append(checkedHouse.houseName)
        }

        val intent = Intent(requireContext(), AcceptanceDetailActivity::class.java)
        intent.putExtra("recordId", checkedHouse.recordId)//验收记录id
        intent.putExtra("houseFullName", houseFullName)
        intent.putExtra("typeId", currProcessType.processType.id)
        intent.putExtra("typeFullName", currProcessType.typeFullName)
        intent.putExtra("state", "已提交")
        startActivity(intent)
    }

    private fun acceptanceCreate(step: StepBean) {
        val building = houseFilterHelper.getBuildChecked()
        val checkedHouse = houseShowHelper.checkedHouse
        val projectId = mSelectProjectBean.id

        if (projectId.isNullOrEmpty()) {
            return
        }
        if (building == null) {
            return
        }
        if (checkedHouse == null) {
            return
        }

        val houseFullName = buildString {
            append(mSelectProjectBean.name)
            append('>')
            append(building.name)
            append('>')
            append(checkedHouse.houseName)
        }

        // Packs the project, building, unit, floor and house ids into the condition, together with
        // the display names, the chosen step and the type id, and sends it to the create screen as
        // one extra.
        val condition = AcceptanceCondition(
            mSelectProjectBean.id,
            building.id,
            checkedHouse.unitId,
            checkedHouse.floorId,
            checkedHouse.houseId
        )
        condition.houseFullName = houseFullName
        condition.typeFullName = currProcessType.typeFullName
        condition.step = step
        condition.typeId = currProcessType.processType.id

        val intent = Intent(requireContext(), AcceptanceCreateActivity::class.java)
        intent.putExtra("condition", condition)
        launcherAcceptanceCreate.launch(intent)
    }

    override fun getProjectData(data: MutableList<HouseTree>?) {/*do nothing*/}

    //当切换项目时
    override fun changeProject(projectId: String) {
        // Changing the project clears the houses and requests that project's buildings; houses are
        // requested again only once a building is picked.
        resetToFirstLoad(true)
        houseShowHelper.putData(listOf())
        val queryHouse = newQueryHouse()
        queryHouse.projectId = projectId
        mPresenter.requestBuildData(queryHouse)
    }

    //当切换楼栋时
    override fun changeBuild(projectId: String, buildId: String) {
        resetToFirstLoad(true)
        // An empty steps value here means the new building is shown without a step filter,
        // whatever chip is currently selected.
        requestHouseData(projectId, buildId,"")
    }

    /**
     * Nothing is requested if the project id is empty or no building is chosen yet, so tapping a
     * chip before choosing a building only updates currSteps.
     */
    private fun filterHouseData() {
        val build = houseFilterHelper.getBuildChecked()
        val projectId = mSelectProjectBean.id
        if (!projectId.isNullOrEmpty()) {
            if (build != null) {
                resetToFirstLoad(true)
                // For example, chip "全部" sends steps "", while a chip with steps "X" sends "X".
                if (currSteps == "全部") {
                    requestHouseData("${mSelectProjectBean.id}", build.id, "")
                } else {
                    requestHouseData("${mSelectProjectBean.id}", build.id, currSteps)
                }
            }
        }
    }

    private fun requestHouseData(projectId: String, buildId: String, steps: String) {
        // Clears the grid first, so the old houses are not shown while the new request is pending.
        houseShowHelper.putData(listOf())
        val queryHouse = newQueryHouse()
        queryHouse.projectId = projectId
        queryHouse.buildId = buildId
        queryHouse.steps = steps
        mPresenter.requestHouseData(queryHouse)
    }

}
