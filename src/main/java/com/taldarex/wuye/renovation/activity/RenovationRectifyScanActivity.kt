/*
 * Shows a fixed list of rectification records handed over through IntentDataHelper, with
 * pull-to-refresh turned off and no loading of its own.
 */
package com.taldarex.wuye.renovation.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.renovation.adapter.RenovationRectifyAdapter
import com.taldarex.wuye.renovation.bean.RenovationRectifyBean
import com.taldarex.wuye.renovation.presenter.RenovationRectifyPresenter

class RenovationRectifyScanActivity() : BaseActivity<RenovationRectifyPresenter>() {
    private lateinit var items: List<RenovationRectifyBean>
    private val renovationAdapter = RenovationRectifyAdapter(R.layout.item_renovation_rectify_layout)
    override fun initView() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled = false
        // The intent must carry a key whose stored data is a List of RenovationRectifyBean; if
        // nothing is stored, !! throws and the screen fails to open.
        items = IntentDataHelper.getData<Any>(intent.getStringExtra("key"))!! as List<RenovationRectifyBean>
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = renovationAdapter
        // The adapter is given the "scan" source type before its rows are set.
        renovationAdapter.setFromType("scan")
        renovationAdapter.setNewData(items)
    }

    override fun getLayoutId(): Int = R.layout.activity_renovation_rectify_scan
}
