/*
 * Lists plan-performance evaluations for the organization of the PlanTaskInfo passed in under
 * "info", loading them page by page through the presenter, and lets the user filter them or start
 * a new one. requestData builds the query from the shared page, evaluationType and selectDate
 * fields and hands it to the presenter, which answers through getEvaluationList; that callback
 * stores the page returned by putData for the next load-more. Pull-to-refresh and the filter
 * dialog reset page to 1 before requesting. The initiate dialog feeds initiateEvaluation, and an
 * organization picked on another screen reaches that dialog through onActivityResult. initData
 * must run before any request, because it sets selectDate and planTaskInfo.
 */
package com.taldarex.wuye.V2.plan_performance.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.plan_performance.adapter.EvaluationListAdapter
import com.taldarex.wuye.V2.plan_performance.bean.EvaluationListBean
import com.taldarex.wuye.V2.plan_performance.bean.PlanTaskInfo
import com.taldarex.wuye.V2.plan_performance.dialog.FilterEvaluationDialog
import com.taldarex.wuye.V2.plan_performance.dialog.InitiateEvaluationDialog
import com.taldarex.wuye.V2.plan_performance.model.EvaluationListModel
import com.taldarex.wuye.V2.plan_performance.presenter.EvaluationListPresenter
import com.taldarex.wuye.V2.plan_performance.util.PlanPerformanceUtil
import com.taldarex.wuye.V2.plan_performance.view.EvaluationListView
import com.taldarex.wuye.V2.works.work_order.bean.OrganizationTreeBean
import com.taldarex.wuye.widget.CommonToast

import kotlinx.android.synthetic.main.activity_evaluation_list.*

import java.util.Date

class EvaluationListActivity : BaseActivity<EvaluationListPresenter>(), BaseQuickAdapter.OnItemClickListener,
        EvaluationListView {
    private lateinit var planTaskInfo: PlanTaskInfo
    private lateinit var selectDate: Date
    private var page = 1
    private var size = 10
    /**
     * With "全部" requestData adds no type filter, so evaluationType, year and month are all left
     * out of the query.
     */
    private var evaluationType: String = "全部"
    private val evaluationListAdapter = EvaluationListAdapter(R.layout.item_evaluation_list_layout)
    /**
     * Created on first access, which is in initData when the organization defaults are copied in;
     * on submit it resets first-load state and then posts the new evaluation.
     */
    private val initiateEvaluationDialog by lazy {
        InitiateEvaluationDialog(this).apply {
            this.initiateEvaluationListener = { evaluationName, times, evaluationType, orgId, orgName ->
                resetToFirstLoad()
                initiateEvaluation(evaluationName, times, evaluationType, orgId, orgName)
            }
        }
    }
    /**
     * The chosen type and date replace the activity's filter fields, and paging restarts from page
     * 1 before the list is reloaded.
     */
    private val filterEvaluationDialog by lazy {
        FilterEvaluationDialog(this).apply {
            this.filterEvaluationListener = { typeName, time ->
                evaluationType = typeName
                selectDate = time
                this@EvaluationListActivity.selectDate = time
                page = 1
                resetToFirstLoad()
                requestData()
            }
        }

    }

    override fun initView() {
        mRecyclerView.adapter = evaluationListAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        evaluationListAdapter.onItemClickListener = this

        btn_evaluation.setOnClickListener {
            initiateEvaluationDialog.show()
        }

        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            // Load-more is switched off so it cannot fire while page 1 is being fetched again.
            evaluationListAdapter.setEnableLoadMore(false)
            requestData()
        }
        evaluationListAdapter.setOnLoadMoreListener({
            requestData()
        }, mRecyclerView)
    }

    override fun initPresenter() {
        mPresenter = EvaluationListPresenter()
        mPresenter.initPresenter(EvaluationListModel(), this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_evaluation_list
    }

    override fun initData() {
        selectDate = Date()
        // The "info" extra is required: if it is missing or of another type, this cast throws.
        planTaskInfo = intent.getSerializableExtra("info") as PlanTaskInfo
        initiateEvaluationDialog.orgId = planTaskInfo.orgId
        initiateEvaluationDialog.orgName = planTaskInfo.orgName
        page = 1
        requestData()
    }

    /**
     * Besides the base handling, hides the pull-to-refresh spinner once a request finishes.
     */
    override fun stopLoading() {
        super.stopLoading()
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Index 0 of getTimeByDate's result is sent as the year and index 1 as the month. For example,
     * type "月度" sends evaluationType, year, month, orgId, page and size, while "全部" sends only
     * orgId, page and size.
     */
    fun requestData() {
        val time =
            PlanPerformanceUtil.getTimeByDate(selectDate)
        val map = mutableMapOf<String, String>()

        if (evaluationType != "全部") {
            map["evaluationType"] = evaluationType
            map["year"] = time[0].toString()
            //只有月度考核才需要月份
            if (evaluationType == "月度") {
                map["month"] = time[1].toString()
            }
        }
        map["orgId"] = planTaskInfo.orgId
        map["page"] = page.toString()
        map["size"] = size.toString()
        mPresenter.getEvaluationList(map)
    }

    private fun initiateEvaluation(
        evaluationName: String,
        times: Array<Int>,
        evaluationType: String,
        orgId: String,
        orgName: String
    ) {
        val map = mutableMapOf<String, String>()
        map["evaluationName"] = evaluationName
        // The year is always sent, but index 1 is read only for "月度", so only that type needs
        // times to hold a second element.
        map["evaluationTimeYear"] = times[0].toString()
        if (evaluationType == "月度") {
            map["evaluationTimeMonth"] = times[1].toString()
        }
        map["evaluationType"] = evaluationType
        map["orgId"] = orgId
        map["orgName"] = orgName

        mPresenter.addEvaluation(map)
    }

    override fun rightOnClick() {
        filterEvaluationDialog.show()
    }

    /**
     * putData's return value becomes the page that the next requestData call asks for.
     */
    override fun getEvaluationList(data: PagingBean<EvaluationListBean>) {
        page = evaluationListAdapter.putData(
            data.datas, page, size
        )
    }

    override fun addEvaluationResult(data: String) {
        CommonToast.getInstance(
            I18Utils.getString(this, R.string.app_adtn)
        ).show()
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = evaluationListAdapter.data[position]
        val intent = Intent(this, EvaluationDetailActivity::class.java)
        intent.putExtra("id", bean.id)
        startActivity(intent)
    }

    /**
     * Any request code is accepted. An OK result that carries data must hold an
     * OrganizationTreeBean under "checkedItem", whose id and name become the dialog's selected
     * organization.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            val bean = data.getSerializableExtra(
                "checkedItem"
            ) as OrganizationTreeBean
            initiateEvaluationDialog.selectOrg(bean.id, bean.name)
        }
    }
}
