/*
 * Lists the line items of one stock-out bill under its total quantity and total tax amount. All
 * the data comes from the launching intent. The totals are read as double extras, and the bill
 * object is fetched from IntentDataHelper through the "dataKey" extra. Its clauses fill the
 * adapter, and an empty list is used when no bill comes back.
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
import com.taldarex.node.databinding.ActivityOutOfWarehouseDetailBinding
import com.taldarex.node.warehouse.adapter.OutOfWarehouseDetailAdapter
import com.taldarex.node.warehouse.bean.StockOutBillDetail
import com.taldarex.node.warehouse.model.OutOfWarehouseModel
import com.taldarex.node.warehouse.presenter.StockOutPresenter
import com.taldarex.node.warehouse.util.doubleFormat

class OutOfWarehouseDetailActivity : BaseViewBindActivity<ActivityOutOfWarehouseDetailBinding, StockOutPresenter>() {

    private var stockOutBillId: String = ""
    private var adapter = OutOfWarehouseDetailAdapter(R.layout.item_inventory_detail_layout)
    
    override fun getmViewBinding(): ActivityOutOfWarehouseDetailBinding {
        return ActivityOutOfWarehouseDetailBinding.inflate(layoutInflater)    
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout    
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerView.adapter = adapter
        // The empty view registered here is what appears when initData passes an empty list.
        adapter.addEmptyView(mViewBinding.mRecyclerView)
    }
    
    override fun initPresenter() {
        mPresenter = StockOutPresenter()
        mPresenter.initPresenter(OutOfWarehouseModel(), this)
    }

    override fun initData() {
        stockOutBillId = intent.getStringExtra("stockOutBillId") ?: ""
        // A missing total shows as 0.0 instead of failing.
        val totalQuantity = intent.getDoubleExtra("totalQuantity", 0.0)
        val totalTaxAmount = intent.getDoubleExtra("totalTaxAmount", 0.0)
        // Each total is shown as its localized label, a colon and a tab, then the value formatted
        // by doubleFormat.
        mViewBinding.totalQuantityTv.text = I18Utils.getString(this, R.string.module_node_aafb) + ":\t" + totalQuantity.doubleFormat()
        mViewBinding.taxAmountTv.text = I18Utils.getString(this, R.string.module_node_aafi) + ":\t" + totalTaxAmount.doubleFormat()

        // The nullable cast lets a missing entry come back as null; an object of another type
        // would still throw ClassCastException.
        val billDetail = IntentDataHelper.getData(intent.getStringExtra("dataKey")) as StockOutBillDetail?
        if (billDetail != null) {
            adapter.setNewData(billDetail.clauses)    
        } else {
            // Without a bill, the adapter gets an empty list, so the empty view from initView
            // stays visible.
            adapter.setNewData(ArrayList())    
        }
    }
}
