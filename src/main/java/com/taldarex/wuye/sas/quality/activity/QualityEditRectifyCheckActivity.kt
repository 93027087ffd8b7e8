/*
 * Reuses the rectify form of QualityRectifyBySettingActivity to edit an existing record: it fills
 * the form from intent extras, then sends the edited values back under the record's id. putOldData
 * runs after the parent's initView and writes the old values into fields the parent shares
 * (question_type_id, change_head_id, punish_person_id, follow_person_id, photosList()).
 * resetRectifyLayout sets the result and follow-up radios from the old finishResults and
 * generateZg. submitData matches current photo paths against the original file list so that files
 * kept from before carry their fileId. The presenter's updateFinishRectifyData callback shows a
 * toast, sets RESULT_OK and finishes.
 */
package com.taldarex.wuye.sas.quality.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean
import com.taldarex.wuye.sas.quality.bean.QualityCheckLocalData
import com.taldarex.wuye.sas.quality.bean.QualityPerson
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.util.QualityRequestHelper
import com.taldarex.wuye.sas.quality.view.UpdateQualityRectifyView
import com.taldarex.wuye.widget.CommonToast

class QualityEditRectifyCheckActivity : QualityRectifyBySettingActivity(), UpdateQualityRectifyView {

    override var isRequestUsersEnable: Boolean = false
    /**
     * These are the files that came with the record. They are kept so submitData can give their
     * fileId back to any path that is still selected.
     */
    private val oldFileDocs = mutableListOf<FileInfoBean>()
    /**
     * Sent as "id" on every update; it is empty if the extra is missing.
     */
    private var id: String = ""

    override fun initView() {
        super.initView()
        // This runs after the parent's setup, so the old values are written last.
        putOldData()
    }

    /**
     * The task selector is hidden and the result section shown. A finishResults of exactly "正常"
     * selects the yes result and puts memo in the finish description; any other value, null
     * included, selects no and puts memo in the change description. A missing generateZg defaults
     * to false, which selects the no follow-up option.
     */
    override fun resetRectifyLayout() {
        val finishResults = intent.getStringExtra("finishResults")
        val generateZg = intent.getBooleanExtra("generateZg", false)
        val memo = intent.getStringExtra("memo")

        findViewById<LinearLayout>(R.id.select_task_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_check_result_layout).visibility = View.VISIBLE
        if (finishResults == "正常") {
            findViewById<RadioGroup>(R.id.radio_choice_quality_result).check(com.czt.saas.R.id.rb_quality_result_yes)
            resetCheckResultLayout(com.czt.saas.R.id.rb_quality_result_yes)

            findViewById<EditText>(R.id.ed_quality_finish_description).setText(memo)
        } else {
            findViewById<RadioGroup>(R.id.radio_choice_quality_result).check(R.id.rb_quality_result_no)
            resetCheckResultLayout(R.id.rb_quality_result_no)

            findViewById<EditText>(R.id.ed_quality_change_description).setText(memo)
        }
        if (generateZg) {
            findViewById<RadioGroup>(R.id.radio_choice_quality).check(com.czt.saas.R.id.rb_quality_change_yes)
            resetFollowLayout(com.czt.saas.R.id.rb_quality_change_yes)
        } else {
            findViewById<RadioGroup>(R.id.radio_choice_quality).check(R.id.rb_quality_change_no)
            resetFollowLayout(R.id.rb_quality_change_no)
        }

    }

    private fun putOldData() {
        id = intent.getStringExtra("id") ?: ""
        val gradeList = intent.getSerializableExtra("gradeList")
        // The is-check guards the cast: a missing extra or one of another type gives null, and no
        // persons are filled in.
        val gradeDatas = gradeList is ArrayList<*>
        val gradeData = if (gradeDatas) gradeList as ArrayList<QualityPerson> else null
        val problemId = intent.getStringExtra("problemId")
        val problemName = intent.getStringExtra("problemName")
        val followId = intent.getStringExtra("followId")
        val followName = intent.getStringExtra("followName")
        val planEndDate = intent.getStringExtra("planEndDate")
        val fileDocList = intent.getSerializableExtra("fileDocs")
        val fileDocs = fileDocList is ArrayList<*>
        val fileDoc = if (fileDocs) fileDocList as ArrayList<FileInfoBean> else null
        // The problem type is filled only when both its id and name are non-blank.
        if (!problemId.isNullOrBlank() && !problemName.isNullOrBlank()) {
            question_type_id = problemId
            findViewById<TextView>(R.id.tv_quality_change_type).text = problemName
        }
        val policePersonIds = StringBuffer()
        val policePersonNames = StringBuffer()
        if (gradeData != null) {
            for (person in gradeData) {
                // A person of type "管理人" fills the head fields; every other person is appended to
                // the punish lists with a trailing comma. Each of those writes the punish score
                // box in turn, so the last one's grade is what remains.
                if (person.type == "管理人") {
                    findViewById<TextView>(R.id.tv_quality_change_head).text = person.personName
                    findViewById<EditText>(R.id.et_quality_change_head_score).setText(person.grade)
                    change_head_id = person.id
                } else {
                    findViewById<EditText>(R.id.et_quality_change_punish_score).setText(person.grade)
                    policePersonNames.append(person.personName)
                    policePersonNames.append(",")
                    policePersonIds.append(person.id)
                    policePersonIds.append(",")
                }
            }
        }
        val punishIdStrs = policePersonIds.toString()
        val punishNameStrs = policePersonNames.toString()
        // This drops the trailing comma, so "p1,p2," becomes "p1,p2". It runs only when both lists
        // are non-blank.
        if (!(punishIdStrs.isBlank() || punishNameStrs.isBlank())) {
            findViewById<TextView>(R.id.tv_quality_change_punish_person).text =
                punishNameStrs.substring(0, punishNameStrs.length - 1)
            punish_person_id = punishIdStrs.substring(0, punishIdStrs.length - 1)
        }
        if (!fileDoc.isNullOrEmpty()) {
            oldFileDocs.addAll(fileDoc)
            // The paths go to the parent's photo list for display, while oldFileDocs keeps the
            // matching fileIds.
            photosList().addAll(fileDoc.map { it.path })
        }
        if (!(followId.isNullOrBlank() || followName.isNullOrBlank())) {
            follow_person_id = followId
            findViewById<TextView>(R.id.tv_quality_change_follow_person).text = followName
        }
        if (!planEndDate.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_quality_change_follow_time).text = planEndDate
        }
    }

    override fun submitData(data: QualityCheckLocalData, isFinish: Boolean) {
        // Each current path becomes a FileInfoBean, and a path equal to an old one takes its
        // fileId. For example, old [a(id 7)] and current [a, b] give a with id 7, while b keeps
        // whatever FileInfoBean starts with.
        val localFileDocs = data.paths.map { FileInfoBean().apply { path = it } }
        localFileDocs.forEach { localFile ->
            for (old in oldFileDocs) {
                if (localFile.path == old.path) {
                    localFile.fileId = old.fileId
                }
            }
        }
        // The body always carries id, projectId, projectName and finishResults; memo is added only
        // when it is non-blank.
        val body = JsonObject()
        body.addProperty("id", id)
        body.addProperty("projectId", data.projectId)
        body.addProperty("projectName", data.projectName)
        body.addProperty("finishResults", data.finishResults)
        if (!data.memo.isNullOrBlank()) {
            body.addProperty("memo", data.memo)
        }
        // A finishing update sends only the fields above plus the files; the follow-up, problem
        // and grade fields are not included.
        if (isFinish) {
            resetToFirstLoad()
            (mPresenter as QualityProjectCheckPresenter).updateFinishRectifyData(body, localFileDocs)
            return
        }
        body.addProperty("generateZg", data.generateZg)

        body.addProperty("problemId", data.problemId)
        body.addProperty("problemName", data.problemName)

        // Operator ids and names are split on commas and paired by index, so names need at least
        // as many entries as ids. Each operator gets role "执行人" with the same inputOperatorGrade,
        // which must be non-null here.
        if (!data.choiceOperatorId.isNullOrEmpty() && !data.choiceOperatorName.isNullOrBlank()) {
            val grades = JsonArray()
            val choiceOperatorIds = data.choiceOperatorId!!.split(",")
            val choiceOperatorNames = data.choiceOperatorName!!.split(",")
            for (i in choiceOperatorIds.indices) {
                grades.add(
                    QualityRequestHelper.getRoleJson(choiceOperatorIds[i],
                        choiceOperatorNames[i], "执行人", data.inputOperatorGrade!!.toString())
                )
            }
            // The principal is added as "管理人" only when its id is non-empty; its name and grade
            // must then be non-null.
            if (!data.choicePrincipalRoleId.isNullOrEmpty()) {
                grades.add(
                    QualityRequestHelper.getRoleJson(data.choicePrincipalRoleId!!,
                        data.choicePrincipalRoleName!!,
                        "管理人",
                        data.inputPrincipalGrade!!.toString())
                )
            }
            body.addProperty("grade", data.inputOperatorGrade)
            body.add("gradeList", grades)
        }
        // Unlike the prefill, which needs both, either a follower id or name alone is enough to
        // send both fields.
        if (!data.followerId.isNullOrBlank() || !data.followerName.isNullOrBlank()) {
            body.addProperty("followId", data.followerId)
            body.addProperty("followName", data.followerName)
        }
        if (!data.followerTime.isNullOrBlank()) {
            body.addProperty("planEndDate", data.followerTime)
        }
        resetToFirstLoad()
        (mPresenter as QualityProjectCheckPresenter).updateFinishRectifyData(body, localFileDocs)
    }

    /**
     * This is called by the presenter after the update succeeds; the returned string is not used.
     */
    override fun updateFinishRectifyData(data: String?) {
        CommonToast.getInstance(I18Utils.getString(this,R.string.app_ackh)).show()
        setResult(Activity.RESULT_OK)
        finish()
    }
}
