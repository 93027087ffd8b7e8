/*
 * Shows one scrap record read-only. initData takes the record id from the "id" extra and asks the
 * presenter for its detail. The presenter's callback then copies the code, creator name, creation
 * time, scrap type and reason into text views. No input handling is set up, because initView is
 * empty.
 */
package com.taldarex.wuye.V3.fixedAssets.activity

import android.os.Bundle
import android.view.View
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDiscardRecordDetail
import com.taldarex.wuye.V3.fixedAssets.model.FixedAssetsLedgerModel
import com.taldarex.wuye.V3.fixedAssets.presenter.FixedAssetsRecordPresenter
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsDiscardDetailView
import com.taldarex.wuye.databinding.ActivityFixedAssetsDiscardDetailBinding

class FixedAssetsDiscardDetailActivity :BaseViewBindActivity<ActivityFixedAssetsDiscardDetailBinding, FixedAssetsRecordPresenter>(),FixedAssetsDiscardDetailView {
    override fun getmViewBinding(): ActivityFixedAssetsDiscardDetailBinding
            = ActivityFixedAssetsDiscardDetailBinding.inflate(layoutInflater)
    override fun getTitleLayout(): View = mViewBinding.mTitleLayout
    /**
     * Binding this activity as the view routes the detail result to
     * requestFixedAssetsDiscardDetail.
     */
    override fun initPresenter() {
        mPresenter = FixedAssetsRecordPresenter().apply {
            initPresenter(FixedAssetsLedgerModel(), this@FixedAssetsDiscardDetailActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // A missing id becomes an empty string, and the request is still sent.
        val id = intent.getStringExtra("id")?.let { it }?:""
        mPresenter.requestFixedAssetsDiscardRecordDetail(mutableMapOf("id" to id))
    }

    /**
     * Values are assigned without formatting, so createTime appears exactly as the bean holds it.
     */
    override fun requestFixedAssetsDiscardDetail(data: FixedAssetsDiscardRecordDetail) {
        mViewBinding.codeTv.text = data.code
        mViewBinding.createOperatorNameTv.text = data.createOperatorName
        mViewBinding.createTimeTv.text = data.createTime
        mViewBinding.scrapTypeNameTv.text = data.scrapTypeName
        mViewBinding.scrapReasonTv.text = data.scrapReason
    }
}
