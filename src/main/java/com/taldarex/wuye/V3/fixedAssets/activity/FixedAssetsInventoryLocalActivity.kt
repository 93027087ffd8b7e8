/*
 * Shows one fixed-asset inventory as three tabbed local lists (not inventoried, passed, failed)
 * and lets the user search, scan, filter, bulk-mark, sync and submit. Each user action is passed
 * to FixedAssetsInventoryLocalPresenter, and its results come back through the
 * FixedAssetsInventoryOperationView callbacks. Those callbacks either reload every tab through
 * refreshData or finish with RESULT_OK. The filter state (searchText, fixedAssetStatus,
 * selectType) lives here and is rebuilt into a filter map on each refresh, so every tab always
 * uses the same criteria.
 */
package com.taldarex.wuye.V3.fixedAssets.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.camera.WeChatQRCodeActivity
import com.taldarex.base.codehandler.CodeHandlerUtil
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.base.util.WatchSearchUtil
import com.taldarex.select.bean.CheckBean
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.plan_performance.adapter.MyViewPager2Adapter
import com.taldarex.wuye.V2.works.work_order.bean.OperationTypeBean
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetailLocal
import com.taldarex.wuye.V3.fixedAssets.dialog.FixedAssetsFilterDialog
import com.taldarex.wuye.V3.fixedAssets.dialog.FixedAssetsFilterListener
import com.taldarex.wuye.V3.fixedAssets.dialog.FixedAssetsInventoryDialog
import com.taldarex.wuye.V3.fixedAssets.fragment.FixedAssetsInventoryFragment
import com.taldarex.wuye.V3.fixedAssets.model.FixedAssetsInventoryModel
import com.taldarex.wuye.V3.fixedAssets.presenter.FixedAssetsInventoryLocalPresenter
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsInventoryOperationView
import com.taldarex.wuye.databinding.ActivityFixedAssetsInventoryDetailBinding
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog
import com.taldarex.wuye.widget.WorkOrderOperationDialog
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class FixedAssetsInventoryLocalActivity :
    BaseViewBindActivity<ActivityFixedAssetsInventoryDetailBinding, FixedAssetsInventoryLocalPresenter>(),
    FixedAssetsInventoryOperationView {


    private var commonNavigator: CommonNavigator? = null
    private lateinit var fragmentAdapter: MyViewPager2Adapter

    /**
     * Holds the fragments in the same order as titles, so adapter position i shows the list for
     * titles[i].
     */
    private val pageList = ArrayList<FixedAssetsInventoryFragment>()

    private val workOrderOperationDialog by lazy {
        WorkOrderOperationDialog(this)
    }

    //tab栏名称
    private var titles = mutableListOf(
        "未盘点", "已通过", "未通过"
    )

    override fun getmViewBinding(): ActivityFixedAssetsInventoryDetailBinding = ActivityFixedAssetsInventoryDetailBinding.inflate(layoutInflater)

    //搜索内容
    private var searchText = ""

    //固定资产盘点Id
    private var checkAssetId = ""

    /**
     * Resolved once with a null context when the activity is constructed; it is used only as the
     * text of the already-reviewed dialog.
     */
    private val message = I18Utils.getString(null, R.string.app_aekg)

    //固定资产状态
    private var fixedAssetStatus = ""

    //固定资产筛选对话框
    private val fixedAssetsFilterDialog = FixedAssetsFilterDialog()

    //固定资产盘点全部有异常/无异常对话框
    private val fixedAssetsInventoryDialog = FixedAssetsInventoryDialog()

    //固定资产类型
    private var selectType: CheckBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The id is read before the fragments are built, because each fragment receives it at
        // creation.
        intent.getStringExtra("id")
            ?.let { checkAssetId = it }
        commonNavigator = TabPagerUtil.initTabByViewPager2(
            this,
            titles,
            mViewBinding.magicIndicator,
            viewpager = mViewBinding.viewpager
        )
        pageList.add(FixedAssetsInventoryFragment.newInstance(titles[0], checkAssetId))
        pageList.add(FixedAssetsInventoryFragment.newInstance(titles[1], checkAssetId))
        pageList.add(FixedAssetsInventoryFragment.newInstance(titles[2], checkAssetId))
        fragmentAdapter = MyViewPager2Adapter(this, pageList)
        mViewBinding.viewpager.adapter = fragmentAdapter

        //初始化底部操作按钮
        val operationList = mutableListOf(
            OperationTypeBean(
                R.mipmap.free_to_paid_icon,
                I18Utils.getString(this, R.string.app_aakz)
            ),
            OperationTypeBean(
                R.mipmap.ignore_icon, I18Utils.getString(this, R.string.app_aekh)
            )
        )
        // Operations are later recognised only by their label text, so operation() must compare
        // against the same string resources used here.
        workOrderOperationDialog.putOperationTypeData(operationList)
        mViewBinding.btnMenu.setOnClickListener {
            workOrderOperationDialog.show()
        }
        //提交
        mViewBinding.btnSubmit.setOnClickListener {
            // Submit goes through operation() with the submit label, so it gets the same
            // resetToFirstLoad step as the menu actions.
            operation(I18Utils.getString(this, R.string.app_aacg))
        }
        //点击底部操作按钮
        workOrderOperationDialog.setOperationListener {
            operation(it)
        }
        // Each search from the text box replaces searchText and immediately reloads all tabs with
        // the current filters.
        WatchSearchUtil.watchSearch(
            mViewBinding.searchTv,
            mViewBinding.btnSearch,
        ) { s ->
            searchText = s
            refreshData()
        }
        //扫码搜索
        mViewBinding.btnScan.setOnClickListener {
            val intent = Intent(this@FixedAssetsInventoryLocalActivity, WeChatQRCodeActivity::class.java)
            scanResult.launch(intent)
        }
        //筛选固定资产
        mViewBinding.btnFilter.setOnClickListener {
            fixedAssetsFilterDialog.show(supportFragmentManager, "inventory")
        }
        //选择固定资产类型
        fixedAssetsFilterDialog.filterListener = object : FixedAssetsFilterListener {
            override fun selectType() {
                selectFixedAssetType()
            }

            override fun selectCompany() {

            }

            override fun confirm(status: String, type: CheckBean?, companyList: List<CheckBean>?) {
                // For example, confirming with status "全部" and no type gives status "" and
                // assetTypeId "", which loads the unfiltered lists.
                fixedAssetStatus = if (status == "全部") "" else status
                selectType = type
                refreshData()
            }
        }
        //盘点全部结果回调
        fixedAssetsInventoryDialog.inventoryListener = { checkResult, reason ->
            resetToFirstLoad()
            mPresenter.fixedAssetsInventoryAll(checkAssetId, checkResult, reason)
        }
    }

    //选择固定资产类型
    private fun selectFixedAssetType() {
        val intent = Intent(this, FixedAssetsTypeActivity::class.java)
        selectTypeLauncher.launch(intent)
    }

    /**
     * Declared as a property so the launcher exists before the activity starts; it reads the
     * "sweepJson" string result.
     */
    private val scanResult = launchActivityForResultData<String>(
        this,
        "sweepJson",
    ) { result ->
        //得到顶部搜索框的搜索内容
        searchText = CodeHandlerUtil.getSourceCode(result)
        // The extracted code is written into the search box so the visible text matches the filter
        // that is applied.
        mViewBinding.searchTv.setText(searchText)
        refreshData()
    }

    //选择固定资产类型
    private val selectTypeLauncher = launchActivityForResultData(this) {
        // The chosen type is only shown in the filter dialog; selectType changes only when the
        // user confirms the dialog.
        val checkBean = it.getSerializableExtra("checkedItem") as CheckBean
        fixedAssetsFilterDialog.putTypeTv(checkBean)
    }

    override fun initPresenter() {
        mPresenter = FixedAssetsInventoryLocalPresenter()
        mPresenter.initPresenter(FixedAssetsInventoryModel(), this)
    }

    override fun initData() {
        // The company filter is hidden, which matches the empty selectCompany callback.
        fixedAssetsFilterDialog.showCompanyFilter = false
    }

    /**
     * 底部操作按钮
     *
     * @param operation
     */
    fun operation(operation: String) {
        // Runs for every label, including one that matches no branch, in which case nothing else
        // happens.
        resetToFirstLoad()
        when (operation) {
            I18Utils.getString(this, R.string.app_aakz) -> {
                //查看当前是否有提交本地数据
                showSynTipDialog()
            }
            I18Utils.getString(this, R.string.app_aekh) -> {
                fixedAssetsInventoryDialog.showNoInventoryRadio(false)
                fixedAssetsInventoryDialog.show(supportFragmentManager, "inventory")
            }
            //提交
            I18Utils.getString(this, R.string.app_aacg) -> {
                mPresenter.fixedAssetsInventorySubmit(checkAssetId)
            }
        }

    }

    /**
     * 获取同步的本地数量，数量为0不提示
     *
     */
    private fun showSynTipDialog() {
        // With no local records for this inventory, sync starts at once; otherwise the user must
        // confirm, and cancelling leaves everything unchanged.
        if (mPresenter.getLocalInventoryDataCount(checkAssetId) == 0) {
            synFixedAssetsInventoryData()
        } else {
            val msg = I18Utils.getString(this, R.string.app_aeki)
            TwoButtonDialog(
                this,
                msg,
                false,
                object : TwoButtonDialog.DialogClickListener {
                    override fun sureBtnClick() {
                        resetToFirstLoad()
                        synFixedAssetsInventoryData()
                    }

                    override fun negativeClick() {

                    }

                }
            ).showDialog()
        }
    }

    /**
     * 后台返回提交过盘点数据，提示
     *
     * @param msg
     */
    override fun showMessage(msg: String?) {
        // A server message containing "该盘点已审核" is replaced by a dialog that offers to clear the
        // local data; any other message uses the default display.
        if (!msg.isNullOrBlank() && msg.contains("该盘点已审核")) {
            showSubmitTipDialog()
        } else {
            super.showMessage(msg)
        }
    }

    /**
     * 清空本地数据
     *
     */
    private fun showSubmitTipDialog() {
        TwoButtonDialog(
            this,
            message,
            false,
            object : TwoButtonDialog.DialogClickListener {
                override fun sureBtnClick() {
                    resetToFirstLoad()
                    // The result of the deletion comes back in deleteLocalInventoryData, which
                    // closes this screen.
                    mPresenter.deleteLocalInventoryData(checkAssetId)
                }

                override fun negativeClick() {

                }
            }
        ).showDialog()
    }

    /**
     * 同步固定资产盘点数据
     *
     */
    private fun synFixedAssetsInventoryData() {
        resetToFirstLoad()
        mPresenter.synFixedAssetsInventoryData(checkAssetId)
    }

    /**
     * 同步完刷新列表，本地是否提交数据刷新UI
     *
     * @param data
     */
    override fun requestFixedAssetsInventoryLocal(data: List<FixedAssetsDetailLocal>) {
        // The returned list is ignored; after a sync each tab re-queries its own local data
        // through refreshData.
        refreshData()
    }

    /**
     * 提交数据提示框
     *
     * @param data
     */
    override fun submitInventoryData(data: String?) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_aekk)).show()
        // RESULT_OK tells the caller that the submission succeeded before the activity closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * 固定资产全部正常/异常
     *
     * @param data
     */
    override fun fixedAssetsInventoryAll(data: String) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_aekl)).show()
        refreshData()
    }

    /**
     * 从后台返回发现还有提交的数据，在后台处理完重新提交，然后再清空本地数据
     *
     * @param data
     */
    override fun deleteLocalInventoryData(data: String) {
        // Closes with RESULT_OK after the local data for this inventory has been cleared.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * 筛选框筛选
     */
    fun refreshData() {
        //刷新当前列表
        for (fragment in supportFragmentManager.fragments) {
            // A fresh map is built for each fragment, so no tab can change another tab's filters.
            // Fragments of other types in supportFragmentManager are skipped by the safe cast. For
            // example, searchText "A01" with no status and no type gives {searchText=A01, status=,
            // assetTypeId=}.
            val filterMap = mutableMapOf<String, String>()
            filterMap["searchText"] = searchText
            filterMap["status"] = fixedAssetStatus
            filterMap["assetTypeId"] = selectType?.treeNodeId?:""
            (fragment as? FixedAssetsInventoryFragment)?.requestInventoryLocalList(filterMap)

        }
    }


}
