/*
 * Lets the user pick an organisation customer from a paged, filterable list and returns it to the
 * caller. The current page number, project id and filter values live on the presenter. requestData
 * restarts at page 1, load-more continues from the stored page, and getOrgCustomerList stores the
 * page number that putData returns. Tapping a row puts that customer under "data", sets RESULT_OK
 * and finishes.
 */
package com.taldarex.wuye.V3.check.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.check.adapter.OrgCustomItemAdapter
import com.taldarex.wuye.V3.check.bean.OrgCustomer
import com.taldarex.wuye.V3.check.dialog.OrgCustomerFilterDialog
import com.taldarex.wuye.V3.check.model.CheckRecordModel
import com.taldarex.wuye.V3.check.presenter.OrgCustomPresenter
import com.taldarex.wuye.V3.check.view.OrgCustomerView
import com.taldarex.wuye.databinding.ActivityOrgCustomerListLayoutBinding

class OrgCustomListActivity : BaseViewBindActivity<ActivityOrgCustomerListLayoutBinding, OrgCustomPresenter>(),
    OrgCustomerView {

    private val adapter = OrgCustomItemAdapter()

    /**
     * The dialog is built lazily on the first right-button tap. Its listener stores both filter
     * values on the presenter and then reloads from page 1.
     */
    private val filterDialog by lazy {
        OrgCustomerFilterDialog(this).apply {
            setListener { customerType, type->
                mPresenter.customerType = customerType
                mPresenter.type = type

                resetToFirstLoad()
                requestData()
            }
        }
    }

    override fun getmViewBinding(): ActivityOrgCustomerListLayoutBinding {
        return ActivityOrgCustomerListLayoutBinding.inflate(layoutInflater)
    }

    override fun initPresenter() {
        mPresenter = OrgCustomPresenter()
        mPresenter.initPresenter(CheckRecordModel(),this)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A null or empty extra both become an empty project id.
        mPresenter.projectId = intent.getStringExtra("projectId").run {
            if (this.isNullOrEmpty()){
                ""
            }else{
                this
            }
        }
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            requestData()
        }

        // Load-more does not reset pageNum, so it requests the page that the last putData call
        // left on the presenter.
        adapter.setOnLoadMoreListener({
            loadMoreData()
        },mViewBinding.recyclerView)

        // getItem is non-null asserted, which requires the tapped position to be inside the
        // adapter's data.
        adapter.setOnItemClickListener { adapter1, view, position ->
            itemChecked(adapter.getItem(position)!!)
        }

        adapter.addEmptyView(mViewBinding.recyclerView)
    }

    fun itemChecked(orgCustomer:OrgCustomer){
        Intent().also {
            it.putExtra("data",orgCustomer)
            setResult(RESULT_OK,it)
            finish()
        }
    }

    override fun initData() {
        requestData()
    }

    override fun rightOnClick() {
        filterDialog.show()
    }

    /**
     * Used for the first load, pull-to-refresh and filter changes; each restarts paging at page 1.
     */
    fun requestData(){
        mPresenter.pageNum = 1
        mPresenter.getOrgCustomerList()
    }

    private fun loadMoreData(){
        mPresenter.getOrgCustomerList()
    }


    override fun stopLoading() {
        super.stopLoading()
        // Ends the pull-to-refresh spinner only if one is showing.
        if (mViewBinding.swipeRefreshLayout.isRefreshing){
            mViewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun getOrgCustomerList(data: PagingBean<OrgCustomer>) {
        // putData gets the adapter, the new rows, the current page and the page size, and its
        // returned page number is kept for the next load-more.
        mPresenter.pageNum = putData(adapter,data.datas,mPresenter.pageNum,mPresenter.pageSize)
    }
}
