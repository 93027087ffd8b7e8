/*
 * Base for the equipment record lists: it binds a list with swipe-to-refresh, installs the
 * subclass's adapter, and sends refresh, load-more and item taps to abstract hooks. Subclasses
 * build their query in requestData from the shared page and size fields and store the next page
 * when results arrive. A refresh resets page to 1 before requesting, while load-more requests
 * whatever page the last result left.
 */
package com.taldarex.node.equipment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.base.BaseViewBindFragment
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.node.databinding.FragmentEquipmentScanRecordLayoutBinding
import com.taldarex.node.equipment.model.EquipmentModel
import com.taldarex.node.equipment.presenter.EquipmentPresenter

abstract class EquipmentRecordFragment :
    BaseViewBindFragment<FragmentEquipmentScanRecordLayoutBinding, EquipmentPresenter>() {
    protected lateinit var adapter: BaseQuickAdapter<*, *>
    protected var page = 1
    protected var size = 20

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentEquipmentScanRecordLayoutBinding.inflate(inflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        // adapter is lateinit, so it must be assigned here before any of the list wiring below
        // reads it.
        adapter = getBaseQuickAdapter()
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recyclerView.adapter = adapter
        adapter.addEmptyView(mViewBinding.recyclerView)
        mViewBinding.swipeRefreshLayout.setOnRefreshListener { refreshData() }
        adapter.setOnLoadMoreListener({ requestData() }, mViewBinding.recyclerView)
        adapter.setOnItemClickListener { _, _, position -> onItemClick(position) }
    }

    override fun initPresenter() {
        mPresenter = EquipmentPresenter()
        mPresenter.initPresenter(EquipmentModel(), this)
    }

    override fun initData() {
        // The first load goes through mPresenter, so initPresenter must have run before this.
        refreshData()
    }

    override fun stopLoading() {
        super.stopLoading()
        // Clears the swipe spinner when loading stops; the check skips the write when the spinner
        // is not showing.
        if (mViewBinding.swipeRefreshLayout.isRefreshing) mViewBinding.swipeRefreshLayout.isRefreshing =
            false
    }

    abstract fun getBaseQuickAdapter(): BaseQuickAdapter<*, *>

    abstract fun onItemClick(position: Int)

    fun refreshData() {
        page = 1
        requestData()
    }

    abstract fun requestData()
}
