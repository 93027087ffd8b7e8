/*
 * Lists the retest history of one rectification record. initView attaches the adapter and an
 * empty-state view; initData reads "reformId" from the intent and asks the presenter for that
 * record. The presenter answers through getReviewHistoryById, which puts the record's
 * houseExaminationBillReformRetestVOS into the adapter.
 */
package com.taldarex.wuye.V2.houseInspection.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.houseInspection.adapter.HouseInspectionReviewHistoryAdapter
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionRectifyDetailBean
import com.taldarex.wuye.V2.houseInspection.model.HouseInspectionModel
import com.taldarex.wuye.V2.houseInspection.presenter.HouseInspectionPresenter
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionReviewHistoryView

import kotlinx.android.synthetic.main.activity_rectify_detail.*

class HouseInspectionReviewHistoryActivity : BaseActivity<HouseInspectionPresenter>(),
    HouseInspectionReviewHistoryView {

    // Created at construction, so the adapter exists before initView attaches it.
    private val reviewHistoryAdapter =
        HouseInspectionReviewHistoryAdapter(R.layout.item_review_history_house_inspection_layout)

    override fun initView() {
        mRecyclerView.adapter = reviewHistoryAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // Inflated against the list's parent for layout params but not attached (false); the
        // adapter places it itself.
        val noDatalist = LayoutInflater.from(this).inflate(
            R.layout.no_jobs_week_list_record_layout,
            mRecyclerView.parent as ViewGroup, false
        )
        noDatalist.visibility = View.VISIBLE
        // The adapter shows this view whenever its data is empty, including before any data
        // arrives.
        reviewHistoryAdapter.emptyView = noDatalist
    }

    override fun initPresenter() {
        mPresenter = HouseInspectionPresenter()
        mPresenter.initPresenter(HouseInspectionModel(), this)
    }

    override fun initData() {
        val id = intent.getStringExtra("reformId")
        // A null or blank id sends no request, leaving the list empty with only the empty view
        // shown.
        if (!id.isNullOrBlank()) {
            mPresenter.getReviewHistoryById(id)
        }
    }

    // A null response changes nothing; otherwise setNewData replaces the whole list with the
    // record's retest entries.
    override fun getReviewHistoryById(data: HouseInspectionRectifyDetailBean?) {
        data?.also {
        reviewHistoryAdapter.setNewData(it.houseExaminationBillReformRetestVOS)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_rectify_detail
    }
}
