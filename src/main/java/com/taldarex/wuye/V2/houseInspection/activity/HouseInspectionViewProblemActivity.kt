/*
 * Lists the locally saved inspection problems for one house. initView sets up the recycler, a
 * footer spacer and an empty view. initData reads houseId and isReview from the intent and asks
 * the presenter for the list. The presenter's getLocalSubmitList callback then replaces the
 * adapter's rows.
 */
package com.taldarex.wuye.V2.houseInspection.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.houseInspection.adapter.HouseInspectionRectifyAdapter
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionRectifyChildBean
import com.taldarex.wuye.V2.houseInspection.model.HouseInspectionModel
import com.taldarex.wuye.V2.houseInspection.presenter.HouseInspectionPresenter
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionViewProblemView

class HouseInspectionViewProblemActivity: BaseActivity<HouseInspectionPresenter>(), HouseInspectionViewProblemView {

    /**
     * Each row uses the rectify item layout.
     */
    private val adapter = HouseInspectionRectifyAdapter(R.layout.item_rectify_house_inspection_layout)
    override fun initView() {
        initRecyclerView()
    }

    override fun initPresenter() {
        mPresenter = HouseInspectionPresenter()
        mPresenter.initPresenter(HouseInspectionModel(), this)
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        // A white spacer 36 pixels high is added below the last row, since the layout params take
        // raw pixels.
        val footView = View(this)
        footView.setBackgroundColor(Color.parseColor("#ffffff"))
        footView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 36)
        adapter.addFooterView(footView)
        // Inflated against the recycler's parent for layout params but not attached. The adapter
        // shows it when there are no rows.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.no_jobs_week_list_record_layout, findViewById<RecyclerView>(R.id.mRecyclerView).parent as ViewGroup, false)
        emptyView.visibility = View.VISIBLE
        adapter.emptyView = emptyView
    }

    override fun initData() {
        val isReview  = intent.getBooleanExtra("isReview", false)
        // A missing houseId becomes an empty string before it reaches the presenter.
        val houseId = intent.getStringExtra("houseId") ?: ""
        // The adapter's status is set to this fixed literal before any data loads, so every row
        // bound here uses it.
        adapter.status = "已完成"
        mPresenter.getLocalSubmitList(houseId, isReview)
    }

    override fun getLocalSubmitList(data: List<HouseInspectionRectifyChildBean>) {
        // Replaces any earlier rows instead of appending.
        adapter.setNewData(data)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_house_inspection_view_problem
    }

}
