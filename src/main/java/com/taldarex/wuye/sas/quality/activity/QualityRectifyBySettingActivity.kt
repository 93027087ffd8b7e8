/*
 * Drives special rectification and re-check from the quality base setting. initData queries that
 * setting and the company users; the querySetting and getUsers callbacks then set the submit
 * button text, which follow layouts show and the default follow person. If the intent carries
 * "items", the user must pick one linked task, which fills the task info views, clears earlier
 * assignees, resets the form and reloads users. Submission runs only when QualitySettingUtil
 * reports at least one process node.
 */
package com.taldarex.wuye.sas.quality.activity

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.certificatephoto.util.SelectDialogUtil
import com.taldarex.wuye.sas.plan.bean.UserInfoBean
import com.taldarex.wuye.sas.quality.bean.QualityCheckDetailData
import com.taldarex.wuye.sas.quality.bean.QualitySettingBean
import com.taldarex.wuye.sas.quality.util.QualitySettingUtil
import com.taldarex.wuye.sas.quality.view.ChoiceRoleView
import com.taldarex.wuye.sas.quality.view.QuerySettingView
import com.taldarex.wuye.widget.CommonToast

/**
 * 类描述：专项整改和专项复查
 */
open class QualityRectifyBySettingActivity : QualityFinishRectifyCheckActivity(), QuerySettingView, ChoiceRoleView {

    /**
     * Open so a subclass can switch off user loading; when false, requestUsers returns at once and
     * resetFollowName does nothing.
     */
    open var isRequestUsersEnable = true
    /**
     * Built lazily on the first tap of the task layout; options1 indexes selectTaskList, the same
     * list passed to setPicker, so the index matches the shown entry.
     */
    private val selectTaskDialog: OptionsPickerView<QualityCheckDetailData> by lazy {
        SelectDialogUtil.initOptionDialog<QualityCheckDetailData>(this@QualityRectifyBySettingActivity) { options1, option2, options3, v ->
            selectTaskData = selectTaskList[options1]
            selectTaskData?.apply {
                findViewById<LinearLayout>(R.id.select_task_info_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.select_task_name_tv).text = stdName
                findViewById<TextView>(R.id.typeName_tv).text = "$subjecName/$typeName"
                findViewById<TextView>(R.id.stdCode_tv).text = stdCode
                findViewById<TextView>(R.id.grade_tv).text = grade.toString()
                findViewById<TextView>(R.id.bill_num_tv).text = "$billNum${I18Utils.getString(this@QualityRectifyBySettingActivity, R.string.app_acst)}"
                // Order matters: the old task's assignees are cleared before the form reset, and
                // users are then reloaded for the new task with a loading dialog.
                resetGradeHint(this)
                clearData()
                resetToFirstLoad()
                requestUsers(true)
            }
        }
    }

    /**
     * Filled only from the "items" extra in resetRectifyLayout; empty means the screen runs
     * without a linked task.
     */
    private var selectTaskList: MutableList<QualityCheckDetailData> = mutableListOf()
    /**
     * Null while a request is pending; resetFollowName treats null and empty the same.
     */
    private var users: List<UserInfoBean>? = null

    override fun initData() {
        super.initData()
        mPresenter.queryQualityBaseSetting()
        // Only fires now if selectTaskData already has a non-blank roleId; otherwise users are
        // loaded after a task is picked.
        requestUsers()
    }

    /**
     * Score fields are cleared only when editable, so values in disabled fields stay; the follow
     * person goes back to "全部" with a null id only when its row is visible.
     */
    private fun clearData() {
        findViewById<TextView>(R.id.tv_quality_change_punish_person).text = ""
        punish_person_id = ""
        if (findViewById<EditText>(R.id.et_quality_change_punish_score).isEnabled) findViewById<EditText>(R.id.et_quality_change_punish_score).setText("")
        findViewById<TextView>(R.id.tv_quality_change_head).text = ""
        change_head_id = ""
        if (findViewById<EditText>(R.id.et_quality_change_head_score).isEnabled) findViewById<EditText>(R.id.et_quality_change_head_score).setText("")
        if (findViewById<LinearLayout>(R.id.follow_name_layout).visibility == View.VISIBLE) {
            findViewById<TextView>(R.id.tv_quality_change_follow_person).text = "全部"
            follow_person_id = null
        }
    }

    private fun requestUsers(showLoadingDialog: Boolean = false) {
        if (!isRequestUsersEnable) {//负责人选择不可用，不请求负责人列表
            return
        }
        selectTaskData?.roleId?.apply {
            if (isNotBlank() && !orgId.isNullOrBlank()) {
                // The old list is dropped first so a pending reload is not answered with the
                // previous task's users.
                users = null
                mPresenter.queryCompanyUsers(orgId!!, showLoadingDialog)
            }
        }
    }

    override fun resetRectifyLayout() {
        (intent.getSerializableExtra("items") as? MutableList<*>)?.apply {
            for (item in this) {
                selectTaskList.add(item as QualityCheckDetailData)
            }
        }
        // With items, the check result is hidden and fixed to "no" and the task picker is shown;
        // without items, the check result is shown and defaults to "yes" and the picker is hidden.
        if (selectTaskList.isNotEmpty()) {
            findViewById<LinearLayout>(R.id.ll_check_result_layout).visibility = View.GONE
            findViewById<RadioGroup>(R.id.radio_choice_quality_result).check(R.id.rb_quality_result_no)
            resetCheckResultLayout(R.id.rb_quality_result_no)
            findViewById<LinearLayout>(R.id.select_task_layout).visibility = View.VISIBLE
            //选择关联整改单
            findViewById<LinearLayout>(R.id.select_task_layout).setOnClickListener {
                selectTaskDialog.setPicker(selectTaskList)
                selectTaskDialog.show()
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_check_result_layout).visibility = View.VISIBLE
            findViewById<RadioGroup>(R.id.radio_choice_quality_result).check(com.czt.saas.R.id.rb_quality_result_yes)
            resetCheckResultLayout(com.czt.saas.R.id.rb_quality_result_yes)
            findViewById<LinearLayout>(R.id.select_task_layout).visibility = View.GONE
        }
        val radioGroup = findViewById<RadioGroup>(R.id.radio_choice_quality)
        radioGroup.check(com.czt.saas.R.id.rb_quality_change_yes)
        resetFollowLayout(com.czt.saas.R.id.rb_quality_change_yes)
    }

    /**
     * An empty node list shows the app_acsu toast and skips action.
     */
    private fun checkQuerySetting(action: (List<String>) -> Unit) {
        QualitySettingUtil.getProcessNodes().let {
            if (it.isEmpty()) {
                CommonToast.getInstance(I18Utils.getString(this@QualityRectifyBySettingActivity, R.string.app_acsu)).show()
            } else {
                action(it)
            }
        }

    }

    override fun resetFollowLayout(checkedId: Int) {
        val isLeaderUser = QualitySettingUtil.getProcessNodes().contains("负责人派单")
        // Both rows are hidden first, so any choice other than "yes" leaves them hidden; with
        // "负责人派单" only the follow time row is shown, otherwise both rows are.
        findViewById<LinearLayout>(R.id.follow_name_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.follow_time_layout).visibility = View.GONE
        if (isLeaderUser) {//负责人派单时不显示跟踪人选择
            if (checkedId == com.czt.saas.R.id.rb_quality_change_yes) {
                findViewById<LinearLayout>(R.id.follow_name_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.follow_time_layout).visibility = View.VISIBLE
            }
        } else {
            if (checkedId == com.czt.saas.R.id.rb_quality_change_yes) {
                findViewById<LinearLayout>(R.id.follow_name_layout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.follow_time_layout).visibility = View.VISIBLE
            }
        }
    }

    override fun submitClick() {
        checkQuerySetting {
            super.submitClick()
        }
    }

    /**
     * The node list is read here once the setting has arrived, so the layout built earlier is
     * recomputed with the current radio choice.
     */
    override fun querySetting(data: QualitySettingBean?) {
        // The "发起人确认" node switches the submit button text to app_aabr.
        if (QualitySettingUtil.getProcessNodes().contains("发起人确认")) {
            findViewById<TextView>(R.id.tv_bottom_right).text = I18Utils.getString(this@QualityRectifyBySettingActivity, R.string.app_aabr)
        }
        resetFollowLayout(findViewById<RadioGroup>(R.id.radio_choice_quality).checkedRadioButtonId)
        resetFollowName()
    }

    override fun querySettingError(data: String) {
        CommonToast.getInstance(I18Utils.getString(this@QualityRectifyBySettingActivity, R.string.app_acsu)).show()
    }

    /**
     * 网络请求回调
     */
    override fun getUsers(users: List<UserInfoBean>?) {
        this.users = users
        resetFollowName()
    }

    /**
     * Called from both querySetting and getUsers because either reply may arrive last; it resets
     * the follow person to "all" with a null id only when users are loaded and the follow row is
     * visible.
     */
    private fun resetFollowName() {
        if (isRequestUsersEnable && !users.isNullOrEmpty()) {
            if (findViewById<LinearLayout>(R.id.follow_name_layout).visibility == View.VISIBLE) {
                findViewById<TextView>(R.id.tv_quality_change_follow_person).text = I18Utils.getString(this@QualityRectifyBySettingActivity, R.string.all_str)
                follow_person_id = null
            }
        }
    }
}
