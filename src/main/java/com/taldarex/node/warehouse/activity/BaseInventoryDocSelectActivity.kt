/*
 * Lets the user pick one or more inventory documents from a paged, searchable list and hands the
 * checked ones back to the caller. Subclasses supply the adapter and the actual query, and this
 * class keeps pageNum, pageSize, searchText, orgId and storeHouseId for them to read. A typed
 * search, a scan result, pull-to-refresh, load-more and the first load in initData all end in
 * queryInventoryDoc. The presenter answers through the queryInventoryDoc(PagingBean) callback,
 * which passes the page to the adapter and updates pageNum. Confirming stores the checked rows in
 * IntentDataHelper and returns only their key.
 */
package com.taldarex.node.warehouse.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.base.PagingBean
import com.taldarex.base.camera.WeChatQRCodeActivity
import com.taldarex.base.codehandler.CodeHandlerUtil
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.ktx.putData
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.base.util.WatchSearchUtil
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityBaseInventoryDocSelectBinding
import com.taldarex.node.warehouse.adapter.StockInSelectAdapter
import com.taldarex.node.warehouse.bean.InventoryDoc
import com.taldarex.node.warehouse.model.InventoryModel
import com.taldarex.node.warehouse.presenter.InventoryPresenter
import com.taldarex.node.warehouse.view.InventoryDocListView
import com.taldarex.wuye.V3.check.util.launchActivityForResultData

/**
 * 选择盘点单页面
 */
abstract class BaseInventoryDocSelectActivity : BaseViewBindActivity<ActivityBaseInventoryDocSelectBinding, InventoryPresenter>(),
    InventoryDocListView {

    /**
     * Page number to request next. refreshData sets it back to 1, and each page callback replaces
     * it with the number that putData returns.
     */
    var pageNum = 1
    var pageSize = 10
    var searchText: String = ""

    //机构id
    var orgId: String = ""
    var storeHouseId: String = ""

    /**
     * Built on first use, which is in initView, by the subclass, so each screen can supply its own
     * adapter.
     */
    private val adapter: StockInSelectAdapter by lazy {
        getInventoryDocAdapter()
    }

    /**
     * Takes the scan result, keeps only the code that CodeHandlerUtil extracts, shows it in the
     * search box with the cursor after the last character, then reloads from page 1.
     */
    private val scanResultLauncher =
        launchActivityForResultData<String>("sweepJson") {
            searchText = CodeHandlerUtil.getSourceCode(it)
            mViewBinding.searchLayout.searchTv.setText(searchText)
            mViewBinding.searchLayout.searchTv.setSelection(searchText.length)
            refreshData()
        }

    override fun getmViewBinding(): ActivityBaseInventoryDocSelectBinding = ActivityBaseInventoryDocSelectBinding.inflate(layoutInflater)

    override fun getRefreshView(): View = mViewBinding.swipeRefreshLayout

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.searchLayout.searchTv.hint = I18Utils.getString(this, R.string.module_node_aals)
        // A submitted search replaces searchText and then queries again from the first page.
        WatchSearchUtil.watchSearch(mViewBinding.searchLayout.searchTv, mViewBinding.searchLayout.btnSearch){
            searchText = it
            resetToFirstLoad()
            refreshData()
        }
        mViewBinding.searchLayout.btnScan.setOnClickListener {
            //启动扫二维码
            val intent = Intent(this, WeChatQRCodeActivity::class.java)
            scanResultLauncher.launch(intent)
        }
        //下拉刷新
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        //列表
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerView.adapter = adapter
        adapter.addEmptyView(mViewBinding.mRecyclerView)
        adapter.addItemClick()
        //加载更多
        adapter.setOnLoadMoreListener(
            {
                queryInventoryDoc()
            },
            mViewBinding.mRecyclerView
        )
        adapter.addEmptyView(mViewBinding.mRecyclerView)

        //按钮
        mViewBinding.buttonLayout.btnClick.text = I18Utils.getString(this, R.string.module_node_aaeh)
        mViewBinding.buttonLayout.btnClick.setOnClickListener {
            confirm()
        }
    }

    abstract fun getInventoryDocAdapter(): StockInSelectAdapter

    /**
     * Collects every checked row in the adapter's data. With none checked it shows a toast and the
     * screen stays open. Otherwise the list is stored under the inventoryDoc tag, and only the
     * returned key goes back as the dataKey extra, so the caller has to look the list up through
     * IntentDataHelper.
     */
    fun confirm(){
        val selectInventoryDoc = adapter.data.filter { it.checked }
        if (selectInventoryDoc.isEmpty()){
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aalt)).show()
            return
        }
        val dataKey = IntentDataHelper.putData(selectInventoryDoc, "inventoryDoc")
        val intent = Intent()
        intent.putExtra("dataKey", dataKey)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    abstract fun queryInventoryDoc()

    override fun initData() {
        // Each id is replaced only when the caller passed it, and an extra that is present but
        // null becomes an empty string.
        if (intent.hasExtra("orgId")){
            orgId = intent.getStringExtra("orgId") ?: ""
        }
        if (intent.hasExtra("storeHouseId")){
            storeHouseId = intent.getStringExtra("storeHouseId") ?: ""
        }
        // The first load uses the starting pageNum of 1.
        queryInventoryDoc()
    }

    /**
     * Used by pull-to-refresh, the scan result and search. It restarts paging at 1 before
     * querying, so the request asks for the first page again.
     */
    private fun refreshData(){
        pageNum = 1
        queryInventoryDoc()
    }

    override fun initPresenter() {
        mPresenter = InventoryPresenter()
        mPresenter.initPresenter(InventoryModel(), this)
    }

    /**
     * Presenter callback carrying one page. It hands the rows to the adapter with the current page
     * number and size, and the number it gets back becomes pageNum for the next request.
     */
    override fun queryInventoryDoc(data: PagingBean<InventoryDoc>) {
        pageNum = adapter.putData(data.datas, pageNum, pageSize)
    }

}
