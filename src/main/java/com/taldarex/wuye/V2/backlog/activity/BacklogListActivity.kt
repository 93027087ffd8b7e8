/*
 * Shows a paged list of backlog items for one system code that comes from the launching intent.
 * initData sets the title, stores appCode and requests the first page. BacklogPresenter, built
 * with a HomeModel, fetches each page and returns it through setBacklogList, which hands it to the
 * adapter and keeps the page number for the next load. Pull-to-refresh and the adapter's load-more
 * listener both end in getBacklogList, and refresh first resets to page one.
 */
package com.taldarex.wuye.V2.backlog.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.ktx.putData
import com.taldarex.base.util.CommonToast
import com.taldarex.wuye.Utils.MainThreadPostUtils
import com.taldarex.wuye.V2.backlog.adapter.BacklogListAdapter
import com.taldarex.wuye.V2.backlog.bean.BacklogBean
import com.taldarex.wuye.V2.backlog.presenter.BacklogPresenter
import com.taldarex.wuye.V2.backlog.view.BacklogView
import com.taldarex.wuye.V2.main.model.HomeModel
import com.taldarex.wuye.databinding.ActivityBacklogListBinding

class BacklogListActivity : BaseViewBindActivity<ActivityBacklogListBinding, BacklogPresenter>(), BacklogView {
    private var pageNum = 1
    private var pageSize = 20

    private val adapter = BacklogListAdapter(this)

    /**
     * @param  appCode 系统编码
     */
    private var appCode = ""
    override fun getmViewBinding(): ActivityBacklogListBinding = ActivityBacklogListBinding.inflate(layoutInflater)

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun getRefreshView(): View = mViewBinding.swipeRefreshLayout

    override fun initView(savedInstanceState: Bundle?) {
        // A delayed post hides the refresh spinner after one second, whether or not the request
        // has finished.
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
            if (mViewBinding.swipeRefreshLayout.isRefreshing) {
                MainThreadPostUtils.postDelayed({
                    mViewBinding.swipeRefreshLayout.isRefreshing = false
                }, 1000)
            }
        }

        val layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerView.layoutManager = layoutManager
        mViewBinding.mRecyclerView.adapter = adapter

        adapter.addEmptyView(mViewBinding.mRecyclerView)
        // Load-more reuses the current pageNum, which setBacklogList has already replaced with the
        // value from the previous response.
        adapter.setOnLoadMoreListener({ getBacklogList() }, mViewBinding.mRecyclerView)
        adapter.setOnItemClickListener { _, _, position ->
            CommonToast.getInstance("请前往对应系统处理待办").show()
        }
    }

    override fun initPresenter() {
        mPresenter = BacklogPresenter()
        mPresenter.initPresenter(HomeModel(), this)
    }

    override fun initData() {
        mViewBinding.mTitleLayout.setContentTitle(intent.getStringExtra("title"))
        appCode = intent.getStringExtra("appCode").toString()
        refreshData()
    }

    fun refreshData() {
        // Resetting to 1 makes both the first load and pull-to-refresh request the first page.
        pageNum = 1
        getBacklogList()
    }

    private fun getBacklogList() {
        mPresenter.getBacklogList(appCode, pageNum, pageSize)
    }

    override fun setBacklogList(data: List<BacklogBean>) {
        // putData receives the new rows, the page just loaded and the page size, and its return
        // value becomes the page the next load-more request asks for.
        pageNum = adapter.putData(data, pageNum, pageSize)
    }

}
