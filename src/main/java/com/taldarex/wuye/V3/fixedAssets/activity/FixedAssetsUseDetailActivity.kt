/*
 * Shows the details of one fixed-asset use record handed over in the launching Intent.
 * initPresenter pairs a FixedAssetsRecordPresenter with a FixedAssetsLedgerModel and this
 * activity. The methods shown never call the presenter. initData reads the record from the Intent
 * and copies its fields into the bound text views; nothing is fetched.
 */
package com.taldarex.wuye.V3.fixedAssets.activity

import android.os.Bundle
import android.view.View

import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsUseRecord
import com.taldarex.wuye.V3.fixedAssets.model.FixedAssetsLedgerModel
import com.taldarex.wuye.V3.fixedAssets.presenter.FixedAssetsRecordPresenter
import com.taldarex.wuye.databinding.ActivityFixedAssetsUseDetailBinding

class FixedAssetsUseDetailActivity: BaseViewBindActivity<ActivityFixedAssetsUseDetailBinding, FixedAssetsRecordPresenter>() {
    /**
     * The binding is inflated here and read back as mViewBinding by getTitleLayout and
     * putFixedAssetsUseDetail.
     */
    override fun getmViewBinding(): ActivityFixedAssetsUseDetailBinding {
        return ActivityFixedAssetsUseDetailBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initPresenter() {
        mPresenter = FixedAssetsRecordPresenter()
        mPresenter.initPresenter(FixedAssetsLedgerModel(),this)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // The caller must put a FixedAssetsUseRecord under the key "detail". If the extra is
        // missing, the cast to a non-null type throws.
        val data = intent.getSerializableExtra("detail") as FixedAssetsUseRecord
        putFixedAssetsUseDetail(data)
    }

    private fun putFixedAssetsUseDetail(data:FixedAssetsUseRecord) {
        mViewBinding.codeTv.text = data?.code
        mViewBinding.recipientNameTv.text = data?.recipientName
        // The return flag has three outcomes: null leaves the text empty, true shows
        // R.string.app_aaod and false shows R.string.app_aaaz.
        var assetReturnText = ""
        data.assetReturn?.let {
            assetReturnText = if (it)
                assetReturnText.plus(I18Utils.getString(this,R.string.app_aaod))
            else
                assetReturnText.plus(I18Utils.getString(this,R.string.app_aaaz))
        }
        mViewBinding.assetReturnTv.text = assetReturnText
        mViewBinding.receiveDateTv.text = data?.receiveDate
        mViewBinding.receiveExplainTv.text = data?.receiveExplain
        mViewBinding.returnDateTv.text = data?.returnDate
        mViewBinding.returnExplainTv.text = data?.returnExplain

    }

}
