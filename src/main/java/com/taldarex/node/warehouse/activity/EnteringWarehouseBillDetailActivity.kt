/*
 * Shows one stock-in bill, fetched by its id, and lets the user open the bill's item lines.
 * initData reads stockInBillId and asks StockInPresenter for the bill. The presenter answers
 * through queryStockInBillDetail, which caches the bill in billDetail and fills the text fields.
 * The inventory-info button reads that cache, so it can open the next screen only after the
 * response has arrived.
 */
package com.taldarex.node.warehouse.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityEnteringWarehouseBillDetailBinding
import com.taldarex.node.warehouse.bean.StockInBillDetail
import com.taldarex.node.warehouse.model.EnteringWarehouseModel
import com.taldarex.node.warehouse.presenter.StockInPresenter
import com.taldarex.node.warehouse.util.doubleFormat
import com.taldarex.node.warehouse.util.showAuditState
import com.taldarex.node.warehouse.util.showInventoryDocInfo
import com.taldarex.node.warehouse.util.viewMore
import com.taldarex.node.warehouse.view.StockInBillDetailView

class EnteringWarehouseBillDetailActivity : BaseViewBindActivity<ActivityEnteringWarehouseBillDetailBinding, StockInPresenter>(),
    StockInBillDetailView {

    private var stockInBillId: String = ""

    /**
     * Null until the presenter's response arrives. The inventory-info click handler checks it
     * before it reads the totals.
     */
    private var billDetail: StockInBillDetail? = null

    override fun getmViewBinding(): ActivityEnteringWarehouseBillDetailBinding = ActivityEnteringWarehouseBillDetailBinding.inflate(layoutInflater)

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun initView(savedInstanceState: Bundle?) {
        // A tap before the bill loads shows a toast and opens nothing. After the bill loads, a tap
        // opens EnteringWarehouseDetailActivity with the bill id and the loaded quantity and tax
        // totals.
        mViewBinding.btnInventoryInfo.setOnClickListener {
            if (billDetail == null){
                CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aalu)).show()
                return@setOnClickListener
            }
            val intent = Intent(this, EnteringWarehouseDetailActivity::class.java)
            intent.putExtra("stockInBillId", stockInBillId)
            intent.putExtra("totalQuantity", billDetail!!.totalQuantity)
            intent.putExtra("totalTaxAmount", billDetail!!.totalTaxAmount)
            startActivity(intent)
        }
    }

    override fun initPresenter() {
        // Binds the presenter to the model and to this activity as its view, so results come back
        // to queryStockInBillDetail.
        mPresenter = StockInPresenter()
        mPresenter.initPresenter(EnteringWarehouseModel(), this)
    }

    override fun initData() {
        // A missing id becomes an empty string and is still passed to the presenter.
        stockInBillId = intent.getStringExtra("stockInBillId") ?: ""
        mPresenter.queryStockInBillDetail(stockInBillId)
    }

    override fun queryStockInBillDetail(data: StockInBillDetail) {
        billDetail = data
        mViewBinding.codeTv.text = data.code
        // Only an explicit true counts as audited, so a null flag is shown as not audited.
        mViewBinding.auditedTv.showAuditState(data.audited == true)
        mViewBinding.orgNameTv.text = data.orgName
        mViewBinding.storeHouseNameTv.text = data.storeHouseName
        mViewBinding.stockInDateTv.text = data.stockInDate
        mViewBinding.stockInTypeTv.text = data.stockInType
        mViewBinding.supplierNameTv.text = data.supplierName
        // A null tax rate becomes 0.0 before formatting, and a percent sign is appended.
        mViewBinding.taxRateTv.text = "${(data.taxRate ?: 0.0).doubleFormat()}%"
        mViewBinding.memoTv.text = data.memo

        mViewBinding.inventoryInfoTv.showInventoryDocInfo(data.totalQuantity, data.totalTaxAmount)

        //更多
        mViewBinding.invoiceTypeTv.text = data.invoiceType
        mViewBinding.invoiceCodeTv.text = data.invoiceCode
        mViewBinding.purchaseDeptNameTv.text = data.purchaseDeptName
        mViewBinding.preparerNameTv.text = data.preparerName
        mViewBinding.preparedDtTv.text = data.preparedDt
        mViewBinding.modifierNameTv.text = data.modifierName
        mViewBinding.modificationDtTv.text = data.modificationDt
        mViewBinding.auditorNameTv.text = data.auditorName
        mViewBinding.auditDtTv.text = data.auditDt

        //查看更多
        mViewBinding.btnViewMore.viewMore(mViewBinding.viewMoreLayout)
    }
}
