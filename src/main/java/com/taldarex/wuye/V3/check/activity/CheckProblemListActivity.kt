/*
 * Lists the problems recorded under one check record content id, page by page, and opens a
 * problem's detail when its row is tapped. Pull-to-refresh and the first load reset the
 * presenter's mPageNum to 1 before requesting. Load-more requests with whatever page is current.
 * Each result page goes through putData, whose return value becomes the next mPageNum, so the page
 * counter lives on the presenter and moves forward only through getCheckProblemList.
 */
package com.taldarex.wuye.V3.check.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.check.adapter.CheckProblemItemAdapter
import com.taldarex.wuye.V3.check.bean.CheckProblemItem
import com.taldarex.wuye.V3.check.model.CheckRecordModel
import com.taldarex.wuye.V3.check.presenter.CheckProblemListPresenter
import com.taldarex.wuye.V3.check.view.CheckProblemListView
import com.taldarex.wuye.databinding.ActivityCheckProblemListBinding

class CheckProblemListActivity :
    BaseViewBindActivity<ActivityCheckProblemListBinding, CheckProblemListPresenter>(),
    CheckProblemListView {

    override fun getmViewBinding(): ActivityCheckProblemListBinding {
        return ActivityCheckProblemListBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initPresenter() {
        mPresenter = CheckProblemListPresenter()
        mPresenter.initPresenter(CheckRecordModel(), this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.recyclerView.adapter = checkProblemItemAdapter
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.swipeRefreshLayout.setOnRefreshListener { refreshData() }
        checkProblemItemAdapter.setOnLoadMoreListener(
            { requestData() },
            mViewBinding.recyclerView
        )
        checkProblemItemAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, CheckProblemDetailActivity::class.java)
            // The id is read from the adapter's current data at the tapped position and becomes
            // the "id" extra that CheckProblemDetailActivity reads.
            intent.putExtra("id", checkProblemItemAdapter.data[position].id)
            startActivity(intent)
        }
        addEmptyView(checkProblemItemAdapter, mViewBinding.recyclerView)

    }

    override fun initData() {
        // 检查记录内容id
        mPresenter.checkRecordContentId = intent.getStringExtra("checkRecordContentId") ?: ""
        refreshData()
    }

    /**
     * Does not touch mPageNum; it relies on the value left by the last putData call.
     */
    fun requestData() {
        mPresenter.getCheckProblemListById()
    }

    fun refreshData() {
        // Resetting to 1 first makes the request fetch the first page again.
        mPresenter.mPageNum = 1
        mPresenter.getCheckProblemListById()
    }

    /**
     * Also ends the pull-to-refresh spinner, because nothing else in this class turns it off after
     * a refresh.
     */
    override fun stopLoading() {
        super.stopLoading()
        if (mViewBinding.swipeRefreshLayout.isRefreshing)
            mViewBinding.swipeRefreshLayout.isRefreshing = false
    }

    private val checkProblemItemAdapter = CheckProblemItemAdapter()

    override fun getCheckProblemList(data: PagingBean<CheckProblemItem>) {
        // putData gets the adapter, the new rows, the current page and the page size, and its
        // result replaces mPageNum for the next load-more.
        mPresenter.mPageNum =
            putData(checkProblemItemAdapter, data.datas, mPresenter.mPageNum, mPresenter.mPageSize)
    }
}
