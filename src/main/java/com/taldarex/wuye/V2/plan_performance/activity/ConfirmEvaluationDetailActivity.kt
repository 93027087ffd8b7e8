/*
 * Shows one evaluation summary passed in the intent under "item" and lets the user confirm it.
 * getLayoutId reads that summary into summaryListBean and picks the layout by its resultStatus, so
 * every later step that reads the field depends on it having run first. putDetailData fills the
 * text views and draws overallScore as an arc on the drawable built in initView. A confirm tap
 * sends the id to the presenter, and its reply closes the screen with RESULT_OK.
 */
package com.taldarex.wuye.V2.plan_performance.activity

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.plan_performance.bean.MyEvaluationSummaryListBean
import com.taldarex.wuye.V2.plan_performance.drawable.CircleProgressDrawable
import com.taldarex.wuye.V2.plan_performance.model.EvaluationListModel
import com.taldarex.wuye.V2.plan_performance.presenter.EvaluationListPresenter
import com.taldarex.wuye.V2.plan_performance.util.PlanPerformanceUtil
import com.taldarex.wuye.V2.plan_performance.view.ConfirmEvaluationDetailView
import com.taldarex.wuye.widget.CommonToast

/**
 * 确认评价详情
 */
class ConfirmEvaluationDetailActivity : BaseActivity<EvaluationListPresenter>(), ConfirmEvaluationDetailView {
    /**
     * Assigned only in getLayoutId; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var summaryListBean: MyEvaluationSummaryListBean
    /**
     * Created in initView, so setGradeBg must run after it.
     */
    private lateinit var myTaskDrawable: CircleProgressDrawable

    override fun initView() {
        val ringBgColor = ActivityCompat.getColor(this, R.color.color_c6deff)
        val ringColor = ActivityCompat.getColor(this, R.color.color_1d79fb)
        myTaskDrawable = CircleProgressDrawable(ringBgColor, ringColor)
        findViewById<FrameLayout>(R.id.my_grade_bg).background = myTaskDrawable
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
        // 提交按钮，可能不存在
        findViewById<TextView>(R.id.btn_confirm)?.setOnClickListener {
            btnConfirmEvaluation()
        }
    }

    override fun initPresenter() {
        mPresenter = EvaluationListPresenter()
        mPresenter.initPresenter(EvaluationListModel(), this)
    }

    override fun initData() {
        putDetailData()
    }

    override fun getLayoutId(): Int {
        // The cast throws if the extra is missing, because the target type is non-null.
        summaryListBean = intent.getSerializableExtra("item") as MyEvaluationSummaryListBean
        // Only a status of exactly "未确认" selects the _new layout; any other or null status uses
        // the other one.
        return if (summaryListBean.resultStatus == "未确认") R.layout.activity_confirm_evaluation_detail_new else R.layout.activity_confirm_evaluation_detail
    }

    private fun setGradeBg(overallScore: Float) {
        // Maps a 0–100 score to a sweep angle, e.g. 75 gives 360 × 75 / 100 = 270 degrees.
        val rotateAngle = 360f * overallScore / 100f
        myTaskDrawable.setDegrees(rotateAngle)
    }

    private fun putDetailData() {
        val overallScore = summaryListBean.overallScore
        // A null score draws an empty ring of 0 degrees.
        setGradeBg(overallScore ?: 0f)
        val resultStatus = summaryListBean.resultStatus
        if (resultStatus == "已确认") {
            findViewById<TextView>(R.id.confirmDt_tv).text = summaryListBean.confirmDt
        }
        findViewById<TextView>(R.id.evaluation_name_tv).text = summaryListBean.evaluationName
        PlanPerformanceUtil.setPlanTimeInfo(findViewById<TextView>(R.id.evaluation_type_tv), findViewById<TextView>(R.id.evaluation_time_tv), summaryListBean.evaluationType, summaryListBean.evaluationTimeYear, summaryListBean.evaluationTimeMonth)
        findViewById<TextView>(R.id.evaluation_status_tv).text = resultStatus
        // A null or blank level shows a localized fallback string.
        findViewById<TextView>(R.id.level_tv).text = if (summaryListBean.level.isNullOrBlank()) I18Utils.getString(this, R.string.app_aahu) else summaryListBean.level
        // A null score shows the character "一"; a Float score keeps its decimal, e.g. 85f shows
        // "85.0".
        findViewById<TextView>(R.id.overallScore_tv).text = (summaryListBean.overallScore ?: "一").toString()
        findViewById<TextView>(R.id.selfScore_tv).text = (summaryListBean.selfScore ?: "一").toString()
        findViewById<TextView>(R.id.assessmentScore_tv).text = (summaryListBean.assessmentScore ?: "一").toString()
    }

    /**
     * 确认评价
     */
    private fun btnConfirmEvaluation() {
        val id = summaryListBean.id
        // A null or blank id sends no request and leaves the screen open.
        if (!id.isNullOrBlank()) {
            resetToFirstLoad()
            mPresenter.updateEvaluationResult(summaryListBean.id!!)
        }
    }

    /**
     * The returned data is ignored; RESULT_OK tells the starting screen that the confirmation
     * succeeded.
     */
    override fun updateEvaluationResult(data: String?) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_adtk)).show()
        setResult(Activity.RESULT_OK)
        finish()
    }
}
