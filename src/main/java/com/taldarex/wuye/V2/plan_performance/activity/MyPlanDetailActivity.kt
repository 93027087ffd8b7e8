/*
 * Shows one plan task's detail and lets the user send a progress report with photos for it. The
 * launching intent carries a MyPlanListBean, which initData reads and whose ids requestData passes
 * to the presenter. The presenter calls back into getMyPlanDetail to fill the screen, or into
 * progressFeedback once a report is accepted. The status picker decides which date row is shown,
 * and feedBack uses that visibility to choose which date key it sends. Photos taken through the
 * camera are added to picList, the same list the grid adapter displays and feedBack uploads.
 */
package com.taldarex.wuye.V2.plan_performance.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.FileUtil
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.plan_performance.bean.MyPlanDetailBean
import com.taldarex.wuye.V2.plan_performance.bean.MyPlanListBean
import com.taldarex.wuye.V2.plan_performance.model.MyPlanListModel
import com.taldarex.wuye.V2.plan_performance.presenter.MyPlanListPresenter
import com.taldarex.wuye.V2.plan_performance.util.MyPlanFileViewHelper
import com.taldarex.wuye.V2.plan_performance.util.PlanPerformanceUtil
import com.taldarex.wuye.V2.plan_performance.view.MyPlanDetailView
import com.taldarex.wuye.V2.system.TimeUtils
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonToast

import kotlinx.android.synthetic.main.activity_my_plan_detail.*

import java.io.File
import java.util.Calendar
import java.util.Date

class MyPlanDetailActivity : BaseActivity<MyPlanListPresenter>(), MyPlanDetailView,
    AddDeleteItemAdapter.AddItemListener {

    /**
     * Built in initData from the fold button and file list, so it must not be used before initData
     * runs.
     */
    private lateinit var myPlanFileViewHelper: MyPlanFileViewHelper

    /**
     * Set from the intent extra in initData; rightOnClick and feedBack read its ids, so both need
     * initData to have run first.
     */
    private lateinit var myPlanListBean: MyPlanListBean

    private lateinit var photographAdapter: PhotographAdapter

    /**
     * Status choices shown in the picker, in this order; the picker callback maps the selected
     * index back into this list.
     */
    private val progressStatusList by lazy { mutableListOf(
        I18Utils.getString(this, R.string.app_adts),
        I18Utils.getString(this, R.string.app_adtt),
        I18Utils.getString(this, R.string.app_adtu),
        I18Utils.getString(this, R.string.app_adtv),
        I18Utils.getString(this, R.string.app_adtw)
    ) }

    /**
     * Shared by the photo grid adapter and the feedback request: entries added here appear in the
     * grid and are sent with the report.
     */
    private var picList = mutableListOf<FileBean>()

    /**
     * Holds the target path from the latest camera launch, because onActivityResult gets no path
     * back and reads it from here.
     */
    private var picturePath = ""

    /**
     * Built on first use, so the picker and its listener exist only after the first status click.
     */
    private val pickerView by lazy {
        initPickerView()
    }

    override fun initView() {
        titleLayout.setRightTitle(I18Utils.getString(this, R.string.app_aapf))
        btn_select_status.setOnClickListener {
            selectStatus()
        }

        actual_start_time_layout.setOnClickListener {
            choiceTime(actual_start_time_tv)
        }

        actual_complete_time_layout.setOnClickListener {
            choiceTime(actual_complete_time_tv)
        }

        expect_complete_time_layout.setOnClickListener {
            choiceTime(expect_complete_time_tv)
        }

        // Photo grid with an add tile and per-item delete; it holds at most 8 entries, and the add
        // click comes back to this activity's addItem.
        photographAdapter = AddDeleteItemBuilder(this)
            .setItemlayoutResId(R.layout.item_photograph_layout)
            .setAddlayoutResId(R.layout.new_photograph_layout)
            .setAddId(R.id.add_new_picture)
            .setDeleteId(R.id.btn_delete)
            .setMaxNum(8)
            .setAddOnClickListener(this)
            .setData(picList)
            .create(PhotographAdapter::class.java)
        pic_list.layoutManager = GridLayoutManager(this, 3)
        pic_list.adapter = photographAdapter

        btn_feedback.setOnClickListener {
            feedBack()
        }

        PlanPerformanceUtil.foldTaskHeaderLayout(btn_header_fold, fold_header_info_layout)

        seek_bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Mirrors the bar as a percentage label, so progress 40 shows "40%"; this also
                // fires when getMyPlanDetail sets progress.
                task_progress_tv.text = "$progress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

    }

    /**
     * The title's right button opens the feedback record screen for this task and stops with a
     * toast if there is no task id.
     */
    override fun rightOnClick() {
        val taskId = myPlanListBean.taskId
        if (taskId.isNullOrBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adtx)).show()
            return
        }
        val intent = Intent(this, FeedBackRecordActivity::class.java)
        intent.putExtra("taskId", myPlanListBean.taskId)
        startActivity(intent)
    }

    override fun getLayoutId(): Int = R.layout.activity_my_plan_detail

    override fun initPresenter() {
        mPresenter = MyPlanListPresenter().apply {
            initPresenter(MyPlanListModel(), this@MyPlanDetailActivity)
        }
    }

    override fun initData() {
        myPlanFileViewHelper = MyPlanFileViewHelper(btn_fold, file_list)

        // Requires the starting intent to carry a MyPlanListBean under the key "item".
        myPlanListBean = intent.getSerializableExtra("item") as MyPlanListBean
        requestData(myPlanListBean)
        // The feedback form is shown only when allowFeedback is exactly true; null or false hides
        // it.
        if (myPlanListBean.allowFeedback == true) feedback_layout.visibility = View.VISIBLE else
            feedback_layout.visibility = View.GONE
    }

    /**
     * Builds the detail request; a blank planId or taskId stops here with a toast and no request
     * is sent.
     */
    fun requestData(myPlanListBean: MyPlanListBean) {
        val planId = myPlanListBean.planId
        if (planId.isNullOrBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adty)).show()
            return
        }

        val taskId = myPlanListBean.taskId
        if (taskId.isNullOrBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adtx)).show()
            return
        }

        // The task id goes out under the key "id"; taskHistoryId is added only when it is present
        // and not blank.
        val map = linkedMapOf<String, String>()
        map["planId"] = planId
        map["id"] = taskId

        val taskHistoryId = myPlanListBean.taskHistoryId
        if (!taskHistoryId.isNullOrBlank())
            map["taskHistoryId"] = taskHistoryId

        mPresenter.getMyTaskDetail(map)
    }

    override fun getMyPlanDetail(data: MyPlanDetailBean) {
        task_name_tv.text = data.taskName+data.taskNameRation
        task_status_tv.text = data.taskStatus
        PlanPerformanceUtil.setPlanTimeInfo(plan_type_tv, time_tv, data.planType, data.year, data.month)
        // A null status is colored as the literal "未开始".
        PlanPerformanceUtil.resetColorByStatus(task_state_icon, data.taskStatus?:"未开始")

        taskCategoryNam_tv.text = data.taskCategoryName
        // Target and actual value rows appear only when taskType equals the literal "定量"; any
        // other value, null included, hides both.
        if (data.taskType == "定量") {
            targetValue_tv.text = data.targetValue
            targetValue_layout.visibility = View.VISIBLE
            actualValue_layout.visibility = View.VISIBLE
        } else {
            targetValue_layout.visibility = View.GONE
            actualValue_layout.visibility = View.GONE
        }

        val taskDayStr = data.taskDayStr
        taskDays_tv.text = taskDayStr

        plan_time_tv.text = "${data.planStartDate} - ${data.planEndDate}"
        workStandard_tv.text = data.workStandard
        myPlanFileViewHelper.putData(data.fileDocs)

        // Resumes the bar from the last saved feedback; a missing feedback or progress starts at
        // 0.
        val taskProgress = data.feedback?.taskProgress?.toInt() ?: 0
        seek_bar.progress = taskProgress
    }

    /**
     * A successful report shows a toast and closes the screen.
     */
    override fun progressFeedback(data: String) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_adub)).show()
        finish()
    }

    private fun selectStatus() {
        // The same list is passed again on each click, then the picker is shown unless it is
        // already open.
        pickerView.setPicker(progressStatusList)
        if (!pickerView.isShowing) pickerView.show()
    }

    /**
     * Chooses the date row that goes with the picked status: the app_adtt status shows only the
     * expected-completion row, app_adtu hides both rows, and every other status shows only the
     * actual-completion row.
     */
    private fun selectProgressStatus(status: String) {
        when (status) {
            I18Utils.getString(this, R.string.app_adtt) -> {
                actual_complete_time_layout.visibility = View.GONE
                expect_complete_time_layout.visibility = View.VISIBLE
            }
            I18Utils.getString(this, R.string.app_adtu) -> {
                actual_complete_time_layout.visibility = View.GONE
                expect_complete_time_layout.visibility = View.GONE
            }
            else -> {
                actual_complete_time_layout.visibility = View.VISIBLE
                expect_complete_time_layout.visibility = View.GONE
            }
        }
    }

    /**
     * options1 is the index of the chosen row in progressStatusList; the choice is written to
     * progress_status_tv, which feedBack later reads.
     */
    private fun initPickerView(): OptionsPickerView<String> = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
        val status = progressStatusList[options1]
        progress_status_tv.text = status

        selectProgressStatus(status)
    })
        .isCenterLabel(false)
        .setTitleColor(ActivityCompat.getColor(this, R.color.color_ff333333))
        .setDividerColor(ActivityCompat.getColor(this, R.color.color_ff333333))
        .setTextColorCenter(ActivityCompat.getColor(this, R.color.color_ff333333))
        .setDecorView(null).build<String>()

    //反馈
    private fun feedBack() {
        resetToFirstLoad()
        val progressStatus = progress_status_tv.text.toString()
        val actualValue = actual_value_tv.text.toString().trim()
        val actualStartTime = actual_start_time_tv.text.toString()
        val actualCompleteTime = actual_complete_time_tv.text.toString()
        val expectCompleteTime = expect_complete_time_tv.text.toString()
        val taskProcess = seek_bar.progress
        val depict = depict_tv.text.toString().trim()

        // A status is the only required field; without one the report is not sent.
        if (progressStatus.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aduc)).show()
            return
        }

        // Insertion order is kept; actualValue and depict are included only when non-blank.
        val values = linkedMapOf<String, Any>()
        if (!actualValue.isBlank()) values["actualValue"] = actualValue
        values["actualStartDate"] = actualStartTime
        // With the app_adtt status the actual row is hidden, so expectCompleteDate is sent; with
        // app_adtu both rows are hidden, so expectCompleteDate is sent with whatever text that row
        // holds.
        if (actual_complete_time_layout.visibility == View.VISIBLE)
            values["actualEndDate"] = actualCompleteTime
        else
            values["expectCompleteDate"] = expectCompleteTime
        if (!depict.isBlank()) values["depict"] = depict

        values["progressStatus"] = progressStatus
        values["taskProgress"] = taskProcess.toString()
        // Missing ids are sent as empty strings rather than left out.
        values["taskId"] = myPlanListBean.taskId ?: ""
        values["taskHistoryId"] = myPlanListBean.taskHistoryId ?: ""
        values["planId"] = myPlanListBean.planId ?: ""

        mPresenter.progressFeedback(values, picList)
    }

    /**
     * Opens a date picker that starts on today and shows only year, month and day; the chosen date
     * is formatted by TimeUtils and written into the given view.
     */
    private fun choiceTime(timeView: TextView) {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            timeView.text = TimeUtils.getTime(date)
        })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .build().apply {
                setDate(calendar)
            }
            .show()
    }

    /**
     * Called by the photo adapter when its add tile is tapped.
     */
    override fun addItem(adapter: AddDeleteItemAdapter<Any>) {
        checkAddPhotoDialog()
    }

    private fun checkAddPhotoDialog() {
        // Offers a single entry; choosing it starts the camera.
        AlertDialog.Builder(this)
            .setItems(arrayOf<CharSequence>(I18Utils.getString(this, R.string.app_aabh))) { dialog, which -> checkTakePhoto() }
            .create().show()
    }

    private fun checkTakePhoto() {
        // Saves the returned path for onActivityResult.
        picturePath = Utils.takePhoto(this, Constants.CAMERA_TAKE_PHOTO, 50)
    }

    override fun maximize(maxNum: Int) {
        // Called by the adapter when the limit is reached; the count sits between two texts, so
        // with 8 it reads text1 + "8" + text2.
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_achu)+maxNum+I18Utils.getString(this, R.string.app_abjn)).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored, so nothing is added when the camera is closed
        // without a photo.
        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == Constants.CAMERA_TAKE_PHOTO) {
            // The photo is added only when FileUtil.checkPaths accepts picturePath against the
            // current list; it is then wrapped as a FileInfoBean named after the file and the grid
            // is refreshed.
            if (FileUtil.checkPaths(picList, picturePath)) {
                val file: File = File(picturePath)
                val fileBean = FileInfoBean().apply {
                    path = picturePath
                    name = file.name
                }
                picList.add(fileBean)
                photographAdapter.notifyDataSetChanged()
            }
        }
    }
}
