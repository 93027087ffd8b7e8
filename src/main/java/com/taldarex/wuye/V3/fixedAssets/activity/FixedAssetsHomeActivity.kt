/*
 * Entry screen of the fixed assets module, with two buttons that open the ledger activity and the
 * inventory activity. It loads no data and creates no presenter of its own. Neither launch passes
 * extras or waits for a result.
 */
package com.taldarex.wuye.V3.fixedAssets.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.wuye.databinding.ActivityFixedAssetsHomeBinding

/**
 * 固定资产模块首页
 */
class FixedAssetsHomeActivity:BaseViewBindActivity<ActivityFixedAssetsHomeBinding,BasePresenter<*,*>>() {
    override fun getmViewBinding(): ActivityFixedAssetsHomeBinding
            = ActivityFixedAssetsHomeBinding.inflate(layoutInflater)
    override fun getTitleLayout(): View = mViewBinding.mTitleLayout
    /**
     * Each listener starts its target screen with a plain explicit intent.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.ledgerBtn.setOnClickListener { startLegerPager() }
        mViewBinding.inventoryBtn.setOnClickListener { startInventoryPager() }
    }

    private fun startLegerPager(){
        startActivity(Intent(this@FixedAssetsHomeActivity,FixedAssetsLedgerActivity::class.java))
    }
    private fun startInventoryPager(){
        startActivity(Intent(this@FixedAssetsHomeActivity,FixedAssetsInventoryActivity::class.java))
    }

}
