/*
 * Shows a paged list of supervise records for the rectification named by the "abarbeiungId" extra.
 * initData requests page 1. Pull-to-refresh resets page to 1 and requests again, and the adapter's
 * load-more callback requests the current page. Every response reaches setList, which either
 * replaces or appends the rows and then advances page.
 */
package com.taldarex.wuye.sas.quality.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.sas.quality.adapter.QualitySuperviseAdapter
import com.taldarex.wuye.sas.quality.bean.Supervise
import com.taldarex.wuye.sas.quality.bean.SuperviseBean
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.view.SuperviseView
import com.taldarex.wuye.widget.SwipeRefreshLayoutStyle
import kotlinx.android.synthetic.main.activity_quality_supervise_list.*

class QualitySuperviseListActivity : BaseActivity<QualityProjectCheckPresenter>(), SuperviseView {
    var adapter: QualitySuperviseAdapter = QualitySuperviseAdapter(R.layout.item_quality_supervise_data)
    private var abarbeiungId: String? = null
    private var emptyView: View? = null
    // Next page to request; a value of 1 means the next response replaces the list instead of
    // being appended to it.
    private var page = 1

    override fun initView() {
        SwipeRefreshLayoutStyle.setColor((quality_supervise_swipe_refresh))
        setRecyclerView()
        setListener()
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter = QualityProjectCheckPresenter()
        mPresenter.initPresenter(QualityProjectModel(), this)
    }

    override fun initData() {
        super.initData()
        abarbeiungId = intent.getStringExtra("abarbeiungId")
        // A missing extra makes the !! throw here and in every later reload.
        mPresenter.getSuperviseList(abarbeiungId!!,page)
    }

    private fun setRecyclerView() {
        recycler_view_supervise.layoutManager = LinearLayoutManager(this)
        recycler_view_supervise.adapter = adapter
        recycler_view_supervise.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL))
        emptyView = (LayoutInflater.from(this).inflate(R.layout.no_jobs_week_list_record_layout, recycler_view_supervise, false))
        // Hidden until the first response arrives, so the empty placeholder does not show while
        // loading.
        emptyView!!.visibility = View.GONE
        adapter.emptyView = emptyView
    }

    private fun setListener(){
        quality_supervise_swipe_refresh.setOnRefreshListener {
            resetBase()
        }
        adapter.setOnLoadMoreListener({ mPresenter.getSuperviseList(abarbeiungId!!,page) }, recycler_view_supervise)
    }

    private fun resetBase() {
        page = 1
        mPresenter.getSuperviseList(abarbeiungId!!,page)
    }

    override fun getSuperviseBean(bean: SuperviseBean) {
        setList(bean.datas)
    }

    private fun setList(datas: List<Supervise>) {
        // Read before page is advanced below, because the increment would otherwise hide that this
        // was the first page.
        val isRefresh = page == 1
        val size = datas.size
        // page only advances when rows came back, so an empty page is requested again on the next
        // load-more.
        if (size > 0) page += 1
        if (isRefresh) adapter.setNewData(datas)
        else {
            if (size > 0) adapter.addData(datas)
        }
        // Fewer than 15 rows is taken as the last page. For example, 12 rows ends loading, while
        // 15 rows allows one more request.
        if (size < 15) adapter.loadMoreEnd(isRefresh)
        else adapter.loadMoreComplete()
        if (isRefresh) adapter.setEnableLoadMore(true)
        quality_supervise_swipe_refresh.isRefreshing = false
        emptyView!!.visibility = View.VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_quality_supervise_list
    }
}
