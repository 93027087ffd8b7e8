/*
 * Shows the check records for one status in a list with pull-to-refresh and load-more. The status
 * comes from the arguments set by newInstance and is handed to both the presenter and the adapter.
 * At each load, the project is read from the host activity when it implements CheckRecordHomeView,
 * and the current location is read from the location manager. The presenter answers with
 * getCheckRecord for a page, userPro for a project list, and startCheckRecordResult after a record
 * is started. Each answer keeps the host's title count and refresh state in step with this list.
 */
package com.taldarex.wuye.V3.check.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindFragment
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.LocationService.LocationClientManager
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.V3.check.activity.CheckRecordDetailActivity
import com.taldarex.wuye.V3.check.adapter.CheckRecordItemAdapter
import com.taldarex.wuye.V3.check.bean.CheckRecordItem
import com.taldarex.wuye.V3.check.model.CheckRecordModel
import com.taldarex.wuye.V3.check.presenter.CheckRecordFragmentPresenter
import com.taldarex.wuye.V3.check.util.launchActivityForResultOK
import com.taldarex.wuye.V3.check.view.CheckRecordFragmentView
import com.taldarex.wuye.V3.check.view.CheckRecordHomeView
import com.taldarex.wuye.databinding.FragmentFixedAssetsRecordBinding
import com.taldarex.wuye.widget.CommonToast

/**
 * 检查记录某一状态的列表页;项目取自宿主,宿主未选项目时按定位取用户的第一个项目
 */
class CheckRecordFragment : BaseViewBindFragment<FragmentFixedAssetsRecordBinding, CheckRecordFragmentPresenter>(),
    CheckRecordFragmentView {

    companion object {
        private const val KEY_STATUS = "status"
        /**
         * The status is kept in the arguments so a recreated fragment still has it; status reads
         * as "" when none was set.
         */
        fun newInstance(status: String) = CheckRecordFragment().apply {
            arguments = Bundle().apply { putString(KEY_STATUS, status) }
        }
    }

    val status: String get() = arguments?.getString(KEY_STATUS) ?: ""
    private val adapter = CheckRecordItemAdapter()
    /**
     * This registers as a field initializer during construction, before the fragment starts, as
     * the activity result API requires. An OK result reloads page one and tells the host that this
     * status changed.
     */
    private val detailLauncher = launchActivityForResultOK(this) {
        requestData()
        (activity as? CheckRecordHomeView)?.notifyRefreshData(status)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFixedAssetsRecordBinding =
        FragmentFixedAssetsRecordBinding.inflate(inflater, container, false)

    override fun initPresenter() {
        mPresenter = CheckRecordFragmentPresenter()
        mPresenter.initPresenter(CheckRecordModel(), this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both presenter and adapter need the status before initData makes the first load.
        mPresenter.status = status
        adapter.status = status
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.mRecyclerView.adapter = adapter
        adapter.addEmptyView(mViewBinding.mRecyclerView)
        mViewBinding.swipeRefreshLayout.setOnRefreshListener { requestData() }
        // Load-more calls loadData without resetting the page, so it asks for whatever mPageNum
        // getCheckRecord last stored.
        adapter.setOnLoadMoreListener({ loadData() }, mViewBinding.mRecyclerView)
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireContext(), CheckRecordDetailActivity::class.java)
            intent.putExtra("status", status)
            intent.putExtra("checkRecordId", adapter.data[position].id)
            detailLauncher.launch(intent)
        }
        // The start button clears the list state before the presenter starts the row's record; a
        // null id is sent as "".
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_start) {
                resetToFirstLoad()
                mPresenter.startCheckRecord(adapter.data[position].id ?: "")
            }
        }
    }

    override fun initData() {
        requestData()
    }

    fun requestData() {
        // Page one, then load. Pull-to-refresh, the first load, a detail returning OK and a
        // finished start all use this.
        mPresenter.mPageNum = 1
        loadData()
    }

    /**
     * resetToFirstLoad runs before page one is requested, the same order the start button uses.
     */
    fun resetDataByProjectId() {
        resetToFirstLoad()
        requestData()
    }

    private fun loadData() {
        // projectData is null when the host is not a CheckRecordHomeView or has no project. That
        // null and the current location go to the presenter as they are.
        val projectData = (activity as? CheckRecordHomeView)?.getProjectData()
        mPresenter.getCheckRecord(projectData, LocationClientManager.getInstance().currentLocation)
    }

    override fun getCheckRecord(data: PagingBean<CheckRecordItem>) {
        // The page number that putData returns, worked out from the page size, becomes the next
        // page to load. The host's count for this status gets the server's total.
        mPresenter.mPageNum = adapter.putData(data.datas, mPresenter.mPageNum, mPresenter.mPageSize)
        (activity as? CheckRecordHomeView)?.restTitleCount(status, data.total)
    }

    override fun userPro(houseTreeBeans: MutableList<HouseTreeBean>) {
        // An empty project list leaves the host's project unchanged.
        if (houseTreeBeans.isNotEmpty()) {
            (activity as? CheckRecordHomeView)?.setProjectData(houseTreeBeans[0])
        }
    }

    override fun startCheckRecordResult(data: String?) {
        CommonToast.getInstance(I18Utils.getString(context, R.string.app_acje)).show()
        requestData()
        (activity as? CheckRecordHomeView)?.notifyRefreshData(status)
    }

    override fun stopLoading() {
        super.stopLoading()
        // The base class stops its own loading state first; the swipe indicator is switched off
        // only if it is showing.
        if (mViewBinding.swipeRefreshLayout.isRefreshing) {
            mViewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }
}
