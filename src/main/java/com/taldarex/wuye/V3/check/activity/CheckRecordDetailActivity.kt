/*
 * Shows one check record and lets the user open its content items or start the check. initData
 * reads the status and record id from the launching intent, and the presenter then loads the
 * detail. The detail callback fills the header through putDetailData and passes the first page of
 * content items to putData. Later pages arrive through load-more in getCheckRecordContentList. In
 * both cases the page number that putData returns is kept on the presenter for the next request.
 * When the start request succeeds, the screen returns RESULT_OK and closes.
 */
package com.taldarex.wuye.V3.check.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.check.adapter.CheckRecordDetailItemAdapter
import com.taldarex.wuye.V3.check.bean.CheckRecordContentItem
import com.taldarex.wuye.V3.check.bean.CheckRecordDetail
import com.taldarex.wuye.V3.check.model.CheckRecordModel
import com.taldarex.wuye.V3.check.presenter.CheckRecordDetailPresenter
import com.taldarex.wuye.V3.check.view.CheckRecordDetailView
import com.taldarex.wuye.databinding.ActivityCheckRecordDetailBinding
import com.taldarex.wuye.widget.CommonToast

class CheckRecordDetailActivity: BaseViewBindActivity<ActivityCheckRecordDetailBinding, CheckRecordDetailPresenter>(), CheckRecordDetailView {

    private val checkRecordDetailItemAdapter = CheckRecordDetailItemAdapter()

    override fun getmViewBinding(): ActivityCheckRecordDetailBinding {
        return ActivityCheckRecordDetailBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initPresenter() {
        mPresenter = CheckRecordDetailPresenter()
        mPresenter.initPresenter(CheckRecordModel(),this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.recyclerView.adapter = checkRecordDetailItemAdapter
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Clicks do nothing until the detail has arrived, because the whole CheckRecordDetail is
        // passed on to CheckContentDetailActivity together with the status and the tapped item's
        // id.
        checkRecordDetailItemAdapter.setOnItemClickListener { _, _, position ->
            mPresenter.checkRecordDetail?.also {
                val intent = Intent(this, CheckContentDetailActivity::class.java)
                intent.putExtra("status", mPresenter.status)
                intent.putExtra("checkRecordContentId", checkRecordDetailItemAdapter.data[position].id)
                intent.putExtra("checkRecordDetail",it)
                startActivity(intent)
            }
        }

        // Pull-to-refresh asks for the whole detail again, not just the content list, so the
        // header and the first items reload together.
        mViewBinding.swipeRefreshLayout.setOnRefreshListener{
            mPresenter.getCheckRecordDetail()
        }

        // Load-more fetches only the content list; its result goes through
        // getCheckRecordContentList.
        checkRecordDetailItemAdapter.setOnLoadMoreListener({
            mPresenter.getCheckRecordContentList()
        },mViewBinding.recyclerView)
    }

    override fun initData() {
        // Missing extras become empty strings, so the status comparison and the detail request
        // never see null.
        mPresenter.status = intent.getStringExtra("status") ?: ""
        mPresenter.checkRecordId = intent.getStringExtra("checkRecordId") ?: ""

        // The bottom button is shown and wired only when the status equals this literal; for any
        // other status it is hidden, so startCheckBill cannot be reached from it.
        if (mPresenter.status == "待检查"){
            mViewBinding.bottomBtnLayout.visibility = View.VISIBLE
            mViewBinding.bottomBtnLayout.setOnClickListener {
                startCheckBill()
            }
        }else{
            mViewBinding.bottomBtnLayout.visibility = View.GONE
        }

        mPresenter.getCheckRecordDetail()
    }

    override fun getCheckRecordDetail(checkRecordDetail: CheckRecordDetail) {
        mPresenter.checkRecordDetail = checkRecordDetail
        mPresenter.putDetailData(mViewBinding, checkRecordDetail)

        // The first page of content items comes inside the detail response; a null contentVOS or
        // datas gives an empty list.
        val contentList = checkRecordDetail.contentVOS?.datas  ?: arrayListOf()

        // putData gets the adapter, list, current page number and page size, and returns the page
        // number that the next load-more uses.
        mPresenter.mPageNum =
            putData(checkRecordDetailItemAdapter, contentList, mPresenter.mPageNum, mPresenter.mPageSize)
    }


    override fun getCheckRecordContentList(data: PagingBean<CheckRecordContentItem>) {
        mPresenter.mPageNum = putData(checkRecordDetailItemAdapter, data.datas, mPresenter.mPageNum, mPresenter.mPageSize)
    }

    override fun stopLoading() {
        super.stopLoading()
        // Only clears the spinner if a pull-to-refresh started it.
        if (mViewBinding.swipeRefreshLayout.isRefreshing){
            mViewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun startCheckBill(){
        resetToFirstLoad()
        mPresenter.startCheckBill(mPresenter.checkRecordId)
    }

    /**
     * The returned data is ignored; success shows a toast, then RESULT_OK tells the caller before
     * this screen closes.
     */
    override fun startCheckRecordResult(data:String?) {
        CommonToast.getInstance(I18Utils.getString(this,R.string.app_acje)).show()
        setResult(Activity.RESULT_OK)
        finish()
    }

}
