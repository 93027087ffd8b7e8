/*
 * Shows the local inventory items of one asset check, filtered by an inventory state, and opens an
 * item's detail screen on tap. newInstance stores the state and checkAssetId as arguments, and
 * onCreate reads them back before any list request. initData and swipe-to-refresh both go through
 * requestInventoryLocalList, which builds the query and hands it to the presenter. The presenter
 * answers through requestFixedAssetsInventoryLocal, which replaces the adapter data, and
 * stopLoading clears the refresh spinner. A detail screen that returns OK makes the hosting
 * activity refresh.
 */
package com.taldarex.wuye.V3.fixedAssets.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.base.BaseViewBindFragment
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.V3.check.util.launchActivityForResultOK
import com.taldarex.wuye.V3.fixedAssets.activity.FixedAssetsInventoryDetailActivity
import com.taldarex.wuye.V3.fixedAssets.activity.FixedAssetsInventoryLocalActivity
import com.taldarex.wuye.V3.fixedAssets.adapter.FixedAssetsInventoryChildAdapter
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetailLocal
import com.taldarex.wuye.V3.fixedAssets.model.FixedAssetsInventoryModel
import com.taldarex.wuye.V3.fixedAssets.presenter.FixedAssetsInventoryLocalPresenter
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsInventoryLocalView
import com.taldarex.wuye.databinding.FragmentFixedAssetsInventoryBinding
import com.taldarex.wuye.widget.CommonToast

class FixedAssetsInventoryFragment :
    BaseViewBindFragment<FragmentFixedAssetsInventoryBinding, FixedAssetsInventoryLocalPresenter>(),
    FixedAssetsInventoryLocalView,
    BaseQuickAdapter.OnItemClickListener {

    /**
     * Assigned only in onCreate when arguments exist, so the fragment has to be built through
     * newInstance before anything reads this.
     */
    private lateinit var state: String

    /**
     * A blank value blocks every list request (see requestInventoryLocalList).
     */
    private var checkAssetId = ""

    companion object {
        private const val KEY = "state"
        private const val CHECKASSETID = "checkAssetId"

        @JvmStatic
        fun newInstance(state: String, checkAssetId: String): FixedAssetsInventoryFragment {
            return FixedAssetsInventoryFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY, state)
                    putString(CHECKASSETID, checkAssetId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields an empty state, which getCheckResult maps to its fallback
            // result.
            state = it.getString(KEY, "")
            checkAssetId = it.getString(CHECKASSETID, "")
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFixedAssetsInventoryBinding {
        return FragmentFixedAssetsInventoryBinding.inflate(inflater, container, false)
    }

    override fun initPresenter() {
        mPresenter = FixedAssetsInventoryLocalPresenter()
        // The presenter is given this fragment as its view, so its list results come back through
        // requestFixedAssetsInventoryLocal.
        mPresenter.initPresenter(FixedAssetsInventoryModel(), this)
    }

    /**
     * Created with the fragment, so the same adapter instance survives view re-creation and is
     * re-attached in initView.
     */
    private val fixedAssetsInventoryAdapter = FixedAssetsInventoryChildAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mRecyclerView.adapter = fixedAssetsInventoryAdapter
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        fixedAssetsInventoryAdapter.setOnItemClickListener(this)
        // Called after the adapter is attached to the RecyclerView.
        addEmptyView(fixedAssetsInventoryAdapter, mViewBinding.mRecyclerView)
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            requestInventoryLocalList()
        }
    }

    override fun initData() {
        requestInventoryLocalList()
    }

    override fun stopLoading() {
        super.stopLoading()
        // Guarded so stopLoading after a first load, with no pull-to-refresh in progress, leaves
        // the spinner state alone.
        if (mViewBinding.swipeRefreshLayout.isRefreshing)
            mViewBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val item = fixedAssetsInventoryAdapter.data[position]
        // Items without a linked asset only show a message and open no detail screen.
        if (item.fixedAsset == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aelc)).show()
            return
        }
        val intent = Intent(requireContext(), FixedAssetsInventoryDetailActivity::class.java)
        intent.putExtra("inventoryState", state)
        intent.putExtra("serviceId", item.serviceId)
        // Launched through the registered launcher instead of startActivity so that the OK result
        // can trigger a refresh.
        inventoryLauncher.launch(intent)
    }

    // Refreshes the hosting activity when the detail screen returns RESULT_OK
    private var inventoryLauncher: ActivityResultLauncher<Intent> =
        launchActivityForResultOK(this) {
            (requireActivity() as? FixedAssetsInventoryLocalActivity)?.refreshData()
        }

    override fun requestFixedAssetsInventoryLocal(data: List<FixedAssetsDetailLocal>) {
        // Replaces the whole list with the new data instead of appending, because these results
        // are not paged.
        fixedAssetsInventoryAdapter.setNewData(data)
    }

    /**
     * Callers may pass extra query entries. checkAssetId and checkResult are written after them,
     * so they replace any entries with the same keys.
     */
    fun requestInventoryLocalList(map: MutableMap<String, String> = mutableMapOf()){
        Log.d("Fragment", "requestInventoryLocalList:$state")
        // With no check id, only a message is shown and the presenter is never called.
        if (checkAssetId.isBlank()){
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aeld)).show()
            return
        }
        map["checkAssetId"] = checkAssetId
        map["checkResult"] = getCheckResult(state)
        mPresenter.requestInventoryLocalList(map)
    }

    /**
     * Maps the tab state to the checkResult query value. For example, "未通过" becomes "盘点不通过". Any
     * other state, including an empty one, becomes "未盘点".
     */
    private fun getCheckResult(state: String): String{
        return when(state){
            "已通过" -> "盘点通过"
            "未通过" -> "盘点不通过"
            else -> "未盘点"
        }
    }

}
