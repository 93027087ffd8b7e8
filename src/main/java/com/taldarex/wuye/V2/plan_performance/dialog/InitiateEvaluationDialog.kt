/*
 * Dialog for starting an evaluation: the user picks an organization, a monthly or yearly cycle and
 * a date, and the dialog derives a time label and an evaluation name from them. onCreate inflates
 * the layout and wires the views through initView. After that, selectOrg and the time-picker
 * callback update the labels. Confirm hands the name, the computed times array, a cycle label,
 * orgId and orgName to initiateEvaluationListener. Changing the cycle radio resets the date to
 * now, and setCancelable(false) blocks back-press and outside-touch dismissal.
 */
package com.taldarex.wuye.V2.plan_performance.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.plan_performance.activity.OrganizationTreeActivity
import com.taldarex.wuye.V2.plan_performance.util.EvaluationDialogUtil
import com.taldarex.wuye.V2.plan_performance.util.PlanPerformanceUtil
import java.util.Date

class InitiateEvaluationDialog(context: Context) : AlertDialog(context, R.style.my_dialog_style), View.OnClickListener {
    /**
     * initView reads orgName for the first company label, so assign it before the dialog is first
     * shown; later changes go through selectOrg.
     */
    var orgId = ""
    var orgName = ""
    var initiateEvaluationListener: ((String, Array<Int>, String, String, String) -> Unit)? = null
    private val mContext = context
    private lateinit var evaluationTypeGroup: RadioGroup
    private lateinit var companyNameTv: TextView
    private lateinit var timeTv: TextView
    private lateinit var evaluationNameTv: TextView
    /**
     * Filled by setTimeInfo from the selected date and sent unchanged on confirm.
     */
    private var times: Array<Int> = arrayOf()
    private val evaluationDialogUtil = EvaluationDialogUtil()
    private var selectDate: Date? = null
    /**
     * Given to the time picker; it stores the picked date and rebuilds both labels without
     * changing the cycle choice.
     */
    private val choiceTimeCallback = { isFilterByMonth: Boolean, selectDate: Date ->
        this.selectDate = selectDate
        setTimeInfo(isFilterByMonth, selectDate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = LayoutInflater.from(context).inflate(R.layout.initiate_evaluation_dialog_layout, null)
        initView(contentView)
        setCancelable(false)
        setContentView(contentView)
        evaluationDialogUtil.resetWindowWidth(window!!)
        window!!.setBackgroundDrawableResource(R.drawable.shape_fill_ffffff_24)
    }

    fun initView(contentView: View) {
        val closeView = contentView.findViewById<ImageView>(R.id.btn_close)
        val selectOrganizationView = contentView.findViewById<LinearLayout>(R.id.btn_select_company)
        evaluationTypeGroup = contentView.findViewById(R.id.evaluation_type_group)
        companyNameTv = contentView.findViewById(R.id.company_name_tv)
        val selectTimeView = contentView.findViewById<LinearLayout>(R.id.btn_select_time)
        timeTv = contentView.findViewById(R.id.time_tv)
        evaluationNameTv = contentView.findViewById(R.id.evaluation_name_tv)
        val confirmView = contentView.findViewById<TextView>(R.id.btn_confirm)
        selectOrganizationView.setOnClickListener(this)
        closeView.setOnClickListener(this)
        selectTimeView.setOnClickListener(this)
        confirmView.setOnClickListener(this)
        evaluationTypeGroup.setOnCheckedChangeListener { _, i ->
            resetChecked(i)
        }
        companyNameTv.text = orgName
        evaluationTypeGroup.check(R.id.radio_month)
        // Called directly because RadioGroup.check fires the listener only when the checked id
        // changes, so if the layout already checks radio_month the labels would otherwise stay
        // unset.
        resetChecked(R.id.radio_month)
    }

    /**
     * Needs onCreate to have run first, since companyNameTv is lateinit; this lets the caller
     * apply the organization picked in OrganizationTreeActivity.
     */
    fun selectOrg(orgId: String, orgName: String) {
        this.orgId = orgId
        this.orgName = orgName
        companyNameTv.text = orgName
    }

    private fun resetChecked(checkedId: Int) {
        val currentTime = Date()
        selectDate = currentTime
        // Any id other than radio_month is treated as the yearly cycle.
        val isFilterByMonth = checkedId == R.id.radio_month
        setTimeInfo(isFilterByMonth, currentTime)
    }

    private fun setTimeInfo(isFilterByMonth: Boolean, selectDate: Date) {
        times = PlanPerformanceUtil.getTimeByDate(selectDate)
        // Monthly mode joins times[0] and times[1] with their unit strings, while yearly mode uses
        // only times[0]; the evaluation name is this label followed by the exam_hint string.
        val timeStr = if (isFilterByMonth) {
            "${times[0]}${I18Utils.getString(this, R.string.app_aayf)}${times[1]}${I18Utils.getString(this, R.string.app_aadl)}"
        } else {
            "${times[0]}${I18Utils.getString(this, R.string.app_aayf)}"
        }
        timeTv.text = timeStr
        evaluationNameTv.text = "${timeStr}${I18Utils.getString(this, R.string.exam_hint)}"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_select_company -> {
                //选择组织
                if (mContext is Activity) {
                    val intent = Intent(mContext, OrganizationTreeActivity::class.java)
                    // Request code 1119 is what the hosting Activity receives in onActivityResult;
                    // nothing happens when the dialog was built with a non-Activity context.
                    mContext.startActivityForResult(intent, 1119)
                }
            }
            R.id.btn_select_time -> {
                //选择时间
                val selectId = evaluationTypeGroup.checkedRadioButtonId
                evaluationDialogUtil.choiceTime(
                    mContext,
                    selectId == R.id.radio_month,
                    choiceTimeCallback
                )
            }
            R.id.btn_close -> {
                //取消弹框
                dismiss()
            }
            R.id.btn_confirm -> {
                //确认
                val evaluationName = evaluationNameTv.text.toString()
                // The cycle label sent to the listener is a fixed literal, not a translated
                // resource.
                val cycleType = if (evaluationTypeGroup.checkedRadioButtonId == R.id.radio_month) "月度" else "年度"
                // The dialog stays open after confirming, and orgId is empty if no organization
                // was ever assigned.
                initiateEvaluationListener?.invoke(
                    evaluationName,
                    times,
                    cycleType,
                    orgId,
                    orgName
                )
            }
        }
    }
}
