/*
 * Lists notices in pages and opens each one in AnnouncementDetailsActivity for a result. The page
 * counter pageNum is reset to 1 by pull-to-refresh and advanced by putData after each non-empty
 * page. While a further page loads, pull-to-refresh is switched off, and both putData and
 * stopLoading switch it back on. When a detail screen returns, the notice it showed is marked read
 * if its page loaded.
 */
package com.taldarex.wuye.V2.earlywarning.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.earlywarning.adapter.AnnouncementListAdapter
import com.taldarex.wuye.V2.earlywarning.bean.NoticeListBean
import com.taldarex.wuye.V2.earlywarning.model.CallPoliceModel
import com.taldarex.wuye.V2.earlywarning.presenter.CallPolicePresenter
import com.taldarex.wuye.V2.earlywarning.view.AnnouncementListView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import kotlinx.android.synthetic.main.activity_announcement_list.*

class AnnouncementListActivity : BaseActivity<CallPolicePresenter>(), AnnouncementListView,
    BaseQuickAdapter.RequestLoadMoreListener {
    private val adapter: AnnouncementListAdapter =
        AnnouncementListAdapter(R.layout.item_announcement_list_layout)
    // Compared with each response's size in putData to decide whether more pages exist.
    private val pageSize: Int = 10
    private var pageNum = 1
    // Id of the notice last opened. It is used on return to find the row again, because the list
    // may have changed while the detail screen was open.
    private var openedNoticeId: Any? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_announcement_list
    }

    override fun initView() {
        mRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@AnnouncementListActivity)
            adapter = this@AnnouncementListActivity.adapter
        }
        adapter.setOnItemClickListener { adapter1, view, position ->
            val intent = Intent(this@AnnouncementListActivity, AnnouncementDetailsActivity::class.java)
            // The detail screen reads this extra as a string and parses it to a number.
            intent.putExtra("noticeId", adapter.data[position].noticeId)
            openedNoticeId = adapter.data[position].noticeId
            intent.putExtra("position", position)
            startActivityForResult(intent, REQUEST_DETAIL)
        }
        mSwipeRefreshLayout.setOnRefreshListener {
            pageNum = 1
            // Load-more is disabled during a refresh, and putData re-enables it once page 1
            // arrives.
            adapter.setEnableLoadMore(false)
            requestData()
        }
        adapter.setOnLoadMoreListener(this, mRecyclerView)
    }

    override fun initPresenter() {
        mPresenter = CallPolicePresenter()
        mPresenter.initPresenter(CallPoliceModel(), this)
    }

    override fun initData() {
        requestData()
    }

    fun requestData() {
        val params = mutableMapOf<String, Any>(
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )
        mPresenter.getNoticeList(params)
    }

    override fun stopLoading() {
        super.stopLoading()
        if (mSwipeRefreshLayout.isRefreshing)
            mSwipeRefreshLayout.isRefreshing = false
        // Re-enabling here as well as in putData means pull-to-refresh is switched back on
        // whenever the base loading ends.
        mSwipeRefreshLayout.isEnabled = true
    }

    override fun getNoticeList(t: PagingBean<NoticeListBean>) {
        putData(t.datas)
    }

    private fun putData(data: List<NoticeListBean>?) {
        // Example with pageSize 10: a first reply of 10 notices moves pageNum to 2, replaces the
        // list and allows more loading. A later reply of 3 notices appends them, moves pageNum to
        // 3 and calls loadMoreEnd(false).
        val refresh = pageNum == 1
        val size = data?.size ?: 0
        if (size > 0) {
            pageNum++
        }
        if (refresh) {
            adapter.setNewData(data)
        } else {
            if (size > 0) {
                adapter.addData(data!!)
            }
        }
        if (size < pageSize) {
            adapter.loadMoreEnd(refresh)
        } else {
            adapter.loadMoreComplete()
        }
        if (refresh) {
            adapter.setEnableLoadMore(true)
        }
        mSwipeRefreshLayout.isEnabled = true
    } //--------------pack data over--------------

    override fun onLoadMoreRequested() {
        // Pull-to-refresh is off while a further page is loading, so requests do not overlap.
        mSwipeRefreshLayout.isEnabled = false
        requestData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            REQUEST_DETAIL -> {
                // Both exit paths of the detail screen set RESULT_OK with the loadSuccess extra.
                if(resultCode == Activity.RESULT_OK && data != null){
                    val loadSuccess: Boolean = data.getBooleanExtra("loadSuccess", false)
                    val noticeId = openedNoticeId
                    val position = adapter.data.indexOfFirst { it.noticeId == noticeId }
                    // The row is looked up by the opened notice's id, since a refresh or page load
                    // in between can move it or remove it.
                    if (position < 0) return
                    val bean = adapter.data[position]

                    // A row only changes from unread to read, and only when the notice page
                    // actually finished loading. The returned position extra is not used.
                    if(!bean.haveRead && loadSuccess){
                        bean.haveRead = loadSuccess
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }

    }
    companion object {
        const val REQUEST_DETAIL = 101
    }

}
