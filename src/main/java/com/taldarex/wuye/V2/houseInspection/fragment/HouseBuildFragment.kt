/*
 * Shows a paged list of building inspection items for the project that the hosting activity
 * currently has selected. Each page request is built from the fragment's page state and sent
 * through the presenter. The loaded page comes back in getHouseInspectionListData, which merges it
 * into the adapter and advances mPageNum. Tapping an item opens the unit selection screen. If that
 * screen returns OK with isRefreshHome set, the host's total count and this list are both reloaded
 * from page one.
 */
package com.taldarex.wuye.V2.houseInspection.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.wuye.Base.BaseFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.V2.houseInspection.activity.HouseUnitListSelectActivity
import com.taldarex.wuye.V2.houseInspection.adapter.HouseBuildAdapter
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionHomeChildBean
import com.taldarex.wuye.V2.houseInspection.model.HouseInspectionModel
import com.taldarex.wuye.V2.houseInspection.presenter.HouseInspectionPresenter
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionHomeView
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionProjectView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.config.Constants

import kotlinx.android.synthetic.main.fragment_house_build.*

import java.io.Serializable

class HouseBuildFragment : BaseFragment<HouseInspectionPresenter>(), HouseInspectionHomeView {
    private val adapter = HouseBuildAdapter(R.layout.item_house_build_layout)
    /**
     * Holds the page number for the next request. Refresh sets it back to 1, and after each load
     * it is replaced by the value putData returns.
     */
    private var mPageNum = 1
    private var mPageSize = 10

    override fun getLayoutId(): Int {
        return R.layout.fragment_house_build
    }

    override fun initPresenter() {
        mPresenter = HouseInspectionPresenter().apply {
            initPresenter(
                HouseInspectionModel(), this@HouseBuildFragment
            )
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mRecyclerView.adapter = adapter
        mSwipeRefreshLayout.setOnRefreshListener {
            // A pull-to-refresh reloads from page 1. Load-more is switched off so it cannot fire a
            // second request during the refresh.
            refreshData()
            adapter.setEnableLoadMore(false)
        }

        // Load-more reuses requestData, because mPageNum already points at the following page
        // after each merge.
        adapter.setOnLoadMoreListener({ requestData() }, mRecyclerView)

        // Passes the tapped item, the host's current project id and name, and IsHouseType=false to
        // the unit selection screen.
        adapter.setOnItemClickListener { _, view, position ->
            adapter.data[position].let {
                val intent =
                    Intent(requireContext(), HouseUnitListSelectActivity::class.java).also { intent: Intent ->
                        intent.putExtra("HouseInspectionBean", it as Serializable)
                        intent.putExtra("IsHouseType", false)
                        intent.putExtra("ProjectId", houseInspectionProjectView.getCurrProjectId())
                        intent.putExtra("ProjectName", houseInspectionProjectView.getCurrProjectName())
                    }
                // Uses the request code that onActivityResult checks before it reloads anything.
                startActivityForResult(intent, Constants.REQUEST_HOUSE_INSPECTION)
            }
        }
        val inflater = LayoutInflater.from(requireContext())
        val emptyView =
            inflater.inflate(R.layout.no_jobs_week_list_record_layout, mRecyclerView.parent as ViewGroup, false).apply {
                visibility = View.VISIBLE
            }
        adapter.emptyView = emptyView
    }

    private lateinit var houseInspectionProjectView: HouseInspectionProjectView
    /**
     * Binds the host activity as the project source before the first load. requestData reads this
     * lateinit field, so this assignment must come first.
     */
    override fun initData() {
        (requireActivity() as? HouseInspectionProjectView)?.let {
            houseInspectionProjectView = it
        }
        resetToFirstLoad(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Reloads only when the fragment becomes visible and its views exist, because
        // switchDataById touches the list and the refresh layout.
        if (!hidden && isViewCreated) {
            switchDataById()
        }
    }

    override fun stopLoading() {
        super.stopLoading()
        if (mSwipeRefreshLayout.isRefreshing) {
            mSwipeRefreshLayout.isRefreshing = false
        }
    }

    fun switchDataById() {
        resetToFirstLoad(true)
        refreshData()
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        mPageNum = 1
        requestData()
    }

    /**
     * 获取数据
     */
    private fun requestData() {
        // The insertion order of the query parameters is kept. With the default values, the first
        // call sends pageNum=1 and pageSize=10 with the current project id.
        linkedMapOf<String, String>().apply {
            this["pageNum"] = mPageNum.toString()
            this["pageSize"] = mPageSize.toString()
            this["projectId"] = houseInspectionProjectView.getCurrProjectId()
        }.let { mPresenter.getBuildHouseInspectionData(it) }
    }

    override fun getHouseInspectionListData(data: PagingBean<HouseInspectionHomeChildBean>) {
        // The merged page updates the adapter, and the returned number becomes the page that the
        // next load-more asks for.
        mPageNum =
            adapter.putData<HouseInspectionHomeChildBean>(data.datas, mPageNum, mPageSize)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results marked OK are acted on. Cancelled returns leave the list as it is.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            Constants.REQUEST_HOUSE_INSPECTION -> {
                // A missing intent or an isRefreshHome value of false skips the reload.
                data?.getBooleanExtra("isRefreshHome", false)?.let {
                    if (it) {
                        houseInspectionProjectView.refreshHouseInspectionTotalCount()
                        refreshData()
                    }
                }
            }
        }
    }
}
