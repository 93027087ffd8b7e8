/*
 * Presents the houses returned for a scanned code and hands the tapped house, plus the path extra,
 * to the presenter's houseCodeMath. initData pulls path and code from the intent and calls
 * houseListVoList; results land in scanHouseList, which loads them into the adapter. If only one
 * house comes back it is handed over directly and the activity ends, so the user selects only
 * among multiple houses.
 */
package com.taldarex.wuye.V3.scan.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.scan.adapter.ScanHouseListAdapter
import com.taldarex.wuye.V3.scan.bean.ScanHouseList
import com.taldarex.wuye.V3.scan.model.HomeScanModel
import com.taldarex.wuye.V3.scan.presenter.HomeScanPresenter
import com.taldarex.wuye.V3.scan.view.ScanHouseListView
import com.taldarex.wuye.databinding.ActivityScanCodeInfoListBinding

class ScanHouseListActivity :
    BaseViewBindActivity<ActivityScanCodeInfoListBinding, HomeScanPresenter>(),
    ScanHouseListView {

    private var adapter = ScanHouseListAdapter(R.layout.item_scan_house_list_layout)
    /**
     * Assigned in initData and reused by both the click handler and the single-result shortcut.
     */
    private var path = ""

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun getmViewBinding() = ActivityScanCodeInfoListBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mTitleLayout.setContentTitle(I18Utils.getString(this, R.string.app_aemm))
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            mPresenter.houseCodeMath(path, adapter.data[position], this)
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
        mPresenter.houseListVoList(code)
    }

    override fun scanHouseList(data: List<ScanHouseList>?) {
        // Nothing happens for a null or empty list.
        if (!data.isNullOrEmpty()) {
            adapter.setNewData(data)
            // For example, a single house skips the list and closes; three houses stay listed.
            if (data.size == 1) {
                mPresenter.houseCodeMath(path, data[0], this)
                finish()
            }
        }
    }
}
