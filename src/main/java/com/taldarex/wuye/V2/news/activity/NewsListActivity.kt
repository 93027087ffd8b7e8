/*
 * Shows a paged list of notification messages with pull-to-refresh and load-more. The activity
 * asks the presenter for a page using pageNum and pageSize. The presenter calls back setNewsList,
 * which passes the page to the adapter and keeps the page number the adapter returns, so the next
 * load-more request uses it. Leaving through the title bar's left button or through back returns
 * RESULT_OK.
 */
package com.taldarex.wuye.V2.news.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.ktx.putData
import com.taldarex.wuye.Utils.MainThreadPostUtils
import com.taldarex.wuye.V2.main.model.HomeModel
import com.taldarex.wuye.V2.news.adapter.NewsListAdapter
import com.taldarex.wuye.V2.news.bean.NewsBean
import com.taldarex.wuye.V2.news.presenter.NewsListPresenter
import com.taldarex.wuye.V2.news.view.NewsListView
import com.taldarex.wuye.databinding.ActivityBacklogListBinding

class NewsListActivity : BaseViewBindActivity<ActivityBacklogListBinding, NewsListPresenter>(),NewsListView{

    /**
     * Only refreshData sets this to 1, and setNewsList is the only other place that changes it, so
     * load-more keeps requesting the correct page.
     */
    private var pageNum = 1
    private var pageSize = 20

    private val adapter = NewsListAdapter(this)

    override fun getmViewBinding()= ActivityBacklogListBinding.inflate(layoutInflater)

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun getRefreshView(): View {
        return mViewBinding.swipeRefreshLayout
    }


    override fun initPresenter() {
        mPresenter = NewsListPresenter()
        mPresenter.initPresenter(HomeModel(), this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            this.refreshData()
            // After the request starts, the spinner is turned off one second later if it is still
            // showing, whenever setNewsList arrives.
            if (mViewBinding.swipeRefreshLayout.isRefreshing) {
                MainThreadPostUtils.postDelayed({
                    mViewBinding.swipeRefreshLayout.isRefreshing = false
                }, 1000)
            }
        }
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        //设置适配器
        mViewBinding.mRecyclerView.adapter = adapter

        //加载更多
        adapter.setOnLoadMoreListener({
            getNewsList()
        }, mViewBinding.mRecyclerView)
        adapter.addEmptyView(mViewBinding.mRecyclerView)
    }

    override fun initData() {
        mViewBinding.mTitleLayout.setContentTitle("消息通知")
        // The first page is requested before readAll is sent to the presenter.
        refreshData()
        mPresenter.readAll()
    }

    fun refreshData() {
        pageNum = 1
        this.getNewsList()
    }

    private fun getNewsList() {
        mPresenter.getNewsList(pageNum,pageSize)
    }

    override fun setNewsList(data: List<NewsBean>) {
        pageNum = adapter.putData(data,pageNum,pageSize)
    }

    override fun leftOnClick() {
        this.finishPage()
    }

    /**
     * Back goes through finishPage, so the caller receives RESULT_OK instead of the default
     * result.
     */
    override fun onBackPressed() {
        this.finishPage()
    }

    private fun finishPage(){
        setResult(Activity.RESULT_OK)
        finish()
    }
}
