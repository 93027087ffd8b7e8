/*
 * Shows a paged list of stock-out bills that the user can search by code and narrow with a filter
 * dialog. A search change, a filter change and pull-to-refresh all restart at page 1. Load-more
 * continues from the page number stored after the previous load. Every request is built in
 * queryStockInBillList from pageNum, pageSize and the shared queryCondition object, which always
 * gets a newest-prepared-first sort. The presenter returns each page through
 * queryStockOutBillList. Tapping a row opens the bill detail screen with that bill's id.
 */
package com.taldarex.node.warehouse.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.base.PagingBean
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.ktx.putData
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.WatchSearchUtil
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityOutOfWarehouseBillListBinding
import com.taldarex.node.warehouse.adapter.StockOutBillListAdapter
import com.taldarex.node.warehouse.bean.StockOutBill
import com.taldarex.node.warehouse.dialog.OutOfWarehouseFilterDialog
import com.taldarex.node.warehouse.model.OutOfWarehouseModel
import com.taldarex.node.warehouse.presenter.StockOutPresenter
import com.taldarex.node.warehouse.view.StockOutBillView

class OutOfWarehouseBillListActivity : BaseViewBindActivity<ActivityOutOfWarehouseBillListBinding, StockOutPresenter>(), StockOutBillView {
    
    /**
     * The page the next request asks for; it starts at 1 and is replaced after each load by the
     * value adapter.putData returns.
     */
    private var pageNum: Int = 1
    private var pageSize: Int = 10
    private var searchText: String = ""

    private val adapter = StockOutBillListAdapter(R.layout.item_out_of_warehouse_bill_layout)

    /**
     * One object is shared across requests: the filter dialog replaces it, and each request writes
     * orderFields and code into it in place, so those keys end up inside whatever object the
     * dialog handed over.
     */
    var queryCondition: JsonObject = JsonObject()

    /** 设定筛选过滤器 */
    private val filterDialog by lazy {
        // The dialog is built on the first filter tap; its listener swaps in the new condition and
        // reloads from page 1.
        OutOfWarehouseFilterDialog().apply {
            filterListener = {
                queryCondition = it
                resetToFirstLoad()
                refreshData()
            }
        }
    }
    
    override fun getmViewBinding(): ActivityOutOfWarehouseBillListBinding {
        return ActivityOutOfWarehouseBillListBinding.inflate(layoutInflater)    
    }

    override fun getRefreshView(): View {
        return mViewBinding.swipeRefreshLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.searchFilterLayout.searchTv.hint = I18Utils.getString(this, R.string.module_node_aane)
        // Each change to the search text is stored and triggers a reload from the first page.
        WatchSearchUtil.watchSearch(mViewBinding.searchFilterLayout.searchTv, null) {
            searchText = it
            resetToFirstLoad()
            refreshData()
        }
        mViewBinding.searchFilterLayout.btnFilter.setOnClickListener { 
            filterDialog.show(supportFragmentManager, "filter")
        }

        // Pull-to-refresh keeps the current search text and filter and only resets the page.
        mViewBinding.swipeRefreshLayout.setOnRefreshListener { refreshData() }

        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerView.adapter = adapter
        adapter.addEmptyView(mViewBinding.mRecyclerView)
        // Load-more calls the query directly without touching pageNum, so it requests the page
        // number that putData last returned.
        adapter.setOnLoadMoreListener({queryStockInBillList() }, mViewBinding.mRecyclerView)
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, OutOfWarehouseBillDetailActivity::class.java)
            // The position indexes the adapter's current data, so the id comes from the row as it
            // is currently loaded.
            intent.putExtra("stockOutBillId", adapter.data[position].stockOutBillId)
            startActivity(intent)    
        }
    }
    
    override fun initPresenter() {
        mPresenter = StockOutPresenter()
        mPresenter.initPresenter(OutOfWarehouseModel(), this)
    }

    override fun initData() {
        refreshData()
    }

    fun refreshData() {
        // For example, after a load-more has moved pageNum to 3, a refresh sets it back to 1 so
        // the list starts again from the top.
        pageNum = 1
        queryStockInBillList()
    }

    private fun queryStockInBillList() {
        val param = JsonObject()
        // Page number and size are sent as strings, not as JSON numbers.
        param.addProperty("pageNum", pageNum.toString())
        param.addProperty("pageSize", pageSize.toString())
        val sortCondition = JsonObject()
        sortCondition.addProperty("fieldName", "preparedDt")
        sortCondition.addProperty("orderType", "DESC")
        // Gson's add replaces an existing member, so repeated requests overwrite orderFields
        // instead of piling up sort entries.
        queryCondition.add("orderFields", JsonArray().apply { add(sortCondition) })
        // An empty search text is still sent as an empty code property.
        queryCondition.addProperty("code", searchText)
        param.add("queryCondition", queryCondition)
        mPresenter.queryStockOutBillList(param)
    }

    override fun queryStockOutBillList(data: PagingBean<StockOutBill>) {
        // The next page number is whatever putData returns for the page just loaded and the page
        // size, and the next load-more request sends that value.
        pageNum = adapter.putData(data.datas, pageNum, pageSize)
    }
}
