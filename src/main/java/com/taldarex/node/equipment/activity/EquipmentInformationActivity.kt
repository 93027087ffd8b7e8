/*
 * Shows a paged, filterable list of equipment and opens a detail screen when an item is tapped.
 * Pull-to-refresh, load-more, live search, a scan result and filter confirmation all end in
 * requestData, which builds a query map from the shared page, size and filter fields and passes it
 * to the presenter. The presenter answers through getEquipmentInformationList, and the value
 * putData returns becomes the next page to ask for. A second presenter loads tenant dictionary
 * entries on start, and the filter dialog will not open until they arrive. The project and type
 * pickers are launched from the dialog, and each choice is stored both here and in the dialog.
 */
package com.taldarex.node.equipment.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.base.PagingBean
import com.taldarex.base.camera.WeChatQRCodeActivity
import com.taldarex.base.codehandler.CodeHandlerUtil
import com.taldarex.base.ktx.putData
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.WatchSearchUtil
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityEquipmentInformationBinding
import com.taldarex.node.equipment.adapter.EquipmentInformationListAdapter
import com.taldarex.node.equipment.bean.EquipmentInformation
import com.taldarex.node.equipment.dialog.EquipmentFilterDialog
import com.taldarex.node.equipment.dialog.EquipmentFilterListener
import com.taldarex.node.equipment.model.EquipmentModel
import com.taldarex.node.equipment.presenter.EquipmentPresenter
import com.taldarex.node.equipment.view.EquipmentListView
import com.taldarex.select.activity.EquipmentTypeSelectActivity
import com.taldarex.select.activity.ProjectListActivity
import com.taldarex.select.bean.CheckBean
import com.taldarex.select.bean.TenantDictionaryType
import com.taldarex.select.model.OrganizationTreeModel
import com.taldarex.select.presenter.OrganizationTreePresenter
import com.taldarex.select.view.TenantDictionaryTypeView
import com.taldarex.wuye.V3.check.util.launchActivityForResultData

class EquipmentInformationActivity :
    BaseViewBindActivity<ActivityEquipmentInformationBinding, EquipmentPresenter>(),
    EquipmentListView, EquipmentFilterListener, TenantDictionaryTypeView {
    /**
     * Page numbers start at 1, and every fresh query (refresh, search, scan or filter) resets this
     * to 1 before requesting.
     */
    private var page = 1
    /**
     * Sent as "size" and also passed to putData, so both sides agree on how many rows one page
     * holds.
     */
    private var size = 20
    private var adapter =
        EquipmentInformationListAdapter(R.layout.item_equipment_information_list_layout)
    override fun getmViewBinding(): ActivityEquipmentInformationBinding {
        return ActivityEquipmentInformationBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun rightOnClick() {
        // Stays null until loadByTenant runs, so tapping before the dictionary loads shows a toast
        // instead of a dialog with no status choices.
        if (tenantDictionaryTypes.isNullOrEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aaix)).show()
        } else {
            filterDialog.show(supportFragmentManager, "EquipmentFilterDialog")
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.adapter = adapter
        // Restarts from page 1 but keeps the current search text and filters; stopLoading clears
        // the spinner afterwards.
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            page = 1
            requestData()
        }
        // Uses the current page value as left by the last result, so each scroll to the end asks
        // for the following page.
        adapter.setOnLoadMoreListener({
            requestData()
        }, mViewBinding.recyclerView)
        // Only the item's id is passed on, under the "id" extra.
        adapter.setOnItemClickListener { adapter, _, position ->
            val equipmentInformation = adapter.data[position] as EquipmentInformation
            val intent = Intent(this, EquipmentDetailActivity::class.java)
            intent.putExtra("id", equipmentInformation.id)
            startActivity(intent)
        }

        //实时检索
        WatchSearchUtil.watchSearch(mViewBinding.searchTv, mViewBinding.btnSearch) {
            // The new search term replaces nameorcode, while the project, type and status filters
            // stay as they were.
            page = 1
            nameorcode = it
            requestData()
        }
        mViewBinding.btnScan.setOnClickListener {
            val intent = Intent(this, WeChatQRCodeActivity::class.java)
            scanResultLauncher.launch(intent)
        }
    }

    override fun initPresenter() {
        mPresenter = EquipmentPresenter()
        mPresenter.initPresenter(EquipmentModel(), this)
        dictionaryPresenter = OrganizationTreePresenter()
        dictionaryPresenter.initPresenter(OrganizationTreeModel(), this)
    }

    override fun initData() {
        page = 1
        requestData()
        // The result arrives in loadByTenant and supplies the status options for the filter
        // dialog.
        dictionaryPresenter.loadByTenant("设备状态")
    }

    /**
     * Only filters that are set are added. For example, page 2 with search "pump" and nothing else
     * gives {page=2, size=20, nameorcode=pump}.
     */
    fun requestData() {
        val map = mutableMapOf<String, String>()
        map["page"] = page.toString()
        map["size"] = size.toString()
        if (nameorcode.isNotBlank()) {
            map["nameorcode"] = nameorcode
        }
        projectItem?.let { map["projectId"] = it.treeNodeId }
        typeItem?.let { map["typeIds"] = it.treeNodeId }
        useState?.let {
            // A status whose id is blank adds no useStateId key, so the query is not narrowed by
            // status.
            if (it.id.isNotBlank()) {
                map["useStateId"] = it.id
            }
        }
        mPresenter.getEquipmentInformationList(map)
    }

    override fun loadByTenant(data: MutableList<TenantDictionaryType>) {
        tenantDictionaryTypes = data
        // Hands the same list to the dialog so it can offer the status choices.
        filterDialog.putStatus(tenantDictionaryTypes!!)
    }

    override fun stopLoading() {
        super.stopLoading()
        // Clears the pull-to-refresh indicator once a load finishes.
        if (mViewBinding.swipeRefreshLayout.isRefreshing) {
            mViewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun getEquipmentInformationList(data: PagingBean<EquipmentInformation>) {
        // The page advances only through this assignment.
        page = adapter.putData(data.datas, page, size)
    }

    private var typeItem: CheckBean? = null
    private var projectItem: CheckBean? = null
    private var useState: TenantDictionaryType? = null
    private lateinit var dictionaryPresenter: OrganizationTreePresenter
    private var tenantDictionaryTypes: MutableList<TenantDictionaryType>? = null
    override fun selectType() {
        val intent = Intent(this@EquipmentInformationActivity, EquipmentTypeSelectActivity::class.java)
        selectTypeLauncher.launch(intent)
    }

    override fun selectProject() {
        val intent = Intent(this, ProjectListActivity::class.java)
        selectProjectLauncher.launch(intent)
    }

    /**
     * Created once and reused, so earlier choices stay in it. The listener routes confirm,
     * selectType and selectProject back to this activity.
     */
    private val filterDialog: EquipmentFilterDialog by lazy {
        EquipmentFilterDialog().also {
            it.filterListener = this
        }
    }

    /**
     * Replaces all three filters at once. A null project or type drops that key from the next
     * query.
     */
    override fun confirm(
        status: TenantDictionaryType,
        project: CheckBean?,
        type: CheckBean?
    ) {
        page = 1
        this.useState = status
        this.projectItem = project
        this.typeItem = type
        resetToFirstLoad()
        requestData()
    }

    /**
     * An empty value means no nameorcode key is sent.
     */
    private var nameorcode = ""

    /**
     * Reads the scan result under "sweepJson" and reduces it to a code with CodeHandlerUtil. The
     * code is put in the search box with the cursor at its end, and the list restarts at page 1.
     */
    private val scanResultLauncher = launchActivityForResultData<String>("sweepJson"
    ) {
        val code = CodeHandlerUtil.getSourceCode(it)
        //设置值
        nameorcode = code
        mViewBinding.searchTv.setText(code)
        if (code.isNotBlank()) {
            mViewBinding.searchTv.setSelection(code.length)
        }
        page = 1
        resetToFirstLoad()
        requestData()

    }
    private var selectProjectLauncher = launchActivityForResultData<CheckBean>("checkedItem"
    ) {
        // Stored at once, so it applies to the next request even if confirm is never pressed.
        projectItem = it
        filterDialog.putProjectTv(it)
    }
    private var selectTypeLauncher = launchActivityForResultData<CheckBean>("checkedItem"
    ) {
        typeItem = it
        filterDialog.putTypeTv(it)
    }
}
