/*
 * Shows one locally stored fixed asset, reusing FixedAssetsDetailActivity, and lets the user
 * record or redo its inventory result. The asset is loaded by the serviceId extra, and the
 * inventoryState extra decides the single bottom button's label and whether the dialog offers its
 * no-inventory option. Pressing the button shows FixedAssetsInventoryDialog. Its listener writes
 * the result into the inherited fixedAssetsDetailLocal, stores it with update, and finishes with
 * RESULT_OK.
 */
package com.taldarex.wuye.V3.fixedAssets.activity

import com.taldarex.base.widget.CustomTitle
import android.app.Activity
import android.os.Bundle
import android.view.View
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.MaintainWork.util.MaintainUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.fixedAssets.dialog.FixedAssetsInventoryDialog
import com.taldarex.wuye.widget.CommonToast

/**
 * @Description 固定资产盘点详情
 */
class FixedAssetsInventoryDetailActivity : FixedAssetsDetailActivity() {

    private var inventoryState = ""
    /**
     * One dialog instance is configured in initInventoryButtonView and shown again on each press,
     * so its radio setting persists between shows.
     */
    private val fixedAssetsInventoryDialog = FixedAssetsInventoryDialog()

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        (titleLayout as CustomTitle).setRightVisible(false)
        fixedAssetsInventoryDialog.inventoryListener = { checkResult, reason ->
            saveInventoryResult(checkResult, reason)
        }
    }

    override fun initData() {
        // A missing extra becomes an empty id, which is still passed to the local lookup.
        val serviceId = intent.getStringExtra("serviceId") ?: ""
        mPresenter.requestFixedAssetsDetailLocal(serviceId)
    }

    /**
     * 保存盘点结果
     */
    private fun saveInventoryResult(checkResult: String, reason: String) {
        // If the local record has not loaded, nothing is saved and the activity stays open.
        fixedAssetsDetailLocal?.apply {
            this.checkResult = checkResult
            // The reason is kept only for the fail result; any other result clears it, so an
            // earlier fail reason is not left on a record that now passes.
            if (checkResult == "盘点不通过")//盘点不通过原因
                this.noPassReason = reason
            else
                this.noPassReason = ""
            update(this.id)
            CommonToast.getInstance(I18Utils.getString(this@FixedAssetsInventoryDetailActivity, R.string.app_aeke)).show()
            // RESULT_OK tells the launching screen that a result was written.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initInventoryButtonView() {
        //盘点进入的详情按钮改造
        inventoryState = intent.getStringExtra("inventoryState") ?: ""
        // Only the left button is used, and it is always visible even if the state matches no
        // branch, in which case its text is left unchanged.
        mViewBinding.leftBtn.visibility = View.VISIBLE
        mViewBinding.rightBtn.visibility = View.GONE
        when (inventoryState) {
            "未盘点" -> {
                mViewBinding.leftBtn.text = I18Utils.getString(this, R.string.app_abjh)
                fixedAssetsInventoryDialog.showNoInventoryRadio(false)
            }

            "已通过" -> {
                mViewBinding.leftBtn.text = I18Utils.getString(this, R.string.app_aekf)
                fixedAssetsInventoryDialog.showNoInventoryRadio(true)
            }

            "未通过" -> {
                mViewBinding.leftBtn.text = I18Utils.getString(this, R.string.app_aekf)
                fixedAssetsInventoryDialog.showNoInventoryRadio(true)
            }
        }
        // Restyles the bottom bar after one button was hidden.
        MaintainUtil.resetBottomButtonStyle(mViewBinding.bottomBtnLayout)
    }

    override fun operation(operation: String) {
        // Branches on the localized button label, so the match depends on the text set in
        // initInventoryButtonView; other operations do nothing here.
        when (operation) {
            I18Utils.getString(this, R.string.app_abjh) -> {//盘点
                inventory()
            }

            I18Utils.getString(this, R.string.app_aekf) -> {//复盘
                updateInventory()
            }
        }
    }

    /**
     * 盘点
     */
    private fun inventory() {
        fixedAssetsInventoryDialog.show(supportFragmentManager, "inventory")
    }

    /**
     * 复盘
     */
    private fun updateInventory() {
        // Same dialog as a first inventory; the difference comes from the showNoInventoryRadio
        // setting chosen for the state.
        fixedAssetsInventoryDialog.show(supportFragmentManager, "inventory")
    }
}
