/*
 * Lists fixed-asset ledger entries page by page. Search text, a scanned code and the filter
 * dialog's choices are rebuilt into one query map, which goes to the presenter; its callback fills
 * the adapter and the total label. Search, scan, filter confirm, pull-to-refresh and an OK return
 * from the detail screen all request page 1 again, while load-more reuses the current page number.
 * The type and organisation pickers report their results into the filter dialog. When started with
 * isReplace the screen acts as a picker: the query is pinned to idle assets, and tapping a row
 * returns that asset to the caller.
 */
package com.taldarex.wuye.V3.fixedAssets.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.camera.WeChatQRCodeActivity
import com.taldarex.base.codehandler.CodeHandlerUtil
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.base.util.WatchSearchUtil
import com.taldarex.select.bean.CheckBean
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.V3.check.util.launchActivityForResultOK
import com.taldarex.wuye.V3.fixedAssets.adapter.FixedAssetsLedgerAdapter
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsLedger
import com.taldarex.wuye.V3.fixedAssets.dialog.FixedAssetsFilterDialog
import com.taldarex.wuye.V3.fixedAssets.dialog.FixedAssetsFilterListener
import com.taldarex.wuye.V3.fixedAssets.model.FixedAssetsLedgerModel
import com.taldarex.wuye.V3.fixedAssets.presenter.FixedAssetsLedgerPresenter
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsLedgerView
import com.taldarex.wuye.databinding.ActivityFixedAssetsLedgerBinding
import java.io.Serializable

class FixedAssetsLedgerActivity : BaseViewBindActivity<ActivityFixedAssetsLedgerBinding, FixedAssetsLedgerPresenter>(), BaseQuickAdapter.OnItemClickListener,
    FixedAssetsLedgerView {

    /**
     * One dialog instance lives as long as the screen. The pickers below write their results into
     * it, and its confirm callback copies the choices back into the query fields.
     */
    private val fixedAssetsFilterDialog: FixedAssetsFilterDialog   =   FixedAssetsFilterDialog()
    private var fixedAssetsLedgerAdapter: FixedAssetsLedgerAdapter = FixedAssetsLedgerAdapter()
    /**
     * The page to request next. refreshData resets it to 1, and after each response it is replaced
     * by the value putData returns.
     */
    private var mPageNum = 1
    private val mPageSize = 10
    /**
     * In the query state below, an empty string or null means that parameter is left out of the
     * request map.
     */
    private var searchText = ""
    private var fixedAssetStatus = ""
    private var selectType: CheckBean?=null
    private var selectCompanyList: List<CheckBean>?=null

    /**
     * Read from the launching intent in initData; true switches the screen into picker mode.
     */
    private var isReplace = false

    /**
     * The scanned string goes through CodeHandlerUtil.getSourceCode before it becomes the search
     * text, so a scan is handled the same way as a typed search.
     */
    private val scanResultLauncher= launchActivityForResultData<String>("sweepJson") {
        //取到code，扫码和搜索有相同逻辑，写在一起
        searchText = CodeHandlerUtil.getSourceCode(it)
        // 设置text
        mViewBinding.searchTv.setText(searchText)
        // 光标放到末尾
        if (!searchText.isBlank()) mViewBinding.searchTv.setSelection(searchText.length)
        //请求
        resetToFirstLoad()
        refreshData()
    }

    /**
     * The organisation picker returns a key, not the list itself, and the list is read from
     * IntentDataHelper under that key. It is stored in selectCompanyList at once, before the
     * dialog is confirmed. A missing key becomes "" before the lookup.
     */
    private var selectCompanyLauncher=launchActivityForResultData {
        val dataKey= it.getStringExtra("checkDataKey")?:""
        selectCompanyList=IntentDataHelper.getData(dataKey) as List<CheckBean>?
        fixedAssetsFilterDialog.putCompanyTv(selectCompanyList)
    }
    private fun selectOrganization() {
        val intent = Intent(this, OrganizationTreeMultiActivity::class.java)
        // Passes the current organisations to the tree through IntentDataHelper so they show as
        // preselected. With none chosen, the picker opens without the extra.
        if (!selectCompanyList.isNullOrEmpty()) {
            intent.putExtra("checkDataKey", IntentDataHelper.putData(selectCompanyList!!, "公司"))
        }
        selectCompanyLauncher.launch(intent)

    }
    /**
     * The picked type goes only to the dialog; selectType changes only when the dialog is
     * confirmed.
     */
    private var selectTypeLauncher=launchActivityForResultData {
        val bean = it.getSerializableExtra("checkedItem") as CheckBean
        fixedAssetsFilterDialog.putTypeTv(bean)
    }
    private fun selectFixedAssetType(){
        val intent = Intent(this,FixedAssetsTypeActivity::class.java)
        selectTypeLauncher.launch(intent)
    }

    override fun getmViewBinding(): ActivityFixedAssetsLedgerBinding =ActivityFixedAssetsLedgerBinding.inflate(layoutInflater)

    override fun initPresenter() {
        mPresenter = FixedAssetsLedgerPresenter()
        mPresenter.initPresenter(FixedAssetsLedgerModel(), this)
    }

    override fun getTitleLayout(): android.view.View = mViewBinding.mTitleLayout

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mRecyclerView.adapter = fixedAssetsLedgerAdapter
        mViewBinding.mRecyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        fixedAssetsLedgerAdapter.onItemClickListener=this

        //refresh
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }

        //加载更多
        fixedAssetsLedgerAdapter.setOnLoadMoreListener({
            requestFixedAssetsLedgerList()
        }, mViewBinding.mRecyclerView)

        //search
        WatchSearchUtil.watchSearch(mViewBinding.searchTv, mViewBinding.btnSearch){sourceCode->
            searchText=sourceCode
            resetToFirstLoad()
            refreshData()
        }

        mViewBinding.btnScan.setOnClickListener {
            val intent = Intent(this, WeChatQRCodeActivity::class.java)
            scanResultLauncher.launch(intent)
        }

        fixedAssetsFilterDialog.filterListener = object : FixedAssetsFilterListener {
            override fun selectType() {
                selectFixedAssetType()
            }

            override fun selectCompany() {
                selectOrganization()
            }

            override fun confirm(status: String, type: CheckBean?, companyList: List<CheckBean>?) {
                // "全部" maps to an empty status, which requestFixedAssetsLedgerList leaves out of
                // the map.
                fixedAssetStatus = if (status == "全部") "" else status
                selectType= type
                selectCompanyList = companyList
                resetToFirstLoad()
                refreshData()
            }
        }

    }

    override fun initData() {
        // In picker mode the request fixes the status itself, so the dialog hides its status and
        // company filters.
        isReplace=intent.getBooleanExtra("isReplace",false)
        if(isReplace){
            fixedAssetsFilterDialog.showCompanyFilter = false
            fixedAssetsFilterDialog.showStatusFilter = false
        }
        refreshData()
    }

    private fun refreshData(){
        // Sets only the page counter; load-more later continues from whatever page putData
        // returns.
        mPageNum = 1
        requestFixedAssetsLedgerList()
    }

    private fun requestFixedAssetsLedgerList(){
        val typeId= selectType?.treeNodeId?: ""
        // Joins the organisation ids with commas and drops the trailing one. For example, ids A
        // and B build "A,B," and the substring gives "A,B".
        val companyIds=if(selectCompanyList.isNullOrEmpty()) ""
        else{
            val sb=StringBuilder()
            selectCompanyList?.forEach {
                sb.append(it.treeNodeId).append(",")
            }
            sb.substring(0,sb.length-1)
        }
        // Only non-blank values are added, so an unset filter sends no key at all; page and size
        // are always sent.
        val hashMap= mutableMapOf<String,String>().apply {
            put("page", mPageNum.toString())
            put("size", mPageSize.toString())
            // Picker mode ignores fixedAssetStatus and always sends the fixed status and
            // audit-status values.
            if (isReplace){
                put("fixedAssetStatus", "闲置")
                put("fixedAssetAuditStatus", "-")
            }else{
                if (fixedAssetStatus.isNotBlank()) put("fixedAssetStatus", fixedAssetStatus)
            }
            if (companyIds.isNotBlank()) put("belongOrgIds", companyIds)

            if (typeId.isNotBlank()) put("assetTypeId", typeId)

            if (searchText.isNotBlank()) put("nameCode", searchText)
        }

        mPresenter.requestFixedAssetsLedgerList(hashMap)
    }

    override fun stopLoading() {
        super.stopLoading()
        // Also ends the swipe spinner, which pull-to-refresh turns on and nothing else clears.
        if (mViewBinding.swipeRefreshLayout.isRefreshing) {
            mViewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }


    /**
     * The detail screen reports RESULT_OK after an operation completes, and the list then reloads
     * from page 1.
     */
    private var fixedAssetsLedgerDetailLauncher= launchActivityForResultOK{
        resetToFirstLoad()
        refreshData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // In picker mode the whole row is serialised into the result under "asset" and the screen
        // closes; the detail class only addresses the intent. Otherwise only the id is passed, and
        // the detail screen loads the rest itself.
        if(isReplace){
            val intent = Intent(this, FixedAssetsLedgerDetailActivity::class.java)
            intent.putExtra("asset", fixedAssetsLedgerAdapter.data[position] as Serializable)
            setResult(RESULT_OK, intent)
            finish()
        }else {
            val intent = Intent(this, FixedAssetsLedgerDetailActivity::class.java)
            intent.putExtra("id", fixedAssetsLedgerAdapter.data[position].id)
            fixedAssetsLedgerDetailLauncher.launch(intent)
        }
    }

    override fun rightOnClick() {
        fixedAssetsFilterDialog.show(supportFragmentManager,"filter")
    }

    override fun requestFixedAssetsLedgerList(data: PagingBean<FixedAssetsLedger>) {
        // putData's return value becomes the page that the next load-more request asks for. The
        // total label puts data.total between two localised strings.
        mPageNum= fixedAssetsLedgerAdapter.putData(data.datas,mPageNum,mPageSize)
        mViewBinding.totalTv.text=I18Utils.getString(this,R.string.app_aekn)+":"+data.total+I18Utils.getString(this,R.string.app_aayk)
    }


}
