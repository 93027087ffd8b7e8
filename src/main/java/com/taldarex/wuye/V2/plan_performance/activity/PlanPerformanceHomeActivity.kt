/*
 * Drives the plan performance home screen: it shows completed and total year and month task counts
 * for one organization and opens the plan and evaluation lists for it. After initPresenter wires
 * the presenter to a MyPlanListModel and this view, initData asks for statistics with organization
 * and for button rights, and results come back through the PlanPerformanceHomeView overrides. The
 * shared selectOrg is set by getFirstOrg or by the picker result, and every navigation button
 * waits for it.
 */
package com.taldarex.wuye.V2.plan_performance.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.plan_performance.bean.MyPlanCountBean
import com.taldarex.wuye.V2.plan_performance.bean.PlanTaskInfo
import com.taldarex.wuye.V2.plan_performance.model.MyPlanListModel
import com.taldarex.wuye.V2.plan_performance.presenter.MyPlanListPresenter
import com.taldarex.wuye.V2.plan_performance.util.PlanPerformanceUtil
import com.taldarex.wuye.V2.plan_performance.view.PlanPerformanceHomeView
import com.taldarex.wuye.V2.works.work_order.bean.OrganizationTreeBean
import com.taldarex.wuye.widget.CommonToast
import java.util.Date

//绩效考核首页
class PlanPerformanceHomeActivity : BaseActivity<MyPlanListPresenter>(), View.OnClickListener, PlanPerformanceHomeView {
    /**
     * Null until getFirstOrg or a picker result sets it; onClick checks it, and requestData
     * assumes it is set.
     */
    private var selectOrg: OrganizationTreeBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_plan_performance_home
    }

    override fun initView() {
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.right_title).setOnClickListener { selectOrganization() }
        findViewById<LinearLayout>(R.id.btn_year_plan_list).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btn_month_plan_list).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btn_evaluation).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btn_my_evaluation).setOnClickListener(this)
    }

    override fun initPresenter() {
        mPresenter = MyPlanListPresenter()
        mPresenter.initPresenter(MyPlanListModel(), this)
    }

    override fun initData() {
        val map = mutableMapOf<String, String>()
        // Takes element 1 of getTimeByDate and round-trips it through Int, so a part such as "03"
        // is sent as "3".
        map["month"] = PlanPerformanceUtil.getTimeByDate(Date())[1].toInt().toString()
        mPresenter.myTaskStatisticsAndOrg(map)
        mPresenter.queryMyButtonAuthority()
    }

    fun requestData() {
        resetToFirstLoad()

        val map = mutableMapOf<String, String>()
        map["month"] = PlanPerformanceUtil.getTimeByDate(Date())[1].toInt().toString()
        // Only called from onActivityResult right after selectOrg is assigned, so the non-null
        // assertion holds there.
        map["orgId"] = selectOrg!!.id
        mPresenter.myTaskStatistics(map)
    }

    override fun onClick(v: View) {
        // Without an organization no list can be scoped, so the user gets a toast instead.
        if (selectOrg == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aduf)).show()
            return
        }
        when (v.id) {
            // The year and month lists open the same activity and differ only by the tag string in
            // PlanTaskInfo; only the evaluation list also gets the organization name.
            R.id.btn_year_plan_list -> startActivity(Intent(this, MyPlanListActivity::class.java).apply { putExtra("info", PlanTaskInfo("年度", selectOrg!!.id)) })
            R.id.btn_month_plan_list -> startActivity(Intent(this, MyPlanListActivity::class.java).apply { putExtra("info", PlanTaskInfo("月度", selectOrg!!.id)) })
            R.id.btn_evaluation -> startActivity(Intent(this, EvaluationListActivity::class.java).apply { putExtra("info", PlanTaskInfo("", selectOrg!!.id, selectOrg!!.name)) })
            R.id.btn_my_evaluation -> startActivity(Intent(this, MyEvaluationListActivity::class.java).apply { putExtra("info", PlanTaskInfo("", selectOrg!!.id)) })
        }
    }

    private fun selectOrganization() {
        // onActivityResult does not check this request code, so any RESULT_OK with data is read as
        // an organization choice.
        startActivityForResult(Intent(this, OrganizationTreeActivity::class.java), 1119)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                selectOrg = data.getSerializableExtra("checkedItem") as OrganizationTreeBean
                findViewById<TextView>(R.id.title_tv).text = selectOrg!!.name
                requestData()
            }
        }
    }

    /**
     * Only stores and shows the organization; the counts for it come from the combined request
     * made in initData.
     */
    override fun getFirstOrg(data: OrganizationTreeBean) {
        selectOrg = data
        findViewById<TextView>(R.id.title_tv).text = data.name
    }

    override fun myTaskStatistics2(data: MyPlanCountBean) {
        // A missing yearTask or monthTask shows as "0" and "/0".
        findViewById<TextView>(R.id.year_task_count).text = (data.yearTask?.completedNum ?: 0).toString()
        findViewById<TextView>(R.id.year_task_total_count).text = "/${data.yearTask?.total ?: 0}"
        findViewById<TextView>(R.id.month_task_count).text = (data.monthTask?.completedNum ?: 0).toString()
        findViewById<TextView>(R.id.month_task_total_count).text = "/${data.monthTask?.total ?: 0}"
    }

    override fun queryMyButtonAuthority(data: List<String>?) {
        // An empty or null list hides the whole evaluation block. A single entry equal to "发起考评"
        // shows only btn_evaluation, any other single entry shows only btn_my_evaluation, and two
        // or more show both. Buttons are never hidden here, so their starting visibility comes
        // from the layout.
        findViewById<LinearLayout>(R.id.evaluation_layout).visibility = if (data == null || data.isEmpty()) {
            View.GONE
        } else {
            if (data.size == 1) {
                if (data[0] == "发起考评") {
                    findViewById<LinearLayout>(R.id.btn_evaluation).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.btn_my_evaluation).visibility = View.VISIBLE
                }
            } else {
                findViewById<LinearLayout>(R.id.btn_evaluation).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.btn_my_evaluation).visibility = View.VISIBLE
            }
            View.VISIBLE
        }
    }
}
