/*
 * Reads the sync choices from the intent and passes them to the presenter's downloadData, with
 * results shown through the presenter's synchronizeDetailAdapter. The list is wired in
 * initPresenter because that adapter belongs to the presenter, which must be created first.
 */
package com.taldarex.wuye.V2.mine.activity

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.mine.bean.DownloadType
import com.taldarex.wuye.V2.mine.model.SynchronizeDataModel
import com.taldarex.wuye.V2.mine.presenter.SynchronizeDataPresenter
import com.taldarex.wuye.V2.mine.view.SynchronizeDetailView

class SynchronizeDetailActivity : BaseActivity<SynchronizeDataPresenter>(), SynchronizeDetailView {
    override fun getLayoutId() = R.layout.activity_synchronize_detail

    override fun initView() {
        findViewById<ImageView>(R.id.taldarex_back).setOnClickListener { finish() }
    }

    override fun initPresenter() {
        mPresenter = SynchronizeDataPresenter()
        mPresenter.initPresenter(SynchronizeDataModel(), this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mPresenter.synchronizeDetailAdapter
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        // A missing extra counts as blank, meaning all projects.
        val projectId = intent.getStringExtra("projectId") ?: ""
        // Without a single project id, all passed projects are synchronized
        val projectList = if (projectId.isBlank()) intent.getStringArrayListExtra("projectList")!! else arrayListOf()
        // Unchecked cast of the extra written by SynchronizeDataActivity; a missing extra fails
        // this cast on null.
        val downloadTypeList = intent.getSerializableExtra("downloadType") as MutableList<DownloadType>

        mPresenter.downloadData(projectId, projectList, downloadTypeList)
    }

    /**
     * Loading hooks are left empty, so no progress indicator is shown.
     */
    override fun startLoading() {

    }

    override fun stopLoading() {

    }
}
