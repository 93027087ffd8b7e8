/*
 * Shows a paged list of either the use records or the discard records for the asset identified by
 * code, and opens the matching detail screen on tap. The state argument picks the mode: "领用记录"
 * selects use records, and any other value selects discard records. initView and
 * requestFixedAssetsRecord both apply this test, so the attached adapter and the presenter call
 * always match. Loading starts at page 1 from initData or swipe-to-refresh. Load-more requests the
 * current mPageNum, and each response's putData result sets the page for the next request.
 */
package com.taldarex.wuye.V3.fixedAssets.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindFragment
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.fixedAssets.activity.FixedAssetsDiscardDetailActivity
import com.taldarex.wuye.V3.fixedAssets.activity.FixedAssetsUseDetailActivity
import com.taldarex.wuye.V3.fixedAssets.adapter.FixedAssetsDiscardRecordAdapter
import com.taldarex.wuye.V3.fixedAssets.adapter.FixedAssetsUseRecordAdapter
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDiscardRecord
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsUseRecord
import com.taldarex.wuye.V3.fixedAssets.model.FixedAssetsLedgerModel
import com.taldarex.wuye.V3.fixedAssets.presenter.FixedAssetsRecordPresenter
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsRecordView
import com.taldarex.wuye.databinding.FragmentFixedAssetsRecordBinding
import com.taldarex.wuye.widget.CommonToast

/**
 * Lists either the use records or the discard records of a fixed asset.
 */
class FixedAssetsRecordFragment: BaseViewBindFragment<FragmentFixedAssetsRecordBinding, FixedAssetsRecordPresenter>(), FixedAssetsRecordView{
    /**
     * A null state, from missing arguments, takes the discard-record branch.
     */
    private var state: String? = null
    /**
     * A null or blank code makes every request stop with a message.
     */
    private var code: String? = null
    /**
     * The next page to request. refreshData resets it to 1, and each response replaces it with the
     * value returned by putData.
     */
    private var mPageNum = 1
    private val mPageSize = 10
    /**
     * Lazy, so only the adapter for the chosen mode is ever created. Each branch below touches
     * just one of the two.
     */
    private val fixedAssetsUseRecordAdapter: FixedAssetsUseRecordAdapter by lazy { FixedAssetsUseRecordAdapter() }
    private val fixedAssetsDiscardRecordAdapter: FixedAssetsDiscardRecordAdapter by lazy { FixedAssetsDiscardRecordAdapter() }

    companion object {
        private const val KEY = "state"
        private const val CODE = "code"
        @JvmStatic
        fun newInstance(state: String, code: String): FixedAssetsRecordFragment {
            val instance = FixedAssetsRecordFragment()
            val args = Bundle()
            args.putString(KEY, state)
            args.putString(CODE, code)
            instance.arguments = args
            return instance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            state = it.getString(KEY)
            code = it.getString(CODE)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFixedAssetsRecordBinding {
        return FragmentFixedAssetsRecordBinding.inflate(inflater, container, false)
    }

    override fun initPresenter() {
        mPresenter = FixedAssetsRecordPresenter()
        mPresenter.initPresenter(FixedAssetsLedgerModel(), this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (state == "领用记录"){
            mViewBinding.mRecyclerView.adapter = fixedAssetsUseRecordAdapter
            // Load-more sends the current mPageNum. Pagination therefore depends on the previous
            // response having advanced it.
            fixedAssetsUseRecordAdapter.setOnLoadMoreListener({
                requestFixedAssetsRecord()
            }, mViewBinding.mRecyclerView)
            fixedAssetsUseRecordAdapter.setOnItemClickListener { adapter, view, position ->
                val item = fixedAssetsUseRecordAdapter.data[position]
                startUseRecordDetail(item)
            }
        } else {
            mViewBinding.mRecyclerView.adapter = fixedAssetsDiscardRecordAdapter
            fixedAssetsDiscardRecordAdapter.setOnLoadMoreListener({
                requestFixedAssetsRecord()
            }, mViewBinding.mRecyclerView)
            fixedAssetsDiscardRecordAdapter.setOnItemClickListener { adapter, view, position ->
                val item = fixedAssetsDiscardRecordAdapter.data[position]
                startDiscardRecordDetail(item)
            }
        }
        // Set after either branch so both modes share the same vertical layout.
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    override fun initData() {
        refreshData()
    }

    override fun stopLoading() {
        super.stopLoading()
        if (mViewBinding.swipeRefreshLayout.isRefreshing)
            mViewBinding.swipeRefreshLayout.isRefreshing = false
    }

    fun refreshData(){
        // Resetting before the request makes a refresh fetch the first page again, whatever page
        // was reached before.
        mPageNum = 1
        requestFixedAssetsRecord()
    }

    private fun requestFixedAssetsRecord(){
        // This early return also guarantees that code!! below cannot throw.
        code.isNullOrBlank().let {
            if (it) {
                CommonToast.getInstance(I18Utils.getString(activity, R.string.app_aele)).show()
                return
            }
        }
        val map = mutableMapOf<String, String>()
        // For example, a first load sends page "1", size "10" and the asset code as id.
        map["page"] = mPageNum.toString()
        map["size"] = mPageSize.toString()
        map["id"] = code!!
        // The same state test as initView, so the response lands on the adapter that is attached.
        if (state == "领用记录"){
            mPresenter.requestFixedAssetsUseRecord(map)
        } else {
            mPresenter.requestFixedAssetsDiscardRecord(map)
        }
    }

    override fun requestFixedAssetsUseRecord(data: PagingBean<FixedAssetsUseRecord>) {
        // The returned page number is kept for the next load-more request.
        mPageNum = putData(fixedAssetsUseRecordAdapter, data.datas, mPageNum, mPageSize)
    }

    override fun requestFixedAssetsDiscardRecord(data: PagingBean<FixedAssetsDiscardRecord>) {
        mPageNum = putData(fixedAssetsDiscardRecordAdapter, data.datas, mPageNum, mPageSize)
    }

    private fun startUseRecordDetail(item: FixedAssetsUseRecord) {
        val intent = Intent(requireContext(), FixedAssetsUseDetailActivity::class.java)
        // The whole record is passed as an extra, so FixedAssetsUseRecord must be Serializable or
        // Parcelable for this putExtra call to compile.
        intent.putExtra("detail", item)
        startActivity(intent)
    }

    private fun startDiscardRecordDetail(item: FixedAssetsDiscardRecord) {
        val intent = Intent(requireContext(), FixedAssetsDiscardDetailActivity::class.java)
        // Unlike use records, only the record id is passed to the discard detail screen.
        intent.putExtra("id", item.id)
        startActivity(intent)
    }

}
