/*
 * Shows one tab of renovation inspection orders, picked by the status string passed to
 * newInstance, and turns row and button taps into presenter calls. The main presenter fetches the
 * list in one of two ways: paged for "待接单", "未开始" and "转单待接单", where pageNumber and putData handle
 * the paging, or as a whole list for "进行中" and "已完成". Presenter results come back through the view
 * callbacks. These show toasts, post InspectionOperationInfo events on EventBus and report counts
 * to the host activity when it implements RenovationNumberView. A second presenter, owned by this
 * fragment, builds rectify uploads for the two bottom buttons.
 */
package com.taldarex.wuye.renovation.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.NetWorkUtils
import com.taldarex.wuye.Base.BaseFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.normalInspection.bean.InspectionOperationInfo
import com.taldarex.wuye.renovation.activity.RenovationInspectionDetailActivity
import com.taldarex.wuye.renovation.activity.RenovationTransferContactListActivity
import com.taldarex.wuye.renovation.adapter.RenovationInspectionListAdapter
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.renovation.bean.getStatus
import com.taldarex.wuye.renovation.model.RenovationInspectionModel
import com.taldarex.wuye.renovation.model.RenovationRectifyModel
import com.taldarex.wuye.renovation.presenter.RenovationInspectionPresenter
import com.taldarex.wuye.renovation.presenter.RenovationRectifyPresenter
import com.taldarex.wuye.renovation.view.ReceiveDispatchOrderView
import com.taldarex.wuye.renovation.view.RenovationListView
import com.taldarex.wuye.renovation.view.RenovationNumberView
import com.taldarex.wuye.renovation.view.RenovationStartOrderView
import com.taldarex.wuye.renovation.view.RenovationSubmitRectifyView
import com.taldarex.wuye.renovation.view.RenovationTransferView
import com.taldarex.wuye.widget.CommonToast

import org.greenrobot.eventbus.EventBus

class RenovationInspectionFragment :
    BaseFragment<RenovationInspectionPresenter>(),
    RenovationListView,
    ReceiveDispatchOrderView,
    RenovationStartOrderView,
    RenovationTransferView,
    RenovationSubmitRectifyView {

    companion object {
        /**
         * The status is kept in the arguments bundle under "status" so that initData can read it
         * back after the fragment is created.
         */
        fun newInstance(status: String): RenovationInspectionFragment {
            val fragment = RenovationInspectionFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val TAG = "Renovation"
    private val adapter = RenovationInspectionListAdapter(R.layout.item_renovation_inspection)
    /**
     * Server-reported total for the paged lists, decremented locally by refreshWaitingList so the
     * count in the host activity stays current without a refetch.
     */
    private var totalSize = 0
    private var status = ""
    /**
     * Set only when the host activity implements RenovationNumberView; otherwise the count updates
     * are skipped through the safe calls.
     */
    private var renovationNumberView: RenovationNumberView? = null

    /**
     * Created here rather than in initPresenter, so it lives outside mPresenter and is released
     * separately in onDestroy.
     */
    private var rectifyPresenter = RenovationRectifyPresenter()
    
    // Paging parameters
    private var pageNumber = 1
    private var pageSize = 15

    override fun getLayoutId(): Int = R.layout.fragment_renovation_inspection_layout

    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        // This local view replaces the method parameter; it is the placeholder the adapter shows
        // when its data is empty.
        val view = LayoutInflater.from(context).inflate(
            R.layout.no_jobs_week_list_record_layout,
            requireView().findViewById(R.id.mRecyclerView), false
        )
        adapter.setEmptyView(view)
        view.visibility = View.VISIBLE
        
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            // 检查 beanId 是否有效
            val beanId = bean.beanId
            // A row without a usable beanId shows the app_acnz toast and opens nothing, because
            // beanId is the key every detail and action request needs.
            if (beanId == null || beanId.isBlank()) {
                // beanId 为 null 或空字符串，不进行跳转
                CommonToast.getInstance(I18Utils.getString(context, R.string.app_acnz)).show()
                return@setOnItemClickListener
            }
            // Jump to details page
            val intent = Intent(requireContext(), RenovationInspectionDetailActivity::class.java)
            // Rows in the transfer-waiting tab open details by inspectionId, while all other tabs
            // use beanId, so the detail screen receives a different kind of id depending on
            // status.
            if (status == "转单待接单") {
                intent.putExtra("id", bean.inspectionId)
            } else {
                intent.putExtra("id", bean.beanId)
            }
            intent.putExtra("status", status)
            // The position is passed along so the result of an action on the detail screen can be
            // matched back to this row.
            intent.putExtra("position", position)
            startActivity(intent)
        }
        
        adapter.setOnItemChildClickListener { _, view, position ->
            onItemChildClick(view, position)
        }
        
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).setOnRefreshListener {
            // 刷新时重置标志位
            resetToFirstLoad(false)
            // Pulling to refresh calls refreshRenovationList, which resets paging to page 1 for
            // the paged statuses.
            refreshRenovationList()
        }
        
        requireView().findViewById<TextView>(R.id.submit_btn).setOnClickListener {
            submitInspectionData()
        }
        
        requireView().findViewById<TextView>(R.id.rectify_btn).setOnClickListener {
            submitRectifyData()
        }
    }

    override fun initPresenter() {
        mPresenter = RenovationInspectionPresenter().apply {
            initPresenter(RenovationInspectionModel(), this@RenovationInspectionFragment)
        }
        rectifyPresenter.initPresenter(RenovationRectifyModel(), this)
    }

    override fun initData() {
        // Status must be set before the load decisions below, and it is copied into the adapter so
        // rows can render per tab.
        arguments?.let { 
            status = it.getString("status") ?: ""
            adapter.status = status
        }
        
        val activity = requireActivity()
        if (activity is RenovationNumberView) {
            renovationNumberView = activity
        }
        
        // Initialize data based on status
        if (status == "转单待接单") {
            // 对于转单待接单，在进入页面时进行首次拉取
            // 先设置标志位，再执行请求
            resetToFirstLoad(true)
            // Load-more stays off until the first page arrives; putData turns it back on once page
            // 1 has been placed, which stops a second-page request from racing the first.
            adapter.setEnableLoadMore(false)
            refreshRenovationList()
        } else {
            // 对于其他状态，初始化标志位，等待下拉刷新或首次进入页面
            resetToFirstLoad(false)
        }
        
        // 只有在待接单、未开始和转单待接单状态才启用上拉加载
        if (status == "待接单" || status == "未开始" || status == "转单待接单") {
            // Only the three paged statuses get a load-more listener; "进行中" and "已完成" return whole
            // lists, so there is nothing further to page.
            adapter.setOnLoadMoreListener({
                loadMoreData()
            }, requireView().findViewById(R.id.mRecyclerView))
        }
    }

    fun onItemChildClick(view: View, position: Int) {
        val bean = adapter.data[position]
        // 检查 beanId 是否有效
        val beanId = bean.beanId
        // The same blank-id guard as the row click, since every button below sends beanId to the
        // server or to another screen.
        if (beanId == null || beanId.isBlank()) {
            // beanId 为 null 或空字符串，不进行操作
            CommonToast.getInstance(I18Utils.getString(context, R.string.app_acnz)).show()
            return
        }
        when(view.id) {
            R.id.item_renovation_inspection_receive_order -> {
                // Accept order
                // 重置标志位，允许进行新的网络请求
                resetToFirstLoad(true)
                // The position goes with the request so that receiveDispatchOrder can put it in
                // the event it posts.
                mPresenter.receiveOrder(bean.beanId!!, position)
            }
            R.id.item_renovation_inspection_order_dispatch -> {
                // Dispatch order - jump to contact selection page
                val intent = Intent(requireContext(), RenovationTransferContactListActivity::class.java)
                // Type 1 asks the contact list for a dispatch, while the transfer button below
                // sends type 2 and no position.
                intent.putExtra("type", 1)
                intent.putExtra("id", bean.beanId)
                intent.putExtra("position", position)
                intent.putExtra("status", status) // 传递状态
                startActivity(intent)
            }
            R.id.item_renovation_inspection_start -> {
                // Start order
                // 重置标志位，允许进行新的网络请求
                resetToFirstLoad(true)
                mPresenter.startOrder(bean.beanId!!)
            }
            R.id.item_renovation_inspection_order_agree -> {
                // Agree transfer
                // 重置标志位，允许进行新的网络请求
                resetToFirstLoad(true)
                val data = mapOf(
                    "result" to "PASS",
                    "transferId" to bean.beanId.toString()
                )
                // The label is the bean's own status plus a suffix; transferResult picks its toast
                // by whether the returned result contains "拒绝".
                mPresenter.transferAgreeRefuse(data, bean.getStatus() + "转单通过")
            }
            R.id.item_renovation_inspection_order_refused -> {
                // Refuse transfer
                // 重置标志位，允许进行新的网络请求
                resetToFirstLoad(true)
                val data = mapOf(
                    "result" to "NOPASS",
                    "transferId" to bean.beanId.toString()
                )
                mPresenter.transferAgreeRefuse(data, bean.getStatus() + "转单拒绝")
            }
            R.id.item_renovation_inspection_order_transfer -> {
                // 转移 - 跳转到联系人选择页面（类似转单功能）
                val intent = Intent(requireContext(), RenovationTransferContactListActivity::class.java)
                intent.putExtra("type", 2)
                intent.putExtra("id", bean.beanId)
                intent.putExtra("status", status) // 传递状态
                startActivity(intent)
            }
        }
    }

    fun refreshRenovationList() {
        when(status) {
            "待接单" -> {
                // 下拉刷新：重置分页参数，从第1页开始拉取
                pageNumber = 1
                mPresenter.getRenovationList(pageNumber, pageSize, "MISS_ORDER")
            }
            "未开始" -> {
                // 下拉刷新：重置分页参数，从第1页开始拉取
                pageNumber = 1
                mPresenter.getRenovationList(pageNumber, pageSize, "UN_START")
            }
            "进行中" -> {
                // The in-progress list is fetched with the current connectivity state, so the
                // presenter can decide how to load it when offline.
                val netConnected = NetWorkUtils.isNetConnected(requireContext())
                mPresenter.getInProgressRenovationList(netConnected)
            }
            "已完成" -> {
                // The finished list is loaded in full, with no paging parameters.
                mPresenter.getFinishRenovationList()
            }
            "转单待接单" -> {
                // 下拉刷新：重置分页参数，从第1页开始拉取
                pageNumber = 1
                mPresenter.getWaitingListFromTransfer(pageNumber, pageSize)
            }
        }
    }
    
    /**
     * 加载更多数据（上拉加载更多）
     */
    private fun loadMoreData() {
        // Unlike refresh, pageNumber is not reset here, so the request continues from the page
        // putData set last. Statuses without paging match no branch and do nothing.
        when(status) {
            "待接单" -> {
                mPresenter.getRenovationList(pageNumber, pageSize, "MISS_ORDER")
            }
            "未开始" -> {
                mPresenter.getRenovationList(pageNumber, pageSize, "UN_START")
            }
            "转单待接单" -> {
                mPresenter.getWaitingListFromTransfer(pageNumber, pageSize)
            }
        }
    }

    /**
     * Asks the presenter to synchronise renovation data; no list reload is triggered here.
     */
    fun sycRenovationList() {
        // 重置标志位，允许进行新的网络请求
        resetToFirstLoad(true)
        mPresenter.synchronizationRenovation()
    }

    override fun getRenovationList(data: PagingBean<RenovationInspectionBean>, status: String) {
        putData(data.datas)
        // The transfer-waiting tab reports no total to the host, and totalSize is left unchanged
        // for it.
        if (status != "转单待接单") {
            totalSize = data.total
            renovationNumberView?.getRenovationListNumber(data.total, status)
        }
    }

    /**
     * Non-paged results replace the whole list, and the count shown is the list size rather than a
     * server total.
     */
    override fun getRenovationList(data: List<RenovationInspectionBean>, status: String) {
        adapter.setNewData(data)
        renovationNumberView?.getRenovationListNumber(data.size, status)
        // The bottom submit bar is toggled only in the finished tab, visible when there are rows
        // to submit; other tabs leave it as the layout set it.
        if (status == "已完成") {
            if (data.isNotEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.submit_layout).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.submit_layout).visibility = View.GONE
            }
        }
    }

    override fun receiveDispatchOrder(data: String?, position: Int) {
        CommonToast.getInstance(I18Utils.getString(mContext, R.string.app_acjf)).show()
        val infoBean = InspectionOperationInfo("接单成功")
        // The row position travels in the event's info map as a string, so a receiver can locate
        // the accepted row.
        infoBean.info = mutableMapOf("position" to position.toString())
        EventBus.getDefault().post(infoBean)
    }

    override fun startOrder(data: String?) {
        CommonToast.getInstance(I18Utils.getString(mContext, R.string.app_acje)).show()
        val infoBean = InspectionOperationInfo("开始成功")
        EventBus.getDefault().post(infoBean)
    }

    override fun transferResult(result: String?) {
        // A blank result shows no toast and posts no event.
        if (!result.isNullOrBlank()) {
            if (result.contains("拒绝")) {
                CommonToast.getInstance(I18Utils.getString(context, R.string.app_acoc)).show()
            } else {
                CommonToast.getInstance(I18Utils.getString(context, R.string.app_acod)).show()
            }
            var infoBean = InspectionOperationInfo(result)
            EventBus.getDefault().post(infoBean)
        }
    }

    override fun submitResult(result: String?) {
        // The toast is shown even when result is blank, but an event is posted only for a
        // non-blank result.
        CommonToast.getInstance(result).show()
        if (!result.isNullOrBlank()) {
            val infoBean = InspectionOperationInfo(result)
            EventBus.getDefault().post(infoBean)
        }
    }

    override fun submitRectify(data: String?) {
        // 对于 String,有返回就表示整改提交成功
        if (!data.isNullOrBlank()) {
            CommonToast.getInstance(data).show()
        }
    }

    override fun stopLoading() {
        super.stopLoading()
        // Clears the pull-to-refresh spinner once a request finishes, so it does not keep spinning
        // after a refresh.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing = false
        }
    }
    
    /**
     * 分页数据拼接
     * @param data 新的数据列表
     */
    private fun putData(data: List<RenovationInspectionBean>?) {
        // Whether this is the first page must be read before pageNumber is advanced below.
        val isFirstPage = pageNumber == 1
        val currentDataSize = data?.size ?: 0
        
        // 如果获取到了数据，更新页码
        if (currentDataSize > 0) {
            // Example with pageSize 15: page 1 returns 15 rows, so pageNumber becomes 2, the rows
            // replace the list and loadMoreComplete keeps paging open. Page 2 returns 7 rows, so
            // pageNumber becomes 3, the rows are appended and loadMoreEnd(false) stops paging.
            pageNumber += 1
        }
        
        // 设置或追加数据
        if (isFirstPage) {
            // 第一页：替换数据
            adapter.setNewData(data)
        } else {
            // 后续页：追加数据
            if (currentDataSize > 0) {
                // An empty or null later page appends nothing and leaves pageNumber as it was, so
                // the next load-more asks for the same page again.
                adapter.addData(data!!)
            }
        }
        
        // 如果当前页数据量等于 pageSize，说明有下一页，调用 loadMoreComplete()
        // 如果当前页数据量小于 pageSize，说明最后一页，调用 loadMoreEnd(isFirstPage)
        if (currentDataSize < pageSize) {
            // 没有更多数据了
            adapter.loadMoreEnd(isFirstPage)
        } else {
            // 还有更多数据
            adapter.loadMoreComplete()
        }
        
        // 第一页数据加载完成时，启用上拉加载
        if (isFirstPage) {
            // Paging is turned back on even after a short first page; loadMoreEnd(true) above has
            // already marked the end of the data.
            adapter.setEnableLoadMore(true)
        }
    }

    /**
     * 接单/派单后刷新等待接单列表（入参传源 position 用于刷新 UI）
     */
    fun refreshWaitingList(result: String, position: Int) {
        // Only the "接单成功" and "派单成功" results remove a row; any other result leaves the list
        // unchanged.
        if (TextUtils.equals(result, "接单成功") || TextUtils.equals(result, "派单成功")) {
            // The removal is skipped when the position is beyond the current data, for example
            // after a refresh has already shortened the list.
            if (adapter.data.size > position) {
                adapter.data.removeAt(position)
                adapter.notifyItemRemoved(position)
                // totalSize is never decremented below zero, so the reported count cannot go
                // negative.
                if (totalSize > 0) {
                    totalSize -= 1
                }
                renovationNumberView?.getRenovationListNumber(totalSize, status)
            }
        }
    }

    /**
     * 批量提交巡查数据
     */
    private fun submitInspectionData() {
        // 重置标志位，允许进行新的网络请求
        resetToFirstLoad(true)
        
        // 需要先生成 Observable，然后传递给 Presenter
        val observable = rectifyPresenter.uploadRenovationRectifyDataFromInspection()
        // The rectify presenter only builds the upload stream; the inspection presenter is the one
        // that runs it as part of the submission.
        mPresenter.submitInspectionData(observable)
    }

    /**
     * 批量提交整改数据
     */
    private fun submitRectifyData() {
        // Rectify data is uploaded by rectifyPresenter alone, without going through mPresenter.
        resetToFirstLoad(true)
        
        // 直接在 fragment 中调用 Presenter 生成 Observable 并执行
        rectifyPresenter.uploadRenovationRectifyData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // rectifyPresenter is not mPresenter, so it has to be released here explicitly.
        rectifyPresenter.onDestroy()
    }
}
