/*
 * Loads the evaluation detail whose id arrives in the intent under "id", then shows its header
 * fields and grouped summaries in an ExpandableListView. evaluationData is the single list the
 * adapter holds, so each result is copied into it in place and the adapter is notified. A
 * re-evaluate tap in a row reports its group and child positions. After the dialog is confirmed,
 * those positions pick the summary id that goes to the presenter together with detailId.
 */
package com.taldarex.wuye.V2.plan_performance.activity

import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.plan_performance.adapter.EvaluationDetailAdapter
import com.taldarex.wuye.V2.plan_performance.bean.EvaluationChildBean
import com.taldarex.wuye.V2.plan_performance.bean.EvaluationDetailBean
import com.taldarex.wuye.V2.plan_performance.model.EvaluationListModel
import com.taldarex.wuye.V2.plan_performance.presenter.EvaluationListPresenter
import com.taldarex.wuye.V2.plan_performance.util.PlanPerformanceUtil
import com.taldarex.wuye.V2.plan_performance.view.EvaluationDetailView
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog

/**
 * 评价详情界面
 */
class EvaluationDetailActivity : BaseActivity<EvaluationListPresenter>(), EvaluationDetailView {
    /**
     * Shared by reference with the adapter; assigning a new list here would leave the adapter
     * showing the old rows.
     */
    private val evaluationData = mutableListOf<EvaluationChildBean>()
    private lateinit var evaluationDetailAdapter: EvaluationDetailAdapter
    private var detailId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_evaluation_detail
    }

    override fun initView() {
        evaluationDetailAdapter = EvaluationDetailAdapter(evaluationData)
        findViewById<ExpandableListView>(R.id.mExpandableListView).setAdapter(evaluationDetailAdapter)
        // Passing null removes the default expand indicator.
        findViewById<ExpandableListView>(R.id.mExpandableListView).setGroupIndicator(null)
        evaluationDetailAdapter.againEvaluationListener = { groupPosition, childPosition ->
            againEvaluation(groupPosition, childPosition)
        }
    }

    override fun initPresenter() {
        mPresenter = EvaluationListPresenter()
        mPresenter.initPresenter(EvaluationListModel(), this)
    }

    override fun initData() {
        // A missing extra leaves detailId empty, and the request is still sent with that value.
        detailId = intent.getStringExtra("id") ?: ""
        mPresenter.getEvaluationDetail(detailId)
    }

    override fun getEvaluationDetail(data: EvaluationDetailBean) {
        PlanPerformanceUtil.setPlanTimeInfo(findViewById<TextView>(R.id.evaluation_type_tv), findViewById<TextView>(R.id.evaluation_time_tv), data.evaluationType, data.evaluationTimeYear, data.evaluationTimeMonth)
        PlanPerformanceUtil.foldTaskHeaderLayout(findViewById<ImageView>(R.id.btn_fold), findViewById<LinearLayout>(R.id.fold_header_info_layout))
        findViewById<TextView>(R.id.evaluation_name_tv).text = data.evaluationName
        findViewById<TextView>(R.id.launchTime_tv).text = data.launchTime
        findViewById<TextView>(R.id.launchUserName_tv).text = data.launchUserName

        val evaluationDetailList = data.evaluationDetailList
        // Clearing first means a null or empty list shows no rows rather than keeping earlier
        // ones.
        evaluationData.clear()
        if (!evaluationDetailList.isNullOrEmpty()) {
            evaluationData.addAll(evaluationDetailList)
        }
        evaluationDetailAdapter.notifyDataSetChanged()
    }

    /**
     * Only shows a toast; the data is not used.
     */
    override fun afresh(data: String?) {
        CommonToast.getInstance(I18Utils.getString(this,R.string.app_adtl)).show()
    }

    /**
     * 重新评价
     */
    private fun againEvaluation(groupPosition: Int, childPosition: Int) {
        TwoButtonDialog(this, I18Utils.getString(this, R.string.app_adtm), false, object : TwoButtonDialog.DialogClickListener {
            override fun sureBtnClick() {
                resetToFirstLoad()
                // The !! throws if that group has no summary list, and a null child id is sent as
                // an empty string.
                val evaluationSummaries = evaluationData[groupPosition].evaluationSummaries
                val id = evaluationSummaries!![childPosition].id ?: ""
                mPresenter.againEvaluationAndRefreshDetail(id, detailId)
            }
            // Cancelling sends nothing and changes no state.
            override fun negativeClick() {}
        }).showDialog()
    }

}
