/*
 * Shows a paged list of inventory count bills that can be searched and filtered, and opens a
 * bill's detail screen on tap. Search text, filter dialog results, pull-to-refresh and the return
 * from the detail screen all restart at page 1 through refreshData, while load-more reuses the
 * current pageNum. Every request goes through queryInventoryBillList, which writes page, size and
 * the optional code into queryCondition before handing it to InventoryPresenter. The presenter
 * answers through queryInventoryBill, where adapter.putData takes the rows and its returned value
 * becomes the pageNum the next request sends.
 */
package com.taldarex.node.warehouse.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.base.PagingBean
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.ktx.putData
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.WatchSearchUtil
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityInventoryBillBinding
import com.taldarex.node.warehouse.adapter.InventoryBillListAdapter
import com.taldarex.node.warehouse.bean.InventoryBill
import com.taldarex.node.warehouse.dialog.InventoryFilterDialog
import com.taldarex.node.warehouse.model.InventoryModel
import com.taldarex.node.warehouse.presenter.InventoryPresenter
import com.taldarex.node.warehouse.view.InventoryBillListView
import com.taldarex.wuye.V3.check.util.launchActivityForResultOK

/**
 * 盘点单据列表
 */
class InventoryBillListActivity:BaseViewBindActivity<ActivityInventoryBillBinding,InventoryPresenter>(),InventoryBillListView {
    private var pageNum = 1
    private var pageSize = 10
    private var searchText:String = ""
    private val adapter = InventoryBillListAdapter(R.layout.item_inventory_bill_layout)
    /**
     * Holds the filter dialog's choices plus the page, size and code keys written on each request;
     * a new filter result replaces the whole map, and the paging keys are added again before the
     * next send.
     */
    private var queryCondition:MutableMap<String,String> = mutableMapOf()
    private val filterDialog:InventoryFilterDialog by lazy {
        val dialog = InventoryFilterDialog()
        // The dialog's map is copied into a new mutable map, so adding page, size and code later
        // does not change the map the dialog passed in.
        dialog.filterListener = {
            queryCondition = it.toMutableMap()
            resetToFirstLoad()
            refreshData()
        }
        dialog
    }
    /**
     * Registered as a property initializer while the activity is constructed; its callback reloads
     * the list from page 1.
     */
    private val detailLauncher: ActivityResultLauncher<Intent> = launchActivityForResultOK {
        refreshData()
    }

    override fun getmViewBinding(): ActivityInventoryBillBinding = ActivityInventoryBillBinding.inflate(layoutInflater)

    override fun getRefreshView(): View = mViewBinding.swipeRefreshLayout

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.searchFilterLayout.searchTv.hint = I18Utils.getString(this,R.string.module_node_aana)
        WatchSearchUtil.watchSearch(mViewBinding.searchFilterLayout.searchTv,null) {
            searchText = it
            resetToFirstLoad()
            refreshData()
        }

        mViewBinding.searchFilterLayout.btnFilter.setOnClickListener {
            filterDialog.show(supportFragmentManager,"filter")
        }


        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerView.adapter = adapter

        adapter.addEmptyView(mViewBinding.mRecyclerView)

        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }

        // Load more does not change pageNum; it sends the value left by the last
        // queryInventoryBill call.
        adapter.setOnLoadMoreListener({
            queryInventoryBillList()
        },mViewBinding.mRecyclerView)

        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this,InventoryBillDetailActivity::class.java)
            val bill = adapter.data[position]
            // The detail screen receives the bill id and its auditState under the keys id and
            // state.
            intent.putExtra("id",bill.id)
            intent.putExtra("state",bill.auditState)
            detailLauncher.launch(intent)
        }
    }

    override fun initPresenter() {
        mPresenter = InventoryPresenter()
        mPresenter.initPresenter(InventoryModel(),this)
    }

    override fun initData() {
        refreshData()
    }

    /**
     * Always restarts from page 1 and keeps the current search and filter values in
     * queryCondition.
     */
    fun refreshData(){
        pageNum = 1
        queryInventoryBillList()
    }

    private fun queryInventoryBillList(){
        queryCondition["page"] = pageNum.toString()
        queryCondition["size"] = pageSize.toString()

        // Blank search text, such as three spaces, removes code so an earlier search does not stay
        // applied; non-blank text also overrides any code the filter map carried.
        if (!searchText.isBlank()){
            queryCondition["code"] = searchText
        }
        else{
            queryCondition.remove("code")
        }

       mPresenter.queryInventoryBillList(queryCondition)
    }

    override fun queryInventoryBill(data: PagingBean<InventoryBill>) {
        // pageNum becomes whatever putData returns for this page of rows, and the next load-more
        // request sends it unchanged.
        pageNum = adapter.putData(data.datas,pageNum,pageSize)
    }
}
