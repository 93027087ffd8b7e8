/*
 * Lists renovation inspection records handed over through IntentDataHelper and opens the point
 * screen for a tapped record. The record that comes back replaces the same row. The tapped index
 * is kept in currPosition so onActivityResult knows which row to replace. The presenter decides
 * whether a tapped record may be opened at all.
 */
package com.taldarex.wuye.renovation.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.renovation.adapter.RenovationInspectionScanAdapter
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.renovation.bean.getStatus
import com.taldarex.wuye.renovation.model.RenovationInspectionModel
import com.taldarex.wuye.renovation.presenter.RenovationInspectionPresenter

class RenovationInspectionScanActivity : BaseActivity<RenovationInspectionPresenter>() {

    /**
     * Row whose point screen is open; onActivityResult reads it, so it is set before the launch.
     */
    private var currPosition: Int = 0
    private val adapter: RenovationInspectionScanAdapter by lazy {
        RenovationInspectionScanAdapter(R.layout.item_renovation_inspection_scan_layout)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_renovation_inspection_scan
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            currPosition = position
            val bean = adapter.data[position]
            // Taps on records the presenter rejects do nothing.
            if (mPresenter.isPointUpdateEnable(bean)) {
                val intent = Intent(this, RenovationInspectionPointActivity::class.java)
                intent.putExtra("scan", true)
                // Only the first inspection point of the record is passed on; the !! throws if the
                // record has no points.
                intent.putExtra("pointBean", bean.decorateBillInspectionPoints!![0])
                intent.putExtra("position", currPosition)
                intent.putExtra("status", bean.getStatus())
                startActivityForResult(intent, Constants.RENOVATION_SCAN_POINT)
            }
        }
    }

    override fun initPresenter() {
        mPresenter = RenovationInspectionPresenter()
        mPresenter.initPresenter(RenovationInspectionModel(), this)
    }

    override fun initData() {
        // A missing or null payload for the key gives an empty list instead of a crash.
        val list = IntentDataHelper.getData(intent.getStringExtra("key")) as List<RenovationInspectionBean>? ?: arrayListOf()
        adapter.setNewData(list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.RENOVATION_SCAN_POINT) {
                data?.let {
                    val bean = it.getSerializableExtra("renovationInspectionBean") as RenovationInspectionBean
                    // Replaces the row in place and refreshes only that item; the cast throws if
                    // the extra holds no record.
                    adapter.data[currPosition] = bean
                    adapter.notifyItemChanged(currPosition)
                }
            }
        }
    }
}
