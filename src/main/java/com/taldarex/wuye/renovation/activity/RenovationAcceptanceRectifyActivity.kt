/*
 * Screen for creating or editing the rectification record attached to a renovation acceptance
 * bill, built on a shared rectify base screen that supplies the form state (selected type,
 * follower, picture list, presenter). showData fills the form from the intent, restoring an
 * existing record when one is passed and otherwise showing only the bill's house code. saveData
 * checks the fields, then in a main-thread coroutine writes the record and its pictures through
 * the presenter, broadcasts a change event and returns the record to the caller. The coroutine
 * scope lives until onDestroy cancels it.
 */
package com.taldarex.wuye.renovation.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView

import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.works.work_order.bean.OrgUserBean
import com.taldarex.wuye.V3.check.bean.CheckRiskLevel
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceBean
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceRectify
import com.taldarex.wuye.widget.CommonToast

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class RenovationAcceptanceRectifyActivity : BaseRenovationRectifyActivity() {
    /**
     * Created on first use and cancelled in onDestroy, so a save still running when the screen is
     * destroyed is stopped.
     */
    private val mainScope: CoroutineScope by lazy { MainScope() }
    private lateinit var renovationAcceptanceBean: RenovationAcceptanceBean
    private var rectify: RenovationAcceptanceRectify? = null

    override fun showData() {
        // The caller must always pass the acceptance bill; a missing or differently typed extra
        // makes this cast throw.
        renovationAcceptanceBean = intent.getSerializableExtra("RenovationAcceptanceBean") as RenovationAcceptanceBean
        // A missing or differently typed extra yields null here, which puts the screen in create
        // mode for both showData and saveData.
        rectify = intent.getSerializableExtra("RenovationAcceptanceRectify") as? RenovationAcceptanceRectify
        rectify?.run {
            findViewById<TextView>(R.id.house_name_tv).text = houseCode

            if (limitedDate.isNotBlank()) {
                findViewById<TextView>(R.id.choice_time_tv).text = limitedDate
            }

            if (concent.isNotBlank()) {
                findViewById<EditText>(R.id.rectify_content_tv).setText(concent)
            }

            if (decreformType.isNotBlank()) {
                findViewById<TextView>(R.id.choice_type_tv).text = decreformType
                // The stored type id and name are rebuilt into the shared selection, so saveData's
                // type check passes without choosing the type again.
                selectType = CheckRiskLevel().apply {
                    id = decreformTypeId
                    riskName = decreformType
                }
            }

            if (followPeopleName.isNotBlank()) {
                findViewById<TextView>(R.id.choice_person_tv).text = followPeopleName
                // The follower's stored id and name are restored here; on save this id becomes
                // followPeopleId.
                orgUserBean = OrgUserBean().apply {
                    realName = followPeopleName
                    id = followPeopleId
                }
            }

            // Existing pictures are looked up by this record's id under the same module and
            // category tags that saveData writes, so the edit starts from the saved set.
            picList.addAll(mPresenter.getRenovationFileByBeanId(id.toString(), "装修验收", true, "整改图片"))
        } ?: let {
            // Create mode shows only the bill's house code; the other fields stay empty until the
            // user fills them.
            findViewById<TextView>(R.id.house_name_tv).text = renovationAcceptanceBean.houseCode
        }
    }

    override fun saveData() {
        // Checks run in a fixed order (type, time limit, content, pictures), and only the first
        // failure is shown as a toast before returning.
        if (selectType == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acmc)).show()
            return
        }

        val choTime = findViewById<TextView>(R.id.choice_time_tv).text.toString().trim()
        val content = findViewById<EditText>(R.id.rectify_content_tv).text.toString().trim()

        if (choTime.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acmd)).show()
            return
        }
        if (content.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acme)).show()
            return
        }
        if (picList.isNullOrEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acly)).show()
            return
        }

        mainScope.launch {
            try {
                resetToFirstLoad()
                startLoading()

                // Only the file paths are passed on; the presenter builds new file records from
                // them for the rectification id.
                val files = picList.map { it.filePath }
                val currentTime = Utils.getCurrentTime()
                val currentDate = Utils.getCurrentDate()
                rectify?.let {
                    // Existing rectification: replace its stored pictures, then update the record
                    mPresenter.deleteRenovationFile(it.id.toString(), "装修验收", "整改图片")
                    val renovationFiles = mPresenter.createRenovationFile(it.id.toString(), files, "装修验收", "整改图片")
                    it.apply {
                        createDate = currentTime
                        businessDate = currentDate
                        limitedDate = choTime
                        concent = content
                        // Empty strings are stored when no type is selected, so these fields never
                        // hold null.
                        decreformTypeId = selectType?.id ?: ""
                        decreformType = selectType?.riskName ?: ""
                        followPeopleId = orgUserBean.id
                        followPeopleName = orgUserBean.realName
                        fileDocs = renovationFiles
                        update(it.id)
                    }
                } ?: run {
                    // New records start in the pending state, are flagged as locally added and
                    // point back to the acceptance bill as their source.
                    val newRectify = RenovationAcceptanceRectify().apply {
                        userId = UserInfoUtil.getInstance().userId
                        limitedDate = choTime
                        billId = renovationAcceptanceBean.beanId
                        houseCode = renovationAcceptanceBean.houseCode ?: ""
                        code = renovationAcceptanceBean.code ?: ""
                        concent = content
                        decreformTypeId = selectType?.id ?: ""
                        decreformType = selectType?.riskName ?: ""
                        followPeopleId = orgUserBean.id
                        followPeopleName = orgUserBean.realName
                        billState = "待处理"
                        createDate = currentTime
                        businessDate = currentDate
                        constructionName = renovationAcceptanceBean.constructionName ?: ""
                        orgId = renovationAcceptanceBean.orgId ?: ""
                        orgName = renovationAcceptanceBean.orgName ?: ""
                        isLocalAdd = true
                        sourceId = renovationAcceptanceBean.beanId
                        sourceType = "验收单"
                        save()
                    }
                    // Pictures are linked only after save(), because they are keyed by the id the
                    // new record holds at that point.
                    val renovationFiles = mPresenter.createRenovationFile(newRectify.id.toString(), files, "装修验收", "整改图片")
                    newRectify.fileDocs = renovationFiles
                    // Storing the new record here lets the result intent below carry it in both
                    // branches.
                    rectify = newRectify
                }

                EventBus.getDefault().post("验收整改生成")
                CommonToast.getInstance(I18Utils.getString(null, R.string.app_acgm)).show()

                val intent = Intent().apply {
                    // The rectify value is never null at this point, since the create branch has
                    // just assigned it.
                    putExtra("RenovationAcceptanceRectify", rectify as Serializable)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
                CommonToast.getInstance(I18Utils.getString(null, R.string.app_acma)).show()
            } finally {
                // Runs on success and on failure, so the loading indicator is always cleared.
                stopLoading()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mainScope.cancel()
    }
}
