/*
 * Shows one evaluation record and lets the user score its indicators. initData reads the list item
 * from the intent and asks the presenter for the detail. Only when the status is 待考评 does it use
 * the request that also calculates a score and show the bottom save/submit bar. The presenter
 * answers through the MyEvaluationDetailView callbacks. Tapping an indicator's evaluate button
 * stores its position and opens the score dialog, whose listener writes the score into that row
 * and asks for a new total. Save and submit both send the adapter's items plus the displayed total
 * text, and a successful submit returns RESULT_OK and closes.
 */
package com.taldarex.wuye.V2.plan_performance.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.plan_performance.adapter.MyEvaluationDetailAdapter
import com.taldarex.wuye.V2.plan_performance.bean.FindMyDetailBean
import com.taldarex.wuye.V2.plan_performance.bean.MyEvaluationListBean
import com.taldarex.wuye.V2.plan_performance.bean.MyEvaluationTaskDetail
import com.taldarex.wuye.V2.plan_performance.dialog.InputEvaluationScoreDialog
import com.taldarex.wuye.V2.plan_performance.model.EvaluationListModel
import com.taldarex.wuye.V2.plan_performance.presenter.EvaluationListPresenter
import com.taldarex.wuye.V2.plan_performance.util.PlanPerformanceUtil
import com.taldarex.wuye.V2.plan_performance.view.MyEvaluationDetailView
import com.taldarex.wuye.widget.CommonToast
import kotlinx.android.synthetic.main.activity_my_evaluation_detail_layout.*
import kotlinx.android.synthetic.main.header_my_evaluation_detail_layout.*

class MyEvaluationDetailActivity : BaseActivity<EvaluationListPresenter>(), MyEvaluationDetailView ,
    BaseQuickAdapter.OnItemChildClickListener {

    // Created lazily on first use, which is in initData when the point system is assigned; its
    // evaluationMode is set later, when the detail response arrives.
    private val inputEvaluationScoreDialog by lazy {
        InputEvaluationScoreDialog(this@MyEvaluationDetailActivity).apply {
            setEvaluationListener { score, scoreExplain ->
                if (evaluationPosition >= 0) {
                    // 选择指标，输入评价分值成功
                    val data = evaluationAdapter.data[evaluationPosition]
                    data.score = score.toFloat()
                    data.scoreExplain = scoreExplain
                    evaluationAdapter.notifyDataSetChanged()

                    // Each new score triggers a recalculation over all items, and its answer lands
                    // in total_score_tv through calculateScore(String).
                    calculateScore()
                }
            }
        }
    }

    // Filled from the detail response and empty until it arrives; it is sent with every calculate,
    // save and submit request.
    private var evaluationDetailId = ""

    lateinit var evaluationAdapter: MyEvaluationDetailAdapter

    // Index into evaluationAdapter.data, set by onItemChildClick before the dialog opens.
    var evaluationPosition: Int = -1  // 当前进行评分的指标

    override fun getLayoutId() = R.layout.activity_my_evaluation_detail_layout

    override fun initView() {
        // 绑定适配器
        evaluationAdapter = MyEvaluationDetailAdapter(R.layout.item_my_evaluation_detail_layout)
        mRecyclerView.adapter = evaluationAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(this@MyEvaluationDetailActivity)

        // 添加头部
        val headerView = LayoutInflater.from(this@MyEvaluationDetailActivity)
            .inflate(R.layout.header_my_evaluation_detail_layout, null)

        // The header is inflated with a null parent, and its TextViews are filled in
        // getMyEvaluationDetail.
        evaluationAdapter.addHeaderView(headerView)
        evaluationAdapter.onItemChildClickListener = this

        btn_cache.setOnClickListener { btnCache() }
        btn_submit.setOnClickListener { btnSubmit() }
    }

    override fun initPresenter() {
        mPresenter = EvaluationListPresenter()
        mPresenter.initPresenter(EvaluationListModel(), this)
    }

    override fun initData() {
        // Casts without a null check, so opening this screen without an "item" extra throws.
        val bean = intent.getSerializableExtra("item") as MyEvaluationListBean
        // A missing pointSystem extra becomes an empty string.
        inputEvaluationScoreDialog.pointSystem = intent.getStringExtra("pointSystem") ?: ""

        // 待考评有评分权限
        if (bean.status == "待考评") {
            // 查询我的考评，并系统计算得分
            bottom_layout.visibility = View.VISIBLE
            // The !! operator throws if the bean carries no id.
            mPresenter.findMyDetailAndCalculateScore(bean.id!!)
        } else {
            bottom_layout.visibility = View.GONE
            // 查询我的考评
            mPresenter.findMyDetail(bean.id!!)
        }

        // A null status is passed to the adapter as 待考评.
        evaluationAdapter.status = bean.status ?: "待考评"
    }

    /**
     * 查询我的考评
     */
    override fun getMyEvaluationDetail(data: FindMyDetailBean) {
        titleLayout.setContentTitle(data.evaluationMode)
        evaluationDetailId = data.id ?: ""
        evaluationName_tv.text = data.evaluationName
        evaluationStatus_tv.text = data.status
        PlanPerformanceUtil.setPlanTimeInfo(evaluationType_tv, evaluationTime_tv, data.evaluationType, data.evaluationTimeYear, data.evaluationTimeMonth)
        evaluationMode_tv.text = data.evaluationMode
        evaluatedPersonName_tv.text = data.evaluatedPersonName
        evaluatedPersonDeptName_tv.text = data.evaluatedPersonDeptName

        val list: List<MyEvaluationTaskDetail>? = data.taskDetails

        evaluationAdapter.setNewData(list)
        evaluationAdapter.evaluationMode = data.evaluationMode ?: ""
        // The dialog gets the same mode as the adapter, or an empty string when the response has
        // none.
        inputEvaluationScoreDialog.evaluationMode = data.evaluationMode ?: ""
    }

    override fun calculateScore(data: String) {
        total_score_tv.text = data
    }

    /**
     * 暂存成功
     */
    override fun tempSave(data: String) {
        CommonToast.getInstance(I18Utils.getString(this@MyEvaluationDetailActivity, R.string.app_adtp)).show()
    }

    /**
     * 提交成功
     */
    override fun submitScore(data: String) {
        CommonToast.getInstance(I18Utils.getString(this@MyEvaluationDetailActivity, R.string.app_adtq)).show()

        // Tells the calling screen that the evaluation was submitted, so it can react when this
        // one closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * 计算分值
     */
    fun calculateScore() {
        resetToFirstLoad()

        // No total is passed here, unlike save and submit, because the total is what this request
        // asks the presenter to produce.
        mPresenter.calculateScore(mPresenter.assembleData(evaluationDetailId, evaluationAdapter.data))
    }

    /**
     * 暂存
     */
    private fun btnCache() {
        resetToFirstLoad()

        // The total is whatever text calculateScore(String) last wrote; if no calculation has
        // returned yet, it is the layout's initial text.
        val totalScoretv = total_score_tv.text.toString()

        mPresenter.tempSave(mPresenter.assembleData(evaluationDetailId, evaluationAdapter.data, totalScoretv))
    }

    /**
     * 提交评分
     */
    private fun btnSubmit() {
        resetToFirstLoad()

        val totalScoretv = total_score_tv.text.toString()

        mPresenter.submitScore(mPresenter.assembleData(evaluationDetailId, evaluationAdapter.data, totalScoretv))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        when(view.id) {
            com.czt.saas.R.id.btn_evaluation -> { // 考评
                // This must be set before show(), because the dialog listener reads it to find the
                // row to update.
                this@MyEvaluationDetailActivity.evaluationPosition = position

                inputEvaluationScoreDialog.show()
            }

            R.id.btn_feed_back_record -> { // 反馈记录
                // The chosen row's taskId is passed to the feedback record screen as the "taskId"
                // extra.
                val taskId = evaluationAdapter.data[position].taskId

                val intent = Intent(this@MyEvaluationDetailActivity, FeedBackRecordActivity::class.java)
                intent.putExtra("taskId", taskId)
                startActivity(intent)
            }
        }
    }

}
