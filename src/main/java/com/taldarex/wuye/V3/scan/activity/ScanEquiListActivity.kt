/*
 * Lists the equipment records matching a scanned code and passes the one the user picks, with the
 * path extra, to the presenter's equiCodeMath. initData reads path and code from the intent and
 * requests the list, which arrives in equiVoList and fills the adapter. When exactly one record
 * matches, it is passed on at once and the screen finishes, so a choice is only offered for
 * several matches.
 */
package com.taldarex.wuye.V3.scan.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.scan.adapter.ScanEquiListAdapter
import com.taldarex.wuye.V3.scan.bean.ScanEquiList
import com.taldarex.wuye.V3.scan.model.HomeScanModel
import com.taldarex.wuye.V3.scan.presenter.HomeScanPresenter
import com.taldarex.wuye.V3.scan.view.ScanEquiListView
import com.taldarex.wuye.databinding.ActivityScanCodeInfoListBinding

class ScanEquiListActivity : BaseViewBindActivity<ActivityScanCodeInfoListBinding, HomeScanPresenter>(), ScanEquiListView {

    private var adapter = ScanEquiListAdapter(R.layout.item_scan_equi_list_layout)
    /**
     * Set in initData and read at every hand-off, including later item clicks.
     */
    private var path = ""

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun getmViewBinding() = ActivityScanCodeInfoListBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mTitleLayout.setContentTitle(I18Utils.getString(this, R.string.app_aemk))
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            mPresenter.equiCodeMath(path, adapter.data[position], this)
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
        mPresenter.equiVoList(code)
    }

    //---------------------------- 列表获取成功 --------------------------------
    override fun equiVoList(data: List<ScanEquiList>?) {
        // A null or empty result leaves the list unchanged.
        if (!data.isNullOrEmpty()) {
            adapter.setNewData(data)
            // Example: one match is forwarded and the screen closes; two matches wait for a tap.
            if (data.size == 1) {
                mPresenter.equiCodeMath(path, data[0], this)
                finish()
            }
        }
    }


}
