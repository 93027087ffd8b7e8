/*
 * Shows one check problem loaded by its id: a risk-level badge, text fields, a horizontal row of
 * photos and a section that the user can expand or collapse. The photo adapter is built once over
 * the presenter's showPicList. When the detail arrives, the photos are copied into that same list
 * in place and the adapter is notified, instead of the adapter being replaced. initView must run
 * before getCheckProblemDetail, because the adapter field is lateinit and is only assigned in
 * initRecyclerView.
 */
package com.taldarex.wuye.V3.check.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter
import com.taldarex.wuye.V2.works.work_order.pic_item_decoration.PicItemDecoration
import com.taldarex.wuye.V3.check.bean.CheckProblemDetail
import com.taldarex.wuye.V3.check.contant.getRiskLevelBackground
import com.taldarex.wuye.V3.check.model.CheckRecordModel
import com.taldarex.wuye.V3.check.presenter.CheckProblemDetailPresenter
import com.taldarex.wuye.V3.check.view.CheckProblemDetailView
import com.taldarex.wuye.databinding.ActivityCheckProblemDetailBinding

class CheckProblemDetailActivity :
    BaseViewBindActivity<ActivityCheckProblemDetailBinding, CheckProblemDetailPresenter>(),
    CheckProblemDetailView {

    override fun getmViewBinding(): ActivityCheckProblemDetailBinding {
        return ActivityCheckProblemDetailBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initPresenter() {
        mPresenter = CheckProblemDetailPresenter()
        mPresenter.initPresenter(CheckRecordModel(), this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        expandCollapseLayout()
    }

    override fun initData() {
        // A missing extra becomes an empty id, and the request is still sent with it.
        val id = intent.getStringExtra("id") ?: ""
        mPresenter.getCheckProblemDetail(id)
    }

    private fun initRecyclerView() {
        // The adapter holds a reference to mPresenter.showPicList, so later changes to that list,
        // followed by a notify call, are what update the displayed pictures.
        photographAdapter = AddDeleteItemBuilder(this)
            .setItemlayoutResId(R.layout.item_show_pic_layout)
            .setData(mPresenter.showPicList)
            .create(PhotographAdapter::class.java)
        // A horizontal linear manager, so the pictures scroll in a single row.
        val layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        val picItemDecoration =
            PicItemDecoration(
                1,
                false
            )
        mViewBinding.recyclerView.layoutManager = layoutManager
        mViewBinding.recyclerView.adapter = photographAdapter
        mViewBinding.recyclerView.addItemDecoration(picItemDecoration)

    }
    /**
     * Assigned only in initRecyclerView, so reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var photographAdapter:PhotographAdapter
    override fun getCheckProblemDetail(checkProblemDetail: CheckProblemDetail) {
        with(mViewBinding) {
            // A null risk level is passed as an empty string to pick the background, while the
            // text itself is set to the raw value.
            stateTv.background = getRiskLevelBackground(checkProblemDetail.riskLevelName ?: "")
            stateTv.text = checkProblemDetail.riskLevelName
            codeTv.text = checkProblemDetail.code
            createNameTv.text = checkProblemDetail.createName
            createDateTv.text = checkProblemDetail.createDate
            problemTypeNameTv.text = checkProblemDetail.problemTypeName
            sourceNameTv.text = checkProblemDetail.sourceName
            locationDetailTv.text = checkProblemDetail.locationDetail
            problemEquipmentTv.text = checkProblemDetail.problemEquipment
            problemDescribedTv.text = checkProblemDetail.problemDescribed
            customerNameTv.text = checkProblemDetail.customerName
            referenceStandardsTv.text = checkProblemDetail.referenceStandards
            impactConsequenceTv.text = checkProblemDetail.impactConsequence
            adviceMethodTv.text = checkProblemDetail.adviceMethod
            memoTv.text = checkProblemDetail.memo
        }
        // A null or empty file list leaves the current pictures untouched; a non-empty one
        // replaces the whole list rather than adding to it.
        checkProblemDetail.problemFileDocs?.apply {
            if (this.isNotEmpty()) {
                mPresenter.showPicList.clear()
                mPresenter.showPicList.addAll(this)
                photographAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun expandCollapseLayout() {
        mViewBinding.btnExpandCollapse.setOnClickListener {
            val text: String
            val visibility: Int
            // The button's own label holds the toggle state. When it shows app_aage, the layout is
            // expanded and the label becomes app_abno. Any other label collapses the layout and
            // switches the label back to app_aage, so a first click on an unexpected label
            // collapses.
            if (mViewBinding.btnExpandCollapse.text == I18Utils.getString(this, R.string.app_aage)) {
                text = I18Utils.getString(this, R.string.app_abno)
                visibility = View.VISIBLE
            } else {
                text = I18Utils.getString(this, R.string.app_aage)
                visibility = View.GONE
            }
            mViewBinding.expandCollapseLayout.visibility = visibility
            mViewBinding.btnExpandCollapse.text = text
        }
    }
}
