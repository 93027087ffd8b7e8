/*
 * Shows a paged list of stock-in bills that can be searched and filtered. Search text, the filter
 * dialog's condition, swipe-to-refresh and the first load all restart from page 1 through
 * refreshData. The adapter's load-more listener requests the current pageNum instead. Both paths
 * build the request in the private queryStockInBillList and hand it to StockInPresenter, and each
 * loaded page comes back through queryStockInBillList(data). Tapping a row opens the bill detail
 * screen with that bill's id.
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
import com.taldarex.node.databinding.ActivityEnteringWarehouseBillBinding
import com.taldarex.node.warehouse.adapter.EnteringWarehouseBillListAdapter
import com.taldarex.node.warehouse.bean.StockInBill
import com.taldarex.node.warehouse.dialog.EnteringWarehouseFilterDialog
import com.taldarex.node.warehouse.model.EnteringWarehouseModel
import com.taldarex.node.warehouse.presenter.StockInPresenter
import com.taldarex.node.warehouse.view.StockInBillView

class EnteringWarehouseBillListActivity : BaseViewBindActivity<ActivityEnteringWarehouseBillBinding, StockInPresenter>(), StockInBillView {

    private val adapter = EnteringWarehouseBillListAdapter(R.layout.item_entering_warehouse_bill_layout)

    /**
     * The next page to request. refreshData resets it to 1, and it becomes the value putData
     * returns after each loaded page.
     */
    private var pageNum = 1
    private var pageSize = 10

    /**
     * Body sent as queryCondition. The filter dialog replaces it wholesale, and orderFields and
     * code are written into it before every request.
     */
    var queryCondition: JsonObject = JsonObject()
    private var searchText = ""

    /**
     * Built once, on the first filter tap, so later taps show the same dialog instance. Applying a
     * filter swaps in the dialog's condition and reloads from the first page.
     */
    private val filterDialog: EnteringWarehouseFilterDialog by lazy {
        val dialog = EnteringWarehouseFilterDialog()
        dialog.filterListener = {
            queryCondition = it
            resetToFirstLoad()
            refreshData()
        }
        dialog
    }

    override fun getmViewBinding(): ActivityEnteringWarehouseBillBinding {
        return ActivityEnteringWarehouseBillBinding.inflate(layoutInflater)
    }

    override fun getRefreshView(): View {
        return mViewBinding.swipeRefreshLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.searchFilterLayout.searchTv.hint = I18Utils.getString(this, R.string.module_node_aalv)
        mViewBinding.searchFilterLayout.searchTv.apply {
            // Each search text replaces searchText, and the list reloads from page 1 so pages from
            // the old query don't mix with the new one.
            WatchSearchUtil.watchSearch(this, null) {
                searchText = it
                resetToFirstLoad()
                refreshData()
            }
        }
        mViewBinding.searchFilterLayout.btnFilter.setOnClickListener {
            filterDialog.show(supportFragmentManager, "filter")
        }
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerView.adapter = adapter
        adapter.addEmptyView(mViewBinding.mRecyclerView)
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        // Load more sends whatever pageNum holds, so it depends on queryStockInBillList(data)
        // having advanced it after the previous page.
        adapter.setOnLoadMoreListener({
            queryStockInBillList()
        }, mViewBinding.mRecyclerView)
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this@EnteringWarehouseBillListActivity, EnteringWarehouseBillDetailActivity::class.java)
            // position indexes adapter.data, which holds the rows loaded so far across all pages.
            intent.putExtra("stockInBillId", adapter.data[position].stockInBillId)
            startActivity(intent)
        }
    }

    override fun initPresenter() {
        mPresenter = StockInPresenter()
        mPresenter.initPresenter(EnteringWarehouseModel(), this)
    }

    override fun initData() {
        refreshData()
    }

    /**
     * Called with each loaded page. putData gets the rows plus the page number and size that
     * produced them, and its return value is used as the page for the next request.
     */
    override fun queryStockInBillList(data: PagingBean<StockInBill>) {
        pageNum = adapter.putData(data.datas, pageNum, pageSize)
    }

    /**
     * The entry point shared by the first load, swipe refresh, search and filter.
     */
    fun refreshData() {
        pageNum = 1
        queryStockInBillList()
    }

    /**
     * Page fields are sent as strings, and the sort is fixed to preparedDt descending.
     * queryCondition is edited in place, so repeated calls overwrite the same orderFields and code
     * keys rather than adding duplicates. With no search text, code is sent as an empty string.
     */
    private fun queryStockInBillList() {
        val params = JsonObject()
        params.addProperty("pageNum", pageNum.toString())
        params.addProperty("pageSize", pageSize.toString())

        val orderFields = JsonObject()
        orderFields.addProperty("fieldName", "preparedDt")
        orderFields.addProperty("orderType", "DESC")
        with(queryCondition) {
            val orders = JsonArray()
            orders.add(orderFields)
            add("orderFields", orders)
            addProperty("code", searchText)
        }
        params.add("queryCondition", queryCondition)
        mPresenter.queryStockInBillList(params)
    }
}
