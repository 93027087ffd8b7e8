/*
 * Lets the user pick a project from a list passed in the intent, choose a start and end time and
 * enter a description, then asks QualityProjectCheckPresenter to create a quality task from them.
 * initView reads the extras, wires the click listeners and builds the project picker. Picking a
 * project fills the project text and projectId. The time pickers write formatted dates into the
 * two time fields, and submitting validates those fields before calling the presenter. When the
 * presenter reports success, the activity returns RESULT_OK and closes.
 */
package com.taldarex.wuye.sas.quality.activity

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.system.TimeUtils
import com.taldarex.wuye.sas.quality.bean.Project
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.view.SuccessView
import com.taldarex.wuye.widget.CommonToast
import kotlinx.android.synthetic.main.activity_quality_create_task.*
import java.util.Calendar
import java.util.Date

class QualityCreateTaskActivity : BaseActivity<QualityProjectCheckPresenter>(), SuccessView {

    private var optionsPickerView: OptionsPickerView<Project>? = null
    /**
     * Source list for the options picker; the picker's selected index is used directly as an index
     * into this list.
     */
    private var projects: List<Project>? = null
    private var packageId: String? = null
    /**
     * Set only by a picker selection, so it stays null until the user chooses a project.
     */
    private var projectId: String? = null

    override fun getLayoutId(): Int = R.layout.activity_quality_create_task

    override fun initView() {
        tv_bottom_left.text = I18Utils.getString(this,R.string.app_aabq)
        tv_bottom_right.text = I18Utils.getString(this,R.string.app_aacg)
        // The list must already be here before initQuestionType runs, because setPicker is given
        // this same list.
        projects = intent.getSerializableExtra("projects") as List<Project>
        packageId = intent.getStringExtra("packageId")
        setListener()
        initQuestionType()
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter = QualityProjectCheckPresenter()
        mPresenter.initPresenter(QualityProjectModel(), this)
    }

    private fun setListener() {
        tv_quality_check_project.setOnClickListener {
            optionsPickerView!!.show()
        }
        tv_quality_check_start_time.setOnClickListener {
            choiceTime(true)
        }
        tv_quality_check_end_time.setOnClickListener {
            choiceTime(false)
        }
        tv_bottom_left.setOnClickListener {
            finish()
        }
        // The fields are checked in the order project, start time, end time; only the first empty
        // one shows its toast, and nothing is sent.
        tv_bottom_right.setOnClickListener {
            //判空
            if (TextUtils.isEmpty(getStrValue(tv_quality_check_project))) {
                CommonToast.getInstance(I18Utils.getString(this,R.string.select_project)).show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(getStrValue(tv_quality_check_start_time))) {
                CommonToast.getInstance(I18Utils.getString(this,R.string.choice_start_time)).show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(getStrValue(tv_quality_check_end_time))) {
                CommonToast.getInstance(I18Utils.getString(this,R.string.app_acqp)).show()
                return@setOnClickListener
            }
            // The description is read without a check, so an empty description is sent as an empty
            // string.
            mPresenter.createQualityTask(projectId,getStrValue(tv_quality_check_project),
                    getStrValue(tv_quality_check_start_time),getStrValue(tv_quality_check_end_time),
                    ed_quality_create_task_description.text.toString(),packageId)
        }
    }

    private fun getStrValue(tv: TextView): String {
        return tv.text.toString()
    }

    private fun initQuestionType() {
        optionsPickerView = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, _, _, _ ->
                    val project = projects!![options1]
                    tv_quality_check_project.text = project.projectName
                    projectId = project.projectId
                })
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setTitleColor(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setDividerColor(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setTextColorCenter(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setDecorView(null).build()
        optionsPickerView!!.setPicker(projects)
    }

    /**
     * For a start time, the earliest choice is now; for an end time, it is the start time already
     * chosen, parsed back from its text, so the end can never be set before the start.
     */
    private fun choiceTime(isStart: Boolean) {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.time = Date()
        if(isStart) {
            selectedDate.time = startDate.time
        }else{
            // The end picker needs the start time as its lower bound, so it refuses to open until
            // a start time is set.
            if (TextUtils.isEmpty(tv_quality_check_start_time.text)) {
                CommonToast.getInstance(I18Utils.getString(this,R.string.first_choice_start_time)).show()
                return
            }
            selectedDate.time = TimeUtils.parseYMDHSDate(tv_quality_check_start_time.text.toString())
        }
        val endDate: Calendar? = null
        val pvTime = TimePickerBuilder(this) { date, _ ->
            val dateString = Utils.getLongParseString(date.time)
            if(isStart) {
                tv_quality_check_start_time.text = dateString
                // A new start time later than the current end clears the end. For example, with
                // end 10:00, picking start 11:00 empties the end field and the user must choose it
                // again.
                if (!TextUtils.isEmpty(tv_quality_check_end_time.text)
                        && TimeUtils.parseYMDHSDate(tv_quality_check_end_time.text.toString()).before(date)) {
                    tv_quality_check_end_time.text = ""
                }
            }else{
                tv_quality_check_end_time.text = dateString
            }
        }
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .setOutSideCancelable(false)
                .setRangDate(selectedDate, endDate)
                .setLabel("年","月","日","时","分","秒")
                .build()
        // The picker opens on the same date as its lower bound.
        pvTime.setDate(selectedDate)
        pvTime.show()
    }

    /**
     * The presenter calls this after the task is created; RESULT_OK tells the caller to refresh.
     */
    override fun success() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
