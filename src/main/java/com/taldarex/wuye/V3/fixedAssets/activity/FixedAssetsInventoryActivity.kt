/*
 * Lists the fixed-asset inventory bills that are still in progress, optionally filtered by
 * organizations picked on a separate multi-select screen, and opens a bill's local inventory page
 * on tap. Every fetch goes through requestFixedAssetsInventoryBill, which builds a parameter map
 * for the presenter; the presenter answers through the FixedAssetsInventoryView callbacks at the
 * end of the class. The chosen organizations live in companyList, which drives both the request
 * filter and the label text. Tapping an unsaved bill first saves it through the presenter, and the
 * page opens only when saveLocalInventoryBill calls back.
 */
package com.taldarex.wuye.V3.fixedAssets.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.select.bean.CheckBean
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.V3.check.util.launchActivityForResultOK
import com.taldarex.wuye.V3.fixedAssets.adapter.FixedAssetsInventoryAdapter
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsInventoryBill
import com.taldarex.wuye.V3.fixedAssets.model.FixedAssetsInventoryModel
import com.taldarex.wuye.V3.fixedAssets.presenter.FixedAssetsInventoryPresenter
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsInventoryView
import com.taldarex.wuye.databinding.ActivityFixedAssetsInventoryBinding

/**
 *@desc：固定资产盘点页面
 */
class FixedAssetsInventoryActivity : BaseViewBindActivity<ActivityFixedAssetsInventoryBinding, FixedAssetsInventoryPresenter>(), FixedAssetsInventoryView, BaseQuickAdapter.OnItemClickListener {

    /**
     * The same adapter instance backs the list, the empty view and the click lookup in
     * onItemClick, so positions there index the data the presenter last delivered.
     */
    private val fixedAssetsInventoryAdapter = FixedAssetsInventoryAdapter()
    /**
     * Null or empty means no organization filter; it is replaced wholesale each time the picker
     * returns.
     */
    private var companyList: List<CheckBean>? = null

    private lateinit var inventoryLauncher: ActivityResultLauncher<Intent>
    private lateinit var selectCompanyLauncher: ActivityResultLauncher<Intent>

    /**
     * Both launchers are created at construction, so they exist before any click handler can call
     * launch on them.
     */
    init {
        // Runs after the local inventory page returns; the list is fetched again so its saved or
        // progress state is current.
        inventoryLauncher = launchActivityForResultOK {
            resetToFirstLoad()
            requestFixedAssetsInventoryBill()
        }

        selectCompanyLauncher = launchActivityForResultData {
            // A missing key falls back to an empty string, and the list read for it replaces the
            // current selection, possibly with null.
            val key = it.getStringExtra("checkDataKey") ?: ""
            companyList = IntentDataHelper.getData(key) as List<CheckBean>?
            putCompanyTvData()
            requestFixedAssetsInventoryBill()
        }
    }

    override fun getmViewBinding(): ActivityFixedAssetsInventoryBinding {
        return ActivityFixedAssetsInventoryBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mRecyclerView.adapter = fixedAssetsInventoryAdapter
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        fixedAssetsInventoryAdapter.onItemClickListener = this
        // Attaches an empty-state view to the adapter, so a request that returns no bills still
        // shows something in the list area.
        fixedAssetsInventoryAdapter.addEmptyView(mViewBinding.mRecyclerView)
        mViewBinding.btnCompany.setOnClickListener {
            selectOrganization()
        }
        // A pull-to-refresh repeats the fetch with the current organization filter; stopLoading
        // below turns the spinner off.
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            requestFixedAssetsInventoryBill()
        }
    }

    override fun initPresenter() {
        mPresenter =
            FixedAssetsInventoryPresenter().also { it.initPresenter(FixedAssetsInventoryModel(), this) }
    }

    override fun initData() {
        requestFixedAssetsInventoryBill()
    }

    override fun stopLoading() {
        super.stopLoading()
        // The check keeps a stop that comes from a non-refresh load from touching a spinner that
        // is not showing.
        if (mViewBinding.swipeRefreshLayout.isRefreshing) {
            mViewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * 请求固定资产盘点单据
     */
    private fun requestFixedAssetsInventoryBill() {
        //获取组织机构id集合
        val companyIds: String = if (!companyList.isNullOrEmpty()) {
            // Joins the selected treeNodeIds with commas: ids A and B give "A,B,", and the
            // substring below drops the trailing comma to give "A,B".
            val sb = StringBuilder()
            for (i in companyList!!) {
                val belongOrgId = i.treeNodeId
                sb.append(belongOrgId)
                sb.append(",")
            }
            // Safe on length because this branch runs only for a non-empty list, so at least one
            // comma was appended.
            sb.substring(0, sb.length - 1)
        } else ""
        val rooms = mutableMapOf<String, String>()
        // With no selection the belongOrgIds key is left out entirely rather than sent empty.
        if (!companyIds.isNullOrBlank()) {
            rooms["belongOrgIds"] = companyIds
        }
        // This status is always sent, so only bills in that state are requested.
        rooms["checkAssetStatus"] = "盘点中"
        mPresenter.requestFixedAssetsInventoryBill(rooms)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val inventoryBill = fixedAssetsInventoryAdapter.data[position]
        // A bill already saved locally opens directly. An unsaved one is saved first, and the page
        // opens later through the saveLocalInventoryBill callback.
        if (inventoryBill.isSaved) {
            startFixedAssetsInventoryLocal(inventoryBill)
        } else {//保存
            resetToFirstLoad()
            mPresenter.saveLocalInventoryBill(inventoryBill)
        }
    }

    /**
     * 跳转本地盘点页面
     */
    private fun startFixedAssetsInventoryLocal(inventoryBill: FixedAssetsInventoryBill) {
        val intent = Intent(this, FixedAssetsInventoryLocalActivity::class.java)
        // The local page receives the bill's serviceId under the key "id".
        intent.putExtra("id", inventoryBill.serviceId)
        inventoryLauncher.launch(intent)
    }

    /**
     * 选择组织机构
     */
    private fun selectOrganization() {
        val intent = Intent(this, OrganizationTreeMultiActivity::class.java)
        // The current selection is handed over through IntentDataHelper by key, so the picker
        // receives what was chosen before. With no selection, the extra is left out.
        if (!companyList.isNullOrEmpty()) {
            intent.putExtra(
                "checkDataKey",
                IntentDataHelper.putData(companyList!!, "公司")
            )
        }
        selectCompanyLauncher.launch(intent)
    }

    /**
     * 放置选择机构后的数据
     */
    private fun putCompanyTvData() {
        val size = companyList?.size ?: 0
        // With three organizations the text is the first string, then "3", then the second string;
        // with none it falls back to a single default string.
        val companyText = if (size > 0) {
            "${I18Utils.getString(this, R.string.app_aekb)}" +
                    "$size${I18Utils.getString(this, R.string.app_aekba)}"
        } else {
            I18Utils.getString(this, R.string.app_aard)
        }
        mViewBinding.companyTv.text = companyText
    }

    /**
     * Presenter callback: replaces the whole adapter data set with the fetched bills.
     */
    override fun requestFixedAssetsInventoryBill(data: List<FixedAssetsInventoryBill>) {
        fixedAssetsInventoryAdapter.setNewData(data)
    }

    /**
     * Presenter callback after a successful local save: it continues the tap from onItemClick by
     * opening the saved bill.
     */
    override fun saveLocalInventoryBill(data: FixedAssetsInventoryBill) {
        startFixedAssetsInventoryLocal(data)
    }
}
