/*
 * Shows a paged list of inspection task bills for one status tab, set by the status and complete
 * arguments that initData reads. Loading starts on the first onResume. Swipe-to-refresh restarts
 * at page 1, and load-more asks for the page held in pageNum. Every load goes through requestData,
 * which builds a query map from OrderStatisticsInfo and asks the presenter for the list. The
 * presenter answers through getInspectionTaskBillList, which hands the rows to the adapter and
 * stores the page number it returns.
 */
package com.taldarex.wuye.V3.orderstatistics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.taldarex.base.base.BaseViewBindFragment
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.normalInspection.adpter.NormalInspectionAdapter
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspection
import com.taldarex.wuye.V3.orderstatistics.model.OrderStatisticsModel
import com.taldarex.wuye.V3.orderstatistics.presenter.OrderStatisticsPresenter
import com.taldarex.wuye.V3.orderstatistics.util.OrderStatisticsInfo
import com.taldarex.wuye.V3.orderstatistics.view.InspectionStatisticsListView
import com.taldarex.wuye.databinding.FragmentInspectionStatisticsListBinding

class InspectionStatisticsListFragment :
    BaseViewBindFragment<FragmentInspectionStatisticsListBinding, OrderStatisticsPresenter>(),
    InspectionStatisticsListView {

    companion object {
        /**
         * Argument keys written by newInstance and read back in initData; both sides must use the
         * same keys.
         */
        const val statusKEY = "status"
        const val completeKEY = "complete"
        @JvmStatic
        fun newInstance(status: String, complete: Boolean): InspectionStatisticsListFragment {
            val fragment = InspectionStatisticsListFragment()
            val args = Bundle()
            args.putString(statusKEY, status)
            args.putBoolean(completeKEY, complete)
            fragment.arguments = args
            return fragment
        }
    }

    private var complete = false
    /**
     * Falls back to the localized "all" label, which requestData compares against to decide
     * whether to add the accomplishState filter.
     */
    private var status: String = I18Utils.getString(this, R.string.all_hint)
    /**
     * Ensures only the first onResume loads, so returning to the tab later keeps the current list.
     */
    private var isFirstLoading = true

    /**
     * Page to request next: reset to 1 on a first load or refresh, and otherwise replaced by the
     * value putData returns after each response.
     */
    private var pageNum = 1
    private var pageSize = 10
    private var mInspectionAdapter = NormalInspectionAdapter(R.layout.item_normal_inspection)

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInspectionStatisticsListBinding =
        FragmentInspectionStatisticsListBinding.inflate(inflater, container, false)


    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mRecyclerView.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        mViewBinding.mRecyclerView.adapter = mInspectionAdapter
        mViewBinding.mSwipeRefreshLayout.setOnRefreshListener {
            pageNum = 1
            requestData()
        }

        // Load-more leaves pageNum alone and depends on the previous response having advanced it.
        mInspectionAdapter.setOnLoadMoreListener({ requestData();}, mViewBinding.mRecyclerView)
        mInspectionAdapter.setShowFromLayout(false)
        mInspectionAdapter.setEventButton(5)
        mInspectionAdapter.addEmptyView(mViewBinding.mRecyclerView)
    }

    override fun initPresenter() {
        mPresenter = OrderStatisticsPresenter()
        mPresenter.initPresenter(OrderStatisticsModel(), this)
    }

    override fun initData() {
        arguments?.let {
            status = it.getString(statusKEY) ?: I18Utils.getString(this, R.string.all_hint)
            complete = it.getBoolean(completeKEY, false)
        }

    }


    override fun onResume() {
        super.onResume()
        // Loading waits for onResume so it runs after initData has set status and complete.
        if (isFirstLoading) {
            isFirstLoading = false
            pageNum = 1
            requestData()
        }
    }


    override fun stopLoading() {
        super.stopLoading()
        // The refresh spinner is cleared here, once loading has finished.
        if (mViewBinding.mSwipeRefreshLayout.isRefreshing) {
            mViewBinding.mSwipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Matches the status label against five localized strings and returns codes "1" to "5"; a
     * label matching none of them, such as the "all" label, gives "".
     */
    private fun getTypeFlag(status: String) : String {
        return when (status) {
            I18Utils.getString(this, R.string.app_acdv) -> "1"
            I18Utils.getString(this, R.string.app_aelo) -> "2"
            I18Utils.getString(this, R.string.app_aelp) -> "3"
            I18Utils.getString(this, R.string.app_aawb) -> "4"
            I18Utils.getString(this, R.string.app_aams) -> "5"
            else -> ""
        }
    }

    private fun requestData() {
        val map = mPresenter.assembleInspectionData(OrderStatisticsInfo)
        // The accomplishState filter is added only for a completed list with a specific status;
        // for example, complete = true with the "all" label sends no accomplishState.
        if (complete && status != I18Utils.getString(
                this,
                R.string.all_hint
            )
        ) map["accomplishState"] = getTypeFlag(status)

        // A completed list always sends the fixed completion label, while other lists send their
        // own status label.
        map["taskBillStatetEnum"] =
            if (complete) "已完成" else status
        map["page"] = pageNum.toString()
        map["size"] = pageSize.toString()
        mPresenter.getInspectionTaskBillList(map)
    }

    override fun getInspectionTaskBillList(data: PagingBean<NormalInspection>) {
        // The adapter adds the rows and returns the page number that the next load-more should
        // use.
        pageNum = mInspectionAdapter.putData(
            data.datas,
            pageNum,
            pageSize
        )
    }


}
