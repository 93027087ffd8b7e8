/*
 * Shows a paged two-column grid of house-inspection items for the project chosen in the host
 * activity, and opens a unit-selection screen when an item is tapped. requestData sends the page
 * and project to the presenter, which answers through getHouseInspectionListData. There putData
 * hands the page to the adapter, and its return value becomes mPageNum for the next request.
 * Pull-to-refresh, showing the fragment again, and a returned result flagged isRefreshHome all
 * restart from page 1. The host activity must implement HouseInspectionProjectView, because each
 * request and each item click reads the current project from it.
 */
package com.taldarex.wuye.V2.houseInspection.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.wuye.Base.BaseFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.V2.houseInspection.activity.HouseUnitListSelectActivity
import com.taldarex.wuye.V2.houseInspection.adapter.HouseTypeAdapter
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionHomeChildBean
import com.taldarex.wuye.V2.houseInspection.model.HouseInspectionModel
import com.taldarex.wuye.V2.houseInspection.presenter.HouseInspectionPresenter
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionHomeView
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionProjectView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.config.Constants
import kotlinx.android.synthetic.main.fragment_house_type.*
import java.io.Serializable

class HouseTypeFragment : BaseFragment<HouseInspectionPresenter>(), HouseInspectionHomeView {

    //适配器
    private val adapter = HouseTypeAdapter(R.layout.item_house_type_layout)

    //页码
    private var mPageNum = 1

    //页容量
    private var mPageSize = 10

    /**
     * Set only in initData, and only when the host activity implements the interface; being
     * lateinit, any read before that throws.
     */
    private lateinit var houseInspectionProjectView: HouseInspectionProjectView


    override fun getLayoutId(): Int {
        return R.layout.fragment_house_type
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mRecyclerView.adapter = adapter
        mSwipeRefreshLayout.setOnRefreshListener {
            refreshData()
            // Load-more is switched off while a pull refresh runs; this listener does not switch
            // it back on.
            adapter.setEnableLoadMore(false)
        }
        //上拉加载更多
        adapter.setOnLoadMoreListener({
            requestData()
        }, mRecyclerView)
        mRecyclerView.addItemDecoration(MyItemDecoration())
        adapter.setOnItemClickListener { _, _, position ->
            val itemBean = adapter.data[position]
            val intent = Intent(requireContext(), HouseUnitListSelectActivity::class.java)
            // The bean is passed as Serializable; the cast throws at runtime if its type does not
            // implement it.
            intent.putExtra("HouseInspectionBean", itemBean as Serializable)
            intent.putExtra("IsHouseType", true)
            intent.putExtra("ProjectId", houseInspectionProjectView.getCurrProjectId())
            intent.putExtra("ProjectName", houseInspectionProjectView.getCurrProjectName())
            // Started for a result so that onActivityResult can decide whether to reload the list.
            startActivityForResult(intent, Constants.REQUEST_HOUSE_INSPECTION)
        }

        // Inflated with the list's parent for layout params but not attached; the adapter shows it
        // when it holds no data.
        val emptyView = LayoutInflater.from(requireContext()).inflate(
            R.layout.no_jobs_week_list_record_layout,
            mRecyclerView.parent as ViewGroup,
            false
        )
        emptyView.visibility = View.VISIBLE
        adapter.emptyView = emptyView
    }

    override fun initPresenter() {
        mPresenter = HouseInspectionPresenter()
        mPresenter.initPresenter(HouseInspectionModel(), this)
    }

    override fun initData() {
        val activity = requireActivity()
        // If the activity does not implement the interface, the field stays unset and the request
        // below throws.
        if (activity is HouseInspectionProjectView) {
            houseInspectionProjectView = activity
        }
        switchDataById()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The isViewCreated check keeps a reload from running before initView has set up the list.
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

    fun refreshData() {
        // Restarting at page 1 is what sets a refresh apart from load-more, which reuses the
        // mPageNum returned by the last putData.
        mPageNum = 1
        requestData()
    }

    private fun requestData() {
        val map = mutableMapOf<String, String>()
        map["pageNum"] = mPageNum.toString()
        map["pageSize"] = mPageSize.toString()
        // Read on every request, so after the project changes the next request asks for the new
        // project.
        map["projectId"] = houseInspectionProjectView.getCurrProjectId()
        mPresenter.getHouseTypeHouseInspectionData(map)
    }

    override fun getHouseInspectionListData(data: PagingBean<HouseInspectionHomeChildBean>) {
        mPageNum = adapter.putData(data.datas, mPageNum, mPageSize)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A reload runs only for an OK result with this request code and non-null data whose
        // isRefreshHome is true; the host's total count is refreshed too.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == Constants.REQUEST_HOUSE_INSPECTION) {
            if (data == null) return
            val isRefreshHome = data.getBooleanExtra("isRefreshHome", false)
            if (isRefreshHome) {
                houseInspectionProjectView.refreshHouseInspectionTotalCount()
                refreshData()
            }
        }
    }

    class MyItemDecoration : RecyclerView.ItemDecoration() {

        private val margin = Utils.dip2px(10f)
        private val leftOrRight = margin / 2

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            // Even positions fall in the left column of the two-span grid, provided each item
            // takes one span. They get half the gap on their right and odd ones half on their
            // left, so the halves meet as one full gutter. For example, if dip2px returns 30, item
            // 0 gets right 15 and item 1 gets left 15, and each item gets 30 below.
            if (layoutParams.viewLayoutPosition % 2 == 0) {
                //偶数item
                outRect.set(
                    0,
                    0,
                    leftOrRight,
                    margin
                )
            } else {
                //奇数item
                outRect.set(
                    leftOrRight,
                    0,
                    0,
                    margin
                )
            }
        }
    }
}
