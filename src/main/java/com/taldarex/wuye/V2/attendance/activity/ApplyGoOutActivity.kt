/*
 * The activity collects a start time, an end time, a reason and optional attachments, then sends
 * them as a go-out application through ClockInPresenter. Each time picker writes both the
 * formatted text and the picked Date (as the view's tag) into its TextView, and submit reads both
 * back. Attachments go through a chain: the add button asks for storage permission, a granted
 * request opens the file chooser, onActivityResult uploads the chosen file through
 * FileDocPresenter, and uploadFile appends the returned bean to the adapter. submit sends the ids
 * of those beans. A successful apply shows a toast and closes the screen.
 */
package com.taldarex.wuye.V2.attendance.activity

import android.content.Intent
import android.text.TextUtils
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.permission.PermissionConstant
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.FileChooseUtil
import com.taldarex.wuye.V2.attendance.adapter.ApplyOvertimeFileAdapter
import com.taldarex.wuye.V2.attendance.model.ClockInModel
import com.taldarex.wuye.V2.attendance.presenter.ClockInPresenter
import com.taldarex.wuye.V2.attendance.util.AttendanceFileUtil
import com.taldarex.wuye.V2.attendance.view.ApplyGoOutView
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel
import com.taldarex.wuye.V2.works.work_order.presenter.FileDocPresenter
import com.taldarex.wuye.V2.works.work_order.view.FileDocView
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonToast
import kotlinx.android.synthetic.main.activity_apply_for_out_work.*

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 申请外出
 */
class ApplyGoOutActivity : BaseActivity<ClockInPresenter>(), ApplyGoOutView, FileDocView {

    /**
     * Minute precision is used for both the displayed text and the startDt/endDt values sent.
     * Seconds are dropped, matching the picker, which hides its seconds column.
     */
    private val sf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    //附件上传
    private lateinit var fileDocPresenter: FileDocPresenter
    /**
     * Holds the FileDocBeans returned by uploads. submit turns their ids into the fileIds array.
     */
    private lateinit var fileAdapter: ApplyOvertimeFileAdapter
    override fun getLayoutId() = R.layout.activity_apply_for_out_work

    override fun initView() {
        taldarex_title.text = I18Utils.getString(this@ApplyGoOutActivity, R.string.app_aaxf)

        submit_btn.setOnClickListener {
            submit()
        }

        start_time_tv.setOnClickListener {
            selectTime(start_time_tv)
        }

        end_time_tv.setOnClickListener {
            selectTime(end_time_tv)
        }
        taldarex_back.setOnClickListener {
            finish()
        }

        btn_add_file.setOnClickListener {
            // The file chooser opens only after the permission result arrives in
            // onPermissionsAllow. A refusal goes to onPermissionsRefused.
            mPermissionRequest.requestPermission(PermissionConstant.EXTERNAL_STORAGE)
        }

        // fileAdapter is lateinit, so it must be assigned here before submit or uploadFile touch
        // it.
        fileAdapter = AttendanceFileUtil.initFileRecyclerView(file_recyclerview, true)
    }

    override fun onPermissionsAllow(tag: String) {
        AttendanceFileUtil.selectFile(this)
    }

    override fun onPermissionsRefused(tag: String) {
        CommonToast.getInstance(I18Utils.getString(this@ApplyGoOutActivity, R.string.app_aczb)).show()
    }

    override fun initPresenter() {
        mPresenter = ClockInPresenter()
        mPresenter.initPresenter(ClockInModel(), this)
        // A second presenter with this activity as its view handles uploads. It is released in
        // onDestroy.
        fileDocPresenter = FileDocPresenter()
        fileDocPresenter.initPresenter(FileDocModel(), this)
    }

    override fun goOutApply(result: String?) {
        CommonToast.getInstance(I18Utils.getString(this@ApplyGoOutActivity, R.string.app_aczc)).show()
        finish()
    }

    /**
     * 选择时间
     */
    private fun selectTime(textView: TextView) {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // The callback keeps the exact Date in the tag so submit can compare instants without
        // parsing the text. The type flags enable year through minute only, and taps outside do
        // not dismiss the picker.
        val pvTime: TimePickerView = TimePickerBuilder(this) { date, _ ->
            val time = sf.format(date)
            textView.text = time
            textView.tag = date
        }.setType(
            booleanArrayOf(
                true,
                true,
                true,
                true,
                true,
                false
            )
        ).setOutSideCancelable(false).setLabel("年", "月", "日", "时", "分", "秒").build()
        // The picker always opens on the current time, not on the value already chosen.
        pvTime.setDate(calendar)
        pvTime.show()
    }

    fun submit() {
        resetToFirstLoad()
        val startDt = start_time_tv.text.toString()
        val endDt = end_time_tv.text.toString()
        val reason = reason_content_tv.text.toString().trim()

        if (startDt.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this@ApplyGoOutActivity, R.string.choice_start_time)).show()
            return
        }

        if (endDt.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this@ApplyGoOutActivity, R.string.app_acqp)).show()
            return
        }

        // These casts rely on the blank checks above. The shown code only writes this text in the
        // picker callback, which sets the tag at the same time.
        val startDate = start_time_tv.tag as Date
        val endDate = end_time_tv.tag as Date

        // Equal times are rejected too. For example, 10:00 to 10:00 fails, and the end must be at
        // least one minute later.
        if (startDate.time >= endDate.time) {
            CommonToast.getInstance(I18Utils.getString(this@ApplyGoOutActivity, R.string.app_aczd)).show()
            return
        }
        val paramObject = JsonObject()
        paramObject.addProperty("startDt", startDt)
        paramObject.addProperty("endDt", endDt)
        paramObject.addProperty("reason", reason)

        val fileList = fileAdapter.data
        // With no attachments, the fileIds key is left out entirely rather than sent as an empty
        // array.
        if (fileList.isNotEmpty()) {
            val files = JsonArray()
            for (fileInfo in fileList) {
                files.add(fileInfo.id)
            }
            paramObject.add("fileIds", files)
        }
        resetToFirstLoad()
        mPresenter.goOutApply(paramObject)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or data-less results are ignored silently. Only a non-null uri for the file
        // request continues.
        if (resultCode != RESULT_OK) {
            return
        }

        if (data == null) {
            return
        }
        val uri = data.data
        // 9004: request code of the file chooser
        if (requestCode == Constants.ACTIVITY_RESULT_FILE && uri != null) {
            val picFilePath = FileChooseUtil.getInstance(this@ApplyGoOutActivity).getChooseFileResultPath(uri)
            if (!TextUtils.isEmpty(picFilePath)) {
                val file = File(picFilePath)
                // Missing or zero-length files are refused before any upload. A path that cannot
                // be resolved gets a different toast.
                if (file.exists() && file.length() > 0) {
                    resetToFirstLoad()
                    fileDocPresenter.uploadFile(picFilePath)
                } else {
                    CommonToast.getInstance(I18Utils.getString(this@ApplyGoOutActivity, R.string.app_acyt)).show()
                }
            } else {
                CommonToast.getInstance(I18Utils.getString(this@ApplyGoOutActivity, R.string.app_acyu)).show()
            }
        }
    }

    override fun uploadFile(data: List<FileDocBean>?) {
        if (data != null && data.isNotEmpty()) {
            // Only the first returned bean is kept, and a null or empty response adds nothing.
            // Uploading the same file again appends another entry.
            val fileDocBean = data[0]
            fileAdapter.data.add(fileDocBean)
            fileAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the upload presenter is released here, after the base class cleanup.
        fileDocPresenter.onDestroy()
    }

}
