/*
 * Lists transfer bills page by page, sorted by bringDate descending, and opens
 * AllocationBillDetailActivity for the tapped row. Search text, the filter dialog and
 * pull-to-refresh all restart from page 1 through refreshData. Load-more calls
 * queryTransferBillList directly, so it continues from the current pageNum. Each request is built
 * from the shared queryCondition object. The presenter answers through
 * queryTransferBillList(data), where the adapter takes the page and returns the page number to use
 * next.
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
import com.taldarex.node.databinding.ActivityAllocationBillBinding
import com.taldarex.node.warehouse.adapter.TransferBillListAdapter
import com.taldarex.node.warehouse.bean.TransferBill
import com.taldarex.node.warehouse.dialog.AllocationFilterDialog
import com.taldarex.node.warehouse.model.AllocationModel
import com.taldarex.node.warehouse.presenter.AllocationPresenter
import com.taldarex.node.warehouse.view.TransferBillView

class AllocationBillListActivity : BaseViewBindActivity<ActivityAllocationBillBinding,
        AllocationPresenter>(), TransferBillView {

    /**
     * Page to request next. refreshData resets it to 1; otherwise it is replaced by the value
     * adapter.putData returns after each response.
     */
    private var pageNum = 1
    private var pageSize = 10
    private var searchText = ""
    private val adapter = TransferBillListAdapter(R.layout.item_allocation_bill_layout)
    /**
     * Holds the filter fields chosen in the dialog. Each request adds its sort order and code
     * search on top of it before sending.
     */
    var queryCondition = JsonObject()
    /**
     * Created lazily, so the listener is attached once, on the first tap of the filter button. A
     * chosen condition replaces queryCondition as a whole and reloads from page 1.
     */
    private val filterDialog: AllocationFilterDialog by lazy {
        AllocationFilterDialog().apply {
            filterListener = { condition ->
                queryCondition = condition
                resetToFirstLoad()
                refreshData()
            }
        }
    }

    override fun getmViewBinding(): ActivityAllocationBillBinding {
        return ActivityAllocationBillBinding.inflate(layoutInflater)
    }

    override fun getRefreshView(): View? {
        return mViewBinding.swipeRefreshLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.searchFilterLayout.searchTv.setHint(I18Utils.getString(this,
            R.string.module_node_aaku))
        WatchSearchUtil.watchSearch(mViewBinding.searchFilterLayout.searchTv, null){ s:String->
            searchText = s
            resetToFirstLoad()
            refreshData()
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
        // Load-more skips refreshData, so pageNum is not reset and the following page is
        // requested.
        adapter.setOnLoadMoreListener({
            queryTransferBillList()
        }, mViewBinding.mRecyclerView)
        // Passes the tapped row's transferId under the key that AllocationBillDetailActivity reads
        // in initData.
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, AllocationBillDetailActivity::class.java)
            intent.putExtra("transferId", (adapter.data[position] as TransferBill).transferId)
            startActivity(intent)
        }
    }

    override fun initPresenter() {
        mPresenter = AllocationPresenter().apply {
            initPresenter(AllocationModel(), this@AllocationBillListActivity)
        }
    }

    override fun initData() {
        refreshData()
    }

    fun refreshData() {
        pageNum = 1
        queryTransferBillList()
    }

    private fun queryTransferBillList() {
        val params = JsonObject()
        // Page values are sent as strings, for example "1" and "10" on the first request.
        params.addProperty("pageNum", pageNum.toString())
        params.addProperty("pageSize", pageSize.toString())

        val orderField = JsonObject()
        orderField.addProperty("fieldName", "bringDate")
        orderField.addProperty("orderType", "DESC")
        val array = JsonArray()
        array.add(orderField)
        // Gson's JsonObject.add replaces a member with the same name, so repeated requests
        // overwrite orderFields instead of adding copies.
        queryCondition.add("orderFields",array)

        // The search text is sent as code on every request, load-more pages included, so paging
        // stays within the current search.
        queryCondition.addProperty("code", searchText)
        params.add("queryCondition", queryCondition)
        mPresenter.queryTransferBillList(params)
    }

    override fun queryTransferBillList(data: PagingBean<TransferBill>) {
        pageNum = adapter.putData(data.datas, pageNum,pageSize)
    }
}
