/*
 * Fills in and checks a rectification form raised from a renovation inspection point, then saves
 * it locally through the inherited presenter. showData reads the required point bean and an
 * optional existing rectification from the intent. When a rectification is present, its fields
 * prefill the views and seed the inherited selectType, orgUserBean and picList, so saveData treats
 * them as already chosen. saveData checks the form in a fixed order, then either builds a new bill
 * from the point's decoration bill or overwrites the edited one. The presenter reports the outcome
 * through saveRectifyBill.
 */
package com.taldarex.wuye.renovation.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.works.work_order.bean.OrgUserBean
import com.taldarex.wuye.V3.check.bean.CheckRiskLevel
import com.taldarex.wuye.renovation.bean.RenovationInspectionPointBean
import com.taldarex.wuye.renovation.bean.RenovationRectifyBean
import com.taldarex.wuye.renovation.view.RenovationReportRectifyView
import com.taldarex.wuye.sas.bean.NormalFile
import com.taldarex.wuye.widget.CommonToast

class RenovationInspectionRectifyActivity : BaseRenovationRectifyActivity(), RenovationReportRectifyView {


    /**
     * Non-null only when editing; whether it is set decides between create and update in saveData,
     * and whether saveRectifyBill returns a result.
     */
    private var rectify: RenovationRectifyBean? = null
    /**
     * Assigned first in showData; the cast throws if the extra is missing, so every caller has to
     * supply it.
     */
    private lateinit var pointBean: RenovationInspectionPointBean

    override fun showData() {
        pointBean = intent.getSerializableExtra("RenovationInspectionPointBean") as RenovationInspectionPointBean
        // An is-check rather than a cast, so a missing extra leaves rectify null and the screen
        // opens in create mode.
        if (intent.getSerializableExtra("RenovationRectifyBean") is RenovationRectifyBean) {
            rectify = intent.getSerializableExtra("RenovationRectifyBean") as RenovationRectifyBean
            rectify?.let {
                val houseNameTv = findViewById<TextView>(R.id.house_name_tv)
                houseNameTv.text = it.houseCode

                // Blank stored values are skipped, so those views keep whatever the layout gives
                // them.
                if (!it.limitedDate.isNullOrBlank()) {
                    val choiceTV = findViewById<TextView>(R.id.choice_time_tv)
                    choiceTV.text = it.limitedDate
                }
                if (!it.concent.isNullOrBlank()) {
                    val content = findViewById<EditText>(R.id.rectify_content_tv)
                    content.setText(it.concent)
                }
                if (!it.decreformType.isNullOrBlank()) {
                    val typeTv = findViewById<TextView>(R.id.choice_type_tv)
                    typeTv.text = it.decreformType

                    // Rebuilds a selection from the stored id and name so the type check in
                    // saveData passes without reopening the picker.
                    val riskBean = CheckRiskLevel()
                    riskBean.id = it.decreformTypeId
                    riskBean.riskName = it.decreformType
                    selectType = riskBean
                }
                if (!it.followPeopleName.isNullOrBlank()) {
                    val personTv = findViewById<TextView>(R.id.choice_person_tv)
                    personTv.text = it.followPeopleName

                    // Same idea for the follower: a stub user with only id and real name stands in
                    // for a picker choice.
                    val orgUserBean = OrgUserBean()
                    orgUserBean.realName = it.followPeopleName
                    orgUserBean.id = it.followPeopleId
                    this.orgUserBean = orgUserBean
                }

                // Stored attachments are appended to the inherited list rather than replacing it.
                it.fileDocs?.let { fileBeans ->
                    if (fileBeans.isNotEmpty()) {
                        picList.addAll(fileBeans)
                    }
                }

            }
        } else {
            // Create mode shows the point's house name, while edit mode shows the stored house
            // code instead.
            val houseNameTv = findViewById<TextView>(R.id.house_name_tv)
            houseNameTv.text = pointBean.houseName
        }
    }

    override fun saveData() {

        // Checks run in the order decoration bill, type, date, content, pictures; the first
        // failure shows its toast and returns, so only one message appears per tap.
        if (pointBean.decorateBill == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acnk)).show()
            return
        }

        if (selectType == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acmc)).show()
            return
        }
        val choiceTV = findViewById<TextView>(R.id.choice_time_tv)
        // The date is read back from the label text, so a value prefilled in edit mode counts as
        // filled.
        val limitedDate = choiceTV.text.toString().trim()

        val content = findViewById<EditText>(R.id.rectify_content_tv)
        val contentStr = content.text.toString().trim()

        if (limitedDate.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acmd)).show()
            return
        }

        if (contentStr.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acme)).show()
            return
        }

        if (null == picList || picList.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acly)).show()
            return
        }

        // Both timestamps are refreshed on create and on update alike.
        val time = Utils.getCurrentTime()
        val currentDate = Utils.getCurrentDate()
        if (null == rectify) {
            val innerBean = RenovationRectifyBean()
            innerBean.billId = pointBean.billId
            // New bills get fixed state and source-type literals and are flagged as locally added.
            // Contact and organisation fields fall back to empty strings when the decoration bill
            // lacks them.
            innerBean.billState = "待处理"
            innerBean.createDate = time
            innerBean.businessDate = currentDate
            innerBean.houseCode = pointBean.houseName
            innerBean.limitedDate = limitedDate
            innerBean.constructionName = pointBean.decorateBill?.constructionName ?: ""
            innerBean.builderresponser = pointBean.decorateBill?.dutyPerson ?: ""
            innerBean.builderresponserPhone = pointBean.decorateBill?.dutyPersonPhone ?: ""
            innerBean.orgId = pointBean.decorateBill?.orgId ?: ""
            innerBean.orgName = pointBean.decorateBill?.orgName ?: ""
            innerBean.concent = contentStr
            innerBean.isLocalAdd = true
            innerBean.sourceId = pointBean.inspectionBillId
            innerBean.sourceType = "巡检点"
            innerBean.followPeopleId = orgUserBean.id
            innerBean.followPeopleName = orgUserBean.realName
            innerBean.decreformTypeId = selectType?.id ?: ""
            innerBean.decreformType = selectType?.riskName ?: ""
            // The cast does not copy, so the bean holds the same list instance the screen has been
            // editing.
            innerBean.fileDocs = picList as ArrayList<NormalFile>

            // Called just before the presenter save in both branches.
            resetToFirstLoad()

            inspectionPresenter.saveLocalRectifyData(innerBean)
        } else {
            // Editing keeps bill, house, source and organisation fields, and changes only the
            // dates, content, type, follower and attachments.
            rectify?.let {
                it.createDate = time
                it.businessDate = currentDate
                it.limitedDate = limitedDate
                it.concent = contentStr
                it.decreformTypeId = selectType?.id ?: ""
                it.decreformType = selectType?.riskName ?: ""
                it.followPeopleId = orgUserBean.id
                it.followPeopleName = orgUserBean.realName
                it.fileDocs = picList as ArrayList<NormalFile>

                resetToFirstLoad()

                inspectionPresenter.updateLocalRectifyData(it)
            }
        }
    }

    /**
     * The result is only returned when editing an existing bill; in create mode the screen just
     * finishes without RESULT_OK. A failed save leaves the screen open with no toast and no result.
     */
    override fun saveRectifyBill(result: Boolean) {
        if (!result) {
            return
        }
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_acnl)).show()
        rectify?.let {
            val intent = Intent()
            // Returns the mutated rectify object under the same extra key it arrived with.
            intent.putExtra("RenovationRectifyBean", rectify)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }
}
