/*
 * Lists a project's customers page by page and returns the tapped customer to the caller. The user
 * can search by name and switch between two customer types. Every request goes through requestData
 * with the current pageNum. The search box, swipe-to-refresh, the type switch and initData all
 * start again from page 1. Load-more keeps the page number that the last reply left.
 */
package com.taldarex.select.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.base.PagingBean
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.ktx.putData
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.WatchSearchUtil
import com.taldarex.select.R
import com.taldarex.select.adapter.CustomerListAdapter
import com.taldarex.select.bean.CustomerInfo
import com.taldarex.select.databinding.ActivityCustomerListBinding
import com.taldarex.select.model.OrganizationTreeModel
import com.taldarex.select.presenter.OrganizationTreePresenter
import com.taldarex.select.view.CustomerListView

class CustomerListActivity :
    BaseViewBindActivity<ActivityCustomerListBinding, OrganizationTreePresenter>(),
    CustomerListView {
    private val adapter = CustomerListAdapter(R.layout.item_custom_last_single_layout)
    /**
     * Next page to request, counted from 1. refreshData resets it, and getCustomerList advances it
     * from each reply.
     */
    private var pageNum = 1
    private var pageSize = 20
    private var projectId = ""
    /**
     * Default type, replaced by the customerType extra or by the radio group.
     */
    private var customerType = "公司"
    private var searchText = ""
    override fun getmViewBinding(): ActivityCustomerListBinding {
        return ActivityCustomerListBinding.inflate(layoutInflater)
    }

    override fun getRefreshView(): View {
        return mViewBinding.swipeRefreshLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.leftIcon.setOnClickListener {
            finish()
        }
        mViewBinding.searchTv.setHint(I18Utils.getString(this, R.string.module_select_aaam))
        // A new search text resets paging before reloading, so the new query starts from page 1.
        WatchSearchUtil.watchSearch(mViewBinding.searchTv, mViewBinding.btnSearch) {
            searchText = it
            resetToFirstLoad()
            refreshData()
        }
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerView.adapter = adapter
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        // Requests pageNum as the last reply left it, without resetting it.
        adapter.setOnLoadMoreListener({
            requestData()
        }, mViewBinding.mRecyclerView)

        adapter.addEmptyView(mViewBinding.mRecyclerView)

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            itemChecked(item)
        }

        // Any button other than company_radio selects the second type, and the list then reloads
        // from page 1.
        mViewBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.company_radio) {
                customerType = "公司"
            } else {
                customerType = "个人"
            }
            refreshData()
        }
    }

    override fun initPresenter() {
        mPresenter = OrganizationTreePresenter()
        mPresenter.initPresenter(OrganizationTreeModel(), this)
    }

    fun itemChecked(customerInfo: CustomerInfo) {
        setResult(RESULT_OK, Intent().apply {
            // Only the item's customer field goes back to the caller, under checkedItem.
            putExtra("checkedItem", customerInfo.customer)
        })
        finish()
    }


    override fun initData() {
        projectId = intent.getStringExtra("projectId") ?: ""
        // A fixed type from the caller hides the switch. Otherwise the company option is
        // preselected. If that changes the checked button, its listener also calls refreshData
        // before the call below.
        if (intent.hasExtra("customerType")) {
            customerType = intent.getStringExtra("customerType")!!
            mViewBinding.radioGroup.visibility = View.GONE
        } else {
            mViewBinding.radioGroup.visibility = View.VISIBLE
            mViewBinding.radioGroup.check(R.id.company_radio)
        }
        refreshData()
    }

    fun refreshData() {
        pageNum = 1
        requestData()
    }

    fun requestData() {
        // Without a projectId nothing is requested, so the list stays empty.
        if (projectId.isBlank()) return
        val params = mutableMapOf<String, String>()
        params["projectId"] = projectId
        params["customerType"] = customerType
        // The same fixed type value goes with every request. For example, the second page sends
        // page "2" and size "20".
        params["type"] = "供应商"
        params["page"] = pageNum.toString()
        params["size"] = pageSize.toString()
        // customerName is sent only when the search text is non-blank.
        if (!searchText.isBlank()) {
            params["customerName"] = searchText
        }
        mPresenter.getCustomerList(params)
    }

    override fun getCustomerList(data: PagingBean<CustomerInfo>) {
        // Stores the value putData returns, computed from the reply items, pageNum and pageSize,
        // as the page for the next request.
        pageNum = adapter.putData(data.datas, pageNum, pageSize)
    }
}
