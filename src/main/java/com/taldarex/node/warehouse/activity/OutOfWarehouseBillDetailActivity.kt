/*
 * Shows the header fields of one stock-out bill and opens its line-item screen. initData reads the
 * bill id from the launching intent and asks the presenter for the detail, relying on mPresenter
 * having been created in initPresenter with this activity as its view. The presenter answers
 * through queryStockOutBillDetail, which caches the bill in billDetail and fills the labels. The
 * inventory button reads that cache, so it can only open OutOfWarehouseDetailActivity once the
 * detail has arrived.
 */
package com.taldarex.node.warehouse.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityOutOfWarehouseBillDetailBinding
import com.taldarex.node.warehouse.bean.StockOutBillDetail
import com.taldarex.node.warehouse.model.OutOfWarehouseModel
import com.taldarex.node.warehouse.presenter.StockOutPresenter
import com.taldarex.node.warehouse.util.showAuditState
import com.taldarex.node.warehouse.util.showInventoryDocInfo
import com.taldarex.node.warehouse.util.viewMore
import com.taldarex.node.warehouse.view.StockOutBillDetailView

class OutOfWarehouseBillDetailActivity : BaseViewBindActivity<ActivityOutOfWarehouseBillDetailBinding, StockOutPresenter>(), StockOutBillDetailView {
    
    /**
     * Empty until initData reads the extra; if the extra is missing it stays empty and that empty
     * id is still sent to the presenter.
     */
    private var stockOutBillId = ""
    /**
     * Null until the presenter's callback runs; the inventory button checks it before it builds
     * the next intent.
     */
    private var billDetail: StockOutBillDetail? = null
    
    override fun getmViewBinding(): ActivityOutOfWarehouseBillDetailBinding {
        return ActivityOutOfWarehouseBillDetailBinding.inflate(layoutInflater)    
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.btnInventoryInfo.setOnClickListener {
            // Tapping before the detail has loaded only shows a localized toast and opens nothing.
            if (billDetail == null) {
                CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aand)).show()
                return@setOnClickListener
            }
            val intent = Intent(this, OutOfWarehouseDetailActivity::class.java)
            // The bill object itself is not put in the intent: IntentDataHelper keeps it under
            // "billDetail" and returns a key, which travels as "dataKey" and is passed back to
            // IntentDataHelper.getData by the detail screen.
            intent.putExtra("dataKey", IntentDataHelper.putData(billDetail!!, "billDetail"))
            intent.putExtra("stockOutBillId", stockOutBillId)
            // The totals also travel as separate extras, which the detail screen reads back with
            // getDoubleExtra and a default of 0.0.
            intent.putExtra("totalQuantity", billDetail!!.totalQuantity)
            intent.putExtra("totalTaxAmount", billDetail!!.totalTaxAmount)
            startActivity(intent)
        }
    }
    
    override fun initPresenter() {
        mPresenter = StockOutPresenter()
        mPresenter.initPresenter(OutOfWarehouseModel(), this)
    }

    override fun initData() {
        stockOutBillId = intent.getStringExtra("stockOutBillId") ?: ""
        // Nothing is shown here; the result comes back through queryStockOutBillDetail.
        mPresenter.queryStockOutBillDetail(stockOutBillId)
    }

    /**
     * The bill is cached before any view is filled, so the inventory button works as soon as this
     * callback has run.
     */
    override fun queryStockOutBillDetail(data: StockOutBillDetail) {
        billDetail = data
        mViewBinding.codeTv.text = data.code
        // Comparing with true makes a null audited flag display as not audited.
        mViewBinding.auditedTv.showAuditState(data.audited == true)
        mViewBinding.orgNameTv.text = data.orgName
        mViewBinding.storeHouseNameTv.text = data.storeHouseName
        mViewBinding.stockOutDateTv.text = data.stockOutDate
        mViewBinding.stockOutTypeTv.text = data.stockOutType
        mViewBinding.receiptorNameTv.text = data.receiptorName
        mViewBinding.receiveDeptNameTv.text = data.receiveDeptName
        mViewBinding.memoTv.text = data.memo
        // The quantity and tax totals are shown together in one view through showInventoryDocInfo.
        mViewBinding.inventoryInfoTv.showInventoryDocInfo(data.totalQuantity, data.totalTaxAmount)
        mViewBinding.preparerNameTv.text = data.preparerName
        mViewBinding.preparedDtTv.text = data.preparedDt
        mViewBinding.modifierNameTv.text = data.modifierName
        mViewBinding.modificationDtTv.text = data.modificationDt
        mViewBinding.auditorNameTv.text = data.auditorName
        mViewBinding.auditDtTv.text = data.auditDt
        // The view-more button is wired to its layout here, after the data has loaded, and again
        // on every callback.
        mViewBinding.btnViewMore.viewMore(mViewBinding.viewMoreLayout)
    }
}
