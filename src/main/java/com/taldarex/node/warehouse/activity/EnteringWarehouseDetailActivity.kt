/*
 * Shows the line items of one stock-in bill beneath its total quantity and tax amount. initData
 * reads the bill id and both totals from intent extras, then labels and formats the totals once.
 * Each refreshData, on the first load or on swipe, asks StockInPresenter for rows by that id. The
 * rows arrive in queryStockInBillDetailMaster and replace the adapter's list.
 */
package com.taldarex.node.warehouse.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.util.I18Utils
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityEnteringWarehouseDetailBinding
import com.taldarex.node.warehouse.adapter.EnteringWarehouseDetailAdapter
import com.taldarex.node.warehouse.bean.StockInBillDetailMaster
import com.taldarex.node.warehouse.model.EnteringWarehouseModel
import com.taldarex.node.warehouse.presenter.StockInPresenter
import com.taldarex.node.warehouse.util.doubleFormat
import com.taldarex.node.warehouse.view.StockInBillDetailMasterView

class EnteringWarehouseDetailActivity : BaseViewBindActivity<ActivityEnteringWarehouseDetailBinding, StockInPresenter>(), StockInBillDetailMasterView {

    private val adapter = EnteringWarehouseDetailAdapter(R.layout.item_inventory_detail_layout)

    /**
     * Empty until initData reads the extra. If the extra is missing it stays empty, and that empty
     * value is still passed to the presenter.
     */
    private var stockInBillId = ""

    override fun getmViewBinding(): ActivityEnteringWarehouseDetailBinding {
        return ActivityEnteringWarehouseDetailBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun getRefreshView(): View {
        return mViewBinding.swipeRefreshLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerView.adapter = adapter
        adapter.addEmptyView(mViewBinding.mRecyclerView)
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    override fun initPresenter() {
        mPresenter = StockInPresenter()
        mPresenter.initPresenter(EnteringWarehouseModel(), this)
    }

    override fun initData() {
        // Missing extras fall back to an empty id and totals of 0.0.
        stockInBillId = intent.getStringExtra("stockInBillId") ?: ""
        val totalQuantity = intent.getDoubleExtra("totalQuantity", 0.0)
        val totalTaxAmount = intent.getDoubleExtra("totalTaxAmount", 0.0)
        // Each total is shown as its label, a colon and a tab, then the value formatted by
        // doubleFormat. These texts are set only here, so a swipe refresh reloads the rows but
        // leaves the totals unchanged.
        mViewBinding.totalQuantityTv.text = I18Utils.getString(this, R.string.module_node_aafb) + ":\t" + totalQuantity.doubleFormat()
        mViewBinding.taxAmountTv.text = I18Utils.getString(this, R.string.module_node_aafi) + ":\t" + totalTaxAmount.doubleFormat()
        refreshData()
    }

    override fun queryStockInBillDetailMaster(data: MutableList<StockInBillDetailMaster>) {
        // Replaces the whole list rather than appending, because this screen has no paging and
        // each refresh returns every row.
        adapter.setNewData(data)
    }

    fun refreshData() {
        mPresenter.queryStockInBillDetailMaster(stockInBillId)
    }
}
