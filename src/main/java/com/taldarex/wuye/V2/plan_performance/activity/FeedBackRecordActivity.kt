/*
 * Shows paged feedback records for the task whose id arrives in the "taskId" extra. requestData
 * sends page, size and taskId to the presenter's getFeedbackList. Results come back through
 * getFeedBackRecord, which adds them with putData and keeps the returned page for the next
 * load-more. Refresh and initData both restart from page 1, and stopLoading hides the refresh
 * spinner when a request ends. An item decoration adds space beneath the last row.
 */
package com.taldarex.wuye.V2.plan_performance.activity

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.plan_performance.adapter.FeedBackRecordAdapter
import com.taldarex.wuye.V2.plan_performance.bean.FeedBackInfoBean
import com.taldarex.wuye.V2.plan_performance.model.MyPlanListModel
import com.taldarex.wuye.V2.plan_performance.presenter.MyPlanListPresenter
import com.taldarex.wuye.V2.plan_performance.view.FeedBackRecordView

import kotlinx.android.synthetic.main.activity_feed_back_record_layout.*

class FeedBackRecordActivity : BaseActivity<MyPlanListPresenter>(), FeedBackRecordView {
    private var page = 1
    private var size = 10
    private val adapter = FeedBackRecordAdapter(R.layout.item_feed_back_record_layout)
    override fun getLayoutId(): Int {
        return R.layout.activity_feed_back_record_layout
    }

    override fun initView() {
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.addItemDecoration(MyItemDecoration())
        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            // Load-more stays off while page 1 is fetched again, so the two requests cannot
            // overlap.
            adapter.setEnableLoadMore(false)
            requestData()
        }

        adapter.setOnLoadMoreListener({
            requestData()
        }, mRecyclerView)

        adapter.addEmptyView(mRecyclerView)
    }

    override fun initPresenter() {
        mPresenter = MyPlanListPresenter()
        mPresenter.initPresenter(MyPlanListModel(), this)
    }

    override fun initData() {
        resetToFirstLoad()
        page = 1
        requestData()
    }

    override fun stopLoading() {
        super.stopLoading()
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    fun requestData() {
        // The extra is read again on every request, and when it is absent an empty taskId is still
        // sent.
        val taskId = intent.getStringExtra("taskId") ?: ""

        val map = mutableMapOf<String, String>()
        map["page"] = page.toString()
        map["size"] = size.toString()
        map["taskId"] = taskId
        mPresenter.getFeedbackList(map)
    }


    override fun getFeedBackRecord(data: PagingBean<FeedBackInfoBean>) {
        // The returned page replaces the counter, so the next load-more asks for the page after
        // this one.
        page = adapter.putData(data.datas, page, size)
    }

    private inner class MyItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * 80 dp is converted to pixels once, when the decoration is built.
         */
        private val marginY = Utils.dip2px(80f)
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            val position = layoutParams.viewLayoutPosition
            // Extra bottom space below the last item
            if (position == adapter.data.size - 1) {
                // This is Kotlin's indexed-set operator on Rect.set(left, top, right, bottom):
                // only the bottom offset gets marginY and the other sides are zero. All rows
                // before the last keep the default zero offsets.
                outRect[0, 0, 0] = marginY
            }
        }
    }
}
