/*
 * Abstract screen that shows one fixed asset's fields, filled by a FixedAssetsDetailPresenter
 * backed by FixedAssetsLedgerModel. The presenter calls one of two requestFixedAssetsDetail
 * overloads. The ledger overload stores the detail and lets the subclass set up its buttons. The
 * local overload also reveals the recipient and inventory sections when their names are present.
 * Both bottom buttons start hidden; subclasses show and label them, and a click passes the
 * button's current text to operation. The title's right action opens the record screen for the
 * loaded asset.
 */
package com.taldarex.wuye.V3.fixedAssets.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.MaintainWork.util.MaintainUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.ArithUtils
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetail
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetailLocal
import com.taldarex.wuye.V3.fixedAssets.model.FixedAssetsLedgerModel
import com.taldarex.wuye.V3.fixedAssets.presenter.FixedAssetsDetailPresenter
import com.taldarex.wuye.V3.fixedAssets.util.FixedAssetsUtil
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsDetailView
import com.taldarex.wuye.databinding.ActivityFixedAssetsDetailBinding
import com.taldarex.wuye.widget.CommonToast

/**
 *@describe:固定资产详情抽象页面
 */
abstract class FixedAssetsDetailActivity : BaseViewBindActivity<ActivityFixedAssetsDetailBinding, FixedAssetsDetailPresenter>(), FixedAssetsDetailView {

    /**
     * Stays null until a requestFixedAssetsDetail callback arrives; rightOnClick checks it so the
     * record screen cannot open early.
     */
    protected var fixedAssetsDetail: FixedAssetsDetail? = null
    /**
     * Set only by the local overload; it stays null when the ledger overload was used.
     */
    protected var fixedAssetsDetailLocal: FixedAssetsDetailLocal? = null

    override fun getmViewBinding(): ActivityFixedAssetsDetailBinding {
        return ActivityFixedAssetsDetailBinding.inflate(layoutInflater)
    }

    override fun initPresenter() {
        mPresenter = FixedAssetsDetailPresenter()
        mPresenter.initPresenter(FixedAssetsLedgerModel(), this)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both buttons stay hidden unless a subclass hook makes them visible.
        mViewBinding.leftBtn.visibility = View.GONE
        mViewBinding.rightBtn.visibility = View.GONE
        MaintainUtil.resetBottomButtonStyle(mViewBinding.bottomBtnLayout)
        // initInventoryButtonView runs here, before any data arrives. initLedgerButtonView runs
        // later, and only from the ledger callback.
        initInventoryButtonView()
        setOnClickListener()
    }

    override fun requestFixedAssetsDetail(data: FixedAssetsDetail) {
        fixedAssetsDetail = data
        initLedgerButtonView()
        putDetailData(data)
    }

    override fun requestFixedAssetsDetail(data: FixedAssetsDetailLocal) {
        fixedAssetsDetailLocal = data
        // Requires the local record to carry fixedAsset, because the !! throws otherwise. This
        // overload does not call initLedgerButtonView.
        fixedAssetsDetail = data.fixedAsset!!
        putDetailData(fixedAssetsDetail!!)
        // This code only ever makes these sections visible; a blank name leaves them in whatever
        // state the layout gives them.
        if (!data.recipientName.isNullOrBlank()) {
            mViewBinding.recipientInfoLayout.visibility = View.VISIBLE
            mViewBinding.recipientNameTv.text = data.recipientName
            mViewBinding.receiveDateTv.text = data.receiveDate
        }
        if (!data.submitterName.isNullOrBlank()) {
            mViewBinding.inventoryInfoLayout.visibility = View.VISIBLE
            mViewBinding.checkResultTv.text = data.checkResult
            mViewBinding.submitterNameTv.text = data.submitterName
            mViewBinding.submitterTimeTv.text = data.submitterTime
        }
    }

    private fun putDetailData(data: FixedAssetsDetail) {
        mViewBinding.assetCodeTv.text = data.assetCode
        mViewBinding.statusTv.text = data.status
        mViewBinding.statusTv.background = FixedAssetsUtil.getStatusBackground(data.status)
        mViewBinding.assetNameTv.text = data.assetName
        mViewBinding.assetTypeNameTv.text = data.assetTypeName
        mViewBinding.belongOrgNameTv.text = data.belongOrgName
        mViewBinding.useOrgNameTv.text = data.useOrgName
        mViewBinding.projectNameTv.text = data.projectName
        mViewBinding.positionNameTv.text = data.positionName
        mViewBinding.depositPointTv.text = data.depositPoint
        mViewBinding.brandTv.text = data.brand
        mViewBinding.modelNumberTv.text = data.modelNumber
        // A null price shows as empty. Otherwise the number is followed by the localized text of
        // R.string.app_abpy.
        mViewBinding.priceTv.text = if (data.price == null) "" else data.price.toString() + I18Utils.getString(this, R.string.app_abpy)
        mViewBinding.purchaseDateTv.text = data.purchaseDate
        mViewBinding.enableDateTv.text = data.enableDate
        mViewBinding.warrantyDateTv.text = data.warrantyDate
        // The life value and its unit text are joined with no space, so 5 with type T shows "5T".
        mViewBinding.useLifeTv.text = if (data.useLife == null) "" else data.useLife.toString() + data.useLifeType
        // The rate is treated as a fraction and scaled by 100 through ArithUtils.mul, so 0.0125
        // shows "1.25%". A null rate counts as 0, and any result not above zero, including a
        // negative one, shows as empty.
        val monthlyRate = ArithUtils.mul(data.monthlyRate ?: 0.0, 100.0)
        mViewBinding.monthlyRateTv.text = if (monthlyRate > 0) "$monthlyRate%" else ""
        mViewBinding.residualValueTv.text = if (data.residualValue == null) "" else data.residualValue.toString()
        mViewBinding.responsiblePersonTv.text = data.responsiblePerson
        mViewBinding.remarksTv.text = data.remarks
    }

    private fun setOnClickListener() {
        // 左按钮点击事件
        mViewBinding.leftBtn.setOnClickListener {
            // The label text chooses the action, so a subclass's operation checks must match the
            // texts it sets on the buttons.
            operation(mViewBinding.leftBtn.text.toString())
        }
        // 右按钮点击事件
        mViewBinding.rightBtn.setOnClickListener {
            operation(mViewBinding.rightBtn.text.toString())
        }
    }

    /**
     * Hooks for subclasses to show and label the buttons; the empty defaults leave them hidden.
     */
    open fun initInventoryButtonView() {}

    open fun initLedgerButtonView() {}

    abstract fun operation(operation: String)

    /**
     * Shows a toast instead of navigating until a detail has loaded. Otherwise it opens
     * FixedAssetsRecordActivity with the asset's serviceId as the "id" extra.
     */
    override fun rightOnClick() {
        if (fixedAssetsDetail == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aejv)).show()
            return
        }
        val intent = Intent(this, FixedAssetsRecordActivity::class.java)
        intent.putExtra("id", fixedAssetsDetail!!.serviceId)
        startActivity(intent)
    }

}
