/*
 * Shows one bill-state tab of online rectification records as a paged list loaded through
 * QualityProjectCheckPresenter. The "flag" argument picks billState, and requestData sends the
 * paging fields and the project and time filters to getAbarbeitungList. Results come back through
 * getBean, which hands them to the adapter and reports the total to the host activity.
 * Pull-to-refresh, refreshData, queryDateByTime and a successful return from the dispatch screen
 * all restart from page 1, while load-more asks for the page held in pageNum. Tapping a row opens
 * QualityOnLIneRectify read-only; tapping a button opens it editable or opens the dispatch screen.
 */
package com.taldarex.wuye.sas.quality.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.wuye.Base.NetFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.sas.quality.activity.DispatchRectifyActivity
import com.taldarex.wuye.sas.quality.activity.QualityChangeActivity
import com.taldarex.wuye.sas.quality.activity.QualityOnLIneRectify
import com.taldarex.wuye.sas.quality.adapter.QualityChangeAdapter
import com.taldarex.wuye.sas.quality.bean.QualityChange
import com.taldarex.wuye.sas.quality.bean.QualityChangeBean
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.view.QualityChangeView
import com.taldarex.wuye.widget.SwipeRefreshLayoutStyle
import kotlinx.android.synthetic.main.fragment_change_fragment.*

/**
 * 质量整改 -> 线上整改Fragment
 *
 */
class QualityChangeFragment : NetFragment<QualityProjectCheckPresenter>(), QualityChangeView {
    // 当前列表的状态标识
    private var flag: Int = 0
    var adapter = QualityChangeAdapter(R.layout.item_quality_change)

    // 请求时，需要的数据
    private var pageNum = 1
    private var pageSize = 10
    private var billState = "00"
    private var startTime: String? = ""
    private var endTime: String? = ""
    private var projectId: String? = ""

    override fun initPresenter() {
        mPresenter = QualityProjectCheckPresenter()
        mPresenter.initPresenter(QualityProjectModel(), this)
    }

    override fun initView() {
        // A missing or non-Int "flag" argument makes this cast throw.
        flag = requireArguments().get("flag") as Int

        // flag对应billState，即单据状态
        when (flag) {
            // Any flag other than 0, 1 or 2 keeps the default billState "00".
            0 -> billState = "00"
            1 -> billState = "10"
            2 -> billState = "20"
        }

        // 设置刷新的颜色
        SwipeRefreshLayoutStyle.setColor(quality_change_swipe_refresh)
        // A pull-to-refresh clears the time window but keeps projectId, so a chosen project filter
        // stays in force.
        quality_change_swipe_refresh.setOnRefreshListener {
            cleanTime()
            resetBase()
        }
        setRecyclerView()
    }

    override fun initData() {
        resetBase()
    }

    // 跳转界面
    private fun jumpActivity(item: QualityChange, onlyRead: Boolean) {
        startActivity(
            Intent(requireContext(), QualityOnLIneRectify::class.java)
                .putExtra("item", item)
                .putExtra("onlyRead", onlyRead)
                .putExtra("flag", flag)
        )
    }

    // 设置列表
    private fun setRecyclerView() {
        recycler_quality_change_state.layoutManager = LinearLayoutManager(context)
        recycler_quality_change_state.adapter = adapter
        // The adapter gets the same flag, so rows can be drawn for this tab's state.
        adapter.setFlag(flag)

        // 设置空布局和加载更多
        addEmptyView(adapter, recycler_quality_change_state)
        // Load-more reuses pageNum as last set in getBean, so it fetches the next page, not page
        // 1.
        adapter.setOnLoadMoreListener({
            requestData()
        }, recycler_quality_change_state)

        // 按钮点击事件
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view is TextView) {
                val text = view.text
                val item = this.adapter.data[position] as QualityChange
                // The choice is made by the button's visible text: only "派单" opens the dispatch
                // screen for a result, and any other TextView child opens the detail screen in
                // editable mode.
                if (text == "派单") {
                    /* 跳转到派单界面*/
                    startActivityForResult(
                        Intent(requireContext(), DispatchRectifyActivity::class.java)
                            .putExtra("orgId", item.orgId)
                            .putExtra("roleId", item.roleId)
                            .putExtra("isFollow", true)
                            .putStringArrayListExtra("followRoleIds", item.followRoleIds)
                            .putExtra("rectifyId", item.id)
                            .putExtra("moreChoice", false),
                        DISPATCH_RECTIFY
                    )
                } else {
                    jumpActivity(item, false)
                }
            }
        }

        // Item点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = this.adapter.data[position]
            jumpActivity(item as QualityChange, true)
        }
    }

    // 获取数据
    override fun getBean(bean: QualityChangeBean) {
        // The value returned by putData becomes the page number used by the next load-more
        // request.
        pageNum = adapter.putData(bean.datas, pageNum, pageSize)

        // The tab count is only updated when the host is QualityChangeActivity; other hosts get no
        // count.
        if (activity is QualityChangeActivity)
            (activity as QualityChangeActivity).updateNum(flag, bean.total)
    }

    // 第一次刷新数据/刷新全部数据
    private fun resetBase() {
        pageNum = 1
        requestData()
    }

    // 发送请求
    private fun requestData() {
        // projectId, startTime and endTime may be null or empty here, depending on which method
        // set them last.
        mPresenter.getAbarbeitungList(pageNum, pageSize, billState, projectId, startTime, endTime)
    }

    override fun stopLoading() {
        super.stopLoading()
        // Ends the pull-to-refresh spinner once loading stops, whichever path started the load.
        if (quality_change_swipe_refresh.isRefreshing) quality_change_swipe_refresh.isRefreshing =
            false
    }

    // 刷新数据
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled dispatch returns early, so the list is not reloaded.
        if (resultCode != RESULT_OK) return

        // 重新加载数据
        when (requestCode) {
            DISPATCH_RECTIFY -> resetBase() // 派单之后，重新加载数据
        }
    }

    // 按条件查询
    fun queryDateByTime(projectId: String?, startTime: String?, endTime: String?) {
        // The filters are stored before reloading, so page 1 and every later load-more use them.
        this.projectId = projectId
        this.startTime = startTime
        this.endTime = endTime

        resetToFirstLoad()
        resetBase()
    }

    // 清空时间
    fun cleanTime() {
        // Both ends become null rather than the initial empty strings.
        startTime = null
        endTime = null
    }

    companion object {
        /**
         * Request code matched in onActivityResult to know the dispatch screen has returned.
         */
        const val DISPATCH_RECTIFY = 0x66
    }

    // 刷新数据
    fun refreshData() {
        // Same effect as a pull-to-refresh: the time window is cleared and page 1 is reloaded.
        cleanTime()
        resetBase()
    }

    override fun getLayoutId(): Int = R.layout.fragment_change_fragment
}
