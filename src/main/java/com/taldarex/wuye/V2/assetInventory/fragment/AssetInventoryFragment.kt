/*
 * Shows one status's asset inventory work orders in a paged RecyclerView, talking to the server
 * through AssetInventoryPresenter. The shared params map carries page, size and stateEnum:
 * fragmentVisible fills all three, while refresh and load-more later overwrite only page. Each
 * list reply comes back through getAssetInventoryList into putData, which advances mPageNum for
 * the next request. Row clicks first store removePosition, so the later callbacks (scrambleBill,
 * startBill, or RESULT_OK from the detail screen) remove that row and ask the host to recount
 * orders.
 */
package com.taldarex.wuye.V2.assetInventory.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.NetFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.assetInventory.activity.AssetInventoryDetailActivity
import com.taldarex.wuye.V2.assetInventory.adapter.AssetInventoryAdapter
import com.taldarex.wuye.V2.assetInventory.bean.AssetInventoryBean
import com.taldarex.wuye.V2.assetInventory.model.AssetInventoryModel
import com.taldarex.wuye.V2.assetInventory.presenter.AssetInventoryPresenter
import com.taldarex.wuye.V2.assetInventory.view.AssetInventoryListView
import com.taldarex.wuye.V2.assetInventory.view.AssetInventoryPageView
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonToast
import kotlinx.android.synthetic.main.fragment_asset_inventory.*

private const val STATUS = "STATUS"

/**
 * 资产盘点列表
 */
class AssetInventoryFragment : NetFragment<AssetInventoryPresenter>(),
    AssetInventoryListView {
    /**
     * Set only from the STATUS argument, so the fragment must be built through newInstance;
     * without arguments this lateinit stays unset and the first read throws.
     */
    private lateinit var stateEnum: String
    private val assetInventoryAdapter = AssetInventoryAdapter()
    /**
     * Next page to request, starting at 1; putData bumps it only when a response holds rows.
     */
    private var mPageNum: Int = 1
    private var mPageSize: Int = 10
    private val params = HashMap<String, String>()
    private var removePosition = 0//当前用户操作的工单index
    /**
     * Cleared after the first list arrives so later fragmentVisible calls skip reloading; setting
     * it back to true forces a fresh first page on the next visit.
     */
    var needToRefresh = true//是否要刷新数据，防止多余刷新

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            stateEnum = it.getString(STATUS) ?: ""
            assetInventoryAdapter.stateEnum = stateEnum
        }
    }

    override fun initView() {
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = assetInventoryAdapter

        mSwipeRefreshLayout.setOnRefreshListener { onRefresh() }
        // putData has already advanced mPageNum, so this asks for the following page with the size
        // and stateEnum left in params.
        assetInventoryAdapter.setOnLoadMoreListener({
            params["page"] = mPageNum.toString()
            mPresenter.appList(params)
        }, mRecyclerView)

        //列表item点击事件
        assetInventoryAdapter.setOnItemClickListener { _, _, position ->
            removePosition = position
            val data = assetInventoryAdapter.data[position]
            val intent = Intent(context, AssetInventoryDetailActivity::class.java)
            intent.putExtra("id", data.id)
            // The request code is matched in onActivityResult, which removes the row at
            // removePosition.
            startActivityForResult(intent, Constants.REQUEST_ASSET_INVENTORY_DETAIL)
        }

        //列表item内部View点击事件
        assetInventoryAdapter.setOnItemChildClickListener { _, _, position ->
            resetToFirstLoad()
            // Saved so that scrambleBill or startBill, called back later, know which row to drop.
            removePosition = position
            val data = assetInventoryAdapter.data[position]
            mPresenter.itemOnClick(stateEnum, data, this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_asset_inventory
    }

    override fun initPresenter() {
        mPresenter = AssetInventoryPresenter()
        mPresenter.initPresenter(AssetInventoryModel(), this)
    }

    /**
     * Restarts from page 1 without touching size or stateEnum, and asks for counts with an empty
     * status.
     */
    fun onRefresh() {
        mPageNum = 1
        params["page"] = mPageNum.toString()
        mPresenter.appList(params)
        refreshBillNum()
    }

    /**
     * 在fragment显示时进行列表数据的初始化加载
     */
    override fun fragmentVisible() {
        if (needToRefresh) {
            mPageNum = 1
            params["page"] = mPageNum.toString()
            params["size"] = mPageSize.toString()
            params["stateEnum"] = stateEnum
            resetToFirstLoad()
            mPresenter.appList(params)
        }
    }

    /**
     * The empty layout follows the adapter's total row count, not just the size of this page.
     */
    override fun getAssetInventoryList(data: List<AssetInventoryBean>?) {
        needToRefresh = false
        putData(data)
        if (assetInventoryAdapter.data.size == 0) {
            empty_layout.visibility = View.VISIBLE
        } else {
            empty_layout.visibility = View.GONE
        }
    }

    override fun scrambleBill(data: String) {
        CommonToast.getInstance(I18Utils.getString(getContext(), R.string.app_acjf)).show()
        // Drops the row saved by the child click, then recounts with "未开始".
        assetInventoryAdapter.remove(removePosition)
        refreshBillNum("未开始")
    }

    override fun startBill(data: String) {
        CommonToast.getInstance(I18Utils.getString(getContext(), R.string.app_acje)).show()
        assetInventoryAdapter.remove(removePosition)
        refreshBillNum("进行中")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_ASSET_INVENTORY_DETAIL && resultCode == Activity.RESULT_OK) {
            // Only REQUEST_ASSET_INVENTORY_DETAIL with RESULT_OK removes the opened row. Cancelling the detail
            // screen keeps it.
            assetInventoryAdapter.remove(removePosition)
            refreshBillNum("已完成")
        }
    }

    /**
     * 更新工单数量
     * @param refreshByStatus 刷新的工单列表状态
     */
    private fun refreshBillNum(refreshByStatus: String = "") {
        // Only a host that implements AssetInventoryPageView is asked to recount; any other host,
        // or a detached fragment with null context, gets no update.
        if (context != null && context is AssetInventoryPageView) {
            (context as AssetInventoryPageView).requestAssetInventoryBillNum(refreshByStatus)
        }
    }

    override fun stopLoading() {
        super.stopLoading()
        if (mSwipeRefreshLayout.isRefreshing) {
            mSwipeRefreshLayout.isRefreshing = false
        }
    }

    //资产盘点的数据加载
    private fun putData(data: List<AssetInventoryBean>?) {
        // Example with mPageSize 10: page 1 returns 10 rows, so mPageNum becomes 2, the list is
        // replaced and loadMoreComplete keeps paging; page 2 returns 4 rows, so mPageNum becomes
        // 3, rows are appended and loadMoreEnd(false) ends paging. An empty or null later page
        // leaves mPageNum unchanged.
        val isFirstPage = mPageNum == 1
        val size = data?.size ?: 0
        if (size > 0) {
            mPageNum++
        }
        if (isFirstPage) {
            assetInventoryAdapter.setNewData(data)
        } else {
            if (size > 0) {
                assetInventoryAdapter.addData(data!!)
            }
        }

        if (size < mPageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            assetInventoryAdapter.loadMoreEnd(isFirstPage)
        } else {
            assetInventoryAdapter.loadMoreComplete()
        }

        if (isFirstPage) {
            // Re-enabled on every first page so paging works again after a refresh that followed
            // loadMoreEnd.
            assetInventoryAdapter.setEnableLoadMore(true)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(status: String) =
            AssetInventoryFragment().apply {
                // The status is stored under STATUS, which onCreate reads back into stateEnum and
                // the adapter.
                arguments = Bundle().apply {
                    putString(STATUS, status)
                }
            }
    }
}
