/*
 * Shows the line items of a transfer bill passed in from AllocationBillDetailActivity, with the
 * bill's total quantity and tax amount above the list. Everything shown comes from intent extras;
 * the presenter is set up but not called here.
 */
package com.taldarex.node.warehouse.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityAllocationDetailBinding
import com.taldarex.node.warehouse.adapter.TransferDetailAdapter
import com.taldarex.node.warehouse.bean.TransferBillDetail
import com.taldarex.node.warehouse.model.AllocationModel
import com.taldarex.node.warehouse.presenter.AllocationPresenter
import com.taldarex.node.warehouse.util.doubleFormat

class AllocationDetailActivity:BaseViewBindActivity<ActivityAllocationDetailBinding, AllocationPresenter>() {


    /**
     * Filled once in initData with the bill's clauses, on top of the empty view added in initView.
     */
    private val adapter = TransferDetailAdapter(R.layout.item_inventory_detail_layout)

    override fun getmViewBinding(): ActivityAllocationDetailBinding {
        return ActivityAllocationDetailBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerView.adapter = adapter
        adapter.addEmptyView(mViewBinding.mRecyclerView)
    }

    override fun initPresenter() {
        mPresenter = AllocationPresenter().also {
            it.initPresenter(AllocationModel(), this)
        }
    }

    override fun initData() {
        // Missing totals default to 0.0. Each label reads as the localized caption, a colon and
        // the value formatted by doubleFormat.
        val totalQuantity = intent.getDoubleExtra("totalQuantity", 0.00)
        val taxAmount = intent.getDoubleExtra("totalTaxAmount", 0.00)
        mViewBinding.totalQuantityTv.text = I18Utils.getString(this, R.string.module_node_aafb)+":${totalQuantity.doubleFormat()}"
        mViewBinding.taxAmountTv.text = I18Utils.getString(this, R.string.module_node_aafi)+":${taxAmount.doubleFormat()}"
        val dataKey = intent.getStringExtra("dataKey")
        // Requires that dataKey resolves through IntentDataHelper to a TransferBillDetail. If
        // getData yields null, the !! on the next line throws.
        val billDetail = IntentDataHelper.getData(dataKey) as TransferBillDetail?
        adapter.setNewData(billDetail!!.clauses)
    }
}
