/*
 * Shows one transfer bill. initData reads the transferId extra and asks AllocationPresenter for
 * the bill's detail. The presenter answers through queryTransferBillDetail, which fills every
 * header field and keeps the bill in billDetail. The inventory-info button depends on that state:
 * before the answer arrives it only shows a toast, and afterwards it hands the stored bill and its
 * two totals to AllocationDetailActivity. So the detail query must finish before the line items
 * can be opened.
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
import com.taldarex.node.databinding.ActivityAllocationBillDetailBinding
import com.taldarex.node.warehouse.bean.TransferBillDetail
import com.taldarex.node.warehouse.model.AllocationModel
import com.taldarex.node.warehouse.presenter.AllocationPresenter
import com.taldarex.node.warehouse.util.showAuditState
import com.taldarex.node.warehouse.util.showInventoryDocInfo
import com.taldarex.node.warehouse.view.TransferBillDetailView

class AllocationBillDetailActivity:BaseViewBindActivity<ActivityAllocationBillDetailBinding,
        AllocationPresenter>(), TransferBillDetailView {

    var transferId = ""

    /**
     * Stays null until the presenter delivers the detail, which is why the click handler checks it
     * before use.
     */
    private var billDetail:TransferBillDetail?=null

    override fun getmViewBinding(): ActivityAllocationBillDetailBinding {
        return ActivityAllocationBillDetailBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.btnInventoryInfo.setOnClickListener {
            if (billDetail == null) {
                CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aakt)).show()
            } else {
                val intent = Intent(this, AllocationDetailActivity::class.java)
                // IntentDataHelper.putData returns a key, and the key travels as the "dataKey"
                // extra. AllocationDetailActivity passes that key to IntentDataHelper.getData to
                // get the bill back and list its clauses.
                intent.putExtra("dataKey", IntentDataHelper.putData(billDetail!!, "billDetail"))
                // The totals go as separate extras because the next screen reads them with
                // getDoubleExtra for its summary labels.
                intent.putExtra("totalQuantity",billDetail!!.totalQuantity)
                intent.putExtra("totalTaxAmount",billDetail!!.totalTaxAmount)
                startActivity(intent)
            }
        }
    }

    override fun initPresenter() {
        mPresenter = AllocationPresenter().also {
            it.initPresenter(AllocationModel(), this)
        }
    }

    override fun initData() {
        // A missing extra becomes an empty string, and the detail query is still sent with it.
        transferId = intent.getStringExtra("transferId") ?: ""
        mPresenter.queryTransferBillDetail(transferId)
    }

    override fun queryTransferBillDetail(data: TransferBillDetail) {
        billDetail = data
        mViewBinding.codeTv.text = data.code
        // Compares with true, so a null audited flag shows as not audited.
        mViewBinding.auditedTv.showAuditState(data.audited==true)
        mViewBinding.orgOutNameTv.text = data.orgOutName
        mViewBinding.storeHouseOutNameTv.text = data.storeHouseOutName
        mViewBinding.bringDateTv.text = data.bringDate
        mViewBinding.orgInNameTv.text = data.orgInName
        mViewBinding.storeHouseInNameTv.text = data.storeHouseInName
        mViewBinding.btnInventoryInfoTv.showInventoryDocInfo(data.totalQuantity,data.totalTaxAmount)
        mViewBinding.memoTv.text = data.memo
        mViewBinding.preparedNameTv.text = data.preparedName
        mViewBinding.preparedDtTv.text = data.preparedDt
        mViewBinding.modifierNameTv.text = data.modifierName
        mViewBinding.modificationDtTv.text = data.modificationDt
        mViewBinding.auditorNameTv.text = data.auditorName
        mViewBinding.auditDtTv.text = data.auditDt
    }
}
