/*
 * Shows the fixed-asset ledger entries found for a scanned code and forwards the selected entry,
 * along with the path extra, to the presenter's fixedAssetsCodeMath. initData takes path and code
 * from the intent and asks the presenter for fixedAssetVoList; the reply comes back through
 * fixedAssetVoList and populates the adapter. A lone entry is forwarded immediately and the
 * activity finishes, so the list only stays on screen when several entries match.
 */
package com.taldarex.wuye.V3.scan.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsLedger
import com.taldarex.wuye.V3.scan.adapter.ScanFixedAssetsAdapter
import com.taldarex.wuye.V3.scan.model.HomeScanModel
import com.taldarex.wuye.V3.scan.presenter.HomeScanPresenter
import com.taldarex.wuye.V3.scan.view.ScanFixedAssetsView
import com.taldarex.wuye.databinding.ActivityScanCodeInfoListBinding

class ScanFixedAssetsActivity :
    BaseViewBindActivity<ActivityScanCodeInfoListBinding, HomeScanPresenter>(),
    ScanFixedAssetsView {

    private var adapter = ScanFixedAssetsAdapter(R.layout.item_scan_fixed_assets_ledger_layout)
    /**
     * Filled in initData before any result or click can use it.
     */
    private var path = ""

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun getmViewBinding() = ActivityScanCodeInfoListBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mTitleLayout.setContentTitle(I18Utils.getString(this, R.string.app_aeml))
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            mPresenter.fixedAssetsCodeMath(path, adapter.data[position], this)
        }
        adapter.addEmptyView(mViewBinding.recyclerView)
    }

    override fun initPresenter() {
        mPresenter = HomeScanPresenter()
        mPresenter.initPresenter(HomeScanModel(), this)
    }

    override fun initData() {
        path = intent.getStringExtra("path") ?: ""
        val code = intent.getStringExtra("code") ?: ""
        mPresenter.fixedAssetVoList(code)
    }

    override fun fixedAssetVoList(data: List<FixedAssetsLedger>?) {
        // Null or empty replies skip everything, keeping the current list.
        if (!data.isNullOrEmpty()) {
            adapter.setNewData(data)
            // With one entry the user has nothing to choose, so it is forwarded and the screen
            // closes.
            if (data.size == 1) {
                mPresenter.fixedAssetsCodeMath(path, data[0], this)
                finish()
            }
        }
    }


}
