/*
 * Adapts the shared rectify-check screen for QPI rectification by hiding task selection and the
 * check-result block, fixing the check result to "no" and the change option to "yes", and routing
 * submissions to the presenter's QPI upload. When launched with isFromHome set, the picture at
 * HomeConfig.picturePath is added after the base data setup. A successful upload shows a toast and
 * closes the screen.
 */
package com.taldarex.wuye.sas.quality.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.main.util.HomeConfig
import com.taldarex.wuye.sas.quality.bean.QualityCheckLocalData
import com.taldarex.wuye.widget.CommonToast

/**
 * 类描述：QPI整改：上传整改信息，验证整改信息
 */
class QualityQPIRectifyCheckActivity : QualityFinishRectifyCheckActivity() {

    override fun initTitleView() {
        titleLayout.setContentTitle(I18Utils.getString(this@QualityQPIRectifyCheckActivity, R.string.app_aabj))
    }

    override fun initData() {
        super.initData()
        // A missing extra reads as false, so no picture is added by default.
        if (intent.getBooleanExtra("isFromHome", false)) {
            addPicture(HomeConfig.picturePath)
        }
    }

    /**
     * The fixed choices here mean the user never picks a linked task or a check result on this
     * screen.
     */
    override fun resetRectifyLayout() {
        findViewById<LinearLayout>(R.id.select_task_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_check_result_layout).visibility = View.GONE
        resetCheckResultLayout(R.id.rb_quality_result_no)

        val radioGroup = findViewById<RadioGroup>(R.id.radio_choice_quality)
        radioGroup.check(com.czt.saas.R.id.rb_quality_change_yes)
        resetFollowLayout(com.czt.saas.R.id.rb_quality_change_yes)
    }

    override fun submitClick() {
        rectifySave()
    }

    /**
     * isFinish is not used; each submission resets to the first-load state and then uploads
     * through uploadQPIRectifyData.
     */
    override fun submitData(data: QualityCheckLocalData, isFinish: Boolean) {
        resetToFirstLoad()
        mPresenter.uploadQPIRectifyData(data)
    }

    override fun uploadSuccess() {
        CommonToast.getInstance(I18Utils.getString(this, R.string.commit_success)).show()
        finish()
    }
}
