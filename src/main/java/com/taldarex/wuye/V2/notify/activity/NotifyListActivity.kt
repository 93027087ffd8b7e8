/*
 * Shows a list of notices that arrives entirely through the launching intent. initData reads the
 * title and the serialized list, keeps the list in notifyDataList and hands the same list to the
 * adapter. A row tap then looks up that row's notice by position and opens its detail URL in
 * ZVWebViewActivity.
 */
package com.taldarex.wuye.V2.notify.activity

import android.os.Bundle
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.wuye.V2.backlog.presenter.BacklogPresenter
import com.taldarex.wuye.V2.notify.adapter.NotifyListAdapter
import com.taldarex.wuye.V2.notify.bean.NotifyListBean
import com.taldarex.wuye.V2.webView.activity.ZVWebViewActivity
import com.taldarex.wuye.databinding.ActivityBacklogListBinding

/**
 * 通知公告列表
 */

class NotifyListActivity : BaseViewBindActivity<ActivityBacklogListBinding, BacklogPresenter>() {
    private val adapter: NotifyListAdapter = NotifyListAdapter(this)
    /**
     * Must stay the same list passed to setNewData, because click positions index directly into
     * it.
     */
    private var notifyDataList: List<NotifyListBean> = mutableListOf()

    override fun getmViewBinding(): ActivityBacklogListBinding {
        return ActivityBacklogListBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun getRefreshView(): View {
        return mViewBinding.swipeRefreshLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Refresh is switched off, so the only rows shown are the ones the intent supplied.
        mViewBinding.swipeRefreshLayout.isEnabled = false
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerView.adapter = adapter
        adapter.addEmptyView(mViewBinding.mRecyclerView)
        adapter.setOnItemClickListener { _, _, i ->
            val intent = Intent(this, ZVWebViewActivity::class.java)
            intent.putExtra("TitleName", "通知公告")
            // The position matches notifyDataList because the adapter holds that same list; for
            // example, tapping the third row opens notifyDataList[2].detailUrl.
            intent.putExtra("url", notifyDataList[i].detailUrl)
            startActivity(intent)
        }
    }

    override fun initData() {
        val stringExtra = intent.getStringExtra("title")
        mViewBinding.mTitleLayout.setContentTitle(stringExtra)

        // Callers must put a Serializable list of NotifyListBean under the key notifyDataList; if
        // it is absent, the cast to a non-null List fails.
        val serializableExtra = intent.getSerializableExtra("notifyDataList") as List<NotifyListBean>

        notifyDataList = serializableExtra
        adapter.setNewData(notifyDataList)
    }
}
