/*
 * Lists stock records for one organisation and storehouse in a paged, searchable and filterable
 * view, and opens a detail screen when a row is tapped. Every query goes through one shared
 * JsonObject, queryCondition. stockQuantity stamps paging, the search text and the default ids
 * onto it, then passes it to the presenter, which answers through the stockQuantity(data)
 * callback. Searching, scanning, applying the filter or pulling to refresh restarts from page 1.
 * Load-more requests the next page with the same condition.
 */
package com.taldarex.node.warehouse.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.camera.WeChatQRCodeActivity
import com.taldarex.base.codehandler.CodeHandlerUtil
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.ktx.putData
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.WatchSearchUtil
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityGoodsInStockListLayoutBinding
import com.taldarex.node.warehouse.adapter.GoodsInStockListAdapter
import com.taldarex.node.warehouse.bean.StockQuantity
import com.taldarex.node.warehouse.dialog.GoodsInStockFilterDialog
import com.taldarex.node.warehouse.model.GoodsInStockModel
import com.taldarex.node.warehouse.presenter.GoodsInStockPresenter
import com.taldarex.node.warehouse.view.GoodsInStockListView
import com.taldarex.wuye.V3.check.util.launchActivityForResultData

class GoodsInStockListActivity :
    BaseViewBindActivity<ActivityGoodsInStockListLayoutBinding, GoodsInStockPresenter>(),
    GoodsInStockListView {

    /**
     * Page to request next. refreshData sets it back to 1, and the success callback replaces it
     * with the value returned by putData.
     */
    private var pageNum = 1
    private var pageSize = 10
    private var searchText = ""
    private var storeHouseId = ""
    private var orgId = ""

    private val adapter = GoodsInStockListAdapter(R.layout.item_goods_in_stock_layout)
    /**
     * Reused across requests, so keys added by stockQuantity persist until the filter dialog swaps
     * in a new object.
     */
    var queryCondition = JsonObject()

    /** 筛选 */
    private val filterDialog by lazy { GoodsInStockFilterDialog().apply { filterListener = { condition ->
        queryCondition=condition
        resetToFirstLoad()
        refreshData()
    }
    } }

    /**扫一扫回调 */
    private val scanResultLauncher = launchActivityForResultData<String>("sweepJson") { data ->
        searchText = CodeHandlerUtil.getSourceCode(data)
        // The decoded code goes into the search box with the cursor at its end, and becomes the
        // nameOrCode term for the reload.
        mViewBinding.scanSearchLayout.searchTv.setText(searchText)
        mViewBinding.scanSearchLayout.searchTv.setSelection(searchText.length)
        refreshData()
    }

    override fun getRefreshView(): View  = mViewBinding.swipeRefreshLayout

    override fun getmViewBinding(): ActivityGoodsInStockListLayoutBinding {
        return ActivityGoodsInStockListLayoutBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.scanSearchLayout.searchTv.hint= I18Utils.getString(this,R.string.module_node_aamu)
        WatchSearchUtil.watchSearch(mViewBinding.scanSearchLayout.searchTv,mViewBinding.scanSearchLayout.btnSearch){
            searchText=it
            resetToFirstLoad()
            refreshData()
        }
        mViewBinding.btnFilter.setOnClickListener {
            filterDialog.show(supportFragmentManager, "filter")
        }

        //扫一扫
        mViewBinding.scanSearchLayout.btnScan.setOnClickListener {
            val intent = Intent(
                this,
                WeChatQRCodeActivity::class.java
            )
            scanResultLauncher.launch(intent)
        }

        mViewBinding.mRecyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
            adapter.addEmptyView(it)
        }

        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }

        // Fetches with the current pageNum without resetting it, so it continues from the value
        // recorded by the last success callback.
        adapter.setOnLoadMoreListener({
            stockQuantity()
        }, mViewBinding.mRecyclerView)



        adapter.setOnItemClickListener { _, _, i ->
            val intent= Intent(this,GoodsInStockDetailActivity::class.java)
            // GoodsInStockDetailActivity reads this extra back as a HashMap, so each adapter item
            // must be a serializable HashMap or that screen's cast fails.
            intent.putExtra("item",adapter.data[i])
            startActivity(intent)
        }

    }

    override fun initPresenter() {
        mPresenter= GoodsInStockPresenter()
        mPresenter.initPresenter(GoodsInStockModel(),this)
    }

    override fun initData() {
        // Missing extras become empty strings, which stockQuantity still sends as one-element id
        // arrays unless the filter supplies its own.
        orgId=intent.getStringExtra("orgId")?:""
        storeHouseId=intent.getStringExtra("storeHouseId")?:""
        refreshData()
    }
    fun refreshData() {
        pageNum = 1
        stockQuantity()
    }

    /**
     * 获取列表数据
     */
    private fun stockQuantity() {
        // Paging values are sent as strings while show is a boolean. For example, right after
        // refreshData this carries pageNum "1" and pageSize "10".
        queryCondition.addProperty("pageNum",pageNum.toString())
        queryCondition.addProperty("pageSize",pageSize.toString())
        queryCondition.addProperty("show",true)
        // A blank search removes nameOrCode instead of sending an empty term, so clearing the box
        // drops the name or code restriction on the next query.
        if (searchText.isNotBlank()){
            queryCondition.addProperty("nameOrCode",searchText)
        }else{
            queryCondition.remove("nameOrCode")
        }
        // Defaults are added only when the key is absent, so ids chosen in the filter dialog take
        // precedence. Once added, the defaults stay in queryCondition for later pages.
        if (!queryCondition.has("orgId")){
            val orgIds=JsonArray()
            orgIds.add(orgId)
            queryCondition.add("orgId",orgIds)
        }
        if (!queryCondition.has("storeHouseId")){
            val storeHouseIds=JsonArray()
            storeHouseIds.add(storeHouseId)
            queryCondition.add("storeHouseId",storeHouseIds)
        }
        mPresenter.stockQuantity(queryCondition)

    }

    /**
     * 获取列表成功回调
     */
    override fun stockQuantity(data: StockQuantity) {
        // pageNum becomes whatever putData returns for these rows, and the next load-more call
        // sends that value.
        pageNum =adapter.putData(data =data.pageData?.datas, mPageNum = pageNum, mPageSize = pageSize)
    }
}
